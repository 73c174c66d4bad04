/*
 * Holds one page of search results: the total page count, the products, and the filter options.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class SearchData(
    val totalPage: Int? = null,
    val products: ArrayList<SearchProducts>? = null,
    val filter: Filter? = null
) {
    /**
     * Filter wraps only the nullable list of filter options.
     */
    data class Filter(
        val options: ArrayList<FilterOption>? = null
    )
}
