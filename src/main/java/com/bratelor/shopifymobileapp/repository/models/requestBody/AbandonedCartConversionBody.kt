/*
 * A request body that pairs a device and a shop with an AbandonedCartConversionData payload.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AbandonedCartConversionBody(
    var deviceId: String? = null,
    var shop: String? = null,
    var data: AbandonedCartConversionData? = null
)
