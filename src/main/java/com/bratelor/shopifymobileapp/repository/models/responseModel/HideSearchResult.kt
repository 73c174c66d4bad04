package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HideSearchResult(
    val result: String? = null
)
