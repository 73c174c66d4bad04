/*
 * Lets one listener class serve three cart buttons. Mode 0 applies the discount code, mode 1
 * handles the placeholder button, and any other mode acts like the back key through onBackPressed;
 * only the first two receive the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

/**
 * Forwards a click to one of the activity's click handlers, chosen by {@code mode}.
 */
public final class CartQuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final ShoppingCartActivity cartActivity;

    public CartQuantityClickListener(ShoppingCartActivity cartActivity, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.cartActivity.applyDiscountCode(this.cartActivity, v);
                return;
            case 1:
                ShoppingCartActivity.onPlaceHolderButtonClick(this.cartActivity, v);
                return;
            default:
                this.cartActivity.onBackPressed();
        }
    }
}
