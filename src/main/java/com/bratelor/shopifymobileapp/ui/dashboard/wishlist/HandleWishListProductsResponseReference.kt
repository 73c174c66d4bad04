/*
 * Casts its untyped receiver to WishListFragment and forwards each AdvancedWishListProducts value
 * to handleWishListProductsResponse; any other receiver throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts

private class HandleWishListProductsResponseReference(private val receiver: Any) :
    (AdvancedWishListProducts) -> Unit {
    override fun invoke(p1: AdvancedWishListProducts) {
        (receiver as WishListFragment).handleWishListProductsResponse(p1)
    }
}
