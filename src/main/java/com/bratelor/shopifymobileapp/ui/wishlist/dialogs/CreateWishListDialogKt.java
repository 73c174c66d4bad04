/*
 * Declares the shared argument key string used for passing an item count.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs;

public final class CreateWishListDialogKt {
    
    public static final String ARG_ITEM_COUNT = "item_count";
}
