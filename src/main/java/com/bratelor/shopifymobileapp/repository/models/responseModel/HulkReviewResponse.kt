/*
 * Review list reply: the average rating, the total count inside meta, and the reviews.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class HulkReviewResponse(
    val avgRating: Double? = null,
    val meta: Meta? = null,
    val data: ArrayList<HulkReviews>? = null
) {
    data class Meta(
        val total: Long? = null
    )
}
