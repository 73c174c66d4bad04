/*
 * Adapts host.handleCheckoutGenerateResponse to a (CheckOutResponse?) -> Unit callback, forwarding
 * every response unchanged, null included.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse

internal class CheckoutGenerateResponseHandler(
    private val host: ShoppingCartActivity
) : (CheckOutResponse?) -> Unit {
    override fun invoke(checkOutResponse: CheckOutResponse?) {
        host.handleCheckoutGenerateResponse(checkOutResponse)
    }
}
