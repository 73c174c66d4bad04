/*
 * Lets one listener class serve three cart buttons. Mode 0 clears the discount code, mode 1
 * handles the free gift click, and any other mode cancels the product option dialog; each handler
 * receives the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

/**
 * Forwards a click to one of the activity's click handlers, chosen by {@code mode}.
 */
public final class CartRemoveClickListener implements View.OnClickListener {
    public final int mode;
    public final ShoppingCartActivity cartActivity;

    public CartRemoveClickListener(ShoppingCartActivity cartActivity, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.cartActivity.clearDiscountCode(this.cartActivity, v);
                return;
            case 1:
                this.cartActivity.onFreeGiftClick(v);
                return;
            default:
                this.cartActivity.cancelProductOptionDialog(this.cartActivity, v);
        }
    }
}
