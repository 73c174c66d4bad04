/*
 * Describes one configurable option, with a type, required and limit flags, text, country fields
 * and a list of selectable values.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

/**
 * text, countryCode and countryName are mutable; text and valuesJson default to empty values
 * rather than null.
 */
data class ProductOption(
    val optionName: String? = null,
    val optionType: String? = null,
    var text: String = "",
    val isRequired: Boolean = false,
    val isLimit: Boolean = false,
    var countryCode: String? = null,
    var countryName: String? = null,
    val extraField: ExtraField? = null,
    val valuesJson: ArrayList<ValuesJson> = ArrayList()
)
