/*
 * Wraps the activity's order-status handler as a function object, so each nullable response,
 * including null, goes straight to it.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderStatusResponse

internal class DraftOrderStatusResponseCallback(
    private val activity: ShoppingCartActivity
) : (DraftOrderStatusResponse?) -> Unit {
    override fun invoke(response: DraftOrderStatusResponse?) {
        activity.handleOrderStatusResponse(response)
    }
}
