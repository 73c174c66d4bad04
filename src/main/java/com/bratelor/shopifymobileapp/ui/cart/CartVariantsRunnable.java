package com.bratelor.shopifymobileapp.ui.cart;

/**
 * Runs one of the activity's UI steps, chosen by {@code mode}.
 * @see ShoppingCartActivity$checkVariantsAvailableOrNot$1
 * @see ShoppingCartActivity$setUpLogBaseRadioBar$3$3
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
        // Mode 0 only hides the loader and 1 runs the radio bar variants step. Any other value
        // runs loadVariants.
        switch (this.mode) {
            case 0:
                ShoppingCartActivity$checkVariantsAvailableOrNot$1.hideLoaderOnly(this.cartActivity);
                return;
            case 1:
                ShoppingCartActivity$setUpLogBaseRadioBar$3$3.runRadioBarVariants(this.cartActivity);
                return;
            default:
                ShoppingCartActivity.loadVariants(this.cartActivity);
        }
    }
}
