package com.bratelor.shopifymobileapp.repository.models.requestBody

data class ErrorModel(
    var deviceDetails: DeviceDetails? = null,
    var inputDetails: InputDetails? = null,
    var responseDetails: ResponseDetails? = null,
    var userInfo: UserInfo? = null
)
