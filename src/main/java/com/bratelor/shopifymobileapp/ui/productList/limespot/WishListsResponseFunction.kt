/*
 * Passes a nullable ArrayList of wishlist models, null included, straight to the bound activity's
 * wishlists handler.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel

import java.util.ArrayList

internal class WishListsResponseFunction(activity: LimeSpotProductListActivity) :
    (ArrayList<AdvancedWishListModel>?) -> Unit by activity::handleWishListsResponse
