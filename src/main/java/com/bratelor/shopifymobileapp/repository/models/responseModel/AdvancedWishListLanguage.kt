/*
 * Display strings for list screens, one per label. login and logIn are separate fields, so JSON
 * keys that differ only in case fill different properties.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListLanguage(
    val login: String? = null,
    val deleteWishList: String? = null,
    val logIn: String? = null,
    val deleteYes: String? = null,
    val deleteNo: String? = null,
    val moveToCart: String? = null,
    val outOfStock: String? = null,
    val newWishListText: String? = null,
    val share: String? = null,
    val subscribe: String? = null,
    val subscribed: String? = null
)
