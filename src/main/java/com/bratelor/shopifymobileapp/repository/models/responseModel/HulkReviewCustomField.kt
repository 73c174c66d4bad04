/*
 * Serializable name and value pair attached to a review.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class HulkReviewCustomField(
    val name: String? = null,
    val value: String? = null
) : Serializable
