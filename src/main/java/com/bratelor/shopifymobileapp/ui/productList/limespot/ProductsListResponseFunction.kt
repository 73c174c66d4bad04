/*
 * Delivers each list of recommendation responses to the activity's list handler through a method
 * reference bound at construction.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse

internal class ProductsListResponseFunction(activity: LimeSpotProductListActivity) :
    (List<LimeSpotRecommendationResponse>) -> Unit by activity::handleLimeSpotProductsListResponse
