package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel2

/**
 * Forwards the default-address response, including null, to the activity's handler.
 */
class DefaultAddressHandler(private val activity: CheckoutActivity) : (AddressResponseModel2?) -> Unit {
    override fun invoke(response: AddressResponseModel2?) {
        activity.handleDefaultAddressResponse(response)
    }
}
