/*
 * Runs one step of the cart flow on CartFragment, chosen by action. Action 0 shows the product
 * quantity error, 1 hides the loader on error, 2 shows the date dialog and 3 hides the loader. Any
 * other value shows the fragment's loader.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

/**
 * Runs one of the CartFragment callbacks, chosen by action id.
 */
public final class CartFragmentStepRunnable implements Runnable {
    public final int action;
    public final CartFragment fragment;

    public CartFragmentStepRunnable(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CheckInventoryExistsKt.showProductQuantityError(this.fragment);
                return;
            case 1:
                CartFragmentCheckOutRequestKt.hideLoaderOnError(this.fragment);
                return;
            case 2:
                CartFragmentDateDialogKt.showDateDialog(this.fragment);
                return;
            case 3:
                CartFragmentCheckOutRequestKt.hideLoader(this.fragment);
                return;
            default:
                // This is the only branch that shows the loader. getMLoader() is read when run()
                // executes, not when the runnable is built.
                this.fragment.getMLoader().show();
                return;
        }
    }
}
