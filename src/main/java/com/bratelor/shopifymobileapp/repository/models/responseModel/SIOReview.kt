package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class SIOReview(
    val id: Long? = null,
    val author: String? = null,
    val title: String? = null,
    val body: String? = null,
    val rating: Int? = null,
    val dateCreated: String? = null
) : Serializable
