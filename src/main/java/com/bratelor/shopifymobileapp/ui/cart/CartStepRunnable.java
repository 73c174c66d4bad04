/*
 * Wraps an argument-free step on ShoppingCartActivity as a Runnable, with the mode fixed at
 * construction. Mode 0 shows the product quantity error, mode 1 runs runRadioBarStep, and any
 * other mode runs runRadioBarFinalStep. The activity is the only state the runnable holds.
 */
package com.bratelor.shopifymobileapp.ui.cart;

/**
 * Runs one of the activity's UI steps, chosen by {@code mode}.
 * @see CheckInventoryExistsKt
 * @see ShoppingCartActivityDateDialogKt
 */
public final class CartStepRunnable implements Runnable {
    public final int mode;
    public final ShoppingCartActivity cartActivity;

    public CartStepRunnable(ShoppingCartActivity cartActivity, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CheckInventoryExistsKt.showProductQuantityError(this.cartActivity);
                return;
            case 1:
                ShoppingCartActivityDateDialogKt.runRadioBarStep(this.cartActivity);
                return;
            default:
                ShoppingCartActivityDateDialogKt.runRadioBarFinalStep(this.cartActivity);
        }
    }
}
