package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppOrderLimits(
    val cartLimits: CartLimits? = null,
    val productLimits: ProductLimits? = null
) {
    data class CartLimits(
        val minimumCartAmount: String? = null,
        val minimumCartQuantity: String? = null,
        val minimumCartWeight: String? = null
    )

    data class ProductLimits(
        val minimumProductQuantity: String? = null,
        val maximumProductQuantity: String? = null
    )
}
