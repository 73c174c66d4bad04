package com.bratelor.shopifymobileapp.repository.models.local

data class FreeGifts(
    var productId: String? = null,
    var variantId: String? = null,
    var handle: String? = null,
    var productTitle: String? = null,
    var variantTitle: String? = null,
    var originalSrc: String? = null,
    var checked: Boolean = false,
    var inCart: Boolean = false,
    var dummy: Boolean = false
) {
    val isChecked: Boolean
        get() = checked

    val isDummy: Boolean
        get() = dummy
}
