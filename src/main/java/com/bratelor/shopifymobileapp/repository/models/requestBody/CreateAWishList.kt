/*
 * A request to create a named list for a customer in a shop.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CreateAWishList(
    var customerId: String? = null,
    var name: String? = null,
    var shop: String? = null
)
