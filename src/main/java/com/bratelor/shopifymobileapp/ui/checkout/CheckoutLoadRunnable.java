package com.bratelor.shopifymobileapp.ui.checkout;

// Runnable that forwards to one of several checkout tasks chosen by kind.
public final class CheckoutLoadRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 runs the click step. Every other value runs the deferred load.
     */
    public CheckoutLoadRunnable(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CheckoutActivity$initClickListeners$1$1.runOnClick(this.activity);
                return;
            default:
                CheckoutActivity.runDeferredLoad(this.activity);
                return;
        }
    }
}
