/*
 * Order limit settings: minimums for the whole cart plus a list of per-product minimums.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AppOrderLimits(
    val cartLimits: CartLimits? = null,
    val productLimits: ArrayList<ProductLimit>? = null
) {
    /**
     * The cart minimums arrive as strings, so any numeric comparison needs them parsed first.
     */
    data class CartLimits(
        val minimumCartAmount: String? = null,
        val minimumCartQuantity: String? = null,
        val minimumCartWeight: String? = null
    )

    /**
     * products holds a single Product, not a list.
     */
    data class ProductLimit(
        val minimumProductQuantity: String? = null,
        val products: Product? = null
    )

    data class Product(
        val id: String? = null,
        val title: String? = null
    )
}
