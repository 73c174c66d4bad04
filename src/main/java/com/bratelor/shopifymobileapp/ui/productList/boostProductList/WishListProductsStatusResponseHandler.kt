/*
 * Exposes handleWishListProductsStatusResponse as an (ArrayList<AdvancedWishListProductModel>) ->
 * Unit callback; each invocation forwards the received list to the activity without filtering it.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel

internal class WishListProductsStatusResponseHandler(
    private val activity: BoostProductListActivity
) : (ArrayList<AdvancedWishListProductModel>) -> Unit {
    override fun invoke(wishListProducts: ArrayList<AdvancedWishListProductModel>) {
        activity.handleWishListProductsStatusResponse(wishListProducts)
    }
}
