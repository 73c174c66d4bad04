/*
 * One review with title, text, score, creation time and user; every field nullable, class
 * Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class YotPoReview(
    val id: Long? = null,
    val title: String? = null,
    val content: String? = null,
    val score: Int? = null,
    val createdAt: String? = null,
    val user: User? = null
) : Serializable
