package com.bratelor.shopifymobileapp.ui.productList.boostProductList;

import android.view.View;

/**
 * Click listener forwarding to BoostProductListActivity, selected by mode.
 */
public final class BoostItemClickListener implements View.OnClickListener {
    public final BoostProductListActivity activity;
    /**
     * 0 calls onInitViewsClick3. Every other value, including unexpected ones, falls through to
     * onInitViewsClick16.
     */
    public final int mode;

    public BoostItemClickListener(BoostProductListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                BoostProductListActivity.onInitViewsClick3(activity, view);
                break;
            default:
                BoostProductListActivity.onInitViewsClick16(activity, view);
                break;
        }
    }
}
