/*
 * Works like OptionWithValues, except the values are Values objects and default to an empty list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class OptionsWithValues(
    var name: String? = null,
    var values: ArrayList<Values> = ArrayList(),
    var selectedValue: String = ""
)
