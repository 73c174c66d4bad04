/*
 * Describes one recommended item: its identifier, title, vendor, image URL, and a price kept as a
 * string rather than a number.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class LimeSpotRecommendationResponse(
    val identifier: String? = null,
    val title: String? = null,
    val vendor: String? = null,
    val price: String? = null,
    val imageUrl: String? = null
)
