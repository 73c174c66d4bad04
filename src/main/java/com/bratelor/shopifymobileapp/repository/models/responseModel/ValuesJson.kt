/*
 * Describes an option value with a price string, plus a mutable selection flag and selected name.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class ValuesJson(
    val optionVal: String? = null,
    val optionPrice: String? = null,
    var isSelected: Boolean = false,
    var selectedValueName: String? = null
)
