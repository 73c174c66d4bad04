/*
 * Turns the activity's create-wishlist response handler into a function object, and every call
 * forwards there unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse

internal class CreateWishListResponseFunction(activity: LimeSpotProductListActivity) :
    (AdvancedWishListResponse?) -> Unit by activity::handleCreateWishListResponse
