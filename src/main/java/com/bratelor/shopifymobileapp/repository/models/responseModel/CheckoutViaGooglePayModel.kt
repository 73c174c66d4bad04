/*
 * Reply that wraps a CheckoutPayload under data.checkoutCompleteWithTokenizedPayment.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class CheckoutViaGooglePayModel(
    val data: Data? = null
) {
    data class Data(
        val checkoutCompleteWithTokenizedPayment: CheckoutPayload? = null
    )
}
