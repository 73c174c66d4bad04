/*
 * Link target described by a type string plus id, handle, title, url and blogId, all optional.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppSectionSliderLink(
    val type: String? = null,
    val id: String? = null,
    val handle: String? = null,
    val title: String? = null,
    val url: String? = null,
    val blogId: String? = null
)
