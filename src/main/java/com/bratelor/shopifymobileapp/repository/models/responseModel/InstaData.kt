/*
 * Media item with id, media type, media URL and permalink strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class InstaData(
    val id: String? = null,
    val mediaType: String? = null,
    val mediaUrl: String? = null,
    val permalink: String? = null
)
