/*
 * Carries a customer id, a shop and a guest uuid together in one body; any of them may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AdvancedWishListSyncProducts(
    var customerId: String? = null,
    var shop: String? = null,
    var uuid: String? = null
)
