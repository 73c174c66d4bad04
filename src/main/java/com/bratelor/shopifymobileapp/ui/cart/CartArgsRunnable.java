/*
 * Wraps a deferred call on ShoppingCartActivity as a Runnable so it can be posted for later. The
 * two int arguments are captured at construction, and the mode picks the target when run executes.
 */
package com.bratelor.shopifymobileapp.ui.cart;

/**
 * Runs one of the activity's UI steps with two int arguments, chosen by {@code mode}.
 * @see CheckInventoryExistsKt
 */
public final class CartArgsRunnable implements Runnable {
    public final int mode;
    public final ShoppingCartActivity cartActivity;
    public final int firstArg;
    public final int secondArg;

    public CartArgsRunnable(ShoppingCartActivity cartActivity, int firstArg, int secondArg, int mode) {
        this.mode = mode;
        this.cartActivity = cartActivity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Mode 0 passes both ints to the quantity-exceeded message. Every other mode uses only
        // firstArg to decrease the quantity and ignores secondArg.
        switch (this.mode) {
            case 0:
                CheckInventoryExistsKt.
                        showQuantityExceededMessage(this.cartActivity, this.firstArg, this.secondArg);
                return;
            default:
                this.cartActivity.onDecreaseQuantity(this.firstArg);
        }
    }
}
