/*
 * Casts its untyped receiver to WishListFragment and forwards each ArrayList of
 * AdvancedWishListModel to handleWishListsResponse; the cast fails with ClassCastException for any
 * other receiver.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import java.util.ArrayList

private class HandleWishListsResponseReference(private val receiver: Any) :
    (ArrayList<AdvancedWishListModel>) -> Unit {
    override fun invoke(p1: ArrayList<AdvancedWishListModel>) {
        (receiver as WishListFragment).handleWishListsResponse(p1)
    }
}
