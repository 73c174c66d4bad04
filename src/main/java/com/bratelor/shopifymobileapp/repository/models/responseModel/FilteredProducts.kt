/*
 * Holds a nullable list of FilteredProductModel entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FilteredProducts(
    val products: ArrayList<FilteredProductModel>? = null
)
