package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.PxDatabase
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
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CartFragment : Fragment(R.layout.fragment_cart){

    lateinit var binding: FragmentCartBinding
    private val mLoader by injectLoader()
    private val mViewModel by viewModels<ShoppingCartViewModel>()
    private val preference by inject<SharedPreferences>()
    private val database by inject<PxDatabase>()
    lateinit var activity: DashboardActivity
    private var mAppButton: AppButton? = null

    lateinit var mLanguage: AppLanguage
    private var mOrderLimits: AppOrderLimits? = null
    private var deviceId: String = ""
    private var draftOrderId = ""
    private var userAccount: String = ""
    private var slotOptional: String = ""
    var isClickPlusOrMinus = false
    private var cart: ArrayList<AppSection> = ArrayList()
    lateinit var cartProductList: ArrayList<CartModel>
    private var cartAdapter: CartAdapter? = null
    private var cartData: AppSectionData? = null
    lateinit var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter
    lateinit var adminService: RestInterface
    private lateinit var rechargeService: RestInterface
    private var observerFirstTime: Boolean = false

    private var couponCodeTitle: String? = null
    private var isSubscribeProductAdded = false
    private var isAnyItemWithPO = false
    private var isAnyItemWithVD = false
    private var isAdditionalDetailsEnabled: Boolean = false
    private var isAdditionalDetailsRequired: Boolean = false
    private lateinit var checkoutModel : CheckoutRequest
    private lateinit var checkoutLineItemInputList : List<com.shopify.buy3.Storefront.CheckoutLineItemInput>
    private lateinit var giftDialog: GiftCartDialog
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var giftMotivator: ArrayList<FreeProductMotivator>
    lateinit var freeGiftMotivators: ArrayList<FreeGiftMotivator>

    // Cart totals
    private var totalPrice = 0.0
    /**
     * The cart totals start at zero. They stay zero until the cart is loaded, so an empty cart
     * reports 0.0 rather than null.
     */
    private var totalDiscount = 0.0
    private var finalPayablePrice = 0.0
    private var originalCartPrice = 0.0
    private var originalCartQuantity = 0
    private var originalCartWeight = 0.0

    // PO variables
    private var poDialog: Dialog? = null

    // LogBase Alert variables
    var dateDialog: DatePickerDialog? = null

    lateinit var logBaseDate: String
    lateinit var logBaseTime: String

    lateinit var pickupSlots: ArrayList<LogBaseSlots>
    lateinit var deliverySlots: ArrayList<LogBaseSlots>

    private lateinit var deliveryTypeOptions: ArrayList<LogBaseDeliveryOptionsMenu>
    private var isLogBaseDateEnabled = false
    private var isLogBaseTimeEnabled = false

    private var isSeparateSettingsEnabled = false

    private var isReturnFromWebCheckout: Boolean = false

    lateinit var logBaseSlots: ArrayList<LogBaseSlots>
    lateinit var logBaseDetailsMap: HashMap<String, Any?>



    /**
     * The call is skipped silently when there is no connection, and nothing is retried later.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun callAbandonedCartAPI(cartData: CartModel) {

        if (Utils.checkConnection(requireActivity()))
            // A new RestClient is created for each call. requireActivity() is evaluated inside the
            // IO coroutine, so it throws if the fragment has detached by then.
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).getApiService(),
                    BaseApplication.getAppEmblem(),
                    getAbandonedCartBody(cartData)
                )
            }
    }

    /**
     * Unlike the other abandoned-cart calls, this one runs without a connectivity check. An
     * offline attempt ends in onFailure and is reported.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun callAbandonedCartConversionAPI() {
        val gson = Gson()
        val bodyJson = abandonedCartConversionBody
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val restClient = RestClient(requireActivity(), resources.getString(R.string.BASE_URL)).getApiService()
                restClient.callAbandonedCartConversionApi(bodyJson)
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    // A non-2xx reply is reported with its HTTP status code and the serialized
                    // error body.
                    BaseApplication.sendErrorData(
                        "callAbandonedCartConversionAPI",
                        gson.toJson(bodyJson),
                        response.raw().code.toString(),
                        gson.toJson(response.errorBody()) ?: "",preference
                    )
                }
            }.onFailure {
                // A thrown exception carries no response, so the status code and message are sent
                // as empty strings.
                BaseApplication.sendErrorData(
                    "callAbandonedCartConversionAPI",
                    gson.toJson(bodyJson),
                    "",
                    "",preference
                )

            }
        }
    }


    /**
     * The call is fire-and-forget. The result never reaches the UI, and failures are only logged
     * through sendErrorData.
     */
    fun callCartPerformApi(totalItemCount: Int) {

        CoroutineScope(Dispatchers.IO).launch {

            // The body is built before runCatching, so the same object is reused in both error
            // reports. An exception thrown while building it is not caught here.
            val bodySend = Utils.getCartPerformRequestBody(requireActivity(), totalItemCount)
            runCatching {
                val restClient =
                    RestClient(requireActivity(), resources.getString(R.string.BASE_URL)).getApiService()
                restClient.callCartPerformApi(bodySend)
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    BaseApplication.sendErrorData(
                        "callCartPerformApi",
                        Gson().toJson(bodySend),
                        response.raw().code.toString(),
                        Gson().toJson(response.errorBody()) ?: "",preference
                    )
                }
            }.onFailure { e ->
                BaseApplication.sendErrorData(
                    "callCartPerformApi",
                    Gson().toJson(bodySend),
                    "",
                    e.message ?: e.toString(),preference
                )
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun callRemoveAbandonedCartProductAPI() {

        // The call is dropped when offline, just like callAbandonedCartAPI.
        if (Utils.checkConnection(requireActivity()))
            CoroutineScope(Dispatchers.IO).launch {

                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).getApiService(),
                    BaseApplication.getAppEmblem(),
                    removeAbandonedCartBody
                )
            }
    }

    /**
     * Holds one shared CartFragment, so every newInstance call returns the same object until
     * killInstance clears it.
     */
    companion object {
        /**
         * The static field keeps a Fragment, and through it its views, alive after detach, so the
         * lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: CartFragment? = null

        /**
         * After this, the next newInstance call builds a fresh fragment and no earlier state
         * carries over.
         */
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        /**
         * Lazily creates the single instance. The null check and assignment are not synchronized,
         * so this assumes calls come from the main thread.
         */
        fun newInstance(): CartFragment {
            if (instance == null) instance =
                CartFragment()
            return instance!!
        }
    }

}
