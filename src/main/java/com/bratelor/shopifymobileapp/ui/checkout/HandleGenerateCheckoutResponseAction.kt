/*
 * Hides the loader, then stores the checkout id and web URL on the activity if the response
 * contains a checkout. A null response or checkout keeps the previous values.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingLineUpdateResponse

internal class HandleGenerateCheckoutResponseAction(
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
