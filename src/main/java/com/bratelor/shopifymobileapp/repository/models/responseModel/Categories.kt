/*
 * Category settings: a layout string and a list of CategoryCollection entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class Categories(
    val layout: String? = null,
    val collections: ArrayList<CategoryCollection>? = null
)
