/*
 * Combines the general, language and style wish-list settings into one object, and any of the
 * three groups may be absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListStoreSettings(
    val general: AdvancedWishListStoreGeneralSettings? = null,
    val language: AdvancedWishListStoreLanguageSettings? = null,
    val style: AdvancedWishListStoreStyleSettings? = null
)
