/*
 * Holds one page of reviews, with the page number they came from.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class JudgeMeReviewModel(
    val currentPage: Int? = null,
    val reviews: ArrayList<JudgeMeReview>? = null
)
