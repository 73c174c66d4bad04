package com.bratelor.shopifymobileapp.repository.models.responseModel

data class RecommendedProductMedia(
    val src: String? = null
)
