/*
 * Lets the checkout activity's draft-order handler be used as a function value by passing each
 * nullable DraftOrderModel response to it.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel

class DraftOrderModelHandler(private val activity: CheckoutActivity) : (DraftOrderModel?) -> Unit {
    override fun invoke(response: DraftOrderModel?) {
        activity.handleDraftOrderResponse(response)
    }
}
