/*
 * Callback object that passes each RechargeResponseModel straight to
 * CartFragment.handleRechargeResponse, usable wherever a function type is expected.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel

internal class RechargeResponseListener(
    private val receiver: CartFragment,
) : (RechargeResponseModel) -> Unit {
    override fun invoke(p1: RechargeResponseModel) = receiver.handleRechargeResponse(p1)
}
