package com.bratelor.shopifymobileapp.repository.models.requestBody

data class InputDetails(
    var functionName: String? = null,
    var requestParam: String? = null
)
