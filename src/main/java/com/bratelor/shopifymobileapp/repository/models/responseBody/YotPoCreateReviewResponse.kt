/*
 * A review creation response with a nullable Int code and a message.
 */
package com.bratelor.shopifymobileapp.repository.models.responseBody

data class YotPoCreateReviewResponse(
    val code: Int? = null,
    val message: String? = null
)
