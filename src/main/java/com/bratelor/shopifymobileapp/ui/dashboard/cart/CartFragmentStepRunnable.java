package com.bratelor.shopifymobileapp.ui.dashboard.cart;

/**
 * Runs one of the CartFragment callbacks, chosen by action id.
 */
public final class CartFragmentStepRunnable implements Runnable {
    /**
     * Fixed at construction, so an instance always runs the same callback.
     */
    public final int action;
    public final CartFragment fragment;

    public CartFragmentStepRunnable(CartFragment cartFragment, int i) {
        this.action = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void run() {
        // Ids 0 to 3 each select one callback. Any other value, including a negative or unknown
        // id, runs updateUserEmail3.
        switch (this.action) {
            case 0:
                CartFragment$checkInventoryExists$1.showProductQuantityError(this.fragment);
                return;
            case 1:
                CartFragment$generateCheckOutURL$2.hideLoaderOnError(this.fragment);
                return;
            case 2:
                CartFragment$setUpLogBaseRadioBar$3$2.dismissDatePicker(this.fragment);
                return;
            case 3:
                CartFragment$updateUserEmail$2.hideLoaderAfterRequest(this.fragment);
                return;
            default:
                CartFragment.updateUserEmail3(this.fragment);
                return;
        }
    }
}
