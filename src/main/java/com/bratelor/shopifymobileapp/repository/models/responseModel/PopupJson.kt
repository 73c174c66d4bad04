/*
 * Holds texts, colors and toggles for a popup: the title, the description, the variant, quantity
 * and subscribe labels, the button text and colors, and whether email, phone, subscription and
 * product info are shown.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class PopupJson(
    val popupTitle: String? = null,
    val popupDescription: String? = null,
    val popupVariantText: String? = null,
    val popupQtyText: String? = null,
    val popupSubscribeText: String? = null,
    val popupBtnText: String? = null,
    val popupBtnTextColor: String? = null,
    val popupColor: String? = null,
    val popupTextColor: String? = null,
    val btnBgColor: String? = null,
    val isEmail: Boolean? = null,
    val phoneNo: Boolean? = null,
    val showSubscription: Boolean? = null,
    val productInfoPopup: Boolean? = null
)
