/*
 * A request body that pairs a device and a shop with a memberless AppInstallData payload.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AppInstallRequestBody(
    var deviceId: String? = null,
    var shop: String? = null,
    var data: AppInstallData? = null
)
