/*
 * Forwards a recommendation, a Boolean and an Int unchanged to the bound activity's
 * onProductWishListed on each call.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse

internal class ProductWishListedFunction(activity: LimeSpotProductListActivity) :
    (LimeSpotRecommendationResponse, Boolean, Int) -> Unit by activity::onProductWishListed
