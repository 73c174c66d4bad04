/*
 * Wraps a nullable list of recommendation entries, the same shape as the new-arrival model.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class LimeSpotPopularProductModel(
    val products: ArrayList<LimeSpotRecommendationResponse>? = null
)
