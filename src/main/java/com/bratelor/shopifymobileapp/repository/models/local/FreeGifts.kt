/*
 * One gift candidate: its product and variant identity plus three flags for selection, cart
 * presence and isDummy. All three flags default to false.
 */
package com.bratelor.shopifymobileapp.repository.models.local

data class FreeGifts(
    var productId: String? = null,
    var variantId: String? = null,
    var handle: String? = null,
    var productTitle: String? = null,
    var variantTitle: String? = null,
    var originalSrc: String? = null,
    var isChecked: Boolean = false,
    var isInCart: Boolean = false,
    var isDummy: Boolean = false
)
