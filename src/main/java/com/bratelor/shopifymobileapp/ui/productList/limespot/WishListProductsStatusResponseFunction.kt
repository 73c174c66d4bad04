/*
 * Forwards a nullable ArrayList of wishlist product models, null included, to the bound activity's
 * status handler on each call.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel

import java.util.ArrayList

internal class WishListProductsStatusResponseFunction(activity: LimeSpotProductListActivity) :
    (ArrayList<AdvancedWishListProductModel>?) -> Unit by activity::handleWishListProductsStatusResponse
