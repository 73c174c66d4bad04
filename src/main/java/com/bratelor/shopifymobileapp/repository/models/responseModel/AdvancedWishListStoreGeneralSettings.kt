/*
 * Holds wish-list store switches. isGuestEnabled and hasMultipleWishList default to false when not
 * given, while the other four flags stay null, so null must be handled apart from false.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListStoreGeneralSettings(
    val frontendEnabled: Boolean? = null,
    val isGuestEnabled: Boolean = false,
    val hasMultipleWishList: Boolean = false,
    val deleteOnMoveToWishList: Boolean? = null,
    val canShareWishList: Boolean? = null,
    val canSubscribeWishList: Boolean? = null
)
