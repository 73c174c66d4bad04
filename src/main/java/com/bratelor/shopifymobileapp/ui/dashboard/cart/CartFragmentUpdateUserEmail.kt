/*
 * Sends a checkout email-update mutation through the REST createCheckout call. When the update
 * comes back with no user errors, it opens CheckoutActivity with the returned checkout id, the
 * cart note and the log details. Both the success and failure paths hide the loader on the UI
 * thread. Failures are reported through sendErrorData with the query text. It must be called from
 * a coroutine.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.shopify.buy3.Storefront
import okhttp3.RequestBody

internal suspend fun CartFragment.updateUserEmailRequest(
    service: RestInterface,
    requestBody: RequestBody,
    query: Storefront.MutationQuery
) {
    // runCatching sends any exception to onFailure, including the one thrown by `!!` when no
    // credential is set.
    runCatching {
        service.createCheckout(
            storefrontAccessToken = BaseApplication.credential?.storefrontAccessToken!!,
            body = requestBody
        )
    }.onSuccess { response ->
        activity?.runOnUiThread { mLoader.hide() }
        // The body can be null, for example on a non-success HTTP response, and then only the
        // loader is hidden.
        val body = response.body()
        if (body?.data?.checkoutEmailUpdate != null) {
            val userErrors = body.data?.checkoutEmailUpdate?.userErrors
            if (userErrors != null && userErrors.isNotEmpty()) {
                // Show the first error only; no checkout is opened when errors exist
                val message = userErrors[0]?.message
                // If the first error's message is null or empty, nothing is shown.
                if (!message.isNullOrEmpty()) SnackbarHelper.showSnackbar(
                    binding.mainLayout,
                    message,
                    0,
                    "make(this, message, length)"
                )
            } else {
                // Without a checkout id, no activity is started and no message is shown.
                body.data?.checkoutEmailUpdate?.checkout?.id?.let {
                    startActivity(
                        Intent(
                            requireActivity(),
                            CheckoutActivity::class.java
                        ).apply {
                            putExtra("checkoutID", it)
                            // The note is read from the notes field when the response arrives, not
                            // when the request was sent.
                            putExtra("cartNote", binding.etNotes.text.toString())
                            putExtra("logBase", logBaseDetailsMap)
                        }
                    )
                }
            }
        }
    }.onFailure { throwable ->
        activity?.runOnUiThread { mLoader.hide() }
        // responseCode is left empty because no HTTP response exists on this path.
        BaseApplication.sendErrorData(
            functionName = "updateUserEmail() of CartFragment",
            request_parameters = query.toString(),
            responseCode = "",
            responce = throwable.message ?: throwable.toString(),
            preferences = preference
        )

    }
}
