/*
 * Lets the checkout activity's check-checkout handler be used as a function value by passing each
 * nullable response to it, including null.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse

class CheckCheckoutHandler(private val activity: CheckoutActivity) : (CheckCheckoutResponse?) -> Unit {
    override fun invoke(response: CheckCheckoutResponse?) {
        activity.handleCheckCheckoutResponse(response)
    }
}
