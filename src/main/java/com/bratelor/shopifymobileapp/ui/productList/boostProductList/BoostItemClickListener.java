package com.bratelor.shopifymobileapp.ui.productList.boostProductList;

import android.view.View;

/**
 * Click listener forwarding to BoostProductListActivity, selected by mode.
 */
public final class BoostItemClickListener implements View.OnClickListener {
    public final BoostProductListActivity activity;
    /**
     * 0 calls showToolbarAndHideFilter. Every other value, including unexpected ones, falls through
     * to noOpClick.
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
                BoostProductListActivity.showToolbarAndHideFilter(activity, view);
                break;
            default:
                BoostProductListActivity.noOpClick(view);
                break;
        }
    }
}
