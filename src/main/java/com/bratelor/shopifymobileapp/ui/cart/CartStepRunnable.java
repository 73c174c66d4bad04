package com.bratelor.shopifymobileapp.ui.cart;

/**
 * Runs one of the activity's UI steps, chosen by {@code mode}.
 * @see ShoppingCartActivity$checkInventoryExists$1
 * @see ShoppingCartActivity$setUpLogBaseRadioBar$3$1
 * @see ShoppingCartActivity$setUpLogBaseRadioBar$3$4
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
        // Mode 0 shows the quantity error and 1 runs a radio bar step. Any other value runs the
        // final radio bar step, so the mode fixed at construction decides which.
        switch (this.mode) {
            case 0:
                ShoppingCartActivity$checkInventoryExists$1.showProductQuantityError(this.cartActivity);
                return;
            case 1:
                ShoppingCartActivity$setUpLogBaseRadioBar$3$1.runRadioBarStep(this.cartActivity);
                return;
            default:
                ShoppingCartActivity$setUpLogBaseRadioBar$3$4.runRadioBarFinalStep(this.cartActivity);
        }
    }
}
