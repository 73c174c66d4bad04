/*
 * Facet bucket with a mutable selected flag. minValue and maxValue default to -1f until they are
 * assigned.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class Bucket(
    val value: String = "",
    val title: String? = null,
    val count: Int? = null,
    var selected: Boolean = false,
    var minValue: Float = -1f,
    var maxValue: Float = -1f
)
