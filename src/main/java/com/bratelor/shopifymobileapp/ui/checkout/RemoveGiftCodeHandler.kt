/*
 * Lets the checkout activity's remove-gift-code handler be used as a function value by passing
 * each nullable response to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse

class RemoveGiftCodeHandler(private val activity: CheckoutActivity) : (RemoveGiftResponse?) -> Unit {
    override fun invoke(response: RemoveGiftResponse?) {
        activity.handleRemoveGiftCodeResponse(response)
    }
}
