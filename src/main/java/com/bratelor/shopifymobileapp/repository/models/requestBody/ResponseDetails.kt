package com.bratelor.shopifymobileapp.repository.models.requestBody

data class ResponseDetails(
    var responseCode: String? = null,
    var response: String? = null
)
