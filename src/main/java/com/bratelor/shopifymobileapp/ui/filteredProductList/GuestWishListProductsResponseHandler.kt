/*
 * Passes guest wish-list product data to the activity, so its handler can serve as a callback.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts

internal class GuestWishListProductsResponseHandler(private val activity: FilteredProductListActivity) :
    (AdvancedWishListProducts) -> Unit {
    override fun invoke(products: AdvancedWishListProducts) {
        // Runs on the caller's thread.
        activity.handleGuestWishListProductsResponse(products)
    }
}
