/*
 * A function object that passes each selected recommendation straight to the activity's
 * onProductSelected, bound at construction.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse

internal class ProductSelectedFunction(activity: LimeSpotProductListActivity) :
    (LimeSpotRecommendationResponse) -> Unit by activity::onProductSelected
