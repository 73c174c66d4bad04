/*
 * Describes a recommended variant: its id, title and string prices, plus a numeric weight with its
 * unit.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class RecommendedProductVariant(
    val id: String? = null,
    val title: String? = null,
    val price: String? = null,
    val compareAtPrice: String? = null,
    val weight: Double? = null,
    val weightUnit: String? = null
)
