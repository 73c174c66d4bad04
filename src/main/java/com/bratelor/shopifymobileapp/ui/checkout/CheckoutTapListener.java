package com.bratelor.shopifymobileapp.ui.checkout;

import android.view.View;

// Click listener that forwards to one of several activity handlers chosen by kind.
public final class CheckoutTapListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 goes to onTapClick. Every other value goes to onDefaultTapClick.
     */
    public CheckoutTapListener(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckoutActivity.onTapClick(this.activity, view);
                return;
            default:
                CheckoutActivity.onDefaultTapClick(this.activity, view);
                return;
        }
    }
}
