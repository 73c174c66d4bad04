/*
 * Holds a single media string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class RecommendedProductMedia(
    val media: String? = null
)
