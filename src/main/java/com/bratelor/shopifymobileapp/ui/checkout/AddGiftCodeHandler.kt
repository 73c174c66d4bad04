/*
 * Lets the checkout activity's add-gift-code handler be used as a function value by passing each
 * nullable response to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse

class AddGiftCodeHandler(private val activity: CheckoutActivity) : (AddGiftCodeResponse?) -> Unit {
    override fun invoke(response: AddGiftCodeResponse?) {
        activity.handleAddGiftCodeResponse(response)
    }
}
