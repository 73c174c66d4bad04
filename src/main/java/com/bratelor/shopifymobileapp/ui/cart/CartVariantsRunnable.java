/*
 * Wraps an argument-free step on ShoppingCartActivity as a Runnable chosen by mode. Mode 0 only
 * hides the loader, mode 1 runs runRadioBarVariants, and any other mode reloads the cart through
 * getCartData.
 */
package com.bratelor.shopifymobileapp.ui.cart;

/**
 * Runs one of the activity's UI steps, chosen by {@code mode}.
 * @see CheckVariantsAvailableKt
 * @see ShoppingCartActivityDateDialogKt
 */
public final class CartVariantsRunnable implements Runnable {
    public final int mode;

    public final ShoppingCartActivity cartActivity;

    public CartVariantsRunnable(ShoppingCartActivity cartActivity, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void run() {
        // Any mode above 1, not just 2, falls through to getCartData.
        switch (this.mode) {
            case 0:
                CheckVariantsAvailableKt.hideLoaderOnly(this.cartActivity);
                return;
            case 1:
                ShoppingCartActivityDateDialogKt.runRadioBarVariants(this.cartActivity);
                return;
            default:
                this.cartActivity.getCartData();
        }
    }
}
