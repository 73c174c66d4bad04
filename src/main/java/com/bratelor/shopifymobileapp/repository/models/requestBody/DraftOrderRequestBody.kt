/*
 * Has the same top-level fields as CartDetailsRequestBody, but the CartData goes under cartJson
 * instead of data.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class DraftOrderRequestBody(
    var storeId: String? = null,
    var discountCode: String? = null,
    var customerTags: String? = null,
    var cartCollections: Map<String, Any?>? = null,
    var cartJson: CartData? = null
)
