/*
 * One filter value. selected, minValue and maxValue are mutable, and the range bounds start at
 * -1f, while min and max are nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class FilterValue(
    val key: String? = null,
    val label: String? = null,
    val handle: String? = null,
    var selected: Boolean = false,
    val min: Float? = null,
    val max: Float? = null,
    var minValue: Float = -1f,
    var maxValue: Float = -1f
)
