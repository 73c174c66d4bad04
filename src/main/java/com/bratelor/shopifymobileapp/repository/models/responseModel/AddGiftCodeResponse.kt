/*
 * Wraps the CheckoutPayload found at data.checkoutGiftCardApply. Either level may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AddGiftCodeResponse(
    val data: Data? = null
) {
    data class Data(
        val checkoutGiftCardApply: CheckoutPayload? = null
    )
}
