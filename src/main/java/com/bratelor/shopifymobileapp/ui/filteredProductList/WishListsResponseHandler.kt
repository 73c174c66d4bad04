/*
 * Hands a list of wish lists to the activity's handler through a function object that can be used
 * as a callback.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel

internal class WishListsResponseHandler(private val activity: FilteredProductListActivity) :
    (ArrayList<AdvancedWishListModel>) -> Unit {
    override fun invoke(wishLists: ArrayList<AdvancedWishListModel>) {
        activity.handleWishListsResponse(wishLists)
    }
}
