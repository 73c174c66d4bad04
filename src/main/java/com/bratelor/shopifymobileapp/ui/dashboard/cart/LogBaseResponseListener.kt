/*
 * Callback object that passes each LogBaseSlotsResponse straight to
 * CartFragment.handleLogBaseResponse, usable wherever a function type is expected.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlotsResponse

internal class LogBaseResponseListener(
    private val receiver: CartFragment,
) : (LogBaseSlotsResponse) -> Unit {
    override fun invoke(p1: LogBaseSlotsResponse) = receiver.handleLogBaseResponse(p1)
}
