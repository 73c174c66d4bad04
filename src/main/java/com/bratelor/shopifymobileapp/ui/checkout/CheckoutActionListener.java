package com.bratelor.shopifymobileapp.ui.checkout;

import android.view.View;

// Click listener that forwards to one of several activity handlers chosen by kind.
public final class CheckoutActionListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 clicks the address card and 1 the delivery option card. Every other value clicks the
     * payment card.
     */
    public CheckoutActionListener(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.binding.layoutAddress.performClick();
                return;
            case 1:
                this.activity.binding.layoutDeliveryOption.performClick();
                return;
            default:
                this.activity.binding.layoutPayment.performClick();
                return;
        }
    }
}
