package com.bratelor.shopifymobileapp.repository.models.responseModel

data class VolumeDiscountInfo(
    val title: String? = null,
    val description: String? = null
)
