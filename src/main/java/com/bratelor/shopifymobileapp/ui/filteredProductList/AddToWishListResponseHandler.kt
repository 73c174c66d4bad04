/*
 * Wraps the activity's add-to-wish-list handler as a function object that can be passed as a
 * callback.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse

/**
 * Keeps a strong reference to the activity for as long as the handler lives.
 */
internal class AddToWishListResponseHandler(private val activity: FilteredProductListActivity) :
    (com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse) -> Unit {
    override fun invoke(response: AdvancedWishListResponse) {
        activity.handleAddToWishListResponse(response)
    }
}
