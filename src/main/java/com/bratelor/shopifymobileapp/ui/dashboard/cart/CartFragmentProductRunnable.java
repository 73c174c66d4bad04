/*
 * Applies one action to a single CartModel for a CartFragment. Action 0 sends the item through
 * sendLatestProduct, 1 updates it in the fragment's database, and any other value inserts it. The
 * work happens only inside run(), so the caller decides which thread it runs on.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

/**
 * Runs a CartFragment product callback for the given cart item, chosen by action id.
 */
public final class CartFragmentProductRunnable implements Runnable {
    public final int action;
    public final CartModel model;
    public final CartFragment fragment;

    /**
     * The two-argument form always builds action 0, the send path.
     */
    public CartFragmentProductRunnable(CartModel cartModel, CartFragment cartFragment) {
        this.action = 0;
        this.model = cartModel;
        this.fragment = cartFragment;
    }

    /**
     * Takes the fragment first and an explicit action, so it can build the update (1) or insert
     * (other) actions.
     */
    public CartFragmentProductRunnable(CartFragment cartFragment, CartModel cartModel, int i) {
        this.action = i;
        this.fragment = cartFragment;
        this.model = cartModel;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SendLatestProductToAbandonedCartKt.sendLatestProduct(this.model, this.fragment);
                return;
            case 1:
                this.fragment.getDatabase().updateCart(this.model);
                return;
            // Any id other than 0 or 1, for example 2, inserts the model.
            default:
                this.fragment.getDatabase().insertData(this.model);
                return;
        }
    }
}
