/*
 * A titled link with optional title and url strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppSizeLink(
    val title: String? = null,
    val url: String? = null
)
