package com.bratelor.shopifymobileapp.ui.checkout;

// Runnable that forwards to one of several checkout tasks chosen by kind.
public final class CheckoutTokenRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 runs the after-token-sent step and 1 runs the click-result step. Every other value
     * runs the deferred task.
     */
    public CheckoutTokenRunnable(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CheckoutActivity$callSendTokenApi$1.runAfterTokenSent(this.activity);
                return;
            case 1:
                CheckoutActivity$initClickListeners$1$1$1.runOnClickResult(this.activity);
                return;
            default:
                CheckoutActivity.runDeferredTask(this.activity);
                return;
        }
    }
}
