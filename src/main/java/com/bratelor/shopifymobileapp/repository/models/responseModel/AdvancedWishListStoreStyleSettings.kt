/*
 * Wish-list styling with colors kept as raw strings and an optional integer border radius.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListStoreStyleSettings(
    val themeColor: String? = null,
    val buttonTextColor: String? = null,
    val buttonBorderRadius: Int? = null
)
