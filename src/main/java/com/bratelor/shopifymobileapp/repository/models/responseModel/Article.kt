/*
 * Blog article; @SerializedName maps the JSON key body_html to bodyHtml for Gson.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class Article(
    val id: Long? = null,
    val title: String? = null,
    @SerializedName("body_html") val bodyHtml: String? = null
)
