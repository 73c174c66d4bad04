package com.bratelor.shopifymobileapp.ui.checkout;

import android.view.View;

// Click listener that forwards to one of several activity handlers chosen by kind.
public final class CheckoutNavListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 goes to onNavClick and 1 to onAltNavClick. Every other value goes to
     * onDefaultNavClick.
     */
    public CheckoutNavListener(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckoutActivity.onNavClick(this.activity, view);
                return;
            case 1:
                CheckoutActivity.onAltNavClick(this.activity, view);
                return;
            default:
                CheckoutActivity.onDefaultNavClick(this.activity, view);
                return;
        }
    }
}
