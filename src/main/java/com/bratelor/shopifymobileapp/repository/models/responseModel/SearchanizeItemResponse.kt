/*
 * items, categories and suggestions are nullable, while facets defaults to an empty list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class SearchanizeItemResponse(
    val items: ArrayList<SearchItem>? = null,
    val categories: ArrayList<SearchCategory>? = null,
    val suggestions: ArrayList<String>? = null,
    val facets: ArrayList<Facet> = ArrayList()
)
