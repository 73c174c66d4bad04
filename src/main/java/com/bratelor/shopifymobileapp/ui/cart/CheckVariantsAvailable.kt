/*
 * Asks the admin service for a cart variant's live inventory and passes the parsed fields to
 * runInventoryCheck, which decides whether the quantity change goes through. The request runs
 * inside runCatching, so anything thrown, including the non-null assertions, lands in onFailure.
 * Both fold branches hide the loader on the UI thread. A non-200 reply or a failure shows a
 * Snackbar when there is text, and is reported through BaseApplication.sendErrorData under the
 * label "checkVariantsAvailableOrNot".
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * varientId goes through Utils.convertBase64toID before being sent, pos indexes cartProductList,
 * and tvNumber is the quantity written to the cart if the check passes.
 */
internal suspend fun ShoppingCartActivity.checkVariantsAvailable(
    varientId: String?,
    pos: Int,
    tvNumber: Int
) {
    val result = runCatching {
        // When adminService is null, no request is made and the result is a success holding null,
        // so only the loader is hidden.
        var inventoryResponse: Response<ResponseBody>? = null
        if (adminService != null) {
            inventoryResponse = adminService?.countInventoryQty(
                BaseApplication.credential?.shopifyToken!!,
                Utils.convertBase64toID(varientId)!!
            )
        }
        inventoryResponse
    }
    result.fold(
        onSuccess = { response ->
            runOnUiThread {
                hideLoaderOnly()
            }
            if (response != null) {
                if (response.code() == 200) {
                    try {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body text is read once, and "variant" is parsed from its string
                            // value. A missing or mistyped field throws into the catch below.
                            val jsonObject = JSONObject(responseBody.string())
                            val variantJsonObject = JSONObject(jsonObject.getString("variant"))
                            val inventoryQuantity = variantJsonObject.getInt("inventory_quantity")
                            val inventoryPolicy =
                                variantJsonObject.getString("inventory_policy")
                            val inventoryManagement =
                                variantJsonObject.getString("inventory_management")
                            // This runs on the coroutine's thread, not through runOnUiThread;
                            // runInventoryCheck posts its own messages to the main looper.
                            runInventoryCheck(
                                varientId!!,
                                pos,
                                inventoryManagement,
                                tvNumber,
                                inventoryPolicy,
                                inventoryQuantity
                            )
                        }
                    } catch (e: Exception) {
                        val message = e.localizedMessage
                        if (!message.isNullOrEmpty()) {
                            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                } else {
                    // errorText keeps the error body for reporting; when there is none, Gson's
                    // JSON of response.body() is sent instead.
                    var errorText: String? = null
                    if (response.errorBody() != null) {
                        val errorMessage = response.errorBody()!!.string()
                        errorText = errorMessage
                        if (errorMessage.isNotEmpty()) {
                            Snackbar.make(
                                binding.container,
                                errorMessage,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    BaseApplication.sendErrorData(
                        "checkVariantsAvailableOrNot",
                        varientId,
                        response.code().toString(),
                        errorText ?: Gson().toJson(response.body()),
                        preference
                    )
                }
            }
        },
        onFailure = { failure ->
            runOnUiThread {
                // A failure carries no HTTP status, so an empty code is reported, with the message
                // or, if that is null, the throwable's text.
                hideLoaderAndShowError(failure)
            }
            BaseApplication.sendErrorData(
                "checkVariantsAvailableOrNot",
                varientId,
                "",
                failure.message?:failure.toString(),
                preference
            )
        }
    )
}

/**
 * Hides the loader without a message; the success path calls it before the response is examined.
 */
internal fun ShoppingCartActivity.hideLoaderOnly() {
    mLoader.hide()
}

/** Hides the loader and shows the failure message. */
internal fun ShoppingCartActivity.hideLoaderAndShowError(t: Throwable) {
    mLoader.hide()
    val message = t.localizedMessage
    if (!message.isNullOrEmpty()) {
        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
    }
}
