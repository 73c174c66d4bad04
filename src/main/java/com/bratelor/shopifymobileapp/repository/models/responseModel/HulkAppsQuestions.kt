/*
 * Serializable question with an author, a body, an answer and a creation date string. helpful is
 * its only mutable field.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class HulkAppsQuestions(
    val id: Long? = null,
    val author: String? = null,
    val body: String? = null,
    val answer: String? = null,
    val createdAt: String? = null,
    var helpful: HulkReviewsHelpful? = null
) : Serializable
