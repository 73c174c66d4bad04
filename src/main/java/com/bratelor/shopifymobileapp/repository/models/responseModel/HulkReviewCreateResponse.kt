/*
 * Reply that carries only a message string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkReviewCreateResponse(
    val message: String? = null
)
