package com.bratelor.shopifymobileapp.repository.models.requestBody

data class MobileUserRequestBody(
    var deviceId: String? = null,
    var shop: String? = null,
    var customerId: String? = null,
    var email: String? = null
)
