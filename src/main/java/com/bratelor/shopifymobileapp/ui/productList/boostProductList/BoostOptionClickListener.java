package com.bratelor.shopifymobileapp.ui.productList.boostProductList;

import android.view.View;

/**
 * Click listener forwarding to BoostProductListActivity, selected by mode.
 */
public final class BoostOptionClickListener implements View.OnClickListener {
    public final BoostProductListActivity activity;
    /**
     * 0 calls onInitViewsClick2 and 1 calls setToolbar2. Any other value calls onInitViewsClick10,
     * so an out-of-range mode still runs a handler.
     */
    public final int mode;

    public BoostOptionClickListener(BoostProductListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                BoostProductListActivity.onInitViewsClick2(activity, view);
                break;
            case 1:
                BoostProductListActivity.setToolbar2(activity, view);
                break;
            default:
                BoostProductListActivity.onInitViewsClick10(activity, view);
                break;
        }
    }
}
