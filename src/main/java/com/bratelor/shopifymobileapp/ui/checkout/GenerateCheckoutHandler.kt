/*
 * Lets the checkout activity's generate-checkout handler be used as a function value by passing
 * each nullable response to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse

class GenerateCheckoutHandler(private val activity: CheckoutActivity) : (CheckOutResponse?) -> Unit {
    override fun invoke(response: CheckOutResponse?) {
        activity.handleGenerateCheckoutResponse(response)
    }
}
