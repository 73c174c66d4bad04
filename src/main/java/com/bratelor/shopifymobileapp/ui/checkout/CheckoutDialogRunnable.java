/*
 * Holds a checkout response until run, then passes it with the activity to one of two user-error
 * displays. kind 0 goes to the coupon handler and any other kind to the gift-code handler.
 */
package com.bratelor.shopifymobileapp.ui.checkout;

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse;

// Runnable that applies a checkout response for the coupon or gift dialog, chosen by kind.
public final class CheckoutDialogRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final CheckOutResponse response;
    /**
     * Fixed at construction and never range-checked.
     */
    public final int kind;

    public CheckoutDialogRunnable(CheckoutActivity checkoutActivity, CheckOutResponse checkOutResponse, int i) {
        this.kind = i;
        this.activity = checkoutActivity;
        this.response = checkOutResponse;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CheckoutCouponRequestKt.showUserErrors(this.activity, this.response);
                return;
            // Catches every non-zero kind, including negative values.
            default:
                GiftCodeCheckoutCoroutine.showUserErrorsOnUi(this.activity, this.response);
                return;
        }
    }
}
