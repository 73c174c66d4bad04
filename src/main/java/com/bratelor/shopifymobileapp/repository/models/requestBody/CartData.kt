/*
 * A cart snapshot: store identity, money format, the CartDetails and CartDetailsCustomer objects,
 * and product fields held as strings.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

/**
 * cartCollections is an untyped map whose values may be null. Its shape is set by whoever fills
 * it, not by this type.
 */
data class CartData(
    var shopSlug: String? = null,
    var storeId: String? = null,
    var moneyFormat: String? = null,
    var cart: CartDetails? = null,
    var product: String? = null,
    var productCollections: String? = null,
    var productVariants: String? = null,
    var productId: String? = null,
    var customer: CartDetailsCustomer? = null,
    var productOption: String? = null,
    var volumeDiscount: String? = null,
    var cartCollections: Map<String, Any?>? = null
)
