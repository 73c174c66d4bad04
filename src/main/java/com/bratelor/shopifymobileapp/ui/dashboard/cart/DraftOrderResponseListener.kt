/*
 * Callback object that passes each DraftOrderResponse straight to
 * CartFragment.handleDraftOrderResponse, usable wherever a function type is expected.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderResponse

internal class DraftOrderResponseListener(
    private val receiver: CartFragment,
) : (DraftOrderResponse) -> Unit {
    override fun invoke(p1: DraftOrderResponse) = receiver.handleDraftOrderResponse(p1)
}
