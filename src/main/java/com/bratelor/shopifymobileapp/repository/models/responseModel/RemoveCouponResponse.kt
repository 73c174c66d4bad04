/*
 * Unwraps data.checkoutDiscountCodeRemove into a CheckoutPayload.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class RemoveCouponResponse(
    val data: Data? = null
) {
    data class Data(
        val checkoutDiscountCodeRemove: CheckoutPayload? = null
    )
}
