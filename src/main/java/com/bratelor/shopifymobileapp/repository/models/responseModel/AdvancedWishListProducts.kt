/*
 * Holds one page of wish-list products plus the current and last page numbers, all nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AdvancedWishListProducts(
    val currentPage: Int? = null,
    val lastPage: Int? = null,
    val data: ArrayList<AdvancedWishListProduct>? = null
)
