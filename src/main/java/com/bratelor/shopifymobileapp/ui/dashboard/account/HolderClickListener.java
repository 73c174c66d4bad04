/*
 * Click listener for recently viewed product cards that forwards a click, with the adapter and the
 * position captured at bind time, to the static click handler of the portrait or square holder
 * chosen by kind.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    // 0 dispatches to PortraitHolder, otherwise to SquareHolder
    public final int kind;
    public final RecentlyViewedProductsAdapter adapter;
    /**
     * Fixed when the card is bound and read only when the click arrives.
     */
    public final int position;

    public HolderClickListener(RecentlyViewedProductsAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RecentlyViewedProductsAdapter.PortraitHolder.handleClick(adapter, position, view);
                return;

            default:
                RecentlyViewedProductsAdapter.SquareHolder.handleClick(adapter, position, view);
                return;
        }
    }

}
