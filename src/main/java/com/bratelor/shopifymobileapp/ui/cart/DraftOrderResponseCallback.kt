/*
 * Wraps the activity's draft-order handler as a function object and passes each nullable response
 * straight to it.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderResponse

internal class DraftOrderResponseCallback(
    private val activity: ShoppingCartActivity
) : (DraftOrderResponse?) -> Unit {
    override fun invoke(response: DraftOrderResponse?) {
        activity.handleDraftOrderResponse(response)
    }
}
