/*
 * Processes the response from a checkout shipping line update. It either stores the returned
 * checkout on the activity or retries the update. A null response hides the loader, and so do user
 * errors with no shippingRateHandle field. An error whose field contains shippingRateHandle calls
 * callCheckoutShippingAddressUpdate again and leaves the loader showing.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingLineUpdateResponse

internal class HandleCheckoutShippingAddressUpdateAction(
    private val responseLineItemUpdate: CheckoutShippingLineUpdateResponse?,
    private val activity: CheckoutActivity,
) {
    fun execute() {
        if (responseLineItemUpdate != null) {
            // The != false check sends a null data object, update object or error list down the
            // success path, the same as an empty list.
            if (responseLineItemUpdate
                    .data
                    ?.checkoutShippingLineUpdate
                    ?.userErrors
                    ?.isEmpty() != false
            ) {
                activity.mLoader.hide()
                // A missing checkout leaves the current id and URL unchanged.
                val checkout = responseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout
                if (checkout != null) {
                    activity.checkoutID = checkout.id
                    activity.checkoutURL = checkout.webUrl
                }
            } else {
                var callShippingApiAgain = false
                for (checkOutElement in
                    responseLineItemUpdate.data?.checkoutShippingLineUpdate?.userErrors!!) {
                    if (checkOutElement.field != null &&
                        (checkOutElement.field?.isNotEmpty() == true)
                    ) {
                        // One matching error is enough to trigger a retry. Errors with a null or
                        // empty field are ignored.
                        if (checkOutElement.field?.contains("shippingRateHandle")!!)
                            callShippingApiAgain = true
                    }
                }
                if (callShippingApiAgain) {
                    activity.callCheckoutShippingAddressUpdate()
                } else {
                    activity.mLoader.hide()
                }
            }
        } else {
            activity.mLoader.hide()
        }
    }
}
