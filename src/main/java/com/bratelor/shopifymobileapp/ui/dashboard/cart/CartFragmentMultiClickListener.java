/*
 * Routes a click by action id. Action 0 opens the product option dialog for the clicked view, and
 * 1 runs the static cart-view click handler with the fragment's binding. Any other value goes to
 * onPlaceHolderClick.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.view.View;

/**
 * Forwards a click to one of the CartFragment handlers, chosen by action id.
 */
public final class CartFragmentMultiClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartFragmentMultiClickListener(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                this.fragment.showProductOptionDialog2(it);
                return;
            case 1:
                // getBinding() is called at click time, so the binding the fragment holds at that
                // moment is used.
                CartFragment.handleCartViewClick(this.fragment.getBinding(), this.fragment);
                return;
            default:
                this.fragment.onPlaceHolderClick(it);
                return;
        }
    }
}
