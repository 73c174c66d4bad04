package com.bratelor.shopifymobileapp.ui.checkout;

// Runnable that forwards to one of several checkout tasks chosen by kind.
public final class CheckoutLoadRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 updates the checkout's shipping address. Every other value opens the thank-you screen.
     */
    public CheckoutLoadRunnable(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.callCheckoutShippingAddressUpdate();
                return;
            default:
                CheckoutActivity.navigateToThankYou(this.activity);
                return;
        }
    }
}
