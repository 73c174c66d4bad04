/*
 * Passes the clicked view to CartFragment.onLogBaseRadioBarClick, and every action value, 0 or any
 * other, reaches that same handler.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.view.View;

/**
 * Forwards a click to one of the CartFragment handlers, chosen by action id.
 */
public final class CartFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    /**
     * The id is kept so that one listener class can be built for any call site.
     */
    public CartFragmentClickListener(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // The view is passed through unchanged, so the handler sees which radio bar was
                // clicked.
                this.fragment.onLogBaseRadioBarClick(it);
                return;
            default:
                this.fragment.onLogBaseRadioBarClick(it);
                return;
        }
    }
}
