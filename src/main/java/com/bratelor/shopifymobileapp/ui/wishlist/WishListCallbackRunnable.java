/*
 * Carries either a wishlist product or an error to the wishlist screen and handles it when run.
 * The constructor picks the mode: the product constructor sets 0 and the Throwable constructor
 * sets 1. run then removes the product from the list or shows the load error, casting the payload
 * to match.
 */
package com.bratelor.shopifymobileapp.ui.wishlist;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProduct;

public final class WishListCallbackRunnable implements Runnable {
    /**
     * Its type depends on the mode, and the casts in run rely on each constructor setting the mode
     * and the payload together.
     */
    public final Object payload;
    public final WishListActivity activity;
    public final int mode;
    public WishListCallbackRunnable(WishListActivity wishListActivity, AdvancedWishListProduct advancedWishListProduct) {
        this.mode = 0;
        this.activity = wishListActivity;
        this.payload = advancedWishListProduct;
    }

    public WishListCallbackRunnable(WishListActivity wishListActivity, Throwable th) {
        this.mode = 1;
        this.activity = wishListActivity;
        this.payload = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AddProductToCartCallbackKt.removeProductFromList(this.activity, (AdvancedWishListProduct) this.payload);
                return;
            // Handles mode 1, the Throwable constructor, so the payload is cast to Throwable here.
            default:
                WishListProductCartKt.showProductLoadError(this.activity, (Throwable) this.payload);
                return;
        }
    }
}
