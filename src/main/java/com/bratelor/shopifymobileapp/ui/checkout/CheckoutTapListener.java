package com.bratelor.shopifymobileapp.ui.checkout;

import android.view.View;

// Click listener that forwards to one of several activity handlers chosen by kind.
public final class CheckoutTapListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final int kind;

    /**
     * kind 0 clicks the toolbar back image. Every other value goes back.
     */
    public CheckoutTapListener(CheckoutActivity checkoutActivity, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.binding.imageLeftMenu.performClick();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
