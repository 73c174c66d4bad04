/*
 * Creates a checkout and saves its id on the activity, then applies the coupon code read from the
 * field. If no id comes back, it hides the loader on the UI thread and reports the first user
 * error.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import okhttp3.RequestBody

suspend fun requestCheckoutAndApplyCoupon(activity: CheckoutActivity, requestBody: RequestBody, etCode: EditText) {
    val data = activity.service.createCheckout(
        BaseApplication.credential?.storefrontAccessToken!!,
        body = requestBody
    )
    data.body()?.data?.checkoutCreate?.checkout?.id?.let { id ->
        activity.checkoutID = id
        activity.callApplyCouponCodeAPI(etCode.text.toString())
    } ?: activity.runOnUiThread { showUserErrors(activity, data.body()) }
}

fun showUserErrors(activity: CheckoutActivity, response: CheckOutResponse?) {
    activity.mLoader.hide()
    val userErrors = response?.data?.checkoutCreate?.userErrors
    // Only the first user error is shown, and only if its message is non-empty; otherwise the
    // loader is just hidden.
    userErrors?.takeIf { it.isNotEmpty() }?.let {
        val message = it[0].message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(activity.binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
