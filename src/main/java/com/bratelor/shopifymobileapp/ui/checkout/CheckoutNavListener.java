package com.bratelor.shopifymobileapp.ui.checkout;

import android.view.View;

// Click listener that forwards to one of several activity handlers chosen by kind.
public final class CheckoutNavListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 clicks the place order button and 1 the coupon button. Every other value clicks the
     * gift card button.
     */
    public CheckoutNavListener(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.binding.btnCheckout.performClick();
                return;
            case 1:
                this.activity.binding.btnCoupon.performClick();
                return;
            default:
                this.activity.binding.btnGift.performClick();
                return;
        }
    }
}
