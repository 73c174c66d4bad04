/*
 * Delivers guest wishlist products to handleGuestWishListProductsResponse through an
 * (AdvancedWishListProducts) -> Unit callback, so the activity method can be handed to code
 * expecting a function.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts

internal class GuestWishListProductsResponseHandler(
    private val activity: BoostProductListActivity
) : (AdvancedWishListProducts) -> Unit {
    override fun invoke(wishListProducts: AdvancedWishListProducts) {
        activity.handleGuestWishListProductsResponse(wishListProducts)
    }
}
