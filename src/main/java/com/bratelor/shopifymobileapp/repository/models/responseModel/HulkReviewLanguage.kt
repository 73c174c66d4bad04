package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkReviewLanguage(
    val isHelpfulLabel: String? = null
)
