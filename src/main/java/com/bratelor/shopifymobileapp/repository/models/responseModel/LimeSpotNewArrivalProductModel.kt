/*
 * Wraps recommendation entries; the popular, related and trending models share this shape.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class LimeSpotNewArrivalProductModel(
    val products: ArrayList<LimeSpotRecommendationResponse>? = null
)
