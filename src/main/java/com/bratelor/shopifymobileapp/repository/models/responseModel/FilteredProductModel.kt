/*
 * Pairs a FilteredProduct with its list of OptionWithValues entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FilteredProductModel(
    val product: FilteredProduct? = null,
    val optionsWithValues: ArrayList<OptionWithValues>? = null
)
