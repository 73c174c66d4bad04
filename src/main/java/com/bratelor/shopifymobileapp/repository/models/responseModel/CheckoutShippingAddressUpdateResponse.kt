/*
 * Address update reply that exposes a CheckoutPayload under data.checkoutShippingAddressUpdate.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class CheckoutShippingAddressUpdateResponse(
    val data: Data? = null
) {
    data class Data(
        val checkoutShippingAddressUpdate: CheckoutPayload? = null
    )
}
