package com.bratelor.shopifymobileapp.repository.models.responseModel

data class SearchCategory(
    val categoryId: String? = null,
    val title: String? = null,
    val link: String? = null
)
