/*
 * Pairs a product id with its average rating and review count.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class StampedIORateList(
    val productId: String? = null,
    val rating: Double? = null,
    val count: Int? = null
)
