/*
 * Wraps the activity's create-wish-list handler as a function object that can be passed as a
 * callback.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse

internal class CreateWishListResponseHandler(private val activity: FilteredProductListActivity) :
    (AdvancedWishListResponse) -> Unit {
    override fun invoke(response: AdvancedWishListResponse) {
        // Runs on whichever thread invokes the callback.
        activity.handleCreateWishListResponse(response)
    }
}
