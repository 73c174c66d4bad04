/*
 * Lets the checkout activity's remove-coupon handler be used as a function value by passing each
 * nullable response to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveCouponResponse

class RemoveCouponCodeHandler(private val activity: CheckoutActivity) : (RemoveCouponResponse?) -> Unit {
    override fun invoke(response: RemoveCouponResponse?) {
        activity.handleRemoveCouponCodeResponse(response)
    }
}
