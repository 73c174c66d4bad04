/*
 * Wraps a nullable list of recommendation entries under the products key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class LimeSpotRelatedProductModel(
    val products: ArrayList<LimeSpotRecommendationResponse>? = null
)
