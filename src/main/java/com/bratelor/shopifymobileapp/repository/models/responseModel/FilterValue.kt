package com.bratelor.shopifymobileapp.repository.models.responseModel

data class FilterValue(
    val key: String? = null,
    val label: String? = null,
    val docCount: Int? = null,
    var selected: Boolean = false,
    var minValue: Double? = null,
    var maxValue: Double? = null
)
