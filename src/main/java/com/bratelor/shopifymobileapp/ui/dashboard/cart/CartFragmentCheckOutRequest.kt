/*
 * Extension functions on CartFragment that create a checkout through the REST service and handle
 * the result. The call runs in a coroutine, but every UI change goes through runOnUiThread. A
 * success either hands the checkout ID to updateUserEmail or opens CheckoutActivity. User errors
 * show a Snackbar, and thrown exceptions are reported through BaseApplication.sendErrorData. The
 * hide helpers below differ only in name, since each one just hides mLoader.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import okhttp3.RequestBody

internal suspend fun CartFragment.requestCheckOutUrl(
    service: RestInterface,
    requestBody: RequestBody,
    query: Storefront.MutationQuery
) {
    // runCatching also catches the exception thrown by the !! when the credential is null, so that
    // case ends up in the exceptionOrNull branch.
    val result = runCatching {
        service.createCheckout(
            storefrontAccessToken = BaseApplication.credential?.storefrontAccessToken!!,
            body = requestBody
        )
    }

    // A result is either a success or a failure, so exactly one of this block and the
    // exceptionOrNull block runs. A success with a null body only hides the loader.
    result.getOrNull()?.let { response ->
        activity?.runOnUiThread { hideLoader() }
        response.body()?.let { body ->
            val checkoutCreate = body.data?.checkoutCreate
            // The value is true only when a checkout ID was found and handed on. The two error
            // branches return early, so the check after this expression is skipped.
            val created = when {
                checkoutCreate != null && (checkoutCreate.userErrors.isNullOrEmpty()) -> {
                    checkoutCreate.checkout?.id?.let { checkoutID ->
                        if (preference.getAccessToken() != "") {
                            updateUserEmail(ID(checkoutID))
                        } else {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    CheckoutActivity::class.java
                                ).putExtra("checkoutID", checkoutID)
                                    .putExtra("cartNote", binding.etNotes.text.toString())
                                    .putExtra("logBase", logBaseDetailsMap)
                            )
                        }
                        true
                    } ?: false
                }
                // A null checkoutCreate makes the left side null, and null is not equal to false,
                // so that case falls through to the else branch.
                checkoutCreate?.userErrors?.isNullOrEmpty() == false -> {
                    activity?.runOnUiThread { showCheckoutError(body) }
                    return
                }
                else -> {
                    activity?.runOnUiThread { hideLoaderOnFailure() }
                    return
                }
            }
            // This is reached when checkoutCreate had no user errors but carried no checkout ID.
            if (!created) activity?.runOnUiThread { hideLoaderOnError() }
        }
    }

    // The failing query text goes into the error report, with an empty third argument, to help
    // trace the mutation that failed.
    result.exceptionOrNull()?.let { error ->
        activity?.runOnUiThread { hideLoaderOnReset() }
        BaseApplication.sendErrorData(
            "generateCheckOutURL() of CartFragment",
            query.toString(),
            "",
            error.message ?: error.toString(),
            preference
        )
    }
}

internal fun CartFragment.hideLoader() = mLoader.hide()

internal fun CartFragment.hideLoaderOnError() {
    mLoader.hide()
}

internal fun CartFragment.hideLoaderOnFailure() {
    mLoader.hide()
}

internal fun CartFragment.showCheckoutError(response: CheckOutResponse) {
    mLoader.hide()
    val mainLayout = binding.mainLayout
    // Only the first user error is shown, and an empty message shows nothing. The caller only
    // invokes this when the list is non-empty, so get(0) has an element.
    response.data?.checkoutCreate?.userErrors?.get(0)?.message?.takeIf { it.isNotEmpty() }?.let { message ->
        Snackbar.make(
            mainLayout, message, Snackbar.LENGTH_LONG
        ).show()
    }
}

internal fun CartFragment.hideLoaderOnReset() {
    mLoader.hide()
}
