package com.bratelor.shopifymobileapp.ui.checkout;

// Runnable that forwards to one of several checkout tasks chosen by kind.
public final class CheckoutTokenRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 hides the loader and completes the checkout once the token is sent. Every other value
     * only hides the loader.
     */
    public CheckoutTokenRunnable(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.getMLoader().hide();
                this.activity.completeCheckout();
                return;
            case 1:
                this.activity.getMLoader().hide();
                return;
            default:
                this.activity.getMLoader().hide();
                return;
        }
    }
}
