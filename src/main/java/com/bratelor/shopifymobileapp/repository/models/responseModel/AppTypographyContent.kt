package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppTypographyContent(
    val color: String? = null,
    val size: Int? = null,
    val weight: String? = null
)
