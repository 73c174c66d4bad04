/*
 * Exposes the activity's delete-from-wishlist handler as a function value bound to the activity
 * passed in, and calls forward directly.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse

internal class DeleteFromWishListResponseFunction(activity: LimeSpotProductListActivity) :
    (AdvancedWishListResponse?) -> Unit by activity::handleDeleteFromWishListResponse
