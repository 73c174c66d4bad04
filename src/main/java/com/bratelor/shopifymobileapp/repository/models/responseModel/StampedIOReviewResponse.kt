/*
 * Holds the overall rating and total count, plus the reviews as SIOResult wrappers.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class StampedIOReviewResponse(
    val rating: Double? = null,
    val total: Int? = null,
    val data: ArrayList<SIOResult>? = null
)
