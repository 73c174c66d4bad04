/*
 * Describes one review; the reviewTitle, reviewMessage and reviewRating keys are renamed to title,
 * body and rating, the same field names JudgeMeReview uses.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SIOReview(
    val id: Long? = null,
    val author: String? = null,
    @SerializedName("reviewTitle") val title: String? = null,
    @SerializedName("reviewMessage") val body: String? = null,
    @SerializedName("reviewRating") val rating: Int? = null,
    val dateCreated: String? = null
) : Serializable
