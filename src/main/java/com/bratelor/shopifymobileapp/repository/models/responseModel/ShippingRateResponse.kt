/*
 * Unwraps data.node into a StorefrontCheckout that holds the shipping rates.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class ShippingRateResponse(
    val data: Data? = null
) {
    data class Data(
        val node: StorefrontCheckout? = null
    )
}
