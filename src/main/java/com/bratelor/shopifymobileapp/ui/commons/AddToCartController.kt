/*
 * Adds a product variant to the local cart after checking its stock with the store's admin API,
 * then reports the addition to analytics and backend services. The entry point queries inventory
 * on an IO coroutine and passes the parsed stock figures to a decision step. That step either
 * refuses with a quantity message or queues a database write. The write runs on one shared
 * single-thread executor, where insert or update is followed by cross-sell, cart-perform,
 * abandoned-cart and analytics calls. The loader and messages shown on the passed view are the
 * only feedback, and network errors from the follow-up calls go to BaseApplication.sendErrorData.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * The view is used only as the anchor for Snackbar messages, and the preferences supply the user
 * token and id and are passed on to error reporting.
 */
class AddToCartController(
    private val context: Context,
    private val mLoader: ProgressUtil,
    private val v: View,
    private val database: CartContract,
    private
    val preference: SharedPreferences,
    private val crossSellPopup: CrossSellPopup?=null
) {

    /**
     * Read once when the controller is built, so the message texts come from the language loaded
     * at that moment.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    /**
     * Stays null when BaseApplication has no app domain; the inventory call then yields null and
     * the add silently stops after the loader is hidden.
     */
    private var adminService: RestInterface? = null

    private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private companion object {
        // Shared by every controller instance, so cart writes from separate screens run one at a
        // time, in the order they were queued.
        val cartWriteExecutor = Executors.newSingleThreadExecutor()
    }

    init {
        // The domain gets a trailing slash appended to form the Retrofit base URL.
        BaseApplication.appDomain?.domain?.let {
            val mService = RestClient(context, "$it/")
            adminService = mService.apiService
        }
    }

    /**
     * The callback is invoked from a background thread, and only on the paths that reach the stock
     * decision, so a caller that updates UI must switch to the main thread and must not wait for
     * it on errors.
     */
    fun checkIfProductIsAvailableOrNot(
        cartModel: CartModel, isProductAvailableForSale: Boolean, callback: ((Boolean) -> Unit)? = null
    ) {
        // With no connection nothing happens: no loader, no message and no callback.
        if (Utils.checkConnection(context)) {
            if (!mLoader.isShowing) {
                mLoader.show()
            }
            // The double-bang on the token and converted id throws inside runCatching, so a
            // missing value ends in onFailure and a Snackbar rather than a crash.
            CoroutineScope(Dispatchers.IO).launch {
                val result = runCatching {
                    return@runCatching adminService?.countInventoryQty(
                        BaseApplication.credential?.shopifyToken!!,
                        Utils.convertBase64toID(cartModel.proVariantId)!!
                    )
                }
                result.onSuccess {
                    context.runOnUiThread {
                        mLoader.hide()
                    }
                    // A null response only happens when adminService is null, and then no message
                    // is shown.
                    if (it != null) {
                        if (it.code() == 200) {
                            try {
                                if (it.body() != null) {
                                    val variantDetails = it.body()!!.string()
                                    // getString returns the nested variant object as text, so it
                                    // is parsed a second time to read its fields.
                                    val variant = JSONObject(variantDetails).getString("variant")
                                    val mText = JSONObject(variant)
                                    val inventory = mText.getInt("inventory_quantity")
                                    val mPolicy = mText.getString("inventory_policy")
                                    val mInventory = mText.getString("inventory_management")
                                    // Any missing JSON field throws before this call, landing in
                                    // the catch below, so the callback is skipped.
                                    checkInventoryExists(cartModel.proVariantId, mPolicy, inventory, mInventory, isProductAvailableForSale, cartModel) { insertStatus ->
                                        callback?.invoke(insertStatus)
                                    }
                                }
                            } catch (e: Exception) {
                                val message = e.localizedMessage
                                if (!message.isNullOrEmpty()) {
                                    Snackbar.make(v, message, Snackbar.LENGTH_LONG)
                                        .show()
                                }
                            }
                        } else {
                            // Non-200 responses show the raw error body and leave the callback
                            // uninvoked.
                            val errorDetails = it.errorBody()?.string()
                            if (!errorDetails.isNullOrEmpty()) {
                                Snackbar.make(v, errorDetails, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                result.onFailure {
                    context.runOnUiThread {
                        mLoader.hide()
                        val message = it.localizedMessage
                        if (!message.isNullOrEmpty()) {
                            Snackbar.make(v, message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the IO coroutine thread; any true result is reported before the queued database
     * write has finished.
     */
    private fun checkInventoryExists(
        proVariantId: String?,
        mPolicy: String?,
        inventory: Int,
        mInventory: String?,
        isProductAvailableForSale: Boolean,
        cartModel: CartModel,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Mutates the caller's model, so a zero or negative quantity is stored and tracked as 1.
        if (cartModel.productQuantity <= 0) {
            cartModel.productQuantity = 1
        }
        // Counts what is already in the cart for this exact variant, subscription flag and
        // property set, so differently customised lines are checked separately.
        val cartQty = database.countQty(proVariantId!!, cartModel.productIsSubscribed, cartModel.properties, cartModel.propertiesPrice)
        // Inventory is treated as tracked unless the management field is null or the text "null"
        // or "Null"; untracked items are added even when not available for sale.
        if (mInventory != null && mInventory != "null" && mInventory != "Null") {
            if (mPolicy == "deny") {
                // Stock must cover the cart plus the new amount: with inventory 5 and 3 in cart,
                // adding 2 passes (5 >= 5) but adding 3 fails (5 < 6).
                if (inventory >= (cartQty + cartModel.productQuantity)) {
                    // If stock suffices but the product is not for sale, neither the write nor the
                    // callback happens.
                    if (isProductAvailableForSale) {
                        // if product is available
                        insertOrUpdateCartDataInDb(cartModel)
                        callback?.invoke(true)
                    }
                } else {
                    val message = mLanguage?.productQuantityError
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(
                            v,
                            message,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    callback?.invoke(false)
                }
            } else if (isProductAvailableForSale) {
                insertOrUpdateCartDataInDb(cartModel)
                callback?.invoke(true)
            }
        } else {
            insertOrUpdateCartDataInDb(cartModel)
            callback?.invoke(true)
        }
    }

    /**
     * The existence checks and the write happen together on the executor, so two quick adds of the
     * same line cannot both take the insert branch.
     */
    private fun insertOrUpdateCartDataInDb(cartModel: CartModel) {
        cartWriteExecutor.execute {
            // A new row is made when the variant is absent or when no row has the same
            // subscription flag and properties; otherwise the matching row is updated.
            if (!database.isDataExists(cartModel.proVariantId)
                || !database.isDataExistsWithProperties(
                    cartModel.proVariantId,
                    cartModel.productIsSubscribed,
                    cartModel.properties,
                    cartModel.propertiesPrice
                )
            ) {
                //if custom cart options are changed
                insertProduct(cartModel)
            } else {
                updateProduct(cartModel)
            }
            // The insert or update runs on this same thread, so this message appears after the
            // write has finished.
            context.runOnUiThread {
                val message = mLanguage?.addCartSuccessMessage ?: ""
                if (message.isNotEmpty()) {
                    Snackbar.make(v, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Updating product details to database if product already exists
     */
    private fun updateProduct(cartModel: CartModel) {
        run {
            // The stored quantity plus the new one becomes the row's quantity: 2 stored plus 3
            // added gives 5.
            val availableQty = database.getVariantQuantity(
                cartModel.proVariantId,
                cartModel.productIsSubscribed,
                cartModel.properties,
                cartModel.propertiesPrice
            ) + cartModel.productQuantity
            database.updateCartItem(
                cartModel.proVariantId,
                availableQty,
                cartModel.productIsSubscribed,
                cartModel.properties,
                cartModel.propertiesPrice
            )
            // Tracking follows the write, so the analytics and API calls report a change already
            // in the database.
            trackCartEvents(cartModel)
        }
    }

    /**
     * Inserting product details to database if product not exists
     */
    private fun insertProduct(cartModel: CartModel) {
        run {
            database.insertData(
                cartModel
            )
            trackCartEvents(cartModel)
        }
    }

    /**
     * Runs on the cart write executor thread; the two API calls start their own IO coroutines and
     * do not hold up later writes.
     */
    private fun trackCartEvents(cartModel: CartModel) {
        crossSellPopup?.crossSell()
        callCartPerformApi(cartModel.productQuantity)
        callAbandonedCartAPI(cartModel)
        GoogleAnalyticsManager.logGoogleAnalyticsEvent(
            BaseApplication.mTracker,
            firebaseAnalytics,
            "AnalyticsEventAddToCart"
        )
        GoogleAnalyticsManager.logAnalyticsAddToCartEvent(
            firebaseAnalytics,
            cartModel
        )
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(cartModel: CartModel): AbandonedCartTagsRequestBody {
        // ANDROID_ID identifies the device to the abandoned-cart service, which is why the
        // hardware-id lint warning is suppressed.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val tags = AbandonedCartTags()
        tags.source = "example_mobile_app"
        // A user id is attached only when an access token is stored; a stored user id that cannot
        // be converted makes the double-bang throw.
        if (preference.getAccessToken() != "") {
            val userId = Utils.convertBase64toID(preference.getUserId())!!
            tags.userId = userId
        }
        tags.cartImage = cartModel.productImage
        tags.productName = cartModel.productTitle
        // Keeps the text after the last slash of the decoded product id, so "a/b/123" yields
        // "123".
        tags.productId = cartModel.productId?.decode()?.split("/")?.last()
        // Seconds since the epoch, not milliseconds.
        tags.timeStamp = System.currentTimeMillis() / 1000
        val requestBody = AbandonedCartTagsRequestBody()
        requestBody.deviceId = deviceId
        requestBody.tags = tags
        return requestBody
    }

    private fun callAbandonedCartAPI(cartModel: CartModel) {
        CoroutineScope(Dispatchers.IO).launch {
            // The body is built outside runCatching, so an exception while building it is not
            // passed to sendErrorData.
            val requestBody = getAbandonedCartBody(cartModel)
            val result = kotlin.runCatching {
                // A new client is made on each call, using the BASE_URL string resource rather
                // than the shop domain used for inventory.
                val mService = RestClient(context, context.resources.getString(R.string.BASE_URL))
                return@runCatching mService.apiService.callMobileUserTagsApi(BaseApplication.appEmblem, requestBody)
            }
            result.onSuccess { response ->
                if (!response.isSuccessful) {
                    val requestInfo = Gson().toJson(requestBody)
                    val status = response.raw().code.toString()
                    val mResponse = response.errorBody()?.string() ?: ""
                    // Reports the request as JSON with the HTTP status and error body; the
                    // request's outcome is not shown to the user.
                    BaseApplication.sendErrorData("callAbandonedCartAPI", requestInfo, status, mResponse, preference)
                }
            }
            result.onFailure {
                val requestInfo = Gson().toJson(requestBody)
                val mResponse = it.message ?: it.toString()
                // Transport failures have no HTTP status, so an empty status is sent with the
                // exception message.
                BaseApplication.sendErrorData("callAbandonedCartAPI", requestInfo, "", mResponse, preference)
            }
        }
    }

    private fun callCartPerformApi(qty: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val mService = RestClient(context, context.resources.getString(R.string.BASE_URL))
            // Only the added quantity goes into the body, not the cart's total for the line.
            val cartPerformRequestBody = Utils.getCartPerformRequestBody(context, qty)
            callCartPerformApi(mService.apiService, cartPerformRequestBody)
        }
    }

    /**
     * Takes the service as a parameter so the request itself is separate from how the client is
     * built.
     */
    private suspend fun callCartPerformApi(ri: RestInterface, cartPerformRequestBody: CartPerformRequestBody) {
        val result = kotlin.runCatching {
            return@runCatching ri.callCartPerformApi(cartPerformRequestBody)
        }
        result.onSuccess { response ->
            if (!response.isSuccessful) {
                val requestInfo = Gson().toJson(cartPerformRequestBody)

                val status = response.raw().code.toString()

                val mResponse = response.errorBody()?.string() ?: ""

                BaseApplication.sendErrorData("callCartPerformApi", requestInfo, status, mResponse, preference)
            }
        }
        // Mirrors the abandoned-cart handling: an empty status marks a failure with no HTTP
        // response.
        result.onFailure {
            val requestInfo = Gson().toJson(cartPerformRequestBody)
            val mResponse = it.message ?: it.toString()
            BaseApplication.sendErrorData("callCartPerformApi", requestInfo, "", mResponse, preference)
        }
    }
}
