/*
 * Adapts the activity's add-to-wishlist handling into an (AdvancedWishListResponse) -> Unit
 * callback, forwarding each response unchanged to handleAddToWishListResponse.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse

internal class AddToWishListResponseHandler(
    private val activity: BoostProductListActivity
) : (AdvancedWishListResponse) -> Unit {
    override fun invoke(response: AdvancedWishListResponse) {
        activity.handleAddToWishListResponse(response)
    }
}
