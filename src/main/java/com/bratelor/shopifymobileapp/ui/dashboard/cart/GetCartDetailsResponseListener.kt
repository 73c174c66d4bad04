/*
 * Callback object that passes each GetCartDetailsResponse straight to
 * CartFragment.handleGetCartDetailsResponse, usable wherever a function type is expected.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse

internal class GetCartDetailsResponseListener(
    private val receiver: CartFragment,
) : (GetCartDetailsResponse) -> Unit {
    override fun invoke(p1: GetCartDetailsResponse) = receiver.handleGetCartDetailsResponse(p1)
}
