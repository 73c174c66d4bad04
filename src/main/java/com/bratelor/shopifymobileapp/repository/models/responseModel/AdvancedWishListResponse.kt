/*
 * Wraps a wish-list reply: an optional message, paging numbers and a nested Data that carries only
 * a uuid string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListResponse(
    val message: String? = null,
    val currentPage: Int? = null,
    val lastPage: Int? = null,
    val data: Data? = null
) {
    data class Data(
        val uuid: String? = null
    )
}
