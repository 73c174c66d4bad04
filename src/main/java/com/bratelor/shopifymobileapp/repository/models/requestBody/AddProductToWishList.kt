/*
 * A request to add one product variant for a customer in a shop. The target lists are named by id
 * in wishListIds.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList

data class AddProductToWishList(
    var productId: String? = null,
    var variantId: String? = null,
    var customerId: String? = null,
    var shop: String? = null,
    var wishListIds: ArrayList<String>? = null
)
