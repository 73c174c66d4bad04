/*
 * Wraps a nullable list of recommendation entries under the products key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class LimeSpotTrendingProductModel(
    val products: ArrayList<LimeSpotRecommendationResponse>? = null
)
