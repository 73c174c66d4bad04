/*
 * Lets the checkout activity's shipping-address update handler be used as a function value by
 * passing each nullable update response to it unchanged, null included.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse

class ShippingAddressUpdateHandler(private val activity: CheckoutActivity) : (CheckoutShippingAddressUpdateResponse?) -> Unit {
    override fun invoke(response: CheckoutShippingAddressUpdateResponse?) {
        activity.handleCheckoutShippingAddressUpdateResponse(response)
    }
}
