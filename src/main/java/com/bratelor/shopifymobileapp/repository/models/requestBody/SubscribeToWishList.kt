/*
 * Subscribes an email to the list wishListId. It carries both a customer id and a uuid, and either
 * may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class SubscribeToWishList(
    var wishListId: String? = null,
    var customerId: String? = null,
    var email: String? = null,
    var shop: String? = null,
    var uuid: String? = null
)
