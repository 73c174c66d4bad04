/*
 * For any action id, calls CartFragment.handleCartViewClick with the fragment's current binding
 * and the fragment itself. The clicked view is not passed on.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.view.View;

/**
 * Forwards a click to one of the CartFragment handlers, chosen by action id.
 */
public final class CartFragmentSecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartFragmentSecondaryClickListener(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View it) {
        // Both branches fetch the binding on each click instead of keeping it, so they use the
        // binding the fragment holds at that moment.
        switch (this.action) {
            case 0:
                CartFragment.handleCartViewClick(this.fragment.getBinding(), this.fragment);
                return;
            default:
                CartFragment.handleCartViewClick(this.fragment.getBinding(), this.fragment);
                return;
        }
    }
}
