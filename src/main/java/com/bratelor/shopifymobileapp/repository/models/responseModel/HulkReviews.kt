/*
 * Serializable review with a rating, author, body, media and custom fields. helpfuls is the only
 * mutable field. The media, custom field and helpful types are Serializable too, which Java
 * serialization of the whole object needs.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class HulkReviews(
    val id: Long? = null,
    val author: String? = null,
    val title: String? = null,
    val body: String? = null,
    val rating: Int? = null,
    val verified: Boolean? = null,
    val createdAt: String? = null,
    val media: ArrayList<HulkReviewsMedia>? = null,
    val customFields: ArrayList<HulkReviewCustomField>? = null,
    var helpfuls: HulkReviewsHelpful? = null
) : Serializable
