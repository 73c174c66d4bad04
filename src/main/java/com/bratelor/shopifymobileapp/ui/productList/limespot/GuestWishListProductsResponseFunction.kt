/*
 * A function object that forwards each nullable guest wishlist products response to the handler of
 * the activity it was built with.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts

internal class GuestWishListProductsResponseFunction(activity: LimeSpotProductListActivity) :
    (AdvancedWishListProducts?) -> Unit by activity::handleGuestWishListProductsResponse
