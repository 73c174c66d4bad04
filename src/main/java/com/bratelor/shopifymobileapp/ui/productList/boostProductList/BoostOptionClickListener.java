package com.bratelor.shopifymobileapp.ui.productList.boostProductList;

import android.view.View;

/**
 * Click listener forwarding to BoostProductListActivity, selected by mode.
 */
public final class BoostOptionClickListener implements View.OnClickListener {
    public final BoostProductListActivity activity;
    /**
     * 0 calls showFilterDialog and 1 goes back. Any other value calls applyFilterClick, so an
     * out-of-range mode still runs a handler.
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
                BoostProductListActivity.showFilterDialog(activity, view);
                break;
            case 1:
                activity.onBackPressed();
                break;
            default:
                BoostProductListActivity.applyFilterClick(activity, view);
                break;
        }
    }
}
