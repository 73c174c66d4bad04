package com.bratelor.shopifymobileapp.repository.models.responseModel

data class GeneralSettingsItem(
    val slug: String? = null,
    val loginOption: String? = null,
    val userAccount: UserAccount? = null
) {
    data class UserAccount(
        val userAccount: String = ""
    )
}
