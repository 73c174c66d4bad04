/*
 * Cart totals and metadata. Every amount, weight and count is a nullable string, so callers must
 * parse them before doing arithmetic.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

/**
 * items and attributes are open maps from string keys to any value, so their entries have no fixed
 * schema here.
 */
data class CartDetails(
    var originalTotalPrice: String? = null,
    var totalPrice: String? = null,
    var totalDiscount: String? = null,
    var totalWeight: String? = null,
    var itemCount: String? = null,
    var items: Map<String, Any?>? = null,
    var requiresShipping: String? = null,
    var note: String? = null,
    var currency: String? = null,
    var itemsSubtotalPrice: String? = null,
    var attributes: Map<String, Any?>? = null
)
