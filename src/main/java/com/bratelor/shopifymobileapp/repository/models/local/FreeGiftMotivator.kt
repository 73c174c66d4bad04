/*
 * Describes a free-gift offer: the threshold and choice limits, one named product and variant, and
 * an optional list of FreeGifts.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import java.util.ArrayList

/**
 * The numbers default to zero and offerType to an empty string, not null, so these fields never
 * need null checks.
 */
data class FreeGiftMotivator(
    var offerType: String = "",
    var minimumAmount: Double = 0.0,
    var minimumChoice: Int = 0,
    var maximumChoice: Int = 0,
    var autoAdd: Boolean = false,
    var freeProductsAddToCart: String? = null,
    var productId: String? = null,
    var variantId: String? = null,
    var handle: String? = null,
    var productTitle: String? = null,
    var variantTitle: String? = null,
    var originalSrc: String? = null,
    var freeGifts: ArrayList<FreeGifts>? = null
)
