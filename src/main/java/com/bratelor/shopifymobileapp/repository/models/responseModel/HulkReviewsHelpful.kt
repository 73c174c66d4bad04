/*
 * Serializable helpful vote counts plus a customerResponse flag.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class HulkReviewsHelpful(
    val positive: Int? = null,
    val negative: Int? = null,
    val customerResponse: Boolean? = null
) : Serializable
