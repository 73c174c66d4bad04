/*
 * One label set, used three times in HulkReviewLanguageResponse. All ten strings are nullable, so
 * any label may be missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkReviewLanguage(
    val isHelpfulLabel: String? = null,
    val reviews: String? = null,
    val questions: String? = null,
    val header: String? = null,
    val rating: String? = null,
    val name: String? = null,
    val email: String? = null,
    val title: String? = null,
    val body: String? = null,
    val submit: String? = null
)
