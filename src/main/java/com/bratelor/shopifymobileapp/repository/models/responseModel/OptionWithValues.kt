/*
 * Holds an option name with its string values and a mutable selection that is empty by default.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class OptionWithValues(
    val name: String? = null,
    val values: ArrayList<String>? = null,
    var selectedValue: String = ""
)
