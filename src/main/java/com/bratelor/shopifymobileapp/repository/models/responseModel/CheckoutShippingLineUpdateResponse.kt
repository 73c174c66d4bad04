/*
 * Shipping line update reply that exposes a CheckoutPayload under data.checkoutShippingLineUpdate.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class CheckoutShippingLineUpdateResponse(
    val data: Data? = null
) {
    data class Data(
        val checkoutShippingLineUpdate: CheckoutPayload? = null
    )
}
