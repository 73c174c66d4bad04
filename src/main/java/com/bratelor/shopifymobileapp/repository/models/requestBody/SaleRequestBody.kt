/*
 * A request body that pairs a shop and a device with a SaleData payload.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class SaleRequestBody(
    var shop: String? = null,
    var deviceId: String? = null,
    var data: SaleData? = null
)
