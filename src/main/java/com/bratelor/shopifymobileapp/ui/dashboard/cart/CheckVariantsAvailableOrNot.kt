/*
 * Fetches a variant's inventory from the admin service and passes its quantity, policy and
 * management fields to checkInventoryExists. The request runs on an IO coroutine. A bad response
 * or a failure goes to a CartFragmentResultRunnable on the UI thread. The show helpers hide the
 * loader and show a snackbar when there is a message.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

fun CartFragment.checkVariantsAvailableOrNot(variantId: String?, pos: Int, tvNumber: Int) {
CoroutineScope(Dispatchers.IO).launch {
var inventoryQuantity: Int
var inventoryPolicy = ""

// a missing admin service yields a successful null response
val apiResult = runCatching {
    // Without an admin service, onSuccess gets null, so the loader is hidden and nothing else
    // happens.
    val service = adminService ?: return@runCatching null
    // If the credential, its token or the decoded ID is null, `!!` throws, and runCatching turns
    // that into a failure handled below.
    val shopifyToken = BaseApplication.credential?.shopifyToken!!
    val productID = Utils.convertBase64toID(variantId)!!
    service.countInventoryQty(shopifyToken, productID)
}

apiResult.onSuccess {
    activity?.runOnUiThread { mLoader.hide() }
    if (it != null) {
        // Any status other than 200 passes the whole response to the result runnable.
        if (it.code() == 200) {
            try {
                it.body()?.also { body ->
                    var responseVariants: JSONObject? = JSONObject(body.string())
                    // The variant value is read as a string and parsed again as its own object. A
                    // missing key or wrong type throws JSONException, which the catch below
                    // handles.
                    responseVariants = JSONObject(responseVariants!!.getString("variant"))
                    inventoryQuantity = responseVariants.getInt("inventory_quantity")
                    inventoryPolicy = responseVariants.getString("inventory_policy")
                    val available = responseVariants.getString("inventory_management")
                    // The policy is passed as the available argument, and inventory_management as
                    // the inventoryManagement argument.
                    checkInventoryExists(
                        variantId!!,
                        inventoryPolicy,
                        inventoryQuantity,
                        available,
                        pos,
                        tvNumber
                    )
                }
            } catch (e: Exception) {
                activity?.runOnUiThread(CartFragmentResultRunnable(this@checkVariantsAvailableOrNot, e))
            }
        } else {
            activity?.runOnUiThread(CartFragmentResultRunnable(this@checkVariantsAvailableOrNot, it))
        }
    }
}

// Network errors and `!!` failures from the request block end up here.
apiResult.exceptionOrNull()?.also { e ->
    activity?.runOnUiThread(CartFragmentResultRunnable(this@checkVariantsAvailableOrNot, e))
}
}
}

/**
 * When the exception has no localized message, only the loader is hidden.
 */
internal fun CartFragment.showExceptionMessage(e: Exception) {
                    mLoader.hide()
                    val mainLayout = binding.mainLayout
                    val message = e.localizedMessage
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
}

internal fun CartFragment.showVariantResponse(it: Response<ResponseBody>) {
                mLoader.hide()
                val mainLayout = binding.mainLayout
                // The OkHttp error body can be read only once, so this string() call uses it up.
                val message = it.errorBody()?.string()
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
}

/**
 * This is the same as showExceptionMessage, but it takes any Throwable, such as the failures from
 * runCatching.
 */
internal fun CartFragment.showThrowableMessage(e: Throwable) {
        mLoader.hide()
        val mainLayout = binding.mainLayout
        val message = e.localizedMessage
        if (!message.isNullOrEmpty()) {
            Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
}
