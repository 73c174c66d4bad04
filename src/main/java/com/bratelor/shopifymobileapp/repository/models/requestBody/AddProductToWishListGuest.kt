/*
 * The guest form of the add request. It identifies the user by uuid, not by customer id, and
 * carries no list ids.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AddProductToWishListGuest(
    var productId: String? = null,
    var variantId: String? = null,
    var uuid: String? = null,
    var shop: String? = null
)
