/*
 * Wraps the activity's add-to-wishlist response handler as a function object, and each call
 * forwards straight to that bound method.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse

internal class AddToWishListResponseFunction(activity: LimeSpotProductListActivity) :
    (AdvancedWishListResponse?) -> Unit by activity::handleAddToWishListResponse
