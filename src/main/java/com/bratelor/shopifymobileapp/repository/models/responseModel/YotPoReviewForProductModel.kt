/*
 * Product reviews answer: a response wrapping the review list and the bottom line (review count,
 * average score); every level nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class YotPoReviewForProductModel(
    val response: Response? = null
) {
    data class Response(
        val bottomline: Bottomline? = null,
        val reviews: ArrayList<YotPoReview>? = null
    )

    data class Bottomline(
        val totalReview: Int? = null,
        val averageScore: Double? = null
    )
}
