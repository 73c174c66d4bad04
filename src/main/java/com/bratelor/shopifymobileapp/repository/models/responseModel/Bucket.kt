package com.bratelor.shopifymobileapp.repository.models.responseModel

data class Bucket(
    val value: String? = null,
    val title: String? = null,
    val count: Int? = null,
    var selected: Boolean = false
)
