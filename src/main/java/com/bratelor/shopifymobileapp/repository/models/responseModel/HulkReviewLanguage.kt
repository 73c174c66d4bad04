package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkReviewLanguage(
    val isHelpfulLabel: String? = null,
    val reviews: String? = null,
    val questions: String? = null
)
