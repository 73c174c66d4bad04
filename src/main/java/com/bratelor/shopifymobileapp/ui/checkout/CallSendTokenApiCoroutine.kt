/*
 * Sends the mobile user request body to the user API through a REST client built on the app's base
 * URL, then updates the checkout screen from the outcome. On success the loader is hidden and
 * checkout is completed. On failure only the loader is hidden, and the error is reported with the
 * JSON-serialized request body.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.MobileUserRequestBody
import com.bratelor.shopifymobileapp.repository.service.RestClient

internal class CallSendTokenApiCoroutine(
    private val activity: CheckoutActivity,
) {
    suspend fun execute() {
        val mobileUserBody: MobileUserRequestBody = activity.getMobileUserRequestBody()
        // runCatching routes any exception from building the client or making the call into
        // onFailure instead of out of execute.
        runCatching {
            val restClient =
                RestClient(
                    activity,
                    activity.resources.getString(R.string.BASE_URL),
                )
            return@runCatching restClient.apiService.callMobileUserApi(
                BaseApplication.appEmblem,
                mobileUserBody,
            )
        }.onSuccess {
            // runOnUiThread runs the UI updates on the main thread, whatever dispatcher execute is
            // running on.
            activity.runOnUiThread {
                activity.mLoader.hide()
                activity.completeCheckout()
            }
        }.onFailure {
            activity.runOnUiThread {
                activity.mLoader.hide()
            }
            val parameters = Gson().toJson(mobileUserBody)
            val errorResponse = it.message ?: it.toString()
            BaseApplication.sendErrorData(
                "callSendTokenApi",
                parameters,
                "",
                errorResponse,
                activity.preference,
            )
        }
    }
}
