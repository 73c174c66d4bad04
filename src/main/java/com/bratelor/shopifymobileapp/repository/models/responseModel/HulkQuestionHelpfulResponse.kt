/*
 * Helpful vote reply for a question: an id and the updated helpful counts.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkQuestionHelpfulResponse(
    val data: Data? = null
) {
    data class Data(
        val id: String? = null,
        val helpfuls: HulkReviewsHelpful? = null
    )
}
