/*
 * Callback for creating a wish list and showing a message string.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs;

import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList;

public interface WishListCallback {
    void onCreate(CreateAWishList wishList);

    void displayMessage(String mess);
}
