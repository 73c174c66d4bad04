package com.bratelor.shopifymobileapp.repository.models.requestBody

data class DeviceDetails(
    var device: String? = null,
    var deviceName: String? = null,
    var deviceVersion: String? = null,
    var versionCode: String? = null,
    var versionName: String? = null
)
