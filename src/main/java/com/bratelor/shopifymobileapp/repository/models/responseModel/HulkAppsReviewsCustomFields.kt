/*
 * Custom field with an id, a name and an order that defaults to 0.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkAppsReviewsCustomFields(
    val id: String? = null,
    val name: String? = null,
    val order: Int = 0
)
