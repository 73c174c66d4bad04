/*
 * Passes the list of wish-list product statuses to the activity's handler through a function
 * object.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel

internal class WishListProductsStatusResponseHandler(private val activity: FilteredProductListActivity) :
    (ArrayList<AdvancedWishListProductModel>) -> Unit {
    override fun invoke(products: ArrayList<AdvancedWishListProductModel>) {
        // Runs on the caller's thread.
        activity.handleWishListProductsStatusResponse(products)
    }
}
