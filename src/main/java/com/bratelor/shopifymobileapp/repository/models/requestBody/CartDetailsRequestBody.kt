/*
 * A request body that wraps a CartData under data, alongside the store id, discount code, customer
 * tags and a cartCollections map.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CartDetailsRequestBody(
    var storeId: String? = null,
    var discountCode: String? = null,
    var customerTags: String? = null,
    var cartCollections: Map<String, Any?>? = null,
    var data: CartData? = null
)
