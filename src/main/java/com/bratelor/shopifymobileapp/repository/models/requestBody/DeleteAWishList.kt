/*
 * Holds three nullable strings, each defaulting to null: customer, wish list, shop.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class DeleteAWishList(
    var customerId: String? = null,
    var wishListId: String? = null,
    var shop: String? = null
)
