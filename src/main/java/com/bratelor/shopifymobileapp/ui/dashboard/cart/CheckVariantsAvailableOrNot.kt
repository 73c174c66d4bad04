package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

fun CartFragment.checkVariantsAvailableOrNot(variantId: String?, pos: Int, tvNumber: Int) {
CoroutineScope(Dispatchers.IO).launch {
var inventoryQuantity: Int
var inventoryPolicy = ""

// a missing admin service yields a successful null response
val apiResult = runCatching {
    val service = adminService ?: return@runCatching null
    // A null credential or an undecodable id throws here and is reported through exceptionOrNull
    // below.
    val shopifyToken = BaseApplication.credential?.shopifyToken!!
    val productID = Utils.convertBase64toID(variantId)!!
    service.countInventoryQty(shopifyToken, productID)
}

apiResult.onSuccess {
    // The loader is hidden on any completed call, including a null result when there is no admin
    // service.
    activity?.runOnUiThread { mLoader.hide() }
    if (it != null) {
        if (it.code() == 200) {
            try {
                it.body()?.also { body ->
                    var responseVariants: JSONObject? = JSONObject(body.string())
                    responseVariants = JSONObject(responseVariants!!.getString("variant"))
                    inventoryQuantity = responseVariants.getInt("inventory_quantity")
                    inventoryPolicy = responseVariants.getString("inventory_policy")
                    val available = responseVariants.getString("inventory_management")
                    // inventory_policy goes in as `available` and inventory_management goes in as
                    // inventoryManagement.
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
                // JSON parse failures, such as a missing "variant" key, surface as a Snackbar.
                activity?.runOnUiThread {
                    mLoader.hide()
                    val mainLayout = binding.mainLayout
                    val message = e.localizedMessage
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        } else {
            activity?.runOnUiThread {
                mLoader.hide()
                val mainLayout = binding.mainLayout
                val message = it.errorBody()?.string()
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}

// Only exceptions from the runCatching block arrive here, not those from the onSuccess handler.
apiResult.exceptionOrNull()?.also { e ->
    activity?.runOnUiThread {
        mLoader.hide()
        val mainLayout = binding.mainLayout
        val message = e.localizedMessage
        if (!message.isNullOrEmpty()) {
            Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
}
}
