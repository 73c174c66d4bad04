/*
 * Lets the checkout activity's default-address handler be used as a function value by passing each
 * nullable address response to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel

class DefaultAddressHandler(private val activity: CheckoutActivity) : (AddressResponseModel?) -> Unit {
    override fun invoke(response: AddressResponseModel?) {
        activity.handleDefaultAddressResponse(response)
    }
}
