/*
 * A review creation response with a nullable Long id and a message.
 */
package com.bratelor.shopifymobileapp.repository.models.responseBody

data class StampedIoCreateReviewResponse(
    val id: Long? = null,
    val message: String? = null
)
