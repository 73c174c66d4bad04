/*
 * Filter option description. name, values and data are mutable. values is typed Any, so it needs a
 * cast before use, and data defaults to an empty FilterValue list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FilterOption(
    val filterOptionId: String? = null,
    val filterType: String? = null,
    val displayType: String? = null,
    val selectType: String? = null,
    val status: String? = null,
    var name: String? = null,
    val label: String? = null,
    var values: Any? = null,
    var data: ArrayList<FilterValue> = ArrayList()
)
