/*
 * Serializable media entry with url and type strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class HulkReviewsMedia(
    val url: String? = null,
    val type: String? = null
) : Serializable
