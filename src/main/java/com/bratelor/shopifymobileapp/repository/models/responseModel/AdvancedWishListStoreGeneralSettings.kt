package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListStoreGeneralSettings(
    val frontendEnabled: Boolean? = null,
    val isGuestEnabled: Boolean? = null,
    val hasMultipleWishList: Boolean? = null,
    val deleteOnMoveToWishList: Boolean? = null,
    val canShareWishList: Boolean? = null,
    val canSubscribeWishList: Boolean? = null
)
