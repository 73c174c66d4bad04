/*
 * Hides the loader first. Then, if the response includes a checkout, it copies the checkout's id
 * and web URL onto the activity. Otherwise the existing values stay.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingLineUpdateResponse

internal class InitClickListenersResponseAction(
    private val activity: CheckoutActivity,
    private val responseLineItemUpdate: CheckoutShippingLineUpdateResponse?,
) {
    fun execute() {
        activity.mLoader.hide()
        val checkout = responseLineItemUpdate?.data?.checkoutShippingLineUpdate?.checkout
        if (checkout != null) {
            activity.checkoutID = checkout.id
            activity.checkoutURL = checkout.webUrl
        }
    }
}
