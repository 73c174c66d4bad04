/*
 * Adapts a ShoppingCartActivity to View.OnClickListener so one class can serve two buttons. The
 * mode given at construction fixes which activity handler every click reaches, and the clicked
 * view is passed on only in the non-checkout case.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

/**
 * Forwards a click to one of the activity's click handlers, chosen by {@code mode}.
 */
public final class CartActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ShoppingCartActivity cartActivity;

    public CartActionClickListener(ShoppingCartActivity cartActivity, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.cartActivity.onCheckoutClick();
                return;
            default:
                ShoppingCartActivity.handleLogBaseRadioBarClick(this.cartActivity, v);
        }
    }
}
