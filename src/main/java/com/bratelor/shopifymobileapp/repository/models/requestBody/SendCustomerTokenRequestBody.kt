/*
 * Links a device id to a customer id and a token string.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class SendCustomerTokenRequestBody(
    var deviceId: String? = null,
    var customerId: String? = null,
    var token: String? = null
)
