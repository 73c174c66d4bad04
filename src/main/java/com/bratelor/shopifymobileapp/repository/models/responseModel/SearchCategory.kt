/*
 * Pairs a search category title with its link string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class SearchCategory(
    val title: String? = null,
    val link: String? = null
)
