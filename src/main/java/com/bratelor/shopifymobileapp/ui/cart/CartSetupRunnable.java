/*
 * Wraps one of two setup calls on ShoppingCartActivity as a Runnable so it can be posted or
 * deferred. Mode 0 runs runRadioBarSetup through the date-dialog helpers, and any other mode calls
 * setUpLogBaseRadioBar on the activity itself.
 */
package com.bratelor.shopifymobileapp.ui.cart;

/**
 * Runs one of the activity's setup steps, chosen by {@code mode}.
 * @see ShoppingCartActivityDateDialogKt
 */
public final class CartSetupRunnable implements Runnable {
    public final int mode;
    public final ShoppingCartActivity cartActivity;

    public CartSetupRunnable(ShoppingCartActivity cartActivity, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShoppingCartActivityDateDialogKt.runRadioBarSetup(this.cartActivity);
                return;
            default:
                this.cartActivity.setUpLogBaseRadioBar();
        }
    }
}
