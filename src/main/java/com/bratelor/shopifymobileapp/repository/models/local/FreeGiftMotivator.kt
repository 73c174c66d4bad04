package com.bratelor.shopifymobileapp.repository.models.local

import java.util.ArrayList

data class FreeGiftMotivator(
    var offerType: String? = null,
    var minimumAmount: String? = null,
    var minimumChoice: Int? = null,
    var maximumChoice: Int? = null,
    var autoAdd: Boolean? = null,
    var freeProductsAddToCart: Boolean? = null,
    var productId: String? = null,
    var variantId: String? = null,
    var handle: String? = null,
    var productTitle: String? = null,
    var variantTitle: String? = null,
    var originalSrc: String? = null,
    var freeGifts: ArrayList<FreeGifts>? = null
)
