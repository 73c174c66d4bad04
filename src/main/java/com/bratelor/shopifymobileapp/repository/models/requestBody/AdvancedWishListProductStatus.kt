/*
 * A status query for a customer in a shop. It lists the AdvancedWishListProductDetails entries to
 * check in ids.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList

data class AdvancedWishListProductStatus(
    var shop: String? = null,
    var ids: ArrayList<AdvancedWishListProductDetails>? = null,
    var customerId: String? = null
)
