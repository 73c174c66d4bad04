/*
 * Adapts host.handleRechargeCheckoutResponse to a (CheckoutModel?) -> Unit callback, handing over
 * each result unchanged, null included.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel

internal class RechargeCheckoutResponseHandler(
    private val host: ShoppingCartActivity
) : (CheckoutModel?) -> Unit {
    override fun invoke(checkoutModel: CheckoutModel?) {
        host.handleRechargeCheckoutResponse(checkoutModel)
    }
}
