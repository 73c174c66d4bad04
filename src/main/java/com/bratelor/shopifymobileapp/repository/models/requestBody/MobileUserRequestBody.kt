/*
 * Registers a device: its id, push token, app version, country and language codes, a Tags object
 * and a numeric deviceType code whose values are not defined here.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class MobileUserRequestBody(
    var deviceId: String? = null,
    var fcmToken: String? = null,
    var deviceType: Int? = null,
    var appVersion: String? = null,
    var countryCode: String? = null,
    var lanCode: String? = null,
    var tags: Tags? = null
)
