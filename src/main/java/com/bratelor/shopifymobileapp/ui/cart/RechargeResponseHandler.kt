/*
 * Wraps host.handleRechargeResponse as a (RechargeResponseModel?) -> Unit callback, so the
 * activity's handler can be passed where a function is expected; null is forwarded.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel

internal class RechargeResponseHandler(
    private val host: ShoppingCartActivity
) : (RechargeResponseModel?) -> Unit {
    override fun invoke(rechargeResponseModel: RechargeResponseModel?) {
        host.handleRechargeResponse(rechargeResponseModel)
    }
}
