package com.bratelor.shopifymobileapp.ui.checkout

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GiftCodeCheckoutCoroutine(val service: RestInterface, private val requestBody: RequestBody, private val activity: CheckoutActivity) {

    /**
     * Creates a checkout, then asks the view model to apply the activity's gift code to it.
     * activity.giftCode must be set before this runs. Any exception from the create call,
     * including a missing access token, only hides the loader and ends the call.
     */
    suspend fun run() {
        val response = try {
            service.createCheckout(BaseApplication.credential?.storefrontAccessToken!!, body = this.requestBody)
        } catch (e: Exception) {
            activity.runOnUiThread { activity.mLoader.hide() }
            return
        }
        val checkoutResponse = response.body()
        val checkOutId = checkoutResponse?.data?.checkoutCreate?.checkout?.id
        if (checkOutId != null) {
            // The new id is stored on the activity before the query is built. The query reads the
            // id back from there.
            activity.checkoutID = checkOutId

            val giftQuery =
                GraphQLQuery.checkoutGiftCodeApply(activity.giftCode!!, activity.checkoutID!!).toString()

            val reqBody = giftQuery.toRequestBody(this.activity.mediaType)

            activity.mViewModel.applyGiftCode(service,  BaseApplication.credential?.storefrontAccessToken!!, reqBody)

        } else {
            // With no checkout id, the UI-thread runnable gets the whole response so that it can
            // react to it, for example with errors.
            activity.runOnUiThread(
                CheckoutDialogRunnable(activity, checkoutResponse, 1))
        }
    }
    companion object {
        @JvmStatic
        fun showUserErrorsOnUi(activity: CheckoutActivity, response: CheckOutResponse?) {
            activity.mLoader.hide()
            val errors = response?.data?.checkoutCreate?.userErrors
            if (errors != null) {
                if (errors.isNotEmpty() && !errors[0].message.isNullOrEmpty()) {
                    Snackbar.make(activity.binding.constraintLayout, errors[0].message!!, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
