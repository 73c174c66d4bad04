package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AppInstallData(
    var deviceType: String? = null
)
