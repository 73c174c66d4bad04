package com.bratelor.shopifymobileapp.ui.productList.boostProductList;

import android.view.View;

/**
 * Click listener forwarding to BoostProductListActivity, selected by mode.
 */
public final class BoostSortClickListener implements View.OnClickListener {
    public final BoostProductListActivity activity;
    /**
     * 0 calls onCartViewClick and 1 calls showBottomSheet. Every other value calls
     * clearFilterSelections, so a mistyped mode clears filters instead of failing.
     */
    public final int mode;

    public BoostSortClickListener(BoostProductListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                BoostProductListActivity.onCartViewClick(activity, view);
                break;
            case 1:
                BoostProductListActivity.showBottomSheet(activity, view);
                break;
            default:
                BoostProductListActivity.clearFilterSelections(activity, view);
                break;
        }
    }
}
