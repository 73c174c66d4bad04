/*
 * Groups the wish-list text labels: two plain strings, three AdvancedWishListLanguage blocks, and
 * four nested holders for success messages, the list title, popup texts and subscribe texts; every
 * value may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListStoreLanguageSettings(
    val headingText: String? = null,
    val dateLabel: String? = null,
    val title: AdvancedWishListLanguage? = null,
    val button: AdvancedWishListLanguage? = null,
    val actionButton: AdvancedWishListLanguage? = null,
    val successMessage: SuccessMessage? = null,
    val wishList: WishList? = null,
    val popup: Popup? = null,
    val subscribe: Subscribe? = null
) {
    /**
     * Keeps separate success texts for logged-in users, users without login and item removal, so
     * each case can hold its own wording.
     */
    data class SuccessMessage(
        val forLoginUsers: String? = null,
        val withoutLogin: String? = null,
        val forItemRemoved: String? = null
    )

    data class WishList(
        val title: String? = null
    )

    data class Popup(
        val title: String? = null,
        val subscribeMessage: String? = null
    )

    data class Subscribe(
        val buttonText: String? = null,
        val inputFieldText: String? = null
    )
}
