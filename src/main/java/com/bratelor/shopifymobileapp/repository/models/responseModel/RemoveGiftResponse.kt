/*
 * Unwraps data.checkoutGiftCardRemove into a CheckoutPayload.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class RemoveGiftResponse(
    val data: Data? = null
) {
    data class Data(
        val checkoutGiftCardRemove: CheckoutPayload? = null
    )
}
