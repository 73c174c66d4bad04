package com.bratelor.shopifymobileapp.ui.cart

import android.app.Dialog
import android.content.SharedPreferences
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.AppDatabase
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.cart.LogBaseDeliveryTypeAdapter
import com.shopify.buy3.Storefront
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

class ShoppingCartActivity : BaseActivity() {
    private val mViewModel: ShoppingCartViewModel by viewModels()
    lateinit var binding: ActivityShoppingCartBinding
    private val mLoader by loader()
    private lateinit var cartAdapter: CartAdapter
    private lateinit var cartData: AppSectionData
    private lateinit var mOrderLimits: AppOrderLimits
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var mLanguage: AppLanguage
    private lateinit var deviceId: String
    private lateinit var userAccount: String
    lateinit var adminService: RestInterface
    private lateinit var rechargeService: RestInterface
    private var finalPayablePrice = 0.0
    private var totalPrice = 0.0
    private var totalDiscount = 0.0
    var isClickPlusOrMinus = false
    lateinit var cartProductList: ArrayList<CartModel>

    private val database by lazy { AppDatabase.getInstance(this) }
    private var originalCartQuantity = 0
    private var originalCartWeight = 0.0
    private var originalCartPrice = 0.0
    private lateinit var mAppButton: AppButton
    private lateinit var draftOrderId: String
    private lateinit var couponCodeTitle: String
    private lateinit var checkoutModel: CheckoutRequest

    lateinit var logBaseSlots: ArrayList<LogBaseSlots>
    lateinit var pickupSlots: ArrayList<LogBaseSlots>
    lateinit var deliverySlots: ArrayList<LogBaseSlots>
    lateinit var dateDialog: DatePickerDialog

    lateinit var logBaseTime: String
    lateinit var logBaseDate: String

    private var isLogBaseDateEnabled: Boolean = false
    private var isLogBaseTimeEnabled: Boolean = false
    private var isAnyItemWithPO: Boolean = false
    private var isAnyItemWithVD: Boolean = false

    private var isAdditionalDetailsEnabled: Boolean = false
    private var isAdditionalDetailsRequired: Boolean = false

    private lateinit var poDialog: Dialog
    lateinit var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter
    private lateinit var deliveryTypeOptions: ArrayList<LogBaseDeliveryOptionsMenu>
    private var isSeparateSettingsEnabled: Boolean = false

    private var isReturnFromWebCheckout: Boolean = false
    private var isAbandonedCart: Boolean = false

    private lateinit var cart: ArrayList<AppSection>

    private var isSubscribeProductAdded = false

    private lateinit var giftMotivator: ArrayList<FreeProductMotivator>
    lateinit var freeGiftMotivators: ArrayList<FreeGiftMotivator>
    lateinit var giftDialog: GiftCartDialog
    private var observerFirstTime: Boolean = false

    private lateinit var slotOptional: String

    private lateinit var logBaseDetailsMap: HashMap<String, Any>
    private lateinit var checkoutLineItemInputList: List<Storefront.CheckoutLineItemInput>

    /**
     * Opened on first access, so the encrypted preferences are not read until an error report or
     * other caller needs them.
     */
    val preference: SharedPreferences by lazy {
        getEncryptedSharedPreferences(EmblemKeys.CONFIG_PREFERENCE)
    }

    companion object {
        var cartActivity: ShoppingCartActivity? = null
    }

    /**
     * Sends nothing when there is no connection; the request is dropped, not queued for retry.
     */
    fun callAbandonedCartAPI(abandonedCartItem: CartModel) {
        if (Utils.checkConnection(this)) {
            // Runs on a new standalone scope, not a lifecycle-bound one, so the request is not
            // cancelled when this activity finishes.
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService,
                    BaseApplication.getAppEmblem(),
                    getAbandonedCartBody(abandonedCartItem)
                )
            }
        }
    }

    /**
     * Reports to the error channel on both failure paths: a non-successful HTTP status is sent
     * with its code and body, while a thrown exception is swallowed by runCatching and sent with
     * empty code and message.
     */
    private fun callAbandonedCartConversionAPI() {

        // The body is built on the calling thread before the coroutine starts, so the same payload
        // is both sent and logged.
        val body = getAbandonedCartConversionBody()

        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                // This local shadows the adminService property, which this call neither reads nor
                // initialises.
                val adminService = RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService
                val requestBody = body
                adminService.callAbandonedCartConversionApi(requestBody)
            }.getOrNull()

            response?.let {
                if (!it.isSuccessful) {
                    BaseApplication.sendErrorData(
                        "callAbandonedCartConversionAPI", Gson().toJson(body),
                        it.code().toString(),
                        Gson().toJson(it.body()) ?: "",
                        preference
                    )
                }
            } ?: run {
                // Reached only when the request threw, so no status code or response body exists
                // to report.
                BaseApplication.sendErrorData(
                    "callAbandonedCartConversionAPI", Gson().toJson(body), "",
                    "",
                    preference
                )
            }
        }
    }

    /**
     * Each outcome is reported at most once: an exception is logged in onFailure and leaves
     * response null, which skips the status check below.
     */
    fun callCartPerformApi(qty: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // The body is built inside the IO coroutine, so the caller thread never waits on it.
            val body = Utils.getCartPerformRequestBody(this@ShoppingCartActivity, qty)

            val response = runCatching {
                val adminService = RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService
                adminService.callCartPerformApi(body)
            }.onFailure {
                // The exception message is used, falling back to its toString() when the message
                // is null.
                BaseApplication.sendErrorData(
                    "callCartPerformApi", Gson().toJson(body), "",
                    it.message ?: it.toString(),
                    preference
                )
            }.getOrNull()
            response?.let {
                if (!it.isSuccessful) {
                    BaseApplication.sendErrorData(
                        "callCartPerformApi", Gson().toJson(body), it.code().toString(),
                        Gson().toJson(it.body()) ?: "",
                        preference
                    )
                }
            }
        }
    }

    /**
     * Same connection guard and standalone IO scope as callAbandonedCartAPI; only the request body
     * differs.
     */
    fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService,
                    BaseApplication.getAppEmblem(),
                    getRemoveAbandonedCartBody()
                )
            }
        }
    }


}
