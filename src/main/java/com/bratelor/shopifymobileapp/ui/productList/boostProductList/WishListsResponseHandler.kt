/*
 * Callback that passes the fetched list of wishlists to the activity's handleWishListsResponse, so
 * the activity method can be supplied as a function value.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel

internal class WishListsResponseHandler(
    private val activity: BoostProductListActivity
) : (ArrayList<AdvancedWishListModel>) -> Unit {
    override fun invoke(wishLists: ArrayList<AdvancedWishListModel>) {
        activity.handleWishListsResponse(wishLists)
    }
}
