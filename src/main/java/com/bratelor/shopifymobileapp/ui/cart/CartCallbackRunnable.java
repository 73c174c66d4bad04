/*
 * Holds a cart item or a Throwable as an untyped payload and, when run, routes it to one of four
 * cart actions: abandoned-cart sync, saving the model, inserting it into the activity's database,
 * or hiding the loader with an error. The constructor used sets the mode, and run casts the
 * payload back to the type that mode expects.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

/**
 * Runs one of the activity's UI steps with a cart item or an error, chosen by {@code mode}.
 */
public final class CartCallbackRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final ShoppingCartActivity cartActivity;

    /**
     * Defaults to mode 0, the abandoned-cart sync.
     */
    public CartCallbackRunnable(CartModel payload, ShoppingCartActivity cartActivity) {
        this.mode = 0;
        this.payload = payload;
        this.cartActivity = cartActivity;
    }

    /**
     * Modes 1 and 2 come through here. A mode above 2 would reach the error branch, so it needs a
     * Throwable payload or the cast there fails.
     */
    public CartCallbackRunnable(ShoppingCartActivity cartActivity, CartModel payload, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
        this.payload = payload;
    }

    /**
     * @see CheckVariantsAvailableKt#hideLoaderAndShowError
     */
    public CartCallbackRunnable(ShoppingCartActivity cartActivity, Throwable payload) {
        this.mode = 3;
        this.cartActivity = cartActivity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShoppingCartActivityAbandonedCartKt.
                        syncAbandonedCart((CartModel) this.payload, this.cartActivity);
                return;
            case 1:
                this.cartActivity.saveCartModel(this.cartActivity, (CartModel) this.payload);
                return;
            case 2:
                this.cartActivity.getDatabase().insertData((CartModel) this.payload);
                return;
            default:
                CheckVariantsAvailableKt.
                        hideLoaderAndShowError(this.cartActivity, (Throwable) this.payload);
        }
    }
}
