/*
 * Maps action ids to CartFragment callbacks. Actions 0 and 1 both hide the loader, and 2 and 3
 * both show the date dialog. Any other value calls onCartDataLoaded.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

/**
 * Runs one of the CartFragment callbacks, chosen by action id.
 */
public final class CartFragmentVariantRunnable implements Runnable {
    public final int action;
    public final CartFragment fragment;

    public CartFragmentVariantRunnable(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void run() {
        // The ids come in pairs with the same effect, so 0 and 1, or 2 and 3, can be used
        // interchangeably.
        switch (this.action) {
            case 0:
                CartFragmentCheckOutRequestKt.hideLoader(this.fragment);
                return;
            case 1:
                CartFragmentCheckOutRequestKt.hideLoader(this.fragment);
                return;
            case 2:
                CartFragmentDateDialogKt.showDateDialog(this.fragment);
                return;
            case 3:
                CartFragmentDateDialogKt.showDateDialog(this.fragment);
                return;
            default:
                // Only ids outside 0 to 3 reach onCartDataLoaded, for example 4.
                this.fragment.onCartDataLoaded();
                return;
        }
    }
}
