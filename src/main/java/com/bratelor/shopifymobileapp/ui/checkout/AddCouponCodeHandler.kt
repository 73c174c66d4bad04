/*
 * Lets the checkout activity's add-coupon handler be used as a function value by passing each
 * nullable response to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddCouponResponse

class AddCouponCodeHandler(private val activity: CheckoutActivity) : (AddCouponResponse?) -> Unit {
    override fun invoke(response: AddCouponResponse?) {
        activity.handleAddCouponCodeResponse(response)
    }
}
