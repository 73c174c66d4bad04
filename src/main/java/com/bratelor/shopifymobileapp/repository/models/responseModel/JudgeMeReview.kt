/*
 * Holds one review's title, body, rating, creation time and reviewer; it is Serializable, and so
 * is the nested Reviewer.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class JudgeMeReview(
    val id: Long? = null,
    val title: String? = null,
    val body: String? = null,
    val rating: Int? = null,
    val createdAt: String? = null,
    val reviewer: Reviewer? = null
) : Serializable
