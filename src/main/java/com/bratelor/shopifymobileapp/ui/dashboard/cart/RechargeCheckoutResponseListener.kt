/*
 * Callback object that passes each CheckoutModel straight to
 * CartFragment.handleRechargeCheckoutResponse, usable wherever a function type is expected.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel

internal class RechargeCheckoutResponseListener(
    private val receiver: CartFragment,
) : (CheckoutModel) -> Unit {
    override fun invoke(p1: CheckoutModel) = receiver.handleRechargeCheckoutResponse(p1)
}
