/*
 * Filtered product with id, title, vendor, and lists of media and variants that reuse the
 * RecommendedProduct types.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FilteredProduct(
    val id: String? = null,
    val title: String? = null,
    val vendor: String? = null,
    val media: ArrayList<RecommendedProductMedia>? = null,
    val variants: ArrayList<RecommendedProductVariant>? = null
)
