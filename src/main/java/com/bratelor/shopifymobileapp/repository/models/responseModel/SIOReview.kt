package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class SIOReview(
    val id: Long? = null,
    val author: String? = null,
    val reviewTitle: String? = null,
    val reviewMessage: String? = null,
    val reviewRating: Int? = null,
    val dateCreated: String? = null
) : Serializable
