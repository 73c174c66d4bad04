/*
 * Shows the locally stored cart, keeps its totals, free-gift rules, discounts and delivery-slot
 * choices up to date, and sends the user down one of several checkout paths. onCreate wires the
 * views and view-model observers, then getCartData observes the cart table. Each emission runs
 * onListObserved, then updateCartVisibility, then setUpCartData, whose setUpTotalPrice recomputes
 * totals and free gifts, then prepareCheckoutBody, getCartDetails and getLogBaseSlots. The handle*
 * methods take the typed network responses and update shared state such as totalDiscount,
 * finalPayablePrice and the log base fields, which onCheckoutClick later reads. Cart writes go
 * through one single-thread executor shared by all instances, while network calls run on
 * coroutines or through the view model.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getTags
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setString
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsCustomer
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.LineItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleData
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMain
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlotsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.cart.LogBaseDeliveryTypeAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.cart.PropertiesAdapter
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Activity responsible for displaying the shopping cart details and handling checkout functionality.
 *
 * 1. Manages the cart UI:
 *    - Calculates totals and applicable discounts, and shows formatted prices.
 *
 * 2. Handles API responses:
 *    - Cart details with discounts, log base slots and draft order status.
 *
 * 3. Provides log base operations:
 *    - Process and categorizes slots into pickup and delivery types.
 *    - Configure the radio bar for slots for both the delivery and pickup options
 */
class ShoppingCartActivity : BaseActivity() {

    /**
     * The loader is built for this activity through Koin parameters. Each path that starts a
     * network call shows it, and the handle* methods and the error observer hide it again.
     */
    val mLoader by inject<ProgressUtil> { parametersOf(this) }
    /**
     * Koin supplies this view model. Its LiveData outputs are registered in listenToViewModel, and
     * the handle* methods below process the responses.
     */
    private val mViewModel: ShoppingCartViewModel by viewModel()
    /**
     * Source of the access token, user id, email and customer tags read by every request builder
     * and login check.
     */
    val preference: SharedPreferences by inject()
    /**Data base for shopping cart*/
    val database by inject<CartContract>()

    /**
     * Assigned first in onCreate. Every init method and handler touches views through it, so none
     * may run before setContentView.
     */
    lateinit var binding: ActivityShoppingCartBinding

    /**
     * These three are read from BaseApplication once, when the activity is constructed. Later
     * changes to the application-wide values do not reach an activity that already exists.
     */
    private var mAppButton = BaseApplication.appButton
    var mLanguage = BaseApplication.language
    private var mOrderLimits = BaseApplication.orderLimits

    /**
     * Set from the log base setup response. It decides whether the additional-details text is
     * validated and sent.
     */
    private var isAdditionalDetailsEnabled = false
    /**
     * Becomes true only when handleLogBaseResponse groups slots under separate settings. It gates
     * the due-date and due-time attributes.
     */
    private var isLogBaseDateEnabled = false
    /**
     * Becomes true when launchTimeSlotsDialog opens a non-empty list. With the date flag, it gates
     * the due-date and due-time attributes.
     */
    private var isLogBaseTimeEnabled = false

    /**
     * ANDROID_ID read in initComponent. It is sent as the device_id checkout attribute.
     */
    private var deviceId = ""
    /**
     * Stays empty until a draft-order response gives an id. onResume treats an empty value as no
     * draft order and checks the recharge checkout instead of the order status.
     */
    private var draftOrderId = ""
    /**
     * initComputent normalizes this to "optional", "required" or "disabled". Only "required"
     * forces a login before a checkout URL or a draft order is created. "disabled" behaves like
     * "optional" in checkoutURL.
     */
    private var userAccount = "disabled"
    /**
     * Comes from the log base setup and is compared against "yes" and "no". Together with
     * isSeparateSettingsEnabled, it chooses which delivery options are offered.
     */
    private var slotOptional = ""
    /**
     * The selected slot date and time. onCheckoutClick copies them into logBaseDetailsMap, and
     * generateCheckOutURL sends them as order attributes.
     */
    var logBaseDate = ""
    var logBaseTime = ""
    /**
     * Filled from the slot response only when separate settings are on. Otherwise they keep their
     * earlier contents, which start out empty.
     */
    var pickupSlots = arrayListOf<LogBaseSlots>()
    var deliverySlots = arrayListOf<LogBaseSlots>()
    /**
     * Stays null until setUpLogBaseRadioBar has at least one option. While it is null, radio
     * clicks use the setup without a delivery type, and checkout records the fulfillment as
     * "Pickup / Delivery".
     */
    var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter? = null
    /**
     * Positions match the adapter's selectedMenuPosition. The list is cleared and rebuilt on every
     * slot response, before the adapter is recreated.
     */
    private var deliveryTypeOptions = arrayListOf<LogBaseDeliveryOptionsMenu>()
    /**
     * onCheckoutClick fills this with the slot and fulfillment values. createDraftOrderRequestBody
     * reads it back, and it is passed to CheckoutActivity as the "logBase" extra.
     */
    private var logBaseDetailsMap = hashMapOf<String, Any?>()
    /**
     * The section list whose first entry's data becomes cartData in initViews.
     */
    private var cart = BaseApplication.cart
    /**
     * The in-memory copy of the cart rows. onListObserved replaces its contents on every database
     * emission, and insertProduct appends to it before the database write runs.
     */
    var cartProductList = arrayListOf<CartModel>()
    /**
     * Cleared and refilled on each generateCheckOutURL call, so repeated checkout taps do not
     * stack line items.
     */
    private var checkoutLineItemInputList = mutableListOf<Storefront.CheckoutLineItemInput>()
    /**
     * The raw gift rules from the application. createFreeGiftArray turns them into
     * freeGiftMotivators, which is rebuilt from the current cart on each call.
     */
    private var giftMotivator = BaseApplication.giftMotivator
    var freeGiftMotivators = arrayListOf<FreeGiftMotivator>()
    /**
     * Makes addToCartFreeGift run only on the first setUpTotalPrice. Later recalculations only
     * rebuild the rules and top up cart-total gifts.
     */
    private var observerFirstTime = true
    /**
     * Assigned in setUpCartData, which runs only for a non-empty cart. onDecreaseQuantity relies
     * on it being set by then.
     */
    private lateinit var cartAdapter: CartAdapter
    /**
     * Assigned in initViews, before getCartData starts. updateCartVisibility and isTermsAccepted
     * read it.
     */
    private lateinit var cartData: AppSectionData
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Built only when the application domain is known, so it can stay null.
     */
    var adminService: RestInterface? = null
    private lateinit var rechargeService: RestInterface
    /**
     * Starts as the undiscounted cart total from setUpTotalPrice. It is lowered only when a
     * cart-details response reports a discount above zero. The sale body, the conversion body and
     * purchase analytics send it.
     */
    private var finalPayablePrice = 0.0
    /**
     * The cart sum passed through BaseApplication.getPrice. createFreeGiftArray compares each
     * cart-total rule's minimumAmount against it.
     */
    private var totalPrice = 0.0
    /**
     * Rebuilt from zero on each cart-details response. A value above zero sends checkout to the
     * draft-order path when volume discount is enabled.
     */
    private var totalDiscount = 0.0
    var isClickPlusOrMinus = false
    /**
     * Pre-discount totals from setUpTotalPrice. Order-limit checks in onCheckoutClick use them,
     * and originalCartPrice also feeds the draft-order body.
     */
    private var originalCartQuantity = 0
    private var originalCartWeight = 0.0
    private var originalCartPrice = 0.0
    /**
     * The discount_code title from the map form of the general settings. initViews uses it as the
     * discount field hint.
     */
    private var couponCodeTitle: String? = null
    /**
     * prepareCheckoutBody rebuilds this on every non-empty cart emission. The subscription
     * checkout path dereferences it with !!.
     */
    private var checkoutModel: CheckoutRequest? = null
    /** List of slots from the API response */
    var logBaseSlots: ArrayList<LogBaseSlots>? = null
    var dateDialog: DatePickerDialog? = null
    /**
     * Set in onListObserved when any line carries a non-empty properties JSON.
     */
    private var isAnyItemWithPO: Boolean = false
    /**
     * Set from each cart-details response when the server returns discounted items.
     */
    private var isAnyItemWithVD: Boolean = false
    private var isAdditionalDetailsRequired: Boolean = false
    /**
     * A new dialog is created on each showProductOptionDialog. cancelProductOptionDialog closes
     * the current one.
     */
    private var poDialog: Dialog? = null
    private var isSeparateSettingsEnabled: Boolean = false

    /**
     * Set just before the user is sent to a web or recharge checkout. onResume reads it to check
     * the outcome and clears it in the branch that handles it.
     */
    private var isReturnFromWebCheckout: Boolean = false
    /**
     * Read from the "abandonedCart" intent extra. It is forwarded to CheckoutActivity and triggers
     * the conversion call when an order completes.
     */
    private var isAbandonedCart: Boolean = false
    /**
     * True when any cart line is a subscription. It chooses the recharge checkout only when
     * neither product options nor volume discount are enabled.
     */
    private var isSubscribeProductAdded = false
    /**
     * Created on the first gift click and then reused. Later clicks only give it fresh data.
     */
    var giftDialog: GiftCartDialog? = null

    companion object {
        /**
         * Static handle to the live cart screen. onCreate sets it, and onDestroy clears it only if
         * it still points at that instance.
         */
        var cartActivity: ShoppingCartActivity? = null

        /**
         * One worker thread shared by all instances, so cart inserts and updates run one at a time
         * in the order they were submitted.
         */
        private val dbExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        /**
         * Static bridge to the instance method, taking the activity as an explicit argument.
         */
        @JvmStatic
        fun onListObserved(activity: ShoppingCartActivity, list: List<CartModel>) = activity.onListObserved(list)

        /**
         * Runs the slot-bar setup that matches the selected delivery option on a
         * Default-dispatcher coroutine. When no delivery-type adapter exists yet, it runs the
         * setup without a delivery type and returns.
         */
        @JvmStatic
        fun handleLogBaseRadioBarClick(
            activity: ShoppingCartActivity,
            view: View
        ) {
            val adapter = activity.deliveryTypeAdapter
            if (adapter == null) {
                CoroutineScope(Dispatchers.Default).launch {
                    radioBarSetupWithoutDeliveryType(activity)
                }
                return
            }
            // Indexes deliveryTypeOptions with the adapter's position. This relies on the option
            // list not having been rebuilt since the adapter was created.
            val deliveryOption = activity.deliveryTypeOptions[adapter.selectedMenuPosition]
            when {
                deliveryOption == LogBaseDeliveryOptionsMenu.LocalDelivery -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        radioBarSetupLocalDelivery(activity)
                    }

                }
                deliveryOption == LogBaseDeliveryOptionsMenu.StorePickup -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        radioBarSetupStorePickup(activity)
                    }
                }
                deliveryOption == LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        radioBarSetupPickupOrLocalDelivery(activity)
                    }
                }
                else -> {
                    // StandardShipping lands here, and no slot setup runs for it.
                    print("Default")
                }
            }
        }

        /**
         * Opens the dashboard with "from" set to "cartActivity", then closes this screen and the
         * activities below it in the task.
         */
        @JvmStatic
        fun onPlaceHolderButtonClick(activity: ShoppingCartActivity, view: View) {
            activity.startActivity(
                Intent(activity, DashboardActivity::class.java).putExtra(
                    "from", "cartActivity"
                )
            )
            activity.finishAffinity()
        }

    // Stores the state of the terms check box
    private fun onTermsCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // initViews sets the checkbox from BaseApplication.isTermsSelected before attaching this
        // listener. Seeding the box therefore does not call this.
        BaseApplication.initTerms(isChecked)
    }
    }

    /**
     * Runs only with a connection; offline, the item is not reported at all. The tags body for one
     * cart item goes out on an IO coroutine through a new client each time.
     */
    fun callAbandonedCartAPI(abandonedCartItem: CartModel) {
        if (Utils.checkConnection(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService,
                    BaseApplication.appEmblem,
                    getAbandonedCartBody(abandonedCartItem)
                )
            }
        }
    }

    /**
     * The body is built on the calling thread before the coroutine starts, so it carries
     * finalPayablePrice as it is at call time. A non-success response is reported with its code
     * and error body. An exception is reported with an empty code and an empty message, because
     * runCatching turns it into null.
     */
    private fun callAbandonedCartConversionAPI() {

        val body = getAbandonedCartConversionBody()

        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                val adminService = RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService
                val requestBody = body
                adminService.callAbandonedCartConversionApi(requestBody)
            }.getOrNull()

            response?.let {
                if (!it.isSuccessful) {
                    BaseApplication.sendErrorData(
                        "callAbandonedCartConversionAPI", Gson().toJson(body),
                        it.code().toString(),
                        it.errorBody()?.string() ?: "",
                        preference
                    )
                }
            } ?: run {
                BaseApplication.sendErrorData(
                    "callAbandonedCartConversionAPI", Gson().toJson(body), "",
                    "",
                    preference
                )
            }
        }
    }

    /**
     * Called from the cart executor after a quantity decrease. Exceptions are reported with their
     * message and non-success responses with their code, while successful responses are ignored.
     */
    fun callCartPerformApi(qty: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = Utils.getCartPerformRequestBody(this@ShoppingCartActivity, qty)

            val response = runCatching {
                val adminService = RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService
                adminService.callCartPerformApi(body)
            }.onFailure {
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
                        it.errorBody()?.string() ?: "",
                        preference
                    )
                }
            }
        }
    }

    /**
     * Sends to the same tags endpoint as callAbandonedCartAPI, but with the emptied body from
     * getRemoveAbandonedCartBody.
     */
    fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService,
                    BaseApplication.appEmblem,
                    getRemoveAbandonedCartBody()
                )
            }
        }
    }

    /**
     * The body is built before the coroutine starts, so it reflects cartProductList and
     * finalPayablePrice at call time. Both outcomes are reported to sendErrorData, a failed HTTP
     * code with its code and error body, an exception with empty fields.
     */
    private fun callSaleProductApi() {
        val saleRequestBody = getSaleRequestBody()
        CoroutineScope(Dispatchers.Default).launch {
            val response = runCatching {
                RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService.callSaleProductApi(
                    saleRequestBody
                )
            }
            response.onSuccess {
                if (!it.isSuccessful) {
                    BaseApplication.sendErrorData(
                        "callSaleProductApi",
                        Gson().toJson(saleRequestBody),
                        it.code().toString(),
                        it.errorBody()?.string() ?: "",
                        preference
                    )
                }
            }
            response.onFailure {
                BaseApplication.sendErrorData(
                    "callSaleProductApi",
                    Gson().toJson(saleRequestBody),
                    "",
                    "",
                    preference
                )
            }
        }
    }

    /**
     * Shows the loader and runs checkVariantsAvailable on a Default coroutine. Without a
     * connection nothing happens, so the quantity stays as it was.
     */
    private fun checkVariantsAvailableOrNot(productId: String, proVariantId: Int, proQty: Int) {
        if (Utils.checkConnection(this)) {
            mLoader.show()
            CoroutineScope(Dispatchers.Default).launch {
                checkVariantsAvailable(productId,proVariantId,proQty)
            }
        }
    }

    /**
     * Builds and sends the checkout-creation GraphQL request, and does nothing unless a storefront
     * access token exists. Free gifts stored as JSON inside a parent line become separate line
     * items, and log base choices become order attributes. The result comes back through the view
     * model's checkoutGenerateResponse.
     */
    private fun generateCheckOutURL() {
        if (BaseApplication.credential?.storefrontAccessToken == null) {
            return
        }
        if (Utils.checkConnection(this)) {
            val updatedCartProductList = arrayListOf<CartModel>()
            for (item in cartProductList) {
                // Each gift from a parent's freeGift JSON is added before its parent. A line with
                // two stored gifts therefore yields three entries, with the gifts first.
                if (item.freeGift != null && item.freeGift?.isNotEmpty() == true) {
                    val list = Gson().fromJson<ArrayList<CartModel>>(
                        item.freeGift,
                        object : TypeToken<ArrayList<CartModel>?>() {}.type
                    ) as ArrayList<CartModel>
                    for (freeGift in list) {
                        updatedCartProductList.add(freeGift)
                    }
                }
                updatedCartProductList.add(item)
            }
            val customAttribute = arrayListOf<Storefront.AttributeInput?>()
            customAttribute += Storefront.AttributeInput("device_id", deviceId)
            customAttribute += Storefront.AttributeInput("source", "ExampleStoreApp-Android")

            // Log base attributes are added only when the feature is on and its layout is shown.
            if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible) {
                // The same values go under both the plain and the translated keys. They are sent
                // only when the slot field is visible and a date or time flag is set.
                if (binding.etPickupSlot.isVisible && (isLogBaseDateEnabled || isLogBaseTimeEnabled)) {
                    customAttribute += Storefront.AttributeInput("Order Due Date", logBaseDate)
                    customAttribute += Storefront.AttributeInput("Translated Order Due Date", logBaseDate)
                    customAttribute += Storefront.AttributeInput("Order Due Time", logBaseTime)
                    customAttribute += Storefront.AttributeInput("Translated Order Due Time", logBaseTime)
                }

                // Blank text after trimming is not sent, even when the feature is enabled.
                if (isAdditionalDetailsEnabled && binding.etAdditionalDetails.text.toString()
                        .trim() != ""
                ) {
                    customAttribute += Storefront.AttributeInput(
                        "Order Additional Details",
                        binding.etAdditionalDetails.text.toString().trim()
                    )
                }
                // Read from logBaseDetailsMap, which onCheckoutClick fills. Before that, the
                // attribute value is null.
                customAttribute += Storefront.AttributeInput(
                    "Order Fulfillment Type",
                    logBaseDetailsMap["logBaseFulfillment"]?.toString()
                )
            }

            checkoutLineItemInputList.clear()
            for (item in updatedCartProductList) {
                val cartInput = Storefront.CheckoutLineItemInput(
                    item.productQuantity,
                    ID(item.proVariantId)
                ).apply {
                    // Each key of the properties JSON becomes one custom attribute. Gson parses
                    // JSON numbers in a Map<String, Any> as Double, so a value of 2 is sent as
                    // "2.0".
                    if (!item.properties.isNullOrEmpty()) {
                        val customAttrList = arrayListOf<Storefront.AttributeInput?>()
                        val mapping: Map<String, Any> =
                            Gson().fromJson(item.properties, object : TypeToken<Map<String, Any>>() {}.type)
                        for ((key, value) in mapping) {
                            customAttrList += Storefront.AttributeInput(key, value.toString())
                        }
                        setCustomAttributes(customAttrList)
                    }
                }

                checkoutLineItemInputList.add(cartInput)
            }
            // The GraphQL text is posted raw with the application/graphql media type.
            val body = GraphQLQuery.createCheckout(checkoutLineItemInputList, customAttribute)
                .toString().toRequestBody("application/graphql".toMediaType())
            val checkOutURL =
                RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

            mLoader.show()

            // The token was checked for null at the top of the method. The loader shown above is
            // hidden when the response is handled.
            mViewModel.generateCheckoutURL(checkOutURL, BaseApplication.credential?.storefrontAccessToken!!, body)
        }
    }


    /**
     * Removal runs on GlobalScope with the Default dispatcher, so it is not cancelled when the
     * activity is destroyed.
     */
    internal fun onRemoveProduct(item: CartModel, position: Int = 0) {
        GlobalScope.launch(Dispatchers.Default) {
            removeProductFromCart(item)
        }
    }

    /**
     * Sends a GraphQL update that attaches the stored user email to the newly created checkout.
     * The result comes back through emailUpdateResponse, and nothing happens offline.
     */
    private fun updateUserEmail(checkoutId: ID) {
        if (Utils.checkConnection(this)) {
            val updateEmail = GraphQLQuery.updateUserEmail(checkoutId, preference.getUserEmail())
                .toString().toRequestBody("application/graphql".toMediaType())
            val checkOutURL =
                RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

            mLoader.show()
            mViewModel.updateCheckoutEmail(
                checkOutURL, BaseApplication.credential?.storefrontAccessToken!!,
                updateEmail
            )

        }
    }

    /**
     * Runs loadLatestProductToAbandonedCart on a Default coroutine so the caller is not blocked.
     */
    internal fun sendLatestProductToAbandonedCart() {
        CoroutineScope(Dispatchers.Default).launch {
            loadLatestProductToAbandonedCart()
        }
    }

    /**
     * Reconciles cart contents with the gift selections in freeGiftMotivators. Cart-total gifts
     * are separate cart rows flagged isFreeGift. Product-based gifts live in the parent line's
     * freeGift JSON and are saved with updateProduct. Rows to delete are collected first and
     * removed only after the loop.
     */
    internal fun addToCartFreeGift() {
        val toRemovedArrayList = arrayListOf<CartModel>()
        for (rule in freeGiftMotivators) {
            val freeGifts = rule.freeGifts
            if (freeGifts == null) {
                continue
            }
            for (freeGift in freeGifts) {
                // This test reduces to: gift unchecked and the rule does not auto-add, or gift
                // already in the cart. Such gifts are either taken out or skipped, and every other
                // gift is added below.
                if ((!freeGift.isChecked && !rule.autoAdd && (!(rule.freeProductsAddToCart == "all" && freeGift.isChecked))) || freeGift.isInCart) {
                    // Gift is in the cart but no longer selected: take it out again
                    if (freeGift.isInCart && !freeGift.isChecked && !rule.autoAdd) {
                        // For any offer type other than product-based, only "base_on_cart_total"
                        // removes anything. Other types are skipped.
                        if (rule.offerType != "base_on_product") {
                            if (rule.offerType == "base_on_cart_total") {
                                val toRemoved = arrayListOf<CartModel>()
                                // Only the first matching free-gift row is queued, so one
                                // unchecked gift removes one row.
                                for (productData in cartProductList) if (productData.productId == freeGift.productId?.encodeProductID()
                                    && productData.proVariantId == freeGift.variantId?.encodeVariantID()
                                    && productData.isFreeGift
                                ) {
                                    toRemoved.add(productData)
                                }
                                if (toRemoved.isNotEmpty()) {
                                    toRemovedArrayList.add(toRemoved[0])
                                }
                            }
                            continue
                        }
                        // Finds the parent line by the rule's main product and variant, whose JSON
                        // holds this gift.
                        val arrayList = arrayListOf<CartModel>()
                        for (productData in cartProductList) if (productData.productId == rule.productId?.encodeProductID()
                            && productData.proVariantId == rule.variantId?.encodeVariantID()
                        ) {
                            arrayList.add(productData)
                        }
                        if (arrayList.isNotEmpty()) {
                            val recommendedProductArrayList = arrayListOf<CartModel>()
                            if (!arrayList[0].freeGift.isNullOrEmpty()) {
                                val list = Gson().fromJson(
                                    arrayList[0].freeGift!!,
                                    object : TypeToken<ArrayList<CartModel>>() {}.type
                                ) as ArrayList<CartModel>
                                recommendedProductArrayList.addAll(list)
                                // Drops the entries for this gift from the copy, then writes the
                                // rest back to the parent. An empty result is stored as "[]".
                                for (productData in list) if (productData.productId == freeGift.productId?.encodeProductID()
                                    && productData.proVariantId == freeGift.variantId?.encodeVariantID()
                                ) {
                                    recommendedProductArrayList.remove(productData)
                                }
                            }
                            arrayList[0].freeGift = Gson().toJson(recommendedProductArrayList)
                            updateProduct(arrayList[0])
                        }
                        continue
                    }
                    continue
                }
                // Gift is selected or added automatically: put it into the cart
                val productModel = CartModel()
                productModel.productTitle = freeGift.productTitle
                productModel.productImage = freeGift.originalSrc
                productModel.isFreeGift = true
                productModel.freeGiftMainId = rule.productId?.encodeProductID()
                productModel.proVariantId =
                    if (freeGift.isDummy) "" else (freeGift.variantId?.encodeVariantID() ?: "")
                productModel.productPrice = "0"
                // variantTitle is dereferenced with !!, so a gift without a variant title throws
                // here.
                productModel.proVariantTitle = freeGift.variantTitle!!
                productModel.productWeight = 0.0
                productModel.offerType = rule.offerType
                productModel.productId = freeGift.productId?.encodeProductID()
                productModel.productQuantity = 1
                // A cart-total gift is inserted only when no free-gift row with the same product
                // and variant exists. Because insertProduct adds to cartProductList immediately, a
                // repeated call does not duplicate it.
                if (rule.offerType == "base_on_cart_total") {
                    val toRemoved = arrayListOf<CartModel>()
                    for (productData in cartProductList) if (productData.productId == freeGift.productId?.encodeProductID()
                        && productData.proVariantId == freeGift.variantId?.encodeVariantID()
                        && productData.isFreeGift
                    ) {
                        toRemoved.add(productData)
                    }
                    if (toRemoved.isEmpty()) {
                        insertProduct(productModel)
                    }
                } else {
                    // A product-based gift needs its parent line in the cart. Without one, nothing
                    // is added.
                    val arrayList = arrayListOf<CartModel>()
                    for (productData in cartProductList) if (productData.productId == rule.productId?.encodeProductID()
                        && productData.proVariantId == rule.variantId?.encodeVariantID()
                    ) {
                        arrayList.add(productData)
                    }
                    if (arrayList.isNotEmpty()) {
                        var recommendedProductArrayList = arrayListOf<CartModel>()
                        var isAdd: Boolean = true
                        if (!arrayList[0].freeGift.isNullOrEmpty()) {
                            recommendedProductArrayList = Gson().fromJson(
                                arrayList[0].freeGift!!,
                                object : TypeToken<ArrayList<CartModel>>() {}.type
                            ) as ArrayList<CartModel>
                            // The stored productId only needs to contain the new id, together with
                            // an equal variant id. A match sets isAdd to false, so the gift is not
                            // appended twice.
                            for (productData in recommendedProductArrayList) if (productData.productId?.contains(
                                    productModel.productId!!
                                ) == true && productData.proVariantId == productModel.proVariantId
                            ) {
                                isAdd = false
                            }
                        }
                        if (isAdd) {
                            // Records the parent variant on the gift before the updated JSON is
                            // saved on the parent line.
                            productModel.freeGiftMainVariantId = rule.variantId?.encodeVariantID()
                            recommendedProductArrayList.add(productModel)
                            arrayList[0].freeGift = Gson().toJson(recommendedProductArrayList)
                            updateProduct(arrayList[0])
                        }
                    }
                }
            }
        }
        // Removals run after the loop because each onRemoveProduct call is asynchronous and must
        // not change cartProductList while it is being walked.
        for (item in toRemovedArrayList) onRemoveProduct(item)
    }

    /**
     * Runs only when a recharge key is configured. It shows the loader and asks for that
     * checkout's state, and the answer comes through the view model's rechargeResponse.
     */
    private fun checkCheckoutComplete() {
        AppFeatures.rechargeKey?.let { checkoutToken ->
            mLoader.show()
            mViewModel.getRechargeResponse(rechargeService, checkoutToken)
        }
    }

    /**
     * Check Inventory Exists
     * @param productId
     * @param productVariantId
     * @param productPosition
     * @param productName
     * @param totalQuantity
     * @param quantityOfProduct
     */
    internal fun checkInventoryExists(
        productId: String,
        productVariantId: String,
        productPosition: Int,
        productName: String,
        totalQuantity: Int,
        quantityOfProduct: Int
    ) {
        // Forwards the variant id, position and quantity to checkVariantsAvailable on GlobalScope.
        // Unlike checkVariantsAvailableOrNot, it checks no connection and shows no loader.
        GlobalScope.launch {
            checkVariantsAvailable(productVariantId, productPosition, quantityOfProduct)
        }
    }

    /**
     * Chooses between login, in-app guest checkout and a generated checkout URL. With "required",
     * a missing token opens login. Otherwise a guest goes straight to CheckoutActivity with the
     * note and log base map. Any logged-in user gets a checkout URL when online, or a snackbar
     * when offline.
     */
    private fun checkoutURL() {
        if (userAccount == "required") {
            if (preference.getAccessToken() == "") {
                val intent =
                    Intent(this, LoginActivity::class.java).putExtra("loginFrom", "cartActivity")
                Utils.startNewActivity(this, intent)
            } else {
                if (Utils.checkConnection(this)) {
                    generateCheckOutURL()
                } else {
                    val mainLayout = binding.mainLayout
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        } else {
            if (preference.getAccessToken() == "") {
                // No network call follows on the guest path, so the loader is hidden before
                // CheckoutActivity opens.
                mLoader.hide()
                val intent = Intent(this, CheckoutActivity::class.java)
                startActivity(
                    intent.putExtra("cartNote", binding.etNotes.text.toString())
                        .putExtra("logBase", logBaseDetailsMap)
                )
            } else {
                if (Utils.checkConnection(this)) {
                    generateCheckOutURL()
                } else {
                    val mainLayout = binding.mainLayout
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Builds the draft-order payload with every money value in hundredths. For price "12.50" and
     * quantity 3, price becomes "1250.0" and line price "3750.0", the string form of a Double.
     * Item keys are list indices, and the item key field holds the product's numeric id.
     */
    private fun createDraftOrderRequestBody(): DraftOrderRequestBody {
        val cartItemMap = HashMap<String, CartItem>()
        val cartProductVariantMap = HashMap<String, Array<String>>()

        for (i in 0..cartProductList.size - 1) {
            val item = cartProductList[i]
            val price = item.productPrice!!.toDouble() * 100
            val linePrice = ((item.productPrice?.toDouble()!! * item.productQuantity) * 100)
            val myCartItem = CartItem()
            myCartItem?.apply {
                // Shopify ids are global ids; the numeric id is the last path segment
                id = item.proVariantId.decode().split("/").last()
                // The same properties JSON is parsed twice, into two separate maps.
                properties = Gson().fromJson(item.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                properties2 = Gson().fromJson(item.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                quantity = item.productQuantity.toString()
                variantId = item.proVariantId.decode().split("/").last()
                title = item.productTitle
                this.price = "$price"
                originalPrice = "$price"
                originalLinePrice = "$price"
                discountedPrice = "$price"
                this.linePrice = "$linePrice"
                // originalLinePrice was first set to the unit price a few lines above. This second
                // assignment wins, so the field ends up holding the line price.
                originalLinePrice = "$linePrice"
                totalDiscount = "0"
                taxable = "true"
                productId = item.productId?.decode()?.split("/")?.last()
               key = item.productId?.decode()?.split("/")?.last()
                productHasOnlyDefaultVariant = "false"
                giftCard = "false"
                finalPrice = "$price"
                finalLinePrice = "$linePrice"
                productTitle = item.productTitle
                variantTitle = item.proVariantTitle
                variantOptions = null
                optionsWithValues = null
                lineLevelTotalDiscount = "0"
            }

            cartItemMap.put(i.toString(), myCartItem)
            // Maps the numeric variant id to the collection ids stored as a JSON string array.
            // Lines without collections have no entry.
            if (!item.collections.isNullOrEmpty()) cartProductVariantMap.put(item.proVariantId.decode().split("/").last(), Gson().fromJson(item.collections, Array<String>::class.java))
        }
        val myCartDetailCustomer = CartDetailsCustomer()
        if (preference.isLoggedIn()) {
            // The customer id is set only for a logged-in user. A null conversion result throws at
            // !!.
            myCartDetailCustomer.id = Utils.convertBase64toID(preference.getUserId())!!
        }
        val myCartDetails = CartDetails()

        myCartDetails?.apply {

            note = binding.etNotes.text.toString()
            // The totals use originalCartPrice in hundredths, so any discount is left to the
            // server. itemCount counts lines, not units, so lines of 3 and 1 units give "2".
            originalTotalPrice = "${originalCartPrice * 100}"
            totalPrice = "${originalCartPrice * 100}"
            totalDiscount = "0"
            totalWeight = "0"
            itemCount = cartProductList.size.toString()
            items = cartItemMap
            requiresShipping = "true"
            currency = "{{amount}}"
            itemsSubtotalPrice = "${originalCartPrice * 100}"
            if (AppFeatures.isLogBaseEnabled && binding.logBaseLayout.isVisible) {


                val masterMap = HashMap<String, String>()

                // Reads back the values onCheckoutClick stored in logBaseDetailsMap. Missing keys
                // fall back to false or an empty string.
                val isAdditionalDetailsEnabled = logBaseDetailsMap["isAdditionalDetailsEnabled"] as Boolean? ?: false
                val isLogBaseDateEnabled = logBaseDetailsMap["isLogBaseDateEnabled"] as Boolean? ?: false
                val isLogBaseTimeEnabled = logBaseDetailsMap["isLogBaseTimeEnabled"] as Boolean? ?: false
                val logBaseAdditionalDetails = logBaseDetailsMap["logBaseAdditionalDetails"] as String? ?: ""
                val logBaseFulfillment = logBaseDetailsMap["logBaseFulfillment"] as String? ?: ""
                val logBaseDate = logBaseDetailsMap["logBaseDate"] as String? ?: ""
                val logBaseTime = logBaseDetailsMap["logBaseTime"] as String? ?: ""


                // Due date and time go under both the plain and the translated keys whenever
                // either flag is set.
                if (isLogBaseDateEnabled || isLogBaseTimeEnabled) {
                    masterMap["Order Due Date"] = logBaseDate
                    masterMap["Translated Order Due Date"] = logBaseDate
                    masterMap["Order Due Time"] = logBaseTime
                    masterMap["Translated Order Due Time"] = logBaseTime

                }

                // The fulfillment type is always sent once this block runs, possibly as an empty
                // string. Additional details are sent only when enabled and non-empty.
                if (isAdditionalDetailsEnabled && logBaseAdditionalDetails != "") {
                    masterMap["Order Additional Details"] = logBaseAdditionalDetails
                }
                masterMap["Order Fulfillment Type"] = logBaseFulfillment
                attributes = masterMap
            }
        }

        val myCartData = CartData()
        myCartData?.apply {
            shopSlug = BaseApplication.STORE_NAME
            storeId = BaseApplication.DEV_URL
            moneyFormat = "{{amount}}"
            cart = myCartDetails
            product = ""
            productCollections = ""
            productVariants = ""
            productId = ""
            customer = myCartDetailCustomer
            // Feature flags travel as the strings "true" and "false".
            productOption = if (AppFeatures.isProductOptionsEnabled) "true" else "false"
            volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled) "true" else "false"
            cartCollections = cartProductVariantMap
        }

        val myDraftOrderRequestBody = DraftOrderRequestBody()
        myDraftOrderRequestBody?.apply {
            // The same collection map is attached both to the request body and to the nested cart
            // data.
            cartCollections = cartProductVariantMap
            customerTags = preference.getTags().joinToString(",")
            storeId = BaseApplication.DEV_URL
            // The discount code is sent exactly as typed, without trimming.
            discountCode = binding.etDiscount.text.toString()
            cartJson = myCartData
        }
        return myDraftOrderRequestBody
    }

    /**
     * Rebuilds freeGiftMotivators from the raw rules and the current cart. Cart-total rules
     * qualify when minimumAmount is at most totalPrice, so a minimum of 50 against 49.99 drops the
     * rule. Each product rule is cloned once per matching cart variant. Every gift variant is
     * marked checked and in-cart when the cart already holds it, and the banner is shown only when
     * the cart and the rule list are both non-empty.
     */
    private fun createFreeGiftArray() {
        // With no raw rules the method returns before clearing, so freeGiftMotivators keeps
        // whatever an earlier call built.
        if (giftMotivator.isNullOrEmpty()) {
            binding.ivBanner.beGone()
            return
        }

        freeGiftMotivators.clear()
        val baseOnCartTotalMotivators = arrayListOf<FreeProductMotivator>()

        baseOnCartTotalMotivators.addAll(giftMotivator?.filter {
            it.offerType.equals("base_on_cart_total")}.orEmpty().filter{ it.minimumAmount <= totalPrice }
        )

        val baseOnProductMotivator = giftMotivator?.filter { it.offerType.equals("base_on_product")}


        cartProductList.forEach { cartItem ->
            try {
                // single throws when no rule, or more than one rule, has this line's product as
                // its main product. The catch below then skips the line.
                val freeProductMotivator = baseOnProductMotivator?.single { motivator ->
                    motivator.mainProduct?.id.equals(cartItem.productId?.decodeShopifyId())
                }

                freeProductMotivator?.mainProduct?.variants?.forEach {
                    if (it.id.equals(cartItem.proVariantId.decodeShopifyId())) {
                        //create dummy motivator
                        val dummyMotivator = FreeProductMotivator()
                        val itemProduct =
                            FreeProductMain()
                        itemProduct.id = freeProductMotivator.mainProduct?.id
                        itemProduct.image = freeProductMotivator.mainProduct?.image
                        itemProduct.title = freeProductMotivator.mainProduct?.title
                        itemProduct.handle = freeProductMotivator.mainProduct?.handle
                        itemProduct.variants.add(it)

                        dummyMotivator.mainProduct = itemProduct
                        dummyMotivator.apply {
                            autoAdd = freeProductMotivator.autoAdd
                            offerType = freeProductMotivator.offerType
                            freeProducts = freeProductMotivator.freeProducts
                            minimumChoice = freeProductMotivator.minimumChoice
                            maximumChoice = freeProductMotivator.maximumChoice
                            minimumAmount = freeProductMotivator.minimumAmount
                            freeProductsAddToCart = freeProductMotivator.freeProductsAddToCart
                        }
                        // Clones join the cart-total list, so from here both offer types are
                        // turned into FreeGiftMotivator the same way.
                        baseOnCartTotalMotivators.add(dummyMotivator)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        baseOnCartTotalMotivators.forEach { motivators ->
            val freeGiftMotivator = FreeGiftMotivator()
            with(freeGiftMotivator) {
                autoAdd = motivators.autoAdd
                offerType = motivators.offerType
                minimumChoice = motivators.minimumChoice
                maximumChoice = motivators.maximumChoice
                minimumAmount = motivators.minimumAmount
                freeProductsAddToCart = motivators.freeProductsAddToCart
            }

            motivators.mainProduct?.let { mainProduct ->
                freeGiftMotivator.apply {
                    productId = mainProduct.id
                    handle = mainProduct.handle
                    productTitle = mainProduct.title
                    originalSrc = mainProduct.image?.originalSrc
                    val variants = mainProduct.variants

                    // Only the first variant is kept. For a clone that is the cart variant, and
                    // for a cart-total rule it is the main product's first variant.
                    if (!variants.isNullOrEmpty()) {
                        variantId = variants[0].id
                        variantTitle = variants[0].title
                    }
                }
            }
            // create free products array
            val giftList = arrayListOf<FreeGifts>()
            motivators.freeProducts?.forEach {
                it.variants?.forEach { variant ->
                    val giftModel = FreeGifts()
                    with(giftModel) {
                        productId = it.id
                        originalSrc = it.image?.originalSrc
                        productTitle = it.title
                        handle = it.handle

                        variantId = variant.id
                        variantTitle = variant.title
                        isChecked = false
                        isInCart = false

                        isDummy = variant.isDummy
                    }

                    // mark the gifts that are already in the cart
                    when (freeGiftMotivator.offerType) {
                        "base_on_product" -> {
                            try {
                                // single throws unless exactly one cart line matches the rule's
                                // main product and variant. The gift then stays unchecked.
                                val cartProduct = cartProductList.single {
                                    it.productId == freeGiftMotivator.productId?.encodeProductID() &&
                                            it.proVariantId == freeGiftMotivator.variantId?.encodeVariantID()
                                }

                                if (cartProduct.freeGift != null) {
                                    if (cartProduct.freeGift?.isNotEmpty()!!) {
                                        val freeGiftArray: ArrayList<CartModel> =
                                            Gson().fromJson(
                                                cartProduct.freeGift!!,
                                                object : TypeToken<ArrayList<CartModel>>() {}.type
                                            )

                                        freeGiftArray.forEach { freeGiftCart ->
                                            if (freeGiftCart.productId == giftModel.productId?.encodeProductID() &&
                                                freeGiftCart.proVariantId == giftModel.variantId?.encodeVariantID()) {
                                                giftModel.isChecked = true
                                                giftModel.isInCart = true
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "base_on_cart_total" -> {
                            try {
                                // Cart-total gifts are their own rows, so any free-gift row with
                                // the same product and variant marks the gift as checked and in
                                // the cart.
                                val cartProduct = cartProductList.filter {
                                    (it.productId == giftModel.productId?.encodeProductID() &&
                                            it.proVariantId == giftModel.variantId?.encodeVariantID()) && it.isFreeGift
                                }

                                if (cartProduct.isNotEmpty()){
                                    giftModel.isChecked = true
                                    giftModel.isInCart = true
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    giftList.add(giftModel)
                }
            }

            freeGiftMotivator.freeGifts = giftList
            freeGiftMotivators.add(freeGiftMotivator)
        }

        // The banner needs both a non-empty cart and at least one rule.
        if (cartProductList.isNotEmpty()){
            if (freeGiftMotivators.isNotEmpty()){
                binding.ivBanner.beVisible()
            } else {
                binding.ivBanner.beGone()
            }
        } else {
            binding.ivBanner.beGone()
        }
    }

    /**
     * Builds an abandoned-cart tags body for one product, keyed by ANDROID_ID. A user id is
     * attached only when an access token exists. The product id is reduced to its last path
     * segment, and the timestamp is in seconds, so 12345678 ms becomes 12345.
     */
    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(model: CartModel): AbandonedCartTagsRequestBody {
        val deviceId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )

        val requestBody = AbandonedCartTagsRequestBody()
        val tags = AbandonedCartTags()
        tags.apply {
            source = "hulk_mobile_app"
            if (getAccessToken(preference) != "") {
                userId = Utils.convertBase64toID(getUserId(preference))!!
            }
            cartImage = model.productImage
            productName = model.productTitle
            productId = model.productId?.decode()?.split("/")?.last()
            timeStamp = System.currentTimeMillis() / 1000
        }

        requestBody.apply {
            this.deviceId = deviceId
            this.tags = tags
        }

        return requestBody
    }

    /**
     * Builds the conversion body for this shop and device. Its total is finalPayablePrice as text,
     * so 49.5 becomes "49.5".
     */
    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        val deviceId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )

        val requestBody = AbandonedCartConversionBody()
        val data = AbandonedCartConversionData()
        requestBody.shop = BaseApplication.DEV_URL
        requestBody.deviceId = deviceId

        data.total = finalPayablePrice.toString()

        requestBody.data = data

        return requestBody
    }

    /**
     * Observation is tied to this activity's lifecycle. Every later change to the cart table runs
     * onListObserved again.
     */
    fun getCartData() {

        database.getAllCartData().observe(this) { onListObserved(it) }
    }

    /**
     * Replaces the in-memory list with the emitted rows, recomputes the subscription and
     * product-option flags, then updates the views on the UI thread.
     */
    fun onListObserved(it: List<CartModel>) {
            cartProductList.clear()
            cartProductList.addAll(it)


            isSubscribeProductAdded = cartProductList.any {
                it.productIsSubscribed
            }

            isAnyItemWithPO = cartProductList.any {
                // A null, empty or "{}" properties value counts as having no product options.
                it.properties != "" && !it.properties.isNullOrEmpty() && it.properties != "{}"
            }

            runOnUiThread {
                updateCartVisibility()
            }
    }

    /*
    * Shows the cart views and loads checkout data when the cart has products,
    * otherwise shows the empty placeholder.*/
    private fun updateCartVisibility(){

        if (cartProductList.size > 0) {

            binding.rvCartList.beVisible()
            binding.cartInfoLayout.beVisible()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.btnCheckout.beVisible()
            // Notes and terms are shown here only when configured. The empty-cart branch below
            // hides them again.
            if (cartData.isCartNotes){
                binding.layoutNotes.beVisible()
            }
            if (cartData.isTermCondition){
                binding.cbTerms.beVisible()
                setUpTermsAndConditions(cartData)
            }else{
                binding.cbTerms.beGone()
            }

            // Set checkout data
            setUpCartData()
            // Order matters here. setUpCartData computes originalCartPrice, which the request
            // builders read. Slots are fetched only while none have been loaded, so later cart
            // changes do not fetch them again.
            prepareCheckoutBody()
            getCartDetails()
            if (logBaseSlots.isNullOrEmpty()) getLogBaseSlots()
        } else {
            // An empty cart hides every cart section and shows only the placeholder.
            binding.layoutPlaceHolder.mainLayout.beVisible()
            binding.btnCheckout.beGone()
            binding.cbTerms.beGone()
            binding.rvCartList.beGone()
            binding.cartInfoLayout.beGone()
            binding.btnCheckout.beGone()
            binding.ivBanner.beGone()
            binding.cbTerms.beGone()
            binding.logBaseLayout.beGone()
            binding.layoutNotes.beGone()
            binding.layoutDiscount.beGone()
        }
    }

    /**
     * Builds the cart details request and sends it to the volume discount
     * or product options service, depending on which features are enabled.
     */
    private fun getCartDetails() {
        // Sends the cart for discount evaluation, with prices in hundredths. Lines of 10.00 × 2
        // and 5.50 × 1 give a total of 2000.0 + 550.0 = 2550.0. The discount code is read from the
        // field.
        val cartDetailsRequestBody = CartDetailsRequestBody()
        val collectionMap = hashMapOf<String, Array<String>>()
        var cartTotalPrice = 0.0
        val items = HashMap<String, Any>()

        for ((index, item) in cartProductList.withIndex()) {
            val price = item.productPrice!!.toDouble() * 100
            val linePrice = item.productPrice?.toDouble()!! * item.productQuantity * 100
            cartTotalPrice += linePrice

            val cartItem = CartItem()
            cartItem.id = item.proVariantId.decode().split("/").last()
            cartItem.properties = Gson().fromJson(item.properties, object : TypeToken<HashMap<String, Any>>() {}.type) as HashMap<*, *>?
            cartItem.quantity = item.productQuantity.toString()
            cartItem.variantId = item.proVariantId.decode().split("/").last()
            cartItem.title = item.productTitle
            cartItem.price = price.toString()
            cartItem.originalPrice = price.toString()
            cartItem.originalLinePrice = price.toString()
            cartItem.discountedPrice = price.toString()
            cartItem.linePrice = linePrice.toString()
            cartItem.originalLinePrice = linePrice.toString()
            cartItem.totalDiscount = "0"
            cartItem.taxable = "true"
            cartItem.productId = item.productId?.decode()?.split("/")?.last()
            // The key is the local row id. handleGetCartDetailsResponse matches returned items on
            // this key plus the numeric variant id.
            cartItem.key = item.mainId.toString()
            cartItem.productHasOnlyDefaultVariant = "false"
            cartItem.giftCard = "false"
            cartItem.finalPrice = price.toString()
            cartItem.finalLinePrice = linePrice.toString()
            cartItem.productTitle = item.productTitle
            cartItem.variantTitle = item.proVariantTitle
            cartItem.variantOptions = null
            cartItem.optionsWithValues = null
            cartItem.lineLevelTotalDiscount = "0"

            items[index.toString()] = cartItem

            // Populate the collectionMap if collections are available
            if (!item.collections.isNullOrEmpty()) {
                val itemId = item.proVariantId.decode().split("/").last()
                collectionMap[itemId] = Gson().fromJson(item.collections, Array<String>::class.java)
            }
        }

        val customerDetails = CartDetailsCustomer()
        if (preference.isLoggedIn()) {
            customerDetails.id = Utils.convertBase64toID(preference.getUserId())!!
        }

        val cartDetails = CartDetails()
        cartDetails.note = binding.etNotes.text.toString()
        cartDetails.originalTotalPrice = cartTotalPrice.toString()
        cartDetails.totalPrice = cartTotalPrice.toString()
        cartDetails.totalDiscount = "0"
        cartDetails.totalWeight = "0"
        cartDetails.itemCount = cartProductList.size.toString()
        cartDetails.items = items
        cartDetails.requiresShipping = "true"
        cartDetails.currency = "{{amount}}"
        cartDetails.itemsSubtotalPrice = cartTotalPrice.toString()

        val cartData = CartData()
        cartData.shopSlug = BaseApplication.STORE_NAME
        cartData.storeId = BaseApplication.DEV_URL
        cartData.moneyFormat = "{{amount}}"
        cartData.cart = cartDetails
        cartData.product = ""
        cartData.productCollections = ""
        cartData.productVariants = ""
        cartData.productId = ""
        cartData.customer = customerDetails
        cartData.productOption = if (AppFeatures.isProductOptionsEnabled()) "true" else "false"
        cartData.volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled()) "true" else "false"
        cartData.cartCollections = collectionMap

        cartDetailsRequestBody.data = cartData
        cartDetailsRequestBody.cartCollections = collectionMap
        cartDetailsRequestBody.storeId = BaseApplication.DEV_URL
        cartDetailsRequestBody.discountCode = binding.etDiscount.text.toString()
        cartDetailsRequestBody.customerTags = preference.getTags().joinToString(",")


        if (Utils.checkConnection(this)) {
            // The loader is shown only if it is not already visible. Offline, nothing is sent and
            // the loader is left as it is.
            if (!mLoader.isShowing) {
                mLoader.show()
            }

            when {
                // Whenever volume discount is enabled, the volume discount service is used even if
                // product options are also on. Product options alone use their own service. With
                // neither enabled, no request is sent.
                AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled() -> mViewModel.getCartDetails(
                    RestClient(this, resources.getString(R.string.VD_URL)).apiService, cartDetailsRequestBody
                )
                AppFeatures.isVolumeDiscountEnabled() -> mViewModel.getCartDetails(
                    RestClient(this, resources.getString(R.string.VD_URL)).apiService, cartDetailsRequestBody
                )
                AppFeatures.isProductOptionsEnabled() -> mViewModel.getCartDetails(
                    RestClient(this, resources.getString(R.string.PO_URL)).apiService, cartDetailsRequestBody
                )
                else -> mLoader.hide()
            }

        }
    }

    /**
     * Reads whether the screen was opened for an abandoned cart. A missing extra means false.
     */
    private fun getIntentData(){
        if (intent!=null){
            isAbandonedCart = intent.getBooleanExtra("abandonedCart",false)
        }
    }

    /**
     * Does nothing when log base is disabled or there is no connection. Otherwise the slot list
     * comes back through the view model's logBaseResponse.
     */
    private fun getLogBaseSlots(){
        if (!AppFeatures.isLogBaseEnabled()) return

        if (Utils.checkConnection(this)){
            mLoader.show()
            val apiService = RestClient(this,"https://slots-app.logbase.io/api/").apiService
            mViewModel.getLogBaseSlots(apiService)
        }
    }

    /**
     * Builds the tags body with an empty product, image and name and a null timestamp, keyed by
     * the same ANDROID_ID. The user id is kept when logged in.
     */
    @SuppressLint("HardwareIds")
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {

        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val abandonedCartTags = AbandonedCartTags()
        abandonedCartTags.source = "hulk_mobile_app"
        if (preference.getAccessToken() !=""){
            abandonedCartTags.userId = Utils.convertBase64toID(preference.getUserId())!!
        }

        abandonedCartTags.cartImage = ""
        abandonedCartTags.productName = ""
        abandonedCartTags.productId = ""
        abandonedCartTags.timeStamp = null

        return AbandonedCartTagsRequestBody().apply {
            this.deviceId = androidId
            this.tags = abandonedCartTags
        }
    }

    /**
     * Builds the sale report: orderId is the literal "*", total is finalPayablePrice, and each
     * line gives its title, numeric ids and stored unit price.
     */
    @SuppressLint("HardwareIds")
    private fun getSaleRequestBody(): SaleRequestBody {

        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val requestBody = SaleRequestBody()
        requestBody.shop = BaseApplication.DEV_URL
        requestBody.deviceId = androidId

        val requestData = SaleData()
        requestData.orderId = "*"
        requestData.total = finalPayablePrice.toString()
        val requestItems = ArrayList<SaleItem>()
        cartProductList.forEach { it ->
            val saleItem = SaleItem()
            saleItem.title = it.productTitle
            saleItem.productId = it.productId?.decode()?.split("/")?.last()
            saleItem.variantId = it.proVariantId.decode().split("/").last()
            saleItem.price = it.productPrice
            requestItems.add(saleItem)
        }
        requestData.items = requestItems
        requestBody.data = requestData

        return requestBody
    }

    /**
     * Asks for the draft order saved by handleDraftOrderResponse. The shop URL, token and API
     * version are dereferenced with !!, so each must already be set. Offline, only a snackbar is
     * shown.
     */
    private fun getStatusOfAnOrder() {
        if (Utils.checkConnection(this)) {
            mLoader.show()
            mViewModel.getStatusOfAnOrder(
                RestClient(this, BaseApplication.SHOP_BASE_URL!!).apiService,
                BaseApplication.credential?.shopifyToken!!,
                draftOrderId,
                BaseApplication.API_VERSION!!
            )
        } else {
            val root = binding.root
            val message = if (mLanguage != null) mLanguage?.noInternetConnection else null
            if (!message.isNullOrEmpty()) {
                AddressSnackbarHelper.showSnackbar(root, message, Snackbar.LENGTH_LONG, "make(this, message, length)");
            }
        }
    }

    /**
     * Returns null when no terms text is configured. Otherwise it appends the read-more label and
     * makes only that label clickable, in the subheading font color.
     */
    private fun getTermsSpan(checkedData: AppSectionData,termsString : String?): SpannableString? {
        val termConditionText = checkedData.termConditionText
        return if (termConditionText != null) {
            val fullText = "$termConditionText $termsString"
            fullText.getClickableSpan(
                termsString.toString() , Color.parseColor(BaseApplication.appSubHeadingFont?.color!!), true, false,
                TermsConditionClickListener(
                    checkedData,
                    this
                )
            )
        } else null
    }

    /**
     * A null response only hides the loader. When there are user errors, the first message is
     * shown and nothing else happens. Otherwise a logged-in user gets the email attached first,
     * and a guest goes straight to CheckoutActivity with the checkout id, note, abandoned flag and
     * log base map.
     */
    internal fun handleCheckoutGenerateResponse(response: CheckOutResponse?) {
        mLoader.hide()
        if (response != null) {
            if (response.data?.checkoutCreate != null && (response.data?.checkoutCreate?.userErrors != null && response.data?.checkoutCreate?.userErrors!!.isNotEmpty())) {
                val mainLayout = binding.mainLayout
                val message = response.data?.checkoutCreate?.userErrors?.get(0)?.message
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(
                        mainLayout,
                        message,
                        Snackbar.LENGTH_LONG,
                        "make(this, message, length)"
                    );
                }
                return
            }
            response.data?.checkoutCreate?.checkout?.id?.let {
                if (getAccessToken(preference) != "") {
                    updateUserEmail(ID(it))
                } else {
                    val intent = Intent(this, CheckoutActivity::class.java)
                    intent.putExtra("checkoutID", it)
                    intent.putExtra("cartNote", binding.etNotes.text.toString())
                    intent.putExtra("abandonedCart", isAbandonedCart)
                    intent.putExtra("logBase", logBaseDetailsMap)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Acts only when the response URL is valid. It keeps the order id for the status check in
     * onResume, logs begin-checkout analytics, and sets isReturnFromWebCheckout before opening the
     * web view, so the status check runs when the user comes back.
     */
    internal fun handleDraftOrderResponse(response: DraftOrderResponse?) {
        mLoader.hide()
        response?.let {
            if (Utils.isValidUrl(response.url)) {
                draftOrderId = response.orderId.orEmpty()

                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                    BaseApplication.mTracker,
                    firebaseAnalytics,
                    "AnalyticsEventBeginCheckout"
                )
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                    firebaseAnalytics,
                    cartProductList
                )
                isReturnFromWebCheckout = true
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("webUrl", response.url)
                intent.putExtra(
                    "title",
                    mLanguage?.checkoutButton ?: "Checkout"
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Same error handling as handleCheckoutGenerateResponse. On success it opens CheckoutActivity
     * with the id of the checkout that now carries the email.
     */
    internal fun handleEmailUpdateResponse(response: CheckOutResponse?) {
        mLoader.hide()
        if (response != null) {
            if (response.data?.checkoutEmailUpdate != null && (response.data?.checkoutEmailUpdate?.userErrors != null && response.data?.checkoutEmailUpdate?.userErrors!!.isNotEmpty())) {
                val mainLayout = binding.mainLayout
                val message = response.data?.checkoutEmailUpdate?.userErrors?.get(0)?.message
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(
                        mainLayout,
                        message,
                        Snackbar.LENGTH_LONG,
                        "make(this, message, length)"
                    );
                }
                return
            }
            response.data?.checkoutEmailUpdate?.checkout?.id?.let {
                val intent = Intent(this, CheckoutActivity::class.java)
                intent.putExtra("checkoutID", it)
                intent.putExtra("cartNote", binding.etNotes.text.toString())
                intent.putExtra("abandonedCart", isAbandonedCart)
                intent.putExtra(
                    "logBase",
                    logBaseDetailsMap
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Handles the API response for fetching cart details.
     *
     * @param response The response containing cart details, including discounts and items.
     * Updates the UI and cart data based on the received discount information.
     */
    fun handleGetCartDetailsResponse(response: GetCartDetailsResponse?) {
        mLoader.hide()
        response?.let {
            // Any discounted item in the response makes the volume-discount checkout path
            // possible.
            isAnyItemWithVD = it.discounts?.cart?.items?.isNotEmpty() ?: false
            // The server signals a rejected code with discountError "1". The snackbar text is
            // fixed English.
            if (it.discounts?.discountError != null && it.discounts?.discountError == "1") {
                val msg = "Discount code does not match"
                if (msg.isNotEmpty()) Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
            }
            it.discounts?.cart?.items?.let { items ->
                items.forEachIndexed { _, item ->
                    cartProductList.filter {
                        // A returned item applies to cart lines with the same row id and the same
                        // numeric variant id.
                        it.mainId.toString() == item.key && it.proVariantId?.decode()
                            ?.split("/")?.lastOrNull() == item.variantId
                    }.forEach {
                        it.discountMessage = item.discountMessage
                        // Thousands separators are removed before parsing, so "1,299.00" becomes
                        // 1299.0. Missing values become 0.0.
                        it.discountedLinePriceFormat = item.discountedLinePriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                        it.originalLinePrice = item.originalLinePrice?.replace(",", "")?.toDouble() ?: 0.0
                        it.originalLinePriceFormat = item.originalLinePriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                        it.originalPriceFormat = item.originalFriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                        it.discountedPriceFormat = item.discountedPriceFormat?.replace(
                            ",",
                            ""
                        )?.toDouble() ?: 0.0
                    }
                }
                // Rebuilds the list and resets the totals with the new per-line prices. It must
                // run before the total labels below are set, or it would overwrite them.
                setUpCartData()
            }
            // The discount row is hidden first and shown again only when a positive discount is
            // worked out below.
            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()
            it.discounts?.originalPriceTotal?.let {
                // An empty originalPriceTotal counts as 0.0 and leaves the total labels as
                // setUpTotalPrice wrote them.
                val originalPriceTotal = if (it.isNotEmpty()) {
                    val price = it.replace(",", "").toDouble()
                    binding.tvTotal.text = BaseApplication.getFormattedPrice(it)
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(it)
                    price
                } else 0.0
                totalDiscount = 0.0
                // The discount is withDiscount plus the gap between the original and discounted
                // totals. For original "100.00", withDiscount "5" and discounted "90.00", that is
                // 5 + 10 = 15, leaving 85 payable.
                totalDiscount += response.discounts?.withDiscount?.replace(",", "")?.toDouble() ?: 0.0
                val discountedPriceTotal = response.discounts?.discountedPriceTotal
                // The totals are compared as strings. Equal strings add nothing, and differing
                // strings add the numeric difference.
                if (discountedPriceTotal != null && it != discountedPriceTotal)
                    totalDiscount += (originalPriceTotal) - discountedPriceTotal.replace(",", "").toDouble()


                if (totalDiscount > 0) {
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice((originalPriceTotal - totalDiscount).toString())
                    binding.tvDiscount.text = BaseApplication.getFormattedPrice(totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    // finalPayablePrice changes only for a positive discount. Otherwise it stays
                    // at the undiscounted total from setUpTotalPrice.
                    finalPayablePrice = originalPriceTotal - totalDiscount
                }
            }
            // The discount-code input is shown or hidden as the response's discountShow says.
            it.discounts?.let { discounts ->
                if (discounts.discountShow) {
                    binding.layoutDiscount.beVisible()
                } else {
                    binding.layoutDiscount.beGone()
                }
            }
        }
    }

    /**
     * Handles the LogBase API response.
     *
     * @param response The response containing setup details and available slots for log base.
     *                 Dynamically populates available delivery and pickup options based on settings.
     */
    fun handleLogBaseResponse(response: LogBaseSlotsResponse?) {
        mLoader.hide()
        response?.let {
            // The slot layout is shown whenever a response arrives, even if no delivery option
            // ends up offered.
            binding.logBaseLayout.beVisible()

            // Clear any existing delivery options
            deliveryTypeOptions.clear()

            // Extract and store the setup options for pickup and delivery
            isSeparateSettingsEnabled = response.setup?.isSeparateSettingsEnabled ?: false
            isAdditionalDetailsEnabled = response.setup?.isAdditionalDetailsEnabled ?: false
            isAdditionalDetailsRequired = response.setup?.isAdditionalDetailsRequired ?: false
            slotOptional = response.setup?.slotOptional ?: ""
            // Slots are split into pickup and delivery only under separate settings. That is also
            // the only place that turns the date flag on.
            logBaseSlots = response.slots
            logBaseSlots?.let { data ->
                if (data.isNotEmpty() && isSeparateSettingsEnabled) {
                    // Group slots into pickup and delivery categories
                    pickupSlots = data.filter { it.type == "pickup" }.toArrayList()
                    deliverySlots = data.filter { it.type == "delivery" }.toArrayList()
                    isLogBaseDateEnabled = true
                }
            }
            // Handle cases based on separate settings, and pickup/delivery options
            if (!isSeparateSettingsEnabled && slotOptional == "no") {
                // No additional setup required
                print("Nothing to add")
            } else if (!isSeparateSettingsEnabled && slotOptional == "yes") {
                // Add default options
                deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery)
                deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
            } else if (!isSeparateSettingsEnabled || slotOptional != "yes") {
                if (isSeparateSettingsEnabled && slotOptional == "no") {
                    // Add delivery or pickup options based on available slots
                    if (!deliverySlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)
                    if (!pickupSlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                }
            } else {
                // Add both delivery and pickup options
                if (!deliverySlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)
                if (!pickupSlots.isNullOrEmpty()) deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
            }
            // Runs even when no option was added. It then hides the option bar but still attaches
            // the slot click listener.
            setUpLogBaseRadioBar() // Set up the radio button bar for delivery options
        }
    }

    /**
     * Handles the order status response from the API.
     *
     * @param response The response containing the draft order status.
     * Processes completed orders by triggering analytics, sending data to APIs,
     * and clearing the cart in the local database.
     */
    fun handleOrderStatusResponse(response: DraftOrderStatusResponse?) {
        // Acts only when the draft order reports "completed". It reports the sale, and the
        // conversion too for an abandoned cart, then removes the abandoned-cart tags, opens the
        // thank-you screen, logs the purchase and empties the cart table. The table delete then
        // reaches onListObserved, which shows the empty state.
        mLoader.hide()
        response?.let {
            // Handle the case when the order is marked as completed
            if (it.draftOrder?.status == "completed") {
                callSaleProductApi()

                // If it's an abandoned cart, call the abandoned cart conversion API
                if (isAbandonedCart) {
                    callAbandonedCartConversionAPI()
                }
                runOnUiThread {
                    callRemoveAbandonedCartProductAPI()

                    startActivity(Intent(this, ThankYouActivity::class.java).putExtra("status","Success"))
                    // Log analytics data for purchase
                    GoogleAnalyticsManager.logAnalyticsPurchaseEvent(
                        firebaseAnalytics,
                        cartProductList,
                        finalPayablePrice,
                        0.0,
                        0.0, 0.0
                    )
                    }
                // Clear the cart from the local database on a background thread
                GlobalScope.launch {
                    // GlobalScope lets the delete finish even if this activity is destroyed first.
                    database.deleteAll()
                }
            }
        }
    }

    fun handleRechargeCheckoutResponse(response: CheckoutModel?) {
        mLoader.hide()
        val token = response?.checkout?.token ?: return
        BaseApplication.appDomain?.domain?.let { domain ->
            val checkoutUrl =
                "https://checkout.rechargeapps.com/r/checkout/$token?myshopify_domain=${
                    domain.replace(
                        "https://", ""
                    )
                }"
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra("webUrl", checkoutUrl).putExtra(
                    "title", mLanguage?.checkoutButton ?: "Checkout"
                )
            )
        }
    }

    /**
     * The thank-you screen opens only when the checkout has both a completion time and an external
     * checkout id. Otherwise the user stays on the cart.
     */
    fun handleRechargeResponse(response: RechargeResponseModel?) {
        mLoader.hide()
        if (response?.checkout?.completedAt != null && response.checkout?.externalCheckoutId != null) {
            startActivity(Intent(this, ThankYouActivity::class.java).putExtra("status", "Success"))
        }
    }

    /**
     * Sets up analytics, the device id and the service clients, and works out the user-account
     * mode. The general settings item is either one map, which also gives the coupon title, or a
     * list searched for the "user_account" slug. An unknown or missing mode becomes "optional".
     */
    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        BaseApplication.appDomain?.domain?.let {
            adminService = RestClient(this, "$it/").apiService
        }
        val item = BaseApplication.generalSetting?.item
        var userAccountType = ""
        if (item is LinkedTreeMap<*, *>) {
            (item as? LinkedTreeMap<*, *>)?.let {
                // The map is turned back into a JSON tree so Gson can bind it to
                // GeneralSettingsItem.
                val gsItem = Gson().fromJson(Gson().toJsonTree(item), GeneralSettingsItem::class.java)
                gsItem?.userAccount?.let { account ->
                    userAccountType = account.userAccount
                }
                gsItem.discount_code?.let { code ->
                    couponCodeTitle = code.title
                }
            }
        }
        if (item is ArrayList<*>) {
            (item as? ArrayList<*>)?.let {
                if (it.isNotEmpty()) {
                    val typeToken = object : TypeToken<ArrayList<GeneralSettingsItem>>() {}
                    val itemList = fromJson(
                        Gson().toJsonTree(item), typeToken.type
                    ) as ArrayList<*>
                    // Only the first item with slug "user_account" is used.
                    val userAccount = itemList.filter { obj -> (obj as GeneralSettingsItem).slug == "user_account" } as? ArrayList<GeneralSettingsItem>
                    userAccount?.let { arrayList ->
                        if (arrayList.isNotEmpty()) {
                            arrayList[0].userAccount?.let { account ->
                                userAccountType = account.userAccount
                            }
                        }
                    }
                }
            }
        }
        this.userAccount = when (userAccountType) {
            "optional" -> "optional"
            "required" -> "required"
            "disabled" -> "disabled"
            else -> "optional"
        }
        rechargeService = RestClient(this, "https://api.rechargeapps.com/").apiService
    }

    /**
     * Applies the configured button colors. Color.parseColor throws IllegalArgumentException for a
     * malformed color string.
     */
    private fun initFontsSizeColor() {
        mAppButton?.bgColor?.let {
            binding.btnCheckout.setBackgroundColor(Color.parseColor(it))
            binding.btnApplyDiscount.setBackgroundColor(Color.parseColor(it))
        }
        mAppButton?.textColor?.let {
            binding.btnCheckout.setTextColor(Color.parseColor(it))
            binding.btnApplyDiscount.setTextColor(Color.parseColor(it))
        }
    }

    /**
     * Styles the empty-cart placeholder, using English fallback texts when no translation is
     * configured.
     */
    private fun initPlaceHolder() {
        mAppButton?.bgColor?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(Color.parseColor(it))
        }
        mAppButton?.textColor?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(Color.parseColor(it))
        }
        mLanguage?.continueShoppingButton?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.text = it
        } ?: kotlin.run {
            binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")
        }
        mLanguage?.emptyCartMessage?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        } ?: kotlin.run {
            binding.layoutPlaceHolder.tvPlaceholderMessage.setString("Your cart is empty")
        }
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_cart_new)
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener { view ->
            onPlaceHolderButtonClick(this, view)
        }
    }

    private fun initViews() {
        // An empty section list gives a default AppSectionData. A null list throws at !!.
        cartData = if (cart?.isNotEmpty()!!) {
            cart?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        if (cartData.isCartNotes) {
            binding.layoutNotes.beVisible()
        } else {
            binding.layoutNotes.beGone()
        }

        if (cartData.isTermCondition) {
            binding.cbTerms.beVisible()
            setUpTermsAndConditions(cartData)
        } else {
            binding.cbTerms.beGone()
        }

        if (cartData.isFlashText) {
            binding.cartOfferBar.beVisible()
        } else {
            binding.cartOfferBar.beGone()
        }

        cartData.bgColor?.let {
            binding.viewOfferBar.setBackgroundColor(Color.parseColor(it))
        }

        cartData.flashText?.let {
            binding.tvOfferBar.text = it
            binding.tvOfferBar.setTextFont(this, cartData.fontWeight)
        }

        cartData.textColor?.let {
            binding.tvOfferBar.setTextColor(Color.parseColor(it))
        }

        // The stored terms choice is applied before the listener is attached, so seeding the box
        // does not call onTermsCheckedChanged.
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener { button, isChecked ->
            onTermsCheckedChanged(button, isChecked)
        }

        mLanguage?.cartNote?.let {
            binding.labelNotes.text = it
        }

        mLanguage?.totalPayable?.let {
            binding.labelPayableAmount.text = it
        }

        mLanguage?.discount?.let {
            binding.labelDiscount.text = it
        }
        mLanguage?.cartTotal?.let {
            binding.labelTotal.text = it
        }
        mLanguage?.checkoutButton?.let {
            binding.btnCheckout.text = it
        }

        binding.labelSlot.text = mLanguage?.whenWouldYouLikeToGetThisOrder ?: "When would you like to get this order?"
        binding.labelAdditionalDetails.text = mLanguage?.additionalDetails ?: "Additional Details"

        // Falls back to a fixed English hint when settings give no coupon title.
        binding.etDiscount.hint = couponCodeTitle ?: "ENTER A DISCOUNT CODE"
    }

    private fun insertProduct(cartModel: CartModel) {
        // The in-memory list changes at once. The database insert runs later on a shared worker
        // thread.
        cartProductList.add(cartModel)
        val executorService: ExecutorService = dbExecutor
        // Because the row is already in cartProductList, later duplicate checks in the same pass,
        // such as in addToCartFreeGift, see it before the database write runs.
        executorService.execute { database.insertData(cartModel) }
    }

    /**
     * Passes at once when terms are not configured. An unchecked box shows the warning and fails.
     * When no warning text is configured, the `?: return false` inside the argument fails without
     * any snackbar.
     */
    private fun isTermsAccepted(): Boolean {
        if (cartData.isTermCondition) {
            if (binding.cbTerms.isChecked) {
                return true
            } else {
                SnackbarHelper.showSnackbar(
                    binding.mainLayout,
                    mLanguage?.termsAcceptWarring.takeUnless { it.isNullOrEmpty() } ?: return false,
                    0,
                    "make(this, message, length)"
                )
                return false
            }
        } else {
            return true
        }
    }

    /**
     * An empty or null list writes reference straight into the slot field and opens no sheet.
     * Otherwise it turns the time flag on and lists the options in a bottom sheet, where
     * TimeSlotSelectionListener handles the choice.
     */
    @SuppressLint("SetTextI18n")
    internal fun launchTimeSlotsDialog(dataList: ArrayList<String>?, reference: String?) {


        if (dataList.isNullOrEmpty())
        {

            binding.etPickupSlot.setText(reference)
            return
        }



        isLogBaseTimeEnabled = true
        val mBottomSheetDialog = BottomSheetDialog(this)
        val sheetView: View = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val tvTitle: TextView = sheetView.findViewById(R.id.tv_sheet_title)
        tvTitle.text = "Options"
        val recyclerView: RecyclerView = sheetView.findViewById(R.id.bottom_sheet_list)
        recyclerView.layoutManager = LinearLayoutManager(this)

        mBottomSheetDialog.setContentView(sheetView)

        if (!dataList.isNullOrEmpty()) {
            val adapter = BottomSheetAdapter(

                this, dataList,
                TimeSlotSelectionListener(reference ?: "",dataList,this,mBottomSheetDialog)
            )
            recyclerView.adapter = adapter
            adapter.updateTextData(-1)
        }
        mBottomSheetDialog.show()
    }

    //region Callbacks


    private fun listenToViewModel() {
        // Every view-model error hides the loader. The message is shown only when it is non-empty.
        observe(this, mViewModel.errorResponse)
        {
                message ->
            mLoader.hide()
            message.localizedMessage.takeUnless { it.isNullOrEmpty() }?.let { error ->
                SnackbarHelper.showSnackbar(binding.mainLayout, error, 0, "make(this, message, length)")
            }
        }
        // onCreate registers these before getCartData, so the responses started by the first cart
        // emission already have observers.
        observe(this, mViewModel.checkoutGenerateResponse,CheckoutGenerateResponseHandler(this))
        observe(this, mViewModel.rechargeResponse,RechargeResponseHandler(this))
        observe(this,mViewModel.emailUpdateResponse,EmailUpdateResponseHandler(this))
        observe(this, mViewModel.rechargeCheckoutResponse,RechargeCheckoutResponseHandler(this))
        observe(this, mViewModel.getCartDetailsResponse,CartDetailsResponseCallback(this))
        observe(this, mViewModel.draftOrderResponse,DraftOrderResponseCallback(this))
        observe(this, mViewModel.logBaseResponse,LogBaseSlotsResponseCallback(this))
        observe(this, mViewModel.orderStatusResponse,DraftOrderStatusResponseCallback(this))

    }

   /**
    * Only quantities above 1 are lowered, so at 1 nothing happens. The row changes in memory and
    * on screen at once, for example from 3 to 2. The database update and the perform call then run
    * in order on the cart executor.
    */
   fun onDecreaseQuantity(position: Int) {
        if (cartProductList[position].productQuantity > 1) {
            val item = cartProductList[position]
            val quantity = item.productQuantity - 1
            // The in-memory quantity is written on the main thread before the row is redrawn.
            item.productQuantity = quantity
            val executorService = dbExecutor
            executorService.execute {
                database.updateCartItem(
                    item.proVariantId,
                    quantity,item.productIsSubscribed,
                    item.properties,
                    item.propertiesPrice
                )
                callCartPerformApi(quantity)
            }
            cartAdapter.notifyItemChanged(position)
        }
    }


    /**
     * Nothing changes right away. The quantity one above the current one goes to the availability
     * check, which runs only with a connection.
     */
    internal fun onIncreaseQuantity(position: Int) {
        isClickPlusOrMinus = true
        val newQuantity = cartProductList[position].productQuantity + 1

        checkVariantsAvailableOrNot(
            cartProductList[position].proVariantId, position, newQuantity
        )
    }

    /**
     * Opens product details with the stored encoded product id.
     */
    internal fun onOpenProduct(model: CartModel) {
        val intent = Intent(this, ProductDetailActivity::class.java)
            .putExtra("ProductKey", model.productId)

        startActivity(intent)
    }

    /**
     * Builds the checkout request from the cart products
     */
    private fun prepareCheckoutBody() = checkoutModel.let {
        val lineItems = ArrayList<LineItem>()
        for (product in cartProductList) {
            val lineItem = LineItem()
            // The line price is unit price times quantity, and it is null when the price is
            // missing.
            lineItem.linePrice = product.productPrice?.toDouble()?.times(product.productQuantity)
            lineItem.price = product.productPrice?.toDouble()
            lineItem.quantity = product.productQuantity
            // The numeric id is parsed with toLong, so a non-numeric conversion result throws
            // NumberFormatException.
            lineItem.productId = Utils.convertBase64toID(product.productId)?.toLong()
            lineItem.variantId =
                Utils.convertBase64toID(product.proVariantId)?.toLong()

            if(product.productIsSubscribed) {
                // The interval text is "<number> <unit>", for example "2 Weeks" gives frequency 2.
                // With fewer than two tokens no interval is set, and a non-numeric first token
                // throws NumberFormatException.
                val interval = product.productSubscribeIntervalUnit.split(" ")
                if(interval.size > 1)
                {
                    var chargeIntervalUnitType = interval[1]
                    // A plural "s" of the unit token is dropped before lowercasing ("Weeks" gives "week").
                    chargeIntervalUnitType = chargeIntervalUnitType.removeSuffix("s")
                    lineItem.orderIntervalUnit  = chargeIntervalUnitType.lowercase(Locale.getDefault())
                    lineItem.chargeIntervalFrequency = interval[0].toInt()
                    lineItem.orderIntervalFrequency = interval[0].toInt()

                }
            }

            lineItems.add(lineItem)
        }
        // Stored for the subscription checkout in onCheckoutClick, which dereferences it.
        checkoutModel = CheckoutRequest(Checkout(lineItems))
    }

    /**
     * Runs after every total recalculation. With no rules at all, every free-gift row is removed.
     * For example, a cart that drops below the only rule's minimum loses its gift. Otherwise, any
     * cart-total gift that is checked or auto-added but not yet in the cart is inserted, and no
     * rows are removed.
     */
    private fun removeBaseOnCartProduct() {
        var removeList =  ArrayList<CartModel>()
        var addList = ArrayList<CartModel>()

        if (freeGiftMotivators.isEmpty()) {
            removeList.addAll(cartProductList.filter { it.isFreeGift })
        }
        else{



            freeGiftMotivators.filter { it.offerType.contains("base_on_cart_total") }.forEach{ freeGiftMotivator ->

                freeGiftMotivator.freeGifts?.forEach {

                    val exist = cartProductList.filter { cart -> cart.productId == it.productId?.encodeProductID()
                       && cart.proVariantId == it.variantId?.encodeVariantID() && cart.isFreeGift}

                    // This reduces to: no matching free-gift row, the gift is checked or the rule
                    // auto-adds, and the gift is not marked as in the cart.
                    if(exist.isEmpty() &&
                       (it.isChecked ||  freeGiftMotivator.autoAdd  ||
                       (freeGiftMotivator.freeProductsAddToCart == "all" && it.isChecked)) && !it.isInCart)
                    {
                        val model = CartModel()
                        model.productTitle = it.productTitle
                        model.productImage = it.originalSrc
                        model.isFreeGift = true
                        model.freeGiftMainId = freeGiftMotivator.productId?.encodeProductID()
                        model.proVariantId = if(it.isDummy) "" else it.variantId?.encodeVariantID() ?: ""
                        model.productPrice = "0"
                        model.proVariantTitle = it.variantTitle!!
                        model.productWeight = 0.0
                        model.offerType = freeGiftMotivator.offerType
                        model.productId = it.productId?.encodeProductID()
                        model.productQuantity = 1

                        addList.add(model)

                    }

                }

            }

        }


        // Removals run before inserts, and both go through the async helpers.
        removeList.forEach {

            onRemoveProduct(it)
        }


        addList.forEach {
            insertProduct(it)
        }

    }

    //endregion

    /**
     * Sets up the toolbar with a back button and the cart title.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The system up arrow stays off. imageLeftMenu acts as the back button instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let {
            ActionBarColorHelper.setActionBarColor(Color.WHITE, it)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        mLanguage?.cartText?.let { binding.textViewToolBarTitle.text = it }
    }

    /**
     * Sets up the cart list and its total price
     */
    private fun setUpCartData() {
        binding.rvCartList.layoutManager = LinearLayoutManager(this)
        // A new adapter is created on every call, with the callback objects bound to this
        // activity, and then the totals are recalculated.
        cartAdapter =
            CartAdapter(this, cartProductList, OpenProductCallback(this), RemoveProductCallback(this), IncreaseQuantityCallback(this),
                DecreaseQuantityCallback(this), ProductOptionDialogCallback(this)
            )

        binding.rvCartList.adapter = cartAdapter
        setUpTotalPrice()
    }

    fun setUpLogBaseRadioBar() {
        if (deliveryTypeOptions.isEmpty()) {
            binding.rvDeliveryType.beGone()
        } else {
            binding.rvDeliveryType.beVisible()
            // Last tapped delivery option, so a repeated tap does nothing
            val selectedPosition = Ref.IntRef()
            // Picking StandardShipping hides the slot label and field, so onCheckoutClick no
            // longer requires a slot. Any other option shows them again.
            deliveryTypeAdapter = LogBaseDeliveryTypeAdapter(
                deliveryTypeOptions,
                LogBaseRadioBarCallback(selectedPosition, this),
                { it: Int ->
                    if (deliveryTypeOptions[it] == LogBaseDeliveryOptionsMenu.StandardShipping) {
                        binding.labelSlot.beGone()
                        binding.layoutSlot.beGone()
                    } else {
                        binding.labelSlot.beVisible()
                        binding.layoutSlot.beVisible()
                    }
                }
            )
            binding.rvDeliveryType.adapter = deliveryTypeAdapter
            binding.rvDeliveryType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        // The slot field listener is attached whether or not any delivery option exists.
        binding.etPickupSlot.setOnClickListener(CartActionClickListener(this, 1))
    }

    private fun setUpTermsAndConditions(data: AppSectionData) {
        val readMoreStr = mLanguage?.readMore

        // With no terms text, the box is checked and hidden, so isTermsAccepted passes.
        if (data.termConditionText.isNullOrEmpty()) {
            binding.cbTerms.isChecked = true
            binding.cbTerms.beGone()
        } else {
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(getTermsSpan(data, readMoreStr))
            binding.cbTerms.text = spannableBuilder
            binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Sums price plus properties price times quantity, and also units and weight. For price
     * "10.00", properties price "1.50", quantity 2 and weight 0.5, that gives 23.0, 2 units and
     * 1.0. It then resets the payable amount and runs the free-gift steps, which depend on the new
     * totalPrice.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        var totalPrice = 0.0
        var cartQuantity = 0
        var totalWeight = 0.0
        for (item in cartProductList) {
            if (item.productPrice != null) {
                // A price that is not numeric throws NumberFormatException here.
                totalPrice += item.productPrice!!.toDouble() * (item.productQuantity.toDouble())
            }
            if (item.propertiesPrice != null) {
                totalPrice += item.propertiesPrice!!.toDouble() * (item.productQuantity.toDouble())
            }

            cartQuantity += item.productQuantity
            if (item.productWeight != null) {
                totalWeight += item.productWeight!!.toDouble() * (item.productQuantity.toDouble())
            }
        }

        originalCartPrice = totalPrice
        originalCartQuantity = cartQuantity
        originalCartWeight = totalWeight

        // Any earlier discount is dropped here. The next cart-details response applies it again.
        finalPayablePrice = originalCartPrice
        binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(totalPrice.toString())
        binding.tvTotal.text = BaseApplication.getFormattedPrice(totalPrice.toString())

        this.totalPrice = BaseApplication.getPrice(totalPrice.toString())

        // createFreeGiftArray needs the new totalPrice. Gift additions run only on the first pass,
        // while cart-total top-ups and removals run on every pass.
        createFreeGiftArray()
        if (observerFirstTime) {
            observerFirstTime = false
            addToCartFreeGift()
        }
        removeBaseOnCartProduct()
    }

    /**
     * Lists the line's properties as "key:value" rows in a dialog that only the close icon
     * dismisses. Gson reads JSON numbers as Double, so a value of 2 appears as "2.0".
     */
    @SuppressLint("SetTextI18n")
    internal fun showProductOptionDialog(position: Int) {
        poDialog = Dialog(this)
        poDialog?.setCancelable(false)
        poDialog?.setContentView(R.layout.dialog_product_option)
        poDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        poDialog?.window?.setGravity(Gravity.CENTER)
        poDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val rvProperties: RecyclerView = poDialog!!.findViewById(R.id.rv_properties)
        val tvOptionTitle = poDialog!!.findViewById<TextView>(R.id.tv_option_title)
        val ivCloseOption = poDialog!!.findViewById<ImageView>(R.id.iv_close_option)

        tvOptionTitle.text = "Product Options"
        tvOptionTitle.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)

        ivCloseOption.setOnClickListener { cancelProductOptionDialog(this, it) }

        val gson = Gson()
        val propertiesMap: Map<String?, Any?> = gson.fromJson(this.cartProductList[position].properties, object : TypeToken<Map<String?, Any?>?>() {}.type)

        val propertiesList = ArrayList<String>()
        propertiesMap.entries.forEach {
            propertiesList.add("${it.key}:${it.value}")
        }

        rvProperties.adapter = PropertiesAdapter(this, propertiesList)
        rvProperties.layoutManager = LinearLayoutManager(this)

        poDialog!!.show()
    }

    /**
     * Cancels whichever product-option dialog is current, and does nothing when none exists.
     */
    fun cancelProductOptionDialog(baseActivity: ShoppingCartActivity, view: View) {
        baseActivity.poDialog?.cancel()
    }

    internal fun updateProduct(cartModel: CartModel) {
        // The database write runs off the main thread on a shared single-thread executor.
        val executor = dbExecutor
        executor.execute { saveCartModel(this, cartModel) }
    }

    /**
     * Runs on the cart executor thread through updateProduct.
     */
    fun saveCartModel(baseActivity: ShoppingCartActivity, cartModel: CartModel) {
        baseActivity.database.updateCart(cartModel)
    }

    private fun viewClickListeners() {

        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The clear icon shows only while the code field has text.
                binding.ivRemoveCode.viewVisibility(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding.ivRemoveCode.setOnClickListener { clearDiscountCode(this, it) }

        binding.btnApplyDiscount.setOnClickListener { applyDiscountCode(this, it) }

        // The checkout button and the slot field share CartActionClickListener, told apart by the
        // number passed in: 0 here and 1 for the slot field.
        binding.btnCheckout.setOnClickListener(CartActionClickListener(this, 0))

        binding.ivBanner.setOnClickListener(CartRemoveClickListener(this, 1))
    }

    /**
     * Empties the code and asks for cart details again. The request then carries no code, so the
     * server can drop the discount.
     */
    fun clearDiscountCode(baseActivity: ShoppingCartActivity, view: View) {
        baseActivity.binding.etDiscount.setText("")
        baseActivity.getCartDetails()
    }

    /**
     * A blank code gets focus and a message, and offline only shows a message. Otherwise the cart
     * details are requested again with the typed code, if the cart has items, and the server's
     * response decides the discount.
     */
    fun applyDiscountCode(baseActivity: ShoppingCartActivity, view: View) {
        when {
            baseActivity.binding.etDiscount.text.toString() == "" -> {
                baseActivity.binding.etDiscount.requestFocus()
                val message = baseActivity.mLanguage?.enterCouponCode
                    ?: "Discount code can't be blank"
                if (message.isNotEmpty()) {
                    Snackbar.make(
                        baseActivity.binding.mainLayout,
                        message, Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            !Utils.checkConnection(baseActivity) -> {
                val message = baseActivity.mLanguage?.noInternetConnection
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(
                        baseActivity.binding.mainLayout, message, Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                if (baseActivity.cartProductList.isNotEmpty()) {
                    baseActivity.getCartDetails()
                }
            }
        }
    }

    /**
     * Checks the gates in this order: terms, order limits, a non-zero properties price, and log
     * base slot and details. It then saves the log base choices and picks the checkout route.
     * Missing connection only shows a hint and does not stop checkout.
     */
    fun onCheckoutClick() {
        if (!isTermsAccepted()) {
            return
        }
        // without connection only a hint is shown, checkout goes on
        if (!Utils.checkConnection(this)) {
            mLanguage?.noInternetConnection?.let { message ->
                if (message.isNotEmpty()) {
                    Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
        ////////// for validation
        if (AppFeatures.isOrderLimitsEnabled()) {
            val cartLimit = mOrderLimits?.cartLimits

            // checkout valid check for cart price
            cartLimit?.minimumCartAmount?.let {
                // Compares against the pre-discount total. A minimum of 50 and a cart of 45 blocks
                // checkout with the message and the formatted 50. The return happens even when no
                // message text exists, so checkout can be blocked without any snackbar.
                if (originalCartPrice < it.toDouble()) {
                    mLanguage?.minimumCartAmount?.let { mes ->
                        if (mes != "") {
                            Snackbar.make(
                                binding.mainLayout, mes + " " + BaseApplication.getFormattedPrice(it),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    return
                }
            }

            // checkout valid check for cart quantity
            cartLimit?.minimumCartQuantity?.let {
                if (originalCartQuantity < it.toInt()) {
                    mLanguage?.minimumCartQuantity?.let { mes ->
                        if (mes != "") {
                            Snackbar.make(
                                binding.mainLayout, "$mes ${it.toInt()}",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    return
                }
            }

            // checkout valid check for cart weight
            cartLimit?.minimumCartWeight?.let {
                if (originalCartWeight < it.toDouble()) {
                    mLanguage?.minimumCartWeight?.let { mes ->
                        if (mes != "") {
                            Snackbar.make(
                                binding.mainLayout,
                                "$mes ${it.toDouble()} ${BaseApplication.appDomain?.weightUnit}",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    return
                }
            }

            // checkout valid check for product quantity
            mOrderLimits?.let { orderLimitsDomain ->
                orderLimitsDomain.productLimits?.let { productLimitList ->
                    for (productLimit in productLimitList) {
                        val productLimitValue =
                            productLimit.minimumProductQuantity?.toInt() ?: 0
                        val productNameStr: String? = productLimit.products?.title
                        // The limit's product id is encoded so it compares equal to the stored
                        // cart product ids.
                        val productId: String? =
                            productLimit.products?.id?.let { it.encode() }

                        var productQuantityValue = 0
                        val productInDb =
                            cartProductList.filter { it.productId == productId }
                        if (productInDb.isNotEmpty()) {
                            val quantityList = productInDb.map { it.productQuantity }
                            // The quantities of all matching cart lines are summed. For
                            // example, two lines of the same product with 2 and 3 units against a
                            // minimum of 4 give 5, so checkout is allowed.
                            val totalQuantity = quantityList.sum()
                            productQuantityValue = totalQuantity
                            if (productLimitValue > productQuantityValue) {
                                mLanguage?.minimumProductQuantity?.let { mes ->
                                    if (mes != "") {
                                        Snackbar.make(
                                            binding.mainLayout,
                                            "$productNameStr. $mes $productLimitValue",
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }
                    }
                }
            }

        }

        var productPropertiesPrice = false
        for (productInDb in cartProductList) {
            // Any properties price other than empty, "0", "0.0" or "0.00" marks the cart as having
            // priced options.
            if (!productInDb.propertiesPrice.isNullOrEmpty()) {
                if (productInDb.propertiesPrice != ""
                    && productInDb.propertiesPrice != "0" && productInDb.propertiesPrice != "0.0"
                    && productInDb.propertiesPrice != "0.00"
                ) {
                    productPropertiesPrice = true
                }
            }
        }

        if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible) {
            // A slot is required only while the slot field is visible, which it is not under
            // standard shipping.
            if (binding.layoutSlot.isVisible) {
                if (binding.etPickupSlot.text.toString().trim() == "") {
                    Snackbar.make(
                        binding.mainLayout, "Select an order slot to proceed",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return
                }
            }

            if (isAdditionalDetailsEnabled && isAdditionalDetailsRequired) {
                if (binding.etAdditionalDetails.text.toString().trim() == "") {
                    Snackbar.make(
                        binding.mainLayout,
                        "Additional Details cannot be empty",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return
                }
            }

            // These entries are what createDraftOrderRequestBody and CheckoutActivity read.
            logBaseDetailsMap["isLogBaseDateEnabled"] = isLogBaseDateEnabled
            logBaseDetailsMap["isLogBaseTimeEnabled"] = isLogBaseTimeEnabled
            logBaseDetailsMap["logBaseDate"] = logBaseDate
            logBaseDetailsMap["logBaseTime"] = logBaseTime

            logBaseDetailsMap["isAdditionalDetailsEnabled"] = isAdditionalDetailsEnabled
            logBaseDetailsMap["logBaseAdditionalDetails"] =
                binding.etAdditionalDetails.text.toString().trim()

            // With no delivery-type adapter, the fulfillment is the fixed "Pickup / Delivery".
            // Otherwise the selected option is turned into its label.
            if (deliveryTypeAdapter == null) {
                logBaseDetailsMap["logBaseFulfillment"] = "Pickup / Delivery"
            } else {
                val selectedPosition = deliveryTypeAdapter!!.selectedMenuPosition
                val value = when (deliveryTypeOptions[selectedPosition]) {
                    LogBaseDeliveryOptionsMenu.LocalDelivery -> "Local Delivery"
                    LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> "Pickup or Local Delivery"
                    LogBaseDeliveryOptionsMenu.StandardShipping -> "Standard Shipping"
                    LogBaseDeliveryOptionsMenu.StorePickup -> "Store Pickup"
                }
                logBaseDetailsMap["logBaseFulfillment"] = value
            }
        }

        when {
            // With both features on, a draft order is used when any line has options or a volume
            // discount and there is either a priced option or a positive discount. Otherwise the
            // checkout URL is used. The draft order requires a login under "required". The body is
            // built after the log base map is filled, so it carries the current choices.
            AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled() -> {
                val body = createDraftOrderRequestBody()
                // draft order for po and vd products
                if (isAnyItemWithPO || isAnyItemWithVD) {
                    if (!productPropertiesPrice && totalDiscount <= 0) {
                        checkoutURL()
                    } else {
                        if (userAccount != "required") {
                            mLoader.show()
                            mViewModel.createADraftOrder(
                                RestClient(
                                    this,
                                    resources.getString(R.string.VD_URL)
                                ).apiService,
                                body
                            )
                        } else {
                            val accessToken = preference.getAccessToken()
                            if (accessToken == "") {
                                Utils.startNewActivity(
                                    this, Intent(this, LoginActivity::class.java)
                                        .putExtra("loginFrom", "cartActivity")
                                )
                            } else if (!Utils.checkConnection(this)) {
                                mLanguage?.noInternetConnection?.let { message ->
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG)
                                            .show()
                                    }
                                }
                            } else {
                                mLoader.show()
                                mViewModel.createADraftOrder(
                                    RestClient(
                                        this,
                                        resources.getString(R.string.VD_URL)
                                    ).apiService,
                                    body
                                )
                            }
                        }
                    }
                } else { // checkout url for non po and vd products
                    checkoutURL()
                }
            }
            // Volume discount alone behaves like the branch above, but only discounted items
            // count.
            AppFeatures.isVolumeDiscountEnabled() -> {
                val body = createDraftOrderRequestBody()
                // draft order for vd products
                if (isAnyItemWithVD) {
                    if (!productPropertiesPrice && totalDiscount <= 0) {
                        checkoutURL()
                    } else {
                        if (userAccount != "required") {
                            mLoader.show()
                            mViewModel.createADraftOrder(
                                RestClient(
                                    this,
                                    resources.getString(R.string.VD_URL)
                                ).apiService,
                                body
                            )
                        } else {
                            val accessToken = preference.getAccessToken()
                            if (accessToken == "") {
                                Utils.startNewActivity(
                                    this, Intent(this, LoginActivity::class.java)
                                        .putExtra("loginFrom", "cartActivity")
                                )
                            } else if (!Utils.checkConnection(this)) {
                                mLanguage?.noInternetConnection?.let { message ->
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG)
                                            .show()
                                    }
                                }
                            } else {
                                mLoader.show()
                                mViewModel.createADraftOrder(
                                    RestClient(
                                        this,
                                        resources.getString(R.string.VD_URL)
                                    ).apiService,
                                    body
                                )
                            }
                        }
                    }
                } else { // checkout url for non vd products
                    checkoutURL()
                }
            }
            // With product options alone, the discount is ignored and only a non-zero properties
            // price leads to a draft order.
            AppFeatures.isProductOptionsEnabled() -> {
                val body = createDraftOrderRequestBody()
                // draft order for po products
                if (isAnyItemWithPO) {
                    if (!productPropertiesPrice) {
                        checkoutURL()
                    } else {
                        if (userAccount != "required") {
                            mLoader.show()
                            mViewModel.createADraftOrder(
                                RestClient(
                                    this,
                                    resources.getString(R.string.PO_URL)
                                ).apiService,
                                body
                            )
                        } else {
                            val accessToken = preference.getAccessToken()
                            if (accessToken == "") {
                                Utils.startNewActivity(
                                    this, Intent(this, LoginActivity::class.java)
                                        .putExtra("loginFrom", "cartActivity")
                                )
                            } else if (!Utils.checkConnection(this)) {
                                mLanguage?.noInternetConnection?.let { message ->
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG)
                                            .show()
                                    }
                                }
                            } else {
                                mLoader.show()
                                mViewModel.createADraftOrder(
                                    RestClient(
                                        this,
                                        resources.getString(R.string.PO_URL)
                                    ).apiService, body
                                )
                            }
                        }
                    }
                } else { // checkout url for non po products
                    checkoutURL()
                }
            }
            // Reached only when neither product options nor volume discount is enabled, because
            // those branches come first. This path does not check the user-account mode.
            isSubscribeProductAdded -> {  // subscribe product available
                mLoader.show()
                // Set before the request is made, so onResume checks the recharge checkout when
                // the user comes back.
                isReturnFromWebCheckout = true
                val apiService: RestInterface =
                    RestClient(this, "https://api.rechargeapps.com/").apiService
                mViewModel.doRechargeCheckout(
                    apiService, checkoutModel!!, AppFeatures.getRechargeKey()
                )
            }
            else -> { // checkout valid
                checkoutURL()
            }
        }
    }

    /**
     * Activity lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters. The binding comes first. initComponent sets couponCodeTitle, which
        // initViews uses. initViews sets cartData, which the cart observer reads. The observers
        // are registered before getCartData starts the first emission.
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Exposes this instance through the companion until another instance replaces it or it
        // is destroyed.
        cartActivity = this

        initComponent()
        initFontsSizeColor()
        initViews()
        viewClickListeners()
        initPlaceHolder()
        getIntentData()
        setToolbar()
        listenToViewModel()
        getCartData()
    }

    override fun onDestroy() {
        super.onDestroy()
        dateDialog = null
        // Clears the static handle only when it still points at this instance, so a newer instance
        // keeps its handle.
        if (cartActivity === this) cartActivity = null
    }

    override fun onResume() {
        super.onResume()
        // After a web checkout, recharge is checked first when it is enabled and no draft order
        // exists. Otherwise the draft-order status is checked when product options or volume
        // discount is enabled. If no branch matches, the flag stays set.
        if (isReturnFromWebCheckout) {
            when {
                AppFeatures.isRechargeEnable() && draftOrderId.isEmpty() -> {
                    isReturnFromWebCheckout = false
                    checkCheckoutComplete()
                }
                AppFeatures.isProductOptionsEnabled() -> {
                    isReturnFromWebCheckout = false
                    getStatusOfAnOrder()
                }
                AppFeatures.isVolumeDiscountEnabled() -> {
                    isReturnFromWebCheckout = false
                    getStatusOfAnOrder()
                }
            }
        }
        // The view-cart event is logged with whatever the list holds at each resume.
        GoogleAnalyticsManager.logAnalyticsViewCartEvent(firebaseAnalytics, cartProductList)
    }
//endregion

    /**
     * Shows the free gift dialog for the current cart items, creating it on first use
     */
    fun onFreeGiftClick(view: View) {
        // Rebuilds the rules from the current cart first. When none remain, a toast is shown and
        // no dialog opens. The existing dialog is reused with the fresh data, and a new one gets
        // its callback only once, when it is created.
        createFreeGiftArray()
        if (freeGiftMotivators.size <= 0) {
            "No free gift found for available cart items!".showToast(this)
            return
        }
        if (giftDialog != null) {
            giftDialog?.setData(freeGiftMotivators)
            giftDialog?.openDialog()
            return
        }
        GiftCartDialog(this).also { giftDialog = it }.setData(freeGiftMotivators)
        giftDialog?.setClick(ShoppingCartGiftCallback(this))
        giftDialog?.openDialog()
    }

}
