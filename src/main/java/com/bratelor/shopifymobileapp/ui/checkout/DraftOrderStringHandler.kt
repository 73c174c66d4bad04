/*
 * Passes a nullable event id string to the activity's draft-order response handler.
 */
package com.bratelor.shopifymobileapp.ui.checkout

class DraftOrderStringHandler(private val activity: CheckoutActivity) : (String?) -> Unit {
    override fun invoke(eventId: String?) {
        activity.handleDraftOrderResponse(eventId)
    }
}
