package com.bratelor.shopifymobileapp.repository.models.requestBody

data class UserInfo(
    var userName: String? = null,
    var userEmail: String? = null
)
