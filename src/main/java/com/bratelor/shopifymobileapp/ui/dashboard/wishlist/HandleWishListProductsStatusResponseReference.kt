/*
 * Casts its untyped receiver to WishListFragment and forwards each ArrayList of
 * AdvancedWishListProductModel to handleWishListProductsStatusResponse; the cast fails with
 * ClassCastException for any other receiver.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import java.util.ArrayList

private class HandleWishListProductsStatusResponseReference(private val receiver: Any) :
    (ArrayList<AdvancedWishListProductModel>) -> Unit {
    override fun invoke(p1: ArrayList<AdvancedWishListProductModel>) {
        (receiver as WishListFragment).handleWishListProductsStatusResponse(p1)
    }
}
