/*
 * Callback object that passes each DraftOrderStatusResponse straight to
 * CartFragment.handleOrderStatusResponse, usable wherever a function type is expected.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderStatusResponse

internal class OrderStatusResponseListener(
    private val receiver: CartFragment,
) : (DraftOrderStatusResponse) -> Unit {
    override fun invoke(p1: DraftOrderStatusResponse) = receiver.handleOrderStatusResponse(p1)
}
