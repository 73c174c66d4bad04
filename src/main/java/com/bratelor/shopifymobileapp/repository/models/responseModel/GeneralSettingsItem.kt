/*
 * A single general setting identified by a slug. It carries login, account, discount code and gift
 * code options, an enabled flag that defaults to false, an image and a title.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class GeneralSettingsItem(
    val slug: String? = null,
    val loginOption: String? = null,
    val userAccount: UserAccount? = null,
    val discount_code: CodeSetting? = null,
    val giftCode: CodeSetting? = null,
    val enabled: Boolean = false,
    val img: AppSectionSliderImage? = null,
    val title: String? = null
) {
    /**
     * Wraps one userAccount string that defaults to empty.
     */
    data class UserAccount(
        val userAccount: String = ""
    )

    /**
     * Shared by discount_code and giftCode: an enable flag that defaults to false, plus an image
     * and a title.
     */
    data class CodeSetting(
        val isEnable: Boolean = false,
        val img: AppSectionSliderImage? = null,
        val title: String? = null
    )
}
