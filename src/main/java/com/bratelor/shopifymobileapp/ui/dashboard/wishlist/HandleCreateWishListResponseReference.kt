/*
 * Casts its untyped receiver to WishListFragment and forwards each AdvancedWishListResponse to
 * handleCreateWishListResponse; any other receiver throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse

private class HandleCreateWishListResponseReference(private val receiver: Any) :
    (AdvancedWishListResponse) -> Unit {
    override fun invoke(p1: AdvancedWishListResponse) {
        (receiver as WishListFragment).handleCreateWishListResponse(p1)
    }
}
