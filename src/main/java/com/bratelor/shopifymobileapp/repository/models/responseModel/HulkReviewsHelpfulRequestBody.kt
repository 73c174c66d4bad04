/*
 * Body with one mutable, nullable helpful flag.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkReviewsHelpfulRequestBody(
    var helpful: Boolean? = null
)
