package com.bratelor.shopifymobileapp.ui.checkout;

import android.view.View;

// Click listener that forwards to one of several activity handlers chosen by kind.
public final class CheckoutActionListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 goes to onActionClick and 1 to onAltActionClick. Every other value goes to
     * onDefaultActionClick.
     */
    public CheckoutActionListener(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckoutActivity.onActionClick(this.activity, view);
                return;
            case 1:
                CheckoutActivity.onAltActionClick(this.activity, view);
                return;
            default:
                CheckoutActivity.onDefaultActionClick(this.activity, view);
                return;
        }
    }
}
