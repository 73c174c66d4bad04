/*
 * Wraps the CheckoutPayload found at data.checkoutDiscountCodeApplyV2. Either level may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AddCouponResponse(
    val data: Data? = null
) {
    data class Data(
        val checkoutDiscountCodeApplyV2: CheckoutPayload? = null
    )
}
