/*
 * A request body that pairs a device and a shop with a CartPerformData payload.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CartPerformRequestBody(
    var deviceId: String? = null,
    var shop: String? = null,
    var data: CartPerformData? = null
)
