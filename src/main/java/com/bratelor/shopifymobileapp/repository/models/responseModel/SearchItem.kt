package com.bratelor.shopifymobileapp.repository.models.responseModel

data class SearchItem(
    val productId: String? = null,
    val title: String? = null,
    val vendor: String? = null,
    val price: String? = null,
    val link: String? = null
)
