package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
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
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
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
import com.bratelor.shopifymobileapp.commons.utils.onHandlingServerError
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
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
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.cart.giftCart.GiftCartDialog
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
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
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Holds the cart screen's state in plain fields that many methods read and write: the in-memory
 * cart rows, the totals, the discount and the log-base choices. The lateinit fields (binding,
 * cartData, firebaseAnalytics, rechargeService, checkoutModel) are only usable after onCreateView,
 * onViewCreated and, for checkoutModel, a non-empty cart load have run.
 */
class CartFragment : Fragment(R.layout.fragment_cart){

    /**
     * Set in onCreateView. The companion's handleCartViewClick and most methods here reach views
     * through it, so none of them may run before the view exists.
     */
    lateinit var binding: FragmentCartBinding
    /**
     * Koin's inject is lazy, so the loader and its requireActivity() argument are resolved on
     * first use, which must happen while the fragment is attached. The same loader is shown and
     * hidden by the network paths here, including the view-model error observer.
     */
    val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val mViewModel: ShoppingCartViewModel by viewModel()
    /**
     * Shadows the Fragment activity property inside this class. onAttach fills it only when the
     * host is a DashboardActivity, so on other hosts it stays null and calls made through it with
     * ?. are skipped; getActivity() is used where the real host is needed.
     */
    internal var activity : DashboardActivity? = null
    val preference: SharedPreferences by inject()
    val database: CartContract by inject()
    /**
     * Read from BaseApplication once, when the fragment object is constructed, like cart and
     * giftMotivator below; a later reassignment of the application-level field does not reach this
     * instance.
     */
    private var mAppButton: AppButton? = BaseApplication.appButton
    var mLanguage: AppLanguage? = BaseApplication.language
    private var mOrderLimits: AppOrderLimits? = BaseApplication.orderLimits
    /**
     * Created in initComponent and used only by checkCheckoutComplete.
     */
    private lateinit var rechargeService: RestInterface
    /**
     * Filled from Settings.Secure.ANDROID_ID in initComponent and sent as the device_id checkout
     * attribute; it stays empty until initComponent has run.
     */
    private var deviceId: String = ""
    /**
     * Set from a draft-order response that carries a valid URL. onResume treats an empty value as
     * meaning no draft order was started, which selects the recharge check instead of the
     * order-status check.
     */
    private var draftOrderId: String = ""
    /**
     * Holds "disabled", "optional" or "required" after initComponent maps the settings. Only
     * "required" forces a login before checkout; the other two values follow the same
     * guest-or-logged-in path in checkoutURL.
     */
    private var userAccount = "disabled"
    /**
     * Log-base setup flag compared with "yes" and "no" in handleLogBaseResponse to choose the
     * delivery options; any other value yields no options at all.
     */
    private var slotOptional = ""
    /**
     * Chosen log-base date and time. handleCartViewClick copies them into logBaseDetailsMap, and
     * generateCheckOutURL reads them directly as the due date and time attributes.
     */
    var logBaseDate = ""
    var logBaseTime = ""
    /**
     * Filled by handleLogBaseResponse only when separate pickup and delivery settings are on and
     * slots exist; their emptiness decides whether LocalDelivery and StorePickup are offered.
     */
    var pickupSlots = ArrayList<LogBaseSlots>()
    var deliverySlots = ArrayList<LogBaseSlots>()
    /**
     * Ordered list behind the delivery-type radio bar. The adapter's selected position indexes
     * into it, so a position means the option added at that index in handleLogBaseResponse.
     */
    private var deliveryTypeOptions = ArrayList<LogBaseDeliveryOptionsMenu>()
    /**
     * Carries log-base choices from handleCartViewClick to the checkout paths:
     * createDraftOrderRequestBody reads every entry, generateCheckOutURL reads the fulfillment
     * entry, and checkoutURL passes the whole map to CheckoutActivity as the logBase extra. Values
     * are Booleans or Strings.
     */
    var logBaseDetailsMap: HashMap<String, Any?> = HashMap()
    /**
     * Cart sections from the app configuration; initViews takes the data of the first section, or
     * a default AppSectionData when the list is empty.
     */
    private var cart: ArrayList<AppSection>? = BaseApplication.cart
    /**
     * In-memory copy of the cart rows. onCartDataChanged replaces its contents on each database
     * emission, insertProduct appends to it ahead of the database write, and positions coming from
     * the adapter index into it.
     */
    var cartProductList = ArrayList<CartModel>()
    /**
     * Cleared and refilled on each generateCheckOutURL call that passes the token and connection
     * checks, so lines from an earlier attempt are not carried over.
     */
    private var checkoutLineItemInputList: MutableList<Storefront.CheckoutLineItemInput> = ArrayList()
    /**
     * Raw free-product offers; createFreeGiftArray splits them by offer type into cart-total and
     * product offers.
     */
    private var giftMotivator: ArrayList<FreeProductMotivator>? = BaseApplication.giftMotivator
    /**
     * Offer list built by createFreeGiftArray and read by addToCartFreeGift,
     * removeBaseOnCartProduct and the gift dialog; it is cleared and rebuilt on each totals pass.
     */
    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()

    /**
     * Reset to true in onViewCreated. setUpTotalPrice flips it to false when it calls
     * addToCartFreeGift, so automatic gift adding runs once per created view rather than on every
     * cart change.
     */
    private var observerFirstTime = true
    var isClickPlusOrMinus = false
    private lateinit var cartAdapter: CartAdapter
    /**
     * Assigned in initViews; handleCartViewClick and onCartDataLoaded read it, so onViewCreated
     * must have run before either is called.
     */
    private lateinit var cartData: AppSectionData
    /**
     * Stays null until setUpLogBaseRadioBar finds at least one delivery option. While null,
     * checkout records the fulfillment as "Pickup / Delivery" and a slot click opens the date
     * dialog directly.
     */
    var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter? = null
    /**
     * Set in initComponent only when BaseApplication.appDomain has a domain; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adminService: RestInterface
    private lateinit var couponCode: String

    /**
     * Title of the discount-code setting taken from general settings in initComponent; initViews
     * uses it as the discount field hint, with a fixed default when it is null.
     */
    private var couponCodeTitle: String? = null
    /**
     * Read by handleCartViewClick: when product options and volume discount are both off and this
     * is true, checkout goes through doRechargeCheckout instead of the storefront checkout.
     */
    private var isSubscribeProductAdded = false
    /**
     * True when any cart row carries properties other than an empty string or "{}"; recomputed on
     * every database emission.
     */
    private var isAnyItemWithPO = false
    /**
     * True when the last cart-details response listed discounted items; together with
     * totalDiscount it decides whether checkout must go through a draft order.
     */
    private var isAnyItemWithVD = false
    /**
     * Both come from the log-base setup; handleCartViewClick demands additional details only when
     * both flags are true.
     */
    private var isAdditionalDetailsEnabled: Boolean = false
    private var isAdditionalDetailsRequired: Boolean = false
    /**
     * Built by prepareCheckoutBody after a non-empty cart load; the recharge path in
     * handleCartViewClick reads it, so that path needs such a load to have happened first.
     */
    private lateinit var checkoutModel : CheckoutRequest
    /**
     * Created on the first banner click and reused afterwards, with fresh offer data set before
     * each opening.
     */
    var giftDialog: GiftCartDialog? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // Cart totals
    private var totalPrice = 0.0
    /**
     * Sum of the server-side discounts from the last cart-details response. A value above zero
     * sends checkout to a draft order when volume discount rules apply.
     */
    private var totalDiscount = 0.0
    /**
     * Starts each totals pass equal to originalCartPrice and is lowered by
     * handleGetCartDetailsResponse when a discount applies. The sale report, the abandoned-cart
     * conversion body and the purchase analytics event send this value.
     */
    private var finalPayablePrice = 0.0
    /**
     * Raw sums over the cart rows computed in setUpTotalPrice, with propertiesPrice included in
     * the price. Order limits and request bodies use these local sums, not the server totals.
     */
    private var originalCartPrice = 0.0
    private var originalCartQuantity = 0
    private var originalCartWeight = 0.0

    // PO variables
    private var poDialog: Dialog? = null

    // LogBase Alert variables
    var dateDialog: DatePickerDialog? = null
    /**
     * isLogBaseDateEnabled becomes true when separate slot settings arrive with slots,
     * isLogBaseTimeEnabled when a non-empty time-slot list is shown; once true they stay true for
     * this fragment, and they decide which due date and time attributes are sent.
     */
    private var isLogBaseDateEnabled = false
    private var isLogBaseTimeEnabled = false

    /**
     * From the log-base setup; when true, slots are split into pickup and delivery lists and the
     * offered options depend on which of those lists are non-empty.
     */
    private var isSeparateSettingsEnabled = false

    /**
     * Set just before a web checkout is opened, for a draft order or a recharge checkout; onResume
     * reads it to decide whether to look up the order result, and clears it when it does.
     */
    private var isReturnFromWebCheckout: Boolean = false
    /**
     * Slots from the last log-base response. onCartDataLoaded requests slots only while this is
     * null or empty, so a fetch that returned slots is not repeated for the same fragment.
     */
    var logBaseSlots: ArrayList<LogBaseSlots>? = null
    private lateinit var mQuantityOptionsMenu: ArrayList<String>

    companion object {
        // Static singleton reference; the lint warning about holding a Context-bearing object in a
        // static field is suppressed.
        @SuppressLint("StaticFieldLeak")
        private var instance: CartFragment? = null

        // One background thread shared by every CartFragment instance and not shut down by this
        // class, so insertProduct and updateProduct writes run one at a time, off the main thread.
        private val databaseExecutor = Executors.newSingleThreadExecutor()

        // Drops the static reference so the next newInstance call builds a new fragment; onDestroy
        // does the same.
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        // Returns the cached fragment when one exists, so repeated calls hand back the same
        // object, with its state, until killInstance or onDestroy clears the reference.
        fun newInstance(): CartFragment {
            if (instance == null) instance =
                CartFragment()
            return instance!!
        }

        @JvmStatic
        fun onCartDataChanged(fragment: CartFragment, list: List<CartModel>?) = fragment.onCartDataChanged(list)

        // Validates the cart (terms, limits, log-base details) before starting checkout or a draft order.
        @JvmStatic
        fun FragmentCartBinding.handleCartViewClick(
            fragment: CartFragment
        ) {

            // Step 1, terms: when the section requires terms and the box is unchecked, the click
            // stops, with the warning shown only if its language text is non-empty.
            // setUpTermsAndConditions checks the box itself when there is no terms text, so this
            // step then passes.
            if (fragment.cartData.isTermCondition) {
                if (!cbTerms.isChecked) {
                    val message = fragment.mLanguage?.termsAcceptWarring ?: ""
                    if (message.isNotEmpty()) {
                        Snackbar.make(
                            mainLayout,
                            message,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    return
                }
            }

            // Step 2, connectivity: being offline only produces a message here and the flow
            // continues; the draft-order branches below check again and stop.
            if (!Utils.checkConnection(fragment.requireContext())) {
                val message = fragment.mLanguage?.noInternetConnection ?: ""
                if (message.isNotEmpty()) {
                    Snackbar.make(
                        mainLayout,
                        message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            // Step 3, order limits, in this order: minimum cart amount, quantity and weight, then
            // per-product minimums. The first failing limit shows its message and ends the click.
            // The cart figures are the local sums from setUpTotalPrice, so a server-side discount
            // does not lower the amount compared here.
            if (AppFeatures.isOrderLimitsEnabled()) {
                fragment.mOrderLimits?.let { mOrderLimits ->
                    mOrderLimits.cartLimits?.let { cartLimits ->
                        if (cartLimits.minimumCartAmount != null) {
                            if (fragment.originalCartPrice < cartLimits.minimumCartAmount!!.toDouble()) {
                                fragment.mLanguage?.let {
                                    if (!it.minimumCartAmount.isNullOrEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            "${it.minimumCartAmount} ${BaseApplication.getFormattedPrice(cartLimits.minimumCartAmount!!)}",
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }

                        if (cartLimits.minimumCartQuantity != null) {
                            // Compares the units across all rows, not the number of rows: rows
                            // with quantities 2 and 3 count as 5.
                            if (fragment.originalCartQuantity < cartLimits.minimumCartQuantity!!.toInt()) {
                                fragment.mLanguage?.let {
                                    if (!it.minimumCartQuantity.isNullOrEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            it.minimumCartQuantity + cartLimits.minimumCartQuantity!!.toInt(),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }

                        if (cartLimits.minimumCartWeight != null) {
                            // Weight is the sum of productWeight times quantity over the rows;
                            // rows with a null weight add nothing.
                            if (fragment.originalCartWeight < cartLimits.minimumCartWeight!!.toDouble()) {
                                fragment.mLanguage?.let {
                                    if (!it.minimumCartWeight.isNullOrEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            "${it.minimumCartWeight} ${cartLimits.minimumCartWeight!!.toDouble()} ${BaseApplication.appDomain?.weightUnit}",
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }
                    }

                    fragment.mOrderLimits?.let {
                        if (it.productLimits != null) {
                            // Per-product minimum: every row of the limited product, matched by
                            // encoded product id so different variants count together, has its
                            // quantity summed. Example: limit 3 with rows of quantity 1 and 1
                            // gives 2, below 3, so "<title>. <text> 3" is shown. A product absent
                            // from the cart is not checked.
                            for (productLimit in it.productLimits!!) {
                                val minimumProductQuantity = productLimit.minimumProductQuantity
                                val products = productLimit.products
                                var productQuantity = 0
                                val productID = products?.id?.encode()
                                val productTitle = products?.title

                                if (minimumProductQuantity != null) {
                                    // A missing minimum leaves the required quantity at 0, which
                                    // no sum can fall below.
                                    productQuantity = minimumProductQuantity.toInt()
                                }

                                val newList = fragment.cartProductList
                                    .filter { it.productId == productID }

                                if (newList.isNotEmpty()) {
                                    if (productQuantity > newList
                                            .map { it.productQuantity }
                                            .sum()
                                    ) {
                                        fragment.mLanguage?.let {
                                            if (!it.minimumProductQuantity.isNullOrEmpty()) {
                                                Snackbar.make(
                                                    mainLayout,
                                                    productTitle + ". " + it.minimumProductQuantity + " " + productQuantity,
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
            }

            // Step 4: a row has a paid product option when propertiesPrice is non-empty and is not
            // a zero written as "0", "0.0" or "0.00"; a value such as "0.000" still counts as
            // paid.
            var hasProductOption = false

            fragment.cartProductList
                .forEach {
                    if (!it.propertiesPrice.isNullOrEmpty() &&
                        it.propertiesPrice != "" && it.propertiesPrice != "0" &&
                        it.propertiesPrice != "0.0" && it.propertiesPrice != "0.00")
                    {
                        hasProductOption = true
                        // return@forEach only ends the lambda for this row; the scan continues
                        // over the other rows, but the flag cannot go back to false.
                        return@forEach
                    }
                }

            // Step 5, log-base: applies only when the section is visible. A visible slot field
            // must be filled, and additional details must be filled when enabled and required. The
            // choices are then copied into logBaseDetailsMap, which the draft-order body and
            // checkoutURL read afterwards.
            if (AppFeatures.isLogBaseEnabled()) {
                if (logBaseLayout.isVisible) {
                    if (layoutSlot.isVisible) {
                        if (etPickupSlot.text.toString().trim() == "") {
                            Snackbar.make(
                                mainLayout,
                                "Select an order slot to proceed",
                                Snackbar.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                    if (fragment.isAdditionalDetailsEnabled && fragment.isAdditionalDetailsRequired) {
                        if (etAdditionalDetails.text.toString().trim() == "") {
                            Snackbar.make(
                                mainLayout,
                                "Additional Details cannot be empty",
                                Snackbar.LENGTH_LONG
                            ).show()
                            return
                        }
                    }

                    fragment.logBaseDetailsMap["isLogBaseDateEnabled"] = fragment.isLogBaseDateEnabled
                    fragment.logBaseDetailsMap["isLogBaseTimeEnabled"] = fragment.isLogBaseTimeEnabled
                    fragment.logBaseDetailsMap["logBaseDate"] = fragment.logBaseDate
                    fragment.logBaseDetailsMap["logBaseTime"] = fragment.logBaseTime
                    fragment.logBaseDetailsMap["isAdditionalDetailsEnabled"] = fragment.isAdditionalDetailsEnabled
                    fragment.logBaseDetailsMap["logBaseAdditionalDetails"] = etAdditionalDetails.text.toString().trim()
                    // Without a radio bar the fulfillment is the generic label; otherwise the
                    // selected option, position 0 if the adapter reports none, is mapped to its
                    // display label, which later becomes the Order Fulfillment Type attribute.
                    if (fragment.deliveryTypeAdapter == null) {
                        fragment.logBaseDetailsMap["logBaseFulfillment"] = "Pickup / Delivery"
                    } else {
                        val position = fragment.deliveryTypeAdapter?.getSelectedMenuPosition() ?: 0
                        var slot = ""
                        when (fragment.deliveryTypeOptions[position]) {
                            LogBaseDeliveryOptionsMenu.LocalDelivery -> {
                                slot = "Local Delivery"
                            }
                            LogBaseDeliveryOptionsMenu.StandardShipping -> {
                                slot = "Standard Shipping"
                            }
                            LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> {
                                slot = "Pickup or Local Delivery"
                            }
                            LogBaseDeliveryOptionsMenu.StorePickup -> {
                                slot = "Store Pickup"
                            }
                        }
                        fragment.logBaseDetailsMap["logBaseFulfillment"] = slot
                    }
                }
            }

            // Step 6, routing by feature flags. Both flags on: a draft order on VD_URL when any
            // row has properties or discounts and there is a paid option or a positive
            // totalDiscount. Volume discount off: a draft order on PO_URL for paid options, or,
            // with product options also off, a recharge checkout for subscription carts. Volume
            // discount only: a draft order on VD_URL for discounted carts. Every case not taken
            // falls through to checkoutURL.
            if (AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled()) {
                // The body is built from the current cart, discount field and logBaseDetailsMap
                // before the conditions are checked, so it already reflects the map filled in step
                // 5.
                val body = fragment.createDraftOrderRequestBody()
                if (fragment.isAnyItemWithPO || fragment.isAnyItemWithVD) {
                    if (hasProductOption || fragment.totalDiscount > 0) {
                        // With a required account and no stored access token, the login screen
                        // opens tagged as coming from the cart and the checkout click ends there.
                        if (fragment.userAccount == "required") {
                            if (fragment.preference.getAccessToken() == "") {
                                Utils.startNewActivity(
                                    fragment.requireContext(),
                                    Intent(fragment.requireContext(), LoginActivity::class.java)
                                        .putExtra("loginFrom", "cart")
                                )
                                return
                            }

                            if (!Utils.checkConnection(fragment.requireContext())) {
                                val message = fragment.mLanguage?.noInternetConnection ?: ""
                                if (message.isNotEmpty()) {
                                    Snackbar.make(
                                        mainLayout,
                                        message,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                                return
                            }

                            // The loader stays up until the view model reports back, either as a
                            // draft-order result or through the error observer registered in
                            // listenToViewModel.
                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        } else {
                            // Optional or disabled accounts skip the login and the second
                            // connectivity check and create the draft order at once.
                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        }
                        return
                    }
                }
            } else if (!AppFeatures.isVolumeDiscountEnabled()) {
                if (AppFeatures.isProductOptionsEnabled()) {
                    val body = fragment.createDraftOrderRequestBody()
                    if (fragment.isAnyItemWithPO) {
                        if (hasProductOption) {
                            if (fragment.userAccount == "required") {
                                if (fragment.preference.getAccessToken() == "") {
                                    Utils.startNewActivity(
                                        fragment.requireContext(),
                                        Intent(fragment.requireContext(), LoginActivity::class.java)
                                            .putExtra("loginFrom", "cart")
                                    )
                                    return
                                }

                                if (!Utils.checkConnection(fragment.requireContext())) {
                                    val message = fragment.mLanguage?.noInternetConnection ?: ""
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            message,
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                    return
                                }

                                fragment.mLoader.show()
                                fragment.mViewModel.createADraftOrder(
                                    RestClient(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.PO_URL)
                                    ).getApiService(),
                                    body
                                )
                            } else {
                                fragment.mLoader.show()
                                fragment.mViewModel.createADraftOrder(
                                    RestClient(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.PO_URL)
                                    ).getApiService(),
                                    body
                                )
                            }
                            return
                        }
                    }
                } else {
                    // Subscription carts go to the recharge checkout. isReturnFromWebCheckout is
                    // set before the call, so onResume looks up the recharge result when the user
                    // comes back.
                    if (fragment.isSubscribeProductAdded) {
                        fragment.mLoader.show()
                        fragment.isReturnFromWebCheckout = true
                        fragment.mViewModel.doRechargeCheckout(
                            RestClient(
                                fragment.requireContext(),
                                "https://api.rechargeapps.com/"
                            ).getApiService(),
                            fragment.checkoutModel,
                            AppFeatures.getRechargeKey()
                        )
                        return
                    }
                }
            } else {
                // Volume discount only: the same draft-order flow on VD_URL, gated on discounted
                // rows plus a paid option or a positive totalDiscount.
                val body = fragment.createDraftOrderRequestBody()
                if (fragment.isAnyItemWithVD) {
                    if (hasProductOption || fragment.totalDiscount > 0) {
                        if (fragment.userAccount == "required") {
                            if (fragment.preference.getAccessToken() == "") {
                                Utils.startNewActivity(
                                    fragment.requireContext(),
                                    Intent(fragment.requireContext(), LoginActivity::class.java)
                                        .putExtra("loginFrom", "cart")
                                )
                                return
                            }

                            if (!Utils.checkConnection(fragment.requireContext())) {
                                val message = fragment.mLanguage?.noInternetConnection ?: ""
                                if (message.isNotEmpty()) {
                                    Snackbar.make(
                                        mainLayout,
                                        message,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                                return
                            }

                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        } else {
                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        }
                        return
                    }
                }
            }

            // Reached when no branch above returned: a plain storefront or guest checkout through
            // checkoutURL.
            fragment.checkoutURL()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun callAbandonedCartAPI(cartData: CartModel) {

        // Offline calls are dropped without a message. The body is built inside the IO coroutine,
        // so the device id and stored user data are read at send time.
        if (Utils.checkConnection(requireActivity()))
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).getApiService(),
                    BaseApplication.appEmblem,
                    getAbandonedCartBody(cartData)
                )
            }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun callAbandonedCartConversionAPI() {
        // The body is built before the coroutine starts, so the same object is both sent and, on
        // failure, serialised into the error report.
        val gson = Gson()
        val bodyJson = getAbandonedCartConversionBody()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val restClient = RestClient(requireActivity(), resources.getString(R.string.BASE_URL)).getApiService()
                restClient.callAbandonedCartConversionApi(bodyJson)
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    // A non-2xx reply is reported with its HTTP status code and the error body.
                    BaseApplication.sendErrorData(
                        "callAbandonedCartConversionAPI",
                        gson.toJson(bodyJson),
                        response.raw().code.toString(),
                        response.errorBody()?.string() ?: "",preference
                    )
                }
            }.onFailure {
                // A thrown exception, such as a network failure, is reported with empty status and
                // error-body fields; the user sees nothing.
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
     * Sends the cart-perform report on an IO coroutine; onDecreaseQuantity passes the row's new
     * quantity. A non-2xx reply is reported with its status code and error body, the body being
     * closed after reading through use; an exception is reported with its message. The user is not
     * told either way.
     */
    fun callCartPerformApi(totalItemCount: Int) {

        CoroutineScope(Dispatchers.IO).launch {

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
                        response.errorBody()?.use { it.string() } ?: "",preference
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

    /**
     * Sends tags with empty product fields and no timestamp for this device; onPurchaseCompleted
     * calls it, and nothing is sent when offline.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun callRemoveAbandonedCartProductAPI() {

        if (Utils.checkConnection(requireActivity()))
            CoroutineScope(Dispatchers.IO).launch {

                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).getApiService(),
                    BaseApplication.appEmblem,
                    getRemoveAbandonedCartBody()
                )
            }
    }

    /**
     * Reports the sold items and the payable total; it runs when a checkout URL has been obtained
     * and when a draft order is reported completed. Failures only go to sendErrorData.
     */
    private fun callSaleProductApi() {
        val saleRequestBody = getSaleRequestBody()
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching covers client creation and the call. A non-2xx response still counts as
            // success here and is handled by the isSuccessful check below.
            val request = runCatching {
                RestClient(
                    requireActivity(),
                    resources.getString(R.string.BASE_URL)
                ).apiService.callSaleProductApi(saleRequestBody)
            }
            if (request.isSuccess) {
                val response = request.getOrThrow()
                if (!response.isSuccessful()) {
                    val error = "${Gson().toJson(saleRequestBody)}"
                    val statusCode = "${response.code()}"
                    BaseApplication.sendErrorData(
                        "callSaleProductApi",
                        error,
                        statusCode,
                        response.errorBody()?.use { it.string() } ?: "",
                        preference
                    )
                }
            }
            if (request.exceptionOrNull() != null) {
                val error = "${Gson().toJson(saleRequestBody)}"
                BaseApplication.sendErrorData(
                    "callSaleProductApi",
                    error,
                    "",
                    "",
                    preference
                )
            }
        }
    }

    /**
     * Looks up a variant by its numeric id with the storefront token, then either warns that the
     * product could not be found or passes the row at cartProductPosition to onRemoveProduct.
     */
    private fun checkVariantDetails(
        variantId: String,
        cartProductPosition: Int,
        quantity: Int
    ) {
        if (Utils.checkConnection(requireActivity())) {
            mLoader.show()
            CoroutineScope(Dispatchers.IO).launch {
                val request = runCatching {
                    // Removes the global-id prefix for product variants so only the trailing
                    // numeric id is sent.
                    val id = variantId.replace("gid://shopify/ProductVariant/", "")
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).apiService.getVariantDetails(
                        id,
                        "Bearer ${BaseApplication.credential?.storefrontAccessToken}"
                    )
                }
                if (request.isSuccess) {
                    val response = request.getOrThrow()
                    // A non-2xx reply and a 2xx reply without a body are both treated as not
                    // found.
                    var responseBodyIsEmpty = true
                    if (response.isSuccessful()) {
                        responseBodyIsEmpty = response.body() == null
                    }
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        // The dialog text is the variant id, a period and the language's not-found
                        // text.
                        if (responseBodyIsEmpty) {
                            Utils.displayDialog(
                                requireActivity(),
                                resources.getString(R.string.alert),
                                variantId + ". " + mLanguage?.unableToFindProduct,
                                mLanguage?.continueText ?: ""
                            )
                        } else {
                            onRemoveProduct(
                                cartProductList[cartProductPosition],
                                cartProductPosition
                            )
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        // Exceptions from the request end here; the server-error handler requires
                        // mLanguage to be non-null.
                        onHandlingServerError(binding.mainLayout, mLanguage!!)
                    }
                }
            }
        } else if (mLanguage?.noInternetConnection?.isNotEmpty() == true) {
            Snackbar
                .make(
                    binding.mainLayout,
                    mLanguage?.noInternetConnection ?: "",
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }

    /**
     * Without a storefront access token nothing happens, not even a message.
     */
    private fun generateCheckOutURL() {
        if (BaseApplication.credential?.storefrontAccessToken == null) return
        if (Utils.checkConnection(requireActivity())) {
            // Flattens the cart for checkout: gifts stored as JSON inside a row's freeGift field
            // become separate lines placed before their parent row. Example: a row holding two
            // stored gifts yields three lines, gift, gift, then the parent.
            val productList = ArrayList<CartModel>()
            for (i in cartProductList) {
                if (i.freeGift != null && !i.freeGift.isNullOrEmpty()) {
                    val giftData = Gson().fromJson<Any>(
                        i.freeGift!!,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>
                    for (j in giftData) {
                        productList.add(j)
                    }
                }
                productList.add(i)
            }

            val attributes = ArrayList<Storefront.AttributeInput>()
            // Checkout-level attributes: device id and source first, then, when the log-base
            // section is visible, the due date and time, additional details and fulfillment type.
            attributes.add(Storefront.AttributeInput("device_id", deviceId))
            attributes.add(Storefront.AttributeInput("source", "ExampleStoreKit-Android"))
            if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible) {
                if (binding.etPickupSlot.isVisible) {
                    // The time is only sent together with a date; a time choice without the date
                    // flag sends no due attributes.
                    if (isLogBaseDateEnabled && isLogBaseTimeEnabled) {
                        attributes.add(Storefront.AttributeInput("Order Due Date", logBaseDate))
                        attributes.add(Storefront.AttributeInput("Translated Order Due Date", logBaseDate))
                        attributes.add(Storefront.AttributeInput("Order Due Time", logBaseTime))
                        attributes.add(Storefront.AttributeInput("Translated Order Due Time", logBaseTime))
                    } else if (isLogBaseDateEnabled) {
                        attributes.add(Storefront.AttributeInput("Order Due Date", logBaseDate))
                        attributes.add(Storefront.AttributeInput("Translated Order Due Date", logBaseDate))
                    }
                }
                if (isAdditionalDetailsEnabled && "${binding.etAdditionalDetails.text}".trim() != "") {
                    attributes.add(Storefront.AttributeInput("Order Additional Details", "${binding.etAdditionalDetails.text}".trim()))
                }

                // The fulfillment label comes from the map filled by handleCartViewClick; when the
                // map has no such entry the attribute value is null.
                val fulfillmentObject = logBaseDetailsMap["logBaseFulfillment"]
                val logBaseFulfillmentType = fulfillmentObject?.toString()
                attributes.add(Storefront.AttributeInput("Order Fulfillment Type", logBaseFulfillmentType))
            }

            checkoutLineItemInputList.clear()

            // Each line carries quantity and the stored variant id. Row properties, stored as a
            // JSON object, become custom attributes; Gson reads JSON numbers in a Map<String, Any>
            // as Double, so a value 2 is sent as "2.0".
            for (i in productList) {
                val lineItemInput = Storefront.CheckoutLineItemInput(
                    i.productQuantity,
                    ID(
                        i.proVariantId
                    )
                )
                if (!i.properties.isNullOrEmpty()) {
                    val propertyList = ArrayList<Storefront.AttributeInput>()
                    val attrs: Map<String, Any> = Gson().fromJson(
                        i.properties,
                        object : TypeToken<Map<String, Any>>() {}.type
                    )
                    for ((k, v) in attrs) {
                        propertyList.add(
                            Storefront.AttributeInput(
                                k,
                                v.toString()
                            )
                        )
                    }
                    lineItemInput.setCustomAttributes(propertyList)
                }
                checkoutLineItemInputList.add(lineItemInput)
            }
            val query =
                GraphQLQuery.createCheckout(
                    checkoutLineItemInputList,
                    attributes
                )
            // The GraphQL text is posted as an application/graphql body to the storefront endpoint
            // with the storefront token.
            val body = query.toString().toRequestBody("application/graphql".toMediaType())
            val restClient = RestClient(
                requireActivity(),
                BaseApplication.GRAPH_QL_BASE_URL!!
            )
            val apiService = restClient.apiService
            mLoader.show()
            CoroutineScope(Dispatchers.IO).launch {
                val request = runCatching {
                    val getCheckoutDetails =
                        apiService.generateCheckoutUrl(BaseApplication.credential?.storefrontAccessToken!!, body)
                    getCheckoutDetails
                }
                if (request.isSuccess) {
                    val responseBody = withContext(Dispatchers.Default) {
                        // A missing body, as with a non-2xx reply, parses as "{}" and therefore
                        // ends in the error message below.
                        org.json.JSONObject(request.getOrNull()?.body()?.string() ?: "{}")
                    }
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        var checkoutUrl: String? = null
                        // Walks data.checkoutCreate.checkout.webUrl; a missing data or
                        // checkoutCreate object, or a webUrl that is not a string, leaves
                        // checkoutUrl null.
                        if (responseBody.opt("data") is org.json.JSONObject) {
                            val data = withContext(Dispatchers.Default) {
                                responseBody["data"] as org.json.JSONObject
                            }
                            if (data.opt("checkoutCreate") is org.json.JSONObject) {
                                val checkoutCreate = withContext(Dispatchers.Default) {
                                    data["checkoutCreate"] as org.json.JSONObject
                                }
                                if (checkoutCreate["checkout"] is org.json.JSONObject) {
                                    val checkout = withContext(Dispatchers.Default) {
                                        checkoutCreate["checkout"] as org.json.JSONObject
                                    }
                                    if (checkout["webUrl"] is String) {
                                        checkoutUrl = checkout["webUrl"] as String
                                    }
                                }
                            }
                        }
                        // With a URL, the sale report is sent and the dashboard is asked to show
                        // the checkout screen, with the URL passed as both arguments.
                        if (checkoutUrl != null) {
                            callSaleProductApi()
                            activity?.onSelectNavigation("CheckoutScreen", checkoutUrl, checkoutUrl)
                        } else {
                            val getErrorCreatingCheckoutUrl =
                                mLanguage?.errorCreatingCheckoutUrl ?: getString(R.string.error_creating_checkout_url)
                            onHandlingServerError(
                                binding.mainLayout,
                                mLanguage!!,
                                getErrorCreatingCheckoutUrl
                            )
                        }
                    }
                } else {
                    // When the request itself throws, the GraphQL query text is reported as the
                    // error payload and the generic server error is shown.
                    val responseStr: String = query.toString()
                    BaseApplication.sendErrorData(
                        "generateCheckoutUrl",
                        responseStr,
                        "",
                        "",
                        preference
                    )
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        onHandlingServerError(binding.mainLayout, mLanguage!!)
                    }
                }
            }
        } else if (mLanguage?.noInternetConnection?.isNotEmpty() == true) {
            Snackbar
                .make(
                    binding.mainLayout,
                    mLanguage?.noInternetConnection ?: "",
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }

    /**
     * Removal runs through removeProductFromCart on GlobalScope with the IO dispatcher, so it is
     * not cancelled with the fragment and returns nothing to the caller.
     */
    fun onRemoveProduct(model: CartModel, position: Int = 0) {
        GlobalScope.launch(Dispatchers.IO) {
            removeProductFromCart(model, this@CartFragment)
        }
    }

    /**
     * Hands the fragment to the top-level sendLatestProductToAbandonedCart on an IO coroutine.
     */
    fun sendLatestProductToAbandonedCart() {
        CoroutineScope(Dispatchers.IO).launch {
            sendLatestProductToAbandonedCart(this@CartFragment)
        }
    }

    // Handles a click on the log-base delivery radio bar for the selected delivery type.
    fun onLogBaseRadioBarClick(view: View) {
        // StandardShipping matches no branch, so a slot click under that option opens nothing; the
        // other three options and the no-adapter case all open the date dialog from an IO
        // coroutine.
        val adapter = deliveryTypeAdapter
        if (adapter == null) {
            CoroutineScope(Dispatchers.IO).launch {
                setUpDateDialog(this@CartFragment)
            }
        } else {
            when (deliveryTypeOptions[adapter.selectedMenuPosition]) {
                LogBaseDeliveryOptionsMenu.LocalDelivery -> CoroutineScope(Dispatchers.IO).launch {
                    setUpDateDialog(this@CartFragment)
                }
                LogBaseDeliveryOptionsMenu.StorePickup -> CoroutineScope(Dispatchers.IO).launch {
                    setUpDateDialog(this@CartFragment)
                }
                LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> CoroutineScope(Dispatchers.IO).launch {
                    setUpDateDialog(this@CartFragment)
                }
                else -> print("Default")
            }
        }
    }

    /**
     * Sends a GraphQL mutation pairing the given customer id with the stored user email. The
     * UI-thread step runnable is posted before the request starts; offline, only a message is
     * shown.
     */
    fun updateUserEmail(id: ID) {
        if (Utils.checkConnection(requireActivity())) {
            val query = GraphQLQuery.updateUserEmail(id, preference.getUserEmail())
            val body = query.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
            val apiService =
                RestClient(requireActivity(), BaseApplication.GRAPH_QL_BASE_URL!!).apiService
            activity?.runOnUiThread(CartFragmentStepRunnable(this, 4))
            CoroutineScope(Dispatchers.IO).launch {
                updateUserEmailRequest(apiService, body, query)
            }

        } else {
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Adds or removes free gifts to match the choices in freeGiftMotivators. Cart-total gifts live
     * as their own rows flagged isFreeGift; product gifts live as a JSON list inside the freeGift
     * field of the row holding the offer's main product and variant. Removals of cart-total rows
     * are collected and started after the loops.
     */
    fun addToCartFreeGift(autoAdd: Boolean = false) {
        val selectedCartModels: MutableList<CartModel> = ArrayList()
        for (motivator in freeGiftMotivators) {
            // Offers without a gift list are skipped.
            if (motivator.freeGifts == null) continue
            for (gifts in motivator.freeGifts!!) {
                // A gift is added when it is checked or its offer adds automatically, and it is
                // not already marked as in the cart.
                if ((gifts.isChecked || motivator.autoAdd || motivator.freeProductsAddToCart == "all" && gifts.isChecked) && !gifts.isInCart) {
                    val cartModel = CartModel()
                    cartModel.productTitle = gifts.productTitle
                    cartModel.productImage = gifts.originalSrc
                    cartModel.isFreeGift = true
                    cartModel.freeGiftMainId = motivator.productId?.encodeProductID()
                    cartModel.proVariantId =
                        if (gifts.isDummy) "" else gifts.variantId?.encodeVariantID() ?: ""
                    cartModel.productPrice = "0"
                    cartModel.proVariantTitle = gifts.variantTitle!!
                    cartModel.productWeight = 0E0
                    cartModel.offerType = motivator.offerType
                    cartModel.productId = gifts.productId?.encodeProductID()
                    cartModel.productQuantity = 1

                    // Cart-total gift: a new row is inserted unless a free-gift row with the same
                    // product and variant already exists.
                    if (motivator.offerType == "base_on_cart_total") {
                        val models = cartProductList.filter { el ->
                            el.productId == (gifts.productId?.encodeProductID()) &&
                                    el.proVariantId == gifts.variantId?.encodeVariantID() &&
                                    el.isFreeGift
                        }
                        if (models.isEmpty()) {
                            insertProduct(cartModel)
                        }
                    } else {
                        // Product gift: it attaches to the row of the offer's main product and
                        // variant; nothing happens when that row is absent.
                        val models = cartProductList.filter { el ->
                            el.productId == (motivator.productId?.encodeProductID()) &&
                                    el.proVariantId == motivator.variantId?.encodeVariantID()
                        }
                        if (models.isNotEmpty()) {
                            // isInCart here means the gift should be added; it turns false when a
                            // stored gift has a product id containing this one's and the same
                            // variant.
                            var isInCart = true
                            var freeProducts = arrayListOf<CartModel>()
                            if (models[0].freeGift != null && models[0].freeGift!!.isNotEmpty()) {
                                freeProducts = Gson().fromJson(
                                    models[0].freeGift,
                                    object : TypeToken<ArrayList<CartModel?>?>() {}.type
                                )
                                for (i in freeProducts) {
                                    if (i.productId!!.contains(cartModel.productId!!) && i.proVariantId == cartModel.proVariantId) {
                                        isInCart = false
                                    }
                                }
                            }
                            if (isInCart) {
                                cartModel.freeGiftMainVariantId =
                                    motivator.variantId?.encodeVariantID()
                                freeProducts.add(cartModel)
                                // The whole updated list is written back as JSON and the parent
                                // row is saved.
                                models[0].freeGift = Gson().toJson(freeProducts)
                                updateProduct(models[0])
                            }
                        }
                    }
                } else if (gifts.isInCart && !gifts.isChecked && !motivator.autoAdd) {
                    // An unchecked gift that is in the cart and not auto-added is taken out: for
                    // product offers, it is dropped from the parent row's stored list and the row
                    // is saved.
                    if (motivator.offerType == "base_on_product") {
                        val models = cartProductList.filter { el ->
                            el.productId == (motivator.productId?.encodeProductID()) &&
                                    el.proVariantId == motivator.variantId?.encodeVariantID()
                        }
                        if (models.isNotEmpty()) {
                            val freeProducts = arrayListOf<CartModel>()
                            if (models[0].freeGift != null && models[0].freeGift!!.isNotEmpty()) {
                                val list: ArrayList<CartModel> = Gson().fromJson(
                                    models[0].freeGift,
                                    object : TypeToken<ArrayList<CartModel?>?>() {}.type
                                )
                                freeProducts.addAll(list)

                                // Iterate the parsed list so removals from freeProducts are safe
                                for (i in list) {
                                    if (i.productId == (gifts.productId?.encodeProductID()) &&
                                        i.proVariantId == gifts.variantId?.encodeVariantID()
                                    ) {
                                        freeProducts.remove(i)
                                    }
                                }
                            }
                            models[0].freeGift = Gson().toJson(freeProducts)
                            updateProduct(models[0])
                        }
                    } else if (motivator.offerType == "base_on_cart_total") {
                        // For cart-total offers, the first matching free-gift row is queued for
                        // removal.
                        val models = cartProductList.filter { el ->
                            el.productId == (gifts.productId?.encodeProductID()) &&
                                    el.proVariantId == gifts.variantId?.encodeVariantID() &&
                                    el.isFreeGift
                        }
                        if (models.isNotEmpty()) {
                            selectedCartModels.add(models[0])
                        }
                    }
                }
            }
        }
        // Each queued row is removed on its own background coroutine.
        selectedCartModels.forEach {
            onRemoveProduct(it)
        }
    }

    private fun checkCheckoutComplete() {
        // Does nothing without a recharge key; otherwise shows the loader and asks the view model
        // for the recharge checkout state.
        AppFeatures.rechargeKey?.let {
            mLoader.show()
            mViewModel.getRechargeResponse(
                rechargeService,
                it
            )
        }
    }

    fun checkInventoryExistsWithOrderLimit(
        itemId: String,
        varId: String,
        qty: Int,
        itemTitle: String,
        variantInventoryQty: Int,
        orderLimit: Int
    ) {
        // Runs on GlobalScope's default dispatcher. A positive orderLimit below qty shows the
        // exceeded message on the UI thread; otherwise, including orderLimit 0, availability is
        // checked for the first row with this variant, index -1 if none. Example: limit 5 with qty
        // 6 warns, limit 5 with qty 5 proceeds.
        GlobalScope.launch {
            if (orderLimit != 0 && orderLimit!! > 0) {
                if (qty > orderLimit) {
                    activity?.runOnUiThread {
                        Snackbar.make(
                            binding.mainLayout,
                            "${mLanguage?.youHaveExceededTheHighestOrderQuantityOfPart!!} $itemTitle",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    checkVariantsAvailableOrNot(varId, cartProductList.indexOfFirst { it.proVariantId == varId }, qty)
                }
            } else {
                checkVariantsAvailableOrNot(varId, cartProductList.indexOfFirst { it.proVariantId == varId }, qty)
            }
        }
    }

    /**
     * To check checkout url
     */
    private fun checkoutURL() {
        // Only "required" forces a login before a checkout URL is generated. For other values, a
        // user without an access token continues to CheckoutActivity with the notes and the
        // log-base map, while a logged-in user gets a storefront checkout URL.
        when (userAccount) {
            "required" -> {
                if (getAccessToken(preference) == "") {
                    Utils.startNewActivity(
                        requireActivity(),
                        Intent(requireActivity(), LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "cart"
                        )
                    )
                } else {
                    if (Utils.checkConnection(requireActivity())) generateCheckOutURL() else
                        mLanguage?.noInternetConnection?.let {
                            if (it.isNotEmpty()) SnackbarHelper.showSnackbar(
                                binding.mainLayout, it, 0, "make(this, message, length)"
                            )
                        }
                }
            }
            else -> {
                if (getAccessToken(preference) == "") {
                    startActivity(
                        Intent(
                            requireActivity(),
                            CheckoutActivity::class.java
                        ).putExtra("cartNote", binding.etNotes.text.toString())
                            .putExtra("logBase", logBaseDetailsMap)
                    )
                } else {
                    if (Utils.checkConnection(requireActivity())) generateCheckOutURL() else {
                        mLanguage?.noInternetConnection?.let {
                            if (it.isNotEmpty()) SnackbarHelper.showSnackbar(
                                binding.mainLayout, it, 0, "make(this, message, length)"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * To create draft order request body
     */
    private fun createDraftOrderRequestBody(): DraftOrderRequestBody {
        // Items are keyed by their position as a string, "0", "1" and so on; collections are keyed
        // by the numeric variant id.
        val items = java.util.HashMap<String, Any>()
        val productVariantCollection = HashMap<String, Array<String>>()
        if (cartProductList.size - 1 >= 0) (0..(cartProductList.size - 1)).forEach { index ->
            val modal = cartProductList[index]
            // Example: productPrice "12.5" with quantity 2 gives price "1250.0" and line price
            // "2500.0". productPrice must be non-null and numeric, and only productPrice counts
            // here, not propertiesPrice.
            val price = modal.productPrice!!.toDouble()

            val linePrice = price.times(100)

            var modalPrice: Double? = modal.productPrice?.toDouble()
            modalPrice = modalPrice!!.times(modal.productQuantity)
            val price1 = modalPrice.times(100)

            val cartItem = CartItem()

            cartItem.apply {
                // Ids are the last "/" segment of the decoded variant id; the same value is sent
                // as id and variantId.
                this.id = modal.proVariantId.decode().split("/")[modal.proVariantId.decode().split("/").lastIndex]
                this.properties = modal.properties?.let { modalProperties ->
                    Gson().fromJson(
                        modalProperties,
                        object : TypeToken<HashMap<String, Any>>() {}.type
                    )
                }
                this.quantity = modal.productQuantity.toString()
                this.variantId = modal.proVariantId.decode().split("/")[modal.proVariantId.decode().split("/").lastIndex]
                this.title = modal.productTitle
                this.price = linePrice.toString()
                this.originalPrice = linePrice.toString()
                // originalLinePrice is assigned twice; the later assignment, the line total, is
                // the value sent.
                this.originalLinePrice = linePrice.toString()
                this.discountedPrice = linePrice.toString()
                this.linePrice = price1.toString()
                this.originalLinePrice = price1.toString()
                this.totalDiscount = "0"
                this.taxable = "true"
                this.productId = modal.productId?.let { productId ->
                    productId.decode().split("/")[productId.decode().split("/").lastIndex]
                }
                // key is the numeric product id here, while getCartDetails uses mainId as the key.
                this.key = modal.productId?.let { productId ->
                    productId.decode().split("/")[productId.decode().split("/").lastIndex]
                }
                this.productHasOnlyDefaultVariant = "false"
                this.giftCard = "false"
                this.finalPrice = linePrice.toString()
                this.finalLinePrice = price1.toString()
                this.productTitle = modal.productTitle
                this.variantTitle = modal.proVariantTitle
                this.variantOptions = null
                this.optionsWithValues = null
                this.lineLevelTotalDiscount = "0"
            }

            items[index.toString()] = cartItem

            if (modal.collections?.isNotEmpty() == true) {
                // Row collections are stored as a JSON array of strings and parsed back into an
                // array.
                productVariantCollection[modal.proVariantId.decode().split("/")[modal.proVariantId.decode().split("/").lastIndex]] =
                    Gson().fromJson(modal.collections, Array<String>::class.java)
            }
        }

        val customerDetails = CartDetailsCustomer()
        // The customer id is sent only for logged-in users; convertBase64toID must then return
        // non-null.
        if (isLoggedIn(preference)) {
            customerDetails.id = Utils.convertBase64toID(getUserId(preference))!!
        }

        val cartDetails = CartDetails()
        cartDetails.apply {
            // Prices are sent multiplied by 100
            cartDetails.originalTotalPrice = "${(originalCartPrice.times(100))}"
            // Cart totals use originalCartPrice, which includes propertiesPrice; itemCount is the
            // number of rows, not units.
            cartDetails.totalPrice = "${(originalCartPrice.times(100))}"
            cartDetails.totalDiscount = "0"
            cartDetails.totalWeight = "0"
            cartDetails.itemCount = cartProductList.size.toString()
            cartDetails.items = items
            cartDetails.requiresShipping = "true"
            cartDetails.note = binding.etNotes.text.toString()
            cartDetails.currency = "{{amount}}"
            cartDetails.itemsSubtotalPrice = "${(originalCartPrice.times(100))}"
        }

        // Log-base attributes are taken from logBaseDetailsMap, so handleCartViewClick must fill
        // it first; a missing key counts as false or empty.
        if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible) {

            val attributes = HashMap<String, Any>()
            val isAdditionalDetailsEnabled =
                logBaseDetailsMap["isAdditionalDetailsEnabled"] as Boolean? ?: false
            val isLogBaseDateEnabled =
                logBaseDetailsMap["isLogBaseDateEnabled"] as Boolean? ?: false
            val isLogBaseTimeEnabled =
                logBaseDetailsMap["isLogBaseTimeEnabled"] as Boolean? ?: false
            val logBaseAdditionalDetails =
                logBaseDetailsMap["logBaseAdditionalDetails"] as String? ?: ""
            val logBaseFulfillment = logBaseDetailsMap["logBaseFulfillment"] as String? ?: ""
            val logBaseDate = logBaseDetailsMap["logBaseDate"] as String? ?: ""
            val logBaseTime = logBaseDetailsMap["logBaseTime"] as String? ?: ""

            // Unlike generateCheckOutURL, either flag alone sends all four date and time
            // attributes, with empty strings for a missing part.
            if (isLogBaseDateEnabled || isLogBaseTimeEnabled) {
                attributes["Order Due Date"] = logBaseDate
                attributes["Translated Order Due Date"] = logBaseDate
                attributes["Order Due Time"] = logBaseTime
                attributes["Translated Order Due Time"] = logBaseTime
            }
            if (isAdditionalDetailsEnabled && logBaseAdditionalDetails.isNotEmpty()) {
                attributes["Order Additional Details"] = logBaseAdditionalDetails
            }

            // Whenever the section is visible the fulfillment type is included, possibly as an
            // empty string.
            attributes["Order Fulfillment Type"] = logBaseFulfillment

            cartDetails.attributes = attributes
        }
        val cartJSON = CartData()
        cartJSON.apply {
            this.shopSlug = BaseApplication.STORE_NAME
            this.storeId = BaseApplication.DEV_URL
            this.moneyFormat = "{{amount}}"
            this.cart = cartDetails
            this.product = ""
            this.productCollections = ""
            this.productVariants = ""
            this.productId = ""
            this.customer = customerDetails
            // Feature flags are sent as the strings "true" and "false".
            this.productOption = if (AppFeatures.isProductOptionsEnabled()) "true" else "false"
            this.volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled()) "true" else "false"
            this.cartCollections = productVariantCollection
        }

        val requestBody = DraftOrderRequestBody()
        requestBody.apply {
            this.cartCollections = productVariantCollection
            // Customer tags are joined with commas; the typed discount code is sent as it is, even
            // when empty.
            this.customerTags = getTags(preference).joinToString(",")
            this.storeId = BaseApplication.DEV_URL
            this.discountCode = binding.etDiscount.text.toString()
            this.cartJson = cartJSON
        }
        return requestBody
    }

    private fun createFreeGiftArray() {
        // Rebuilds freeGiftMotivators from the raw offers and the current cart. It needs
        // totalPrice for this pass to be set already, as setUpTotalPrice does before calling it.
        freeGiftMotivators.clear()
        val giftMotivator: ArrayList<FreeProductMotivator> = ArrayList()
        var motivator1: ArrayList<FreeProductMotivator>? = null

        val cartTotalMotivators = this.giftMotivator
        if (cartTotalMotivators != null) {
            val arrayList = ArrayList<FreeProductMotivator>()

            for (it in cartTotalMotivators) {
                if (it.offerType.equals("base_on_cart_total")) {
                    arrayList.add(it)
                }
            }

            motivator1 = arrayList
        }

        // Cart total offers apply once the total reaches their minimum amount
        if (motivator1 != null) {
            for (it in motivator1) {
                // Example: with totalPrice 50, an offer with minimumAmount 40 is kept and one with
                // 60 is left out.
                if (totalPrice >= it.minimumAmount) {
                    giftMotivator.add(it)
                }
            }
        }

        val productMotivators = this.giftMotivator
        val motivator2: ArrayList<FreeProductMotivator>? =
            if (productMotivators == null) null else {
                val arrayList = ArrayList<FreeProductMotivator>()

                for (it in productMotivators) {
                    if (it.offerType.equals("base_on_product")) {
                        arrayList.add(it)
                    }
                }

                arrayList
            }

        // Product offers apply to the cart items whose product and variant they name
        for (it in cartProductList) {
            try {
                // single throws when zero or several product offers name this product; the catch
                // below then logs and skips the row. A null offer list skips the row through the
                // elvis continue.
                val matchedMotivator = motivator2?.single { element ->
                    element.mainProduct?.id.equals(it.productId?.decode()?.split("/")?.last())
                } ?: continue

                val variants = matchedMotivator.mainProduct?.variants ?: continue

                // Each matching variant produces a copy of the offer whose main product holds just
                // that variant, so two cart rows of different variants give two entries.
                for (variant in variants) {
                    if (variant.id.equals(it.proVariantId.decode().split("/").last())) {
                        val mainProduct = FreeProductMain()
                        mainProduct.id = matchedMotivator.mainProduct?.id
                        mainProduct.image = matchedMotivator.mainProduct?.image
                        mainProduct.title = matchedMotivator.mainProduct?.title
                        mainProduct.handle = matchedMotivator.mainProduct?.handle
                        mainProduct.variants.add(variant)
                        val freeMotivator = FreeProductMotivator()
                        freeMotivator.mainProduct = mainProduct
                        freeMotivator.autoAdd = matchedMotivator.autoAdd
                        freeMotivator.offerType = matchedMotivator.offerType
                        freeMotivator.freeProducts = matchedMotivator.freeProducts
                        freeMotivator.minimumChoice = matchedMotivator.minimumChoice
                        freeMotivator.maximumChoice = matchedMotivator.maximumChoice
                        freeMotivator.minimumAmount = matchedMotivator.minimumAmount
                        freeMotivator.freeProductsAddToCart = matchedMotivator.freeProductsAddToCart
                        giftMotivator.add(freeMotivator)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // Converts each applicable offer into the dialog model, using the first variant of its
        // main product, then adds one FreeGifts entry per variant of each free product.
        for (it in giftMotivator) {
            val motivator = FreeGiftMotivator()
            motivator.autoAdd = it.autoAdd
            motivator.offerType = it.offerType
            motivator.minimumChoice = it.minimumChoice
            motivator.maximumChoice = it.maximumChoice
            motivator.minimumAmount = it.minimumAmount
            motivator.freeProductsAddToCart = it.freeProductsAddToCart
            if (it.mainProduct != null) {
                motivator.productId = it.mainProduct?.id
                motivator.handle = it.mainProduct?.handle
                motivator.productTitle = it.mainProduct?.title
                motivator.originalSrc = it.mainProduct?.image?.originalSrc
                if (it.mainProduct?.variants?.size!! > 0) {
                    motivator.variantId = it.mainProduct?.variants!![0].id
                    motivator.variantTitle = it.mainProduct?.variants!![0].title
                }
            }
            val gifts = ArrayList<FreeGifts>()
            val freeProductList = it.freeProducts
            if (freeProductList != null) {
                for (freeProducts in freeProductList) {
                    val freeVariants = freeProducts.variants
                    if (freeVariants != null) {
                        for (it2 in freeVariants) {
                            val freeGifts = FreeGifts()
                            freeGifts.productId = freeProducts.id
                            freeGifts.originalSrc = freeProducts.image?.originalSrc
                            freeGifts.productTitle = freeProducts.title
                            freeGifts.handle = freeProducts.handle
                            freeGifts.variantId = it2.id
                            freeGifts.variantTitle = it2.title
                            freeGifts.isChecked = false
                            freeGifts.isInCart = false
                            freeGifts.isDummy = it2.isDummy
                            val offerType = motivator.offerType
                            // For product offers, a gift counts as checked and in cart when the
                            // main row's stored freeGift JSON lists the same product and variant.
                            // single throws when no row or several rows match the main product and
                            // variant, which leaves the gift unchecked.
                            if (offerType == "base_on_product") {
                                try {
                                    val cartModel = cartProductList.single { cart ->
                                        cart.productId == motivator.productId?.encodeProductID()
                                                && cart.proVariantId == motivator.variantId?.encodeVariantID()
                                    }

                                    // The cart item keeps its already chosen gifts as JSON
                                    if (cartModel.freeGift != null && cartModel.freeGift?.isNotEmpty()!!) {
                                        val mCartItemlist: ArrayList<CartModel> = Gson().fromJson(
                                            cartModel.freeGift!!,
                                            object : TypeToken<ArrayList<CartModel?>?>() {}.type
                                        )

                                        for (cartItem in mCartItemlist) {
                                            if (cartItem.productId == freeGifts.productId?.encodeProductID()
                                                && cartItem.proVariantId == freeGifts.variantId?.encodeVariantID()
                                            ) {
                                                freeGifts.isChecked = true
                                                freeGifts.isInCart = true
                                            }
                                        }
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            } else if (offerType == "base_on_cart_total") {
                                // For cart-total offers, the gift is checked and in cart when a
                                // free-gift row with its product and variant exists.
                                try {
                                    val resultList = cartProductList.filter { cart ->
                                        cart.productId == freeGifts.productId?.encodeProductID()
                                                && cart.proVariantId == freeGifts.variantId?.encodeVariantID()
                                                && cart.isFreeGift
                                    }
                                    if (resultList.isNotEmpty()) {
                                        freeGifts.isChecked = true
                                        freeGifts.isInCart = true
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            gifts.add(freeGifts)
                        }
                    }
                }
            }

            motivator.freeGifts = gifts
            freeGiftMotivators.add(motivator)
        }

        // The gift banner shows only when the cart has rows and at least one offer applies.
        if (cartProductList.isNotEmpty() && freeGiftMotivators.isNotEmpty()) {
            binding.ivBanner.beVisible()
        } else {
            binding.ivBanner.beGone()
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(cartData: CartModel): AbandonedCartTagsRequestBody {
        // ANDROID_ID is read through the activity field, the DashboardActivity host.
        val deviceId =
            Settings.Secure.getString(this.activity?.contentResolver, Settings.Secure.ANDROID_ID)

        // The user id is included only when an access token is stored. The timestamp is Unix time
        // in seconds, and productId is the last "/" segment of the decoded product id.
        val tags = AbandonedCartTags().apply {
            source = "hulk_mobile_app"
            if (this@CartFragment.preference.getAccessToken() != "") {
                userId = Utils.convertBase64toID(this@CartFragment.preference.getUserId())!!
            }
            cartImage = cartData.productImage
            productName = cartData.productTitle
            productId = cartData.productId?.decode()?.let { it.split("/").last() }
            timeStamp = System.currentTimeMillis() / 1000
        }

        return AbandonedCartTagsRequestBody().apply {
            this.deviceId = deviceId
            this.tags = tags
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        return AbandonedCartConversionBody().apply {
            shop = BaseApplication.DEV_URL
            deviceId = Settings.Secure.getString(
                this@CartFragment.requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            data = AbandonedCartConversionData().apply {
                // total is finalPayablePrice, so it reflects any discount applied by the last
                // cart-details response.
                total = finalPayablePrice.toString()
            }
        }
    }

    private fun getCartData() {
        // Observed with the fragment itself as lifecycle owner; each emission goes to
        // onCartDataChanged.
        database.getAllCartData().observe(this) { onCartDataChanged(it) }
    }

    /**
     * Replaces the in-memory rows with a database emission, recomputes isAnyItemWithPO and posts
     * the follow-up runnable to the UI thread through the activity field. The list must be
     * non-null.
     */
    fun onCartDataChanged(it: List<CartModel>?) {
            cartProductList.clear()
            cartProductList.addAll(it!!)
            isAnyItemWithPO = cartProductList.any { cartModel ->
                !cartModel.properties.isNullOrEmpty() && cartModel.properties != "{}"
            }
            // Nothing is posted when the host is not a DashboardActivity.
            activity?.runOnUiThread(CartFragmentVariantRunnable(this, 4))
    }

    /**
     * Shows either the filled cart or the empty placeholder. For a filled cart the order matters:
     * setUpCartData computes the totals that prepareCheckoutBody and getCartDetails send, and
     * log-base slots are fetched only if none are held yet.
     */
    fun onCartDataLoaded() {

                if (cartProductList.size > 0) {
                    binding.rvCartList.beVisible()
                    binding.cartInfoLayout.beVisible()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.btnCheckout.beVisible()

                    // This branch only shows the notes; initViews has already hidden them when
                    // they are disabled.
                    if (cartData.isCartNotes) {
                        binding.layoutNotes.beVisible()
                    }
                    if (cartData.isTermCondition) {
                        binding.cbTerms.beVisible()
                        setUpTermsAndConditions(cartData)
                    } else {
                        binding.cbTerms.beGone()
                    }
                    setUpCartData()
                    prepareCheckoutBody()
                    getCartDetails()
                    if (logBaseSlots.isNullOrEmpty()) {
                        getLogBaseSlots()
                    }


                } else {
                    // An empty cart hides every cart section, including log-base, notes, discount
                    // and the gift banner.
                    binding.layoutPlaceHolder.mainLayout.beVisible()
                    binding.btnCheckout.beGone()
                    binding.cbTerms.beGone()
                    binding.rvCartList.beGone()

                    binding.ivBanner.beGone()
                    binding.cartInfoLayout.beGone()
                    binding.btnCheckout.beGone()
                    binding.cbTerms.beGone()
                    binding.logBaseLayout.beGone()
                    binding.layoutNotes.beGone()
                    binding.layoutDiscount.beGone()
                }
    }

    /**
     * Builds the cart-details request and sends it to the discount service chosen by the feature
     * flags; its reply carries the discounts that handleGetCartDetailsResponse applies.
     */
    private fun getCartDetails() {
        val body = CartDetailsRequestBody()
        val collections = HashMap<String, Any?>()
        val items = HashMap<String, Any>()
        for ((index, model) in cartProductList.withIndex()) {
            // amounts are sent multiplied by 100
            val cartPrice = model.productPrice!!.toDouble() * 100
            val linePrice = model.productPrice?.toDouble()!! * model.productQuantity * 100
            val items1 = CartItem()
            items1.id = model.proVariantId.decode().split("/").last()
            items1.properties =
                Gson().fromJson(model.properties, object : TypeToken<HashMap<String, String>>() {}.type)
            items1.quantity = model.productQuantity.toString()
            items1.variantId = model.proVariantId.decode().split("/").last()
            items1.title = model.productTitle
            items1.price = cartPrice.toString()
            items1.originalPrice = cartPrice.toString()
            items1.originalLinePrice = cartPrice.toString()
            items1.discountedPrice = cartPrice.toString()
            items1.linePrice = linePrice.toString()
            items1.originalLinePrice = linePrice.toString()
            items1.totalDiscount = "0"
            items1.taxable = "true"
            items1.productId =
                model.productId?.decode()?.split("/")?.last()
            // key is the row's mainId, which is how handleGetCartDetailsResponse matches
            // discounted items back to rows.
            items1.key = model.mainId.toString()
            items1.productHasOnlyDefaultVariant = "false"
            items1.giftCard = "false"
            items1.finalPrice = cartPrice.toString()
            items1.finalLinePrice = linePrice.toString()
            items1.productTitle = model.productTitle
            items1.variantTitle = model.proVariantTitle
            items1.variantOptions = null
            items1.optionsWithValues = null
            items1.lineLevelTotalDiscount = "0"
            items[index.toString()] = items1
            if (!model.collections.isNullOrEmpty()) {
                collections[model.proVariantId.decode().split("/").last()] =
                    Gson().fromJson(
                        model.collections,
                        Array<String>::class.java
                    ) as Any
            }
        }

        val customer = CartDetailsCustomer()
        if (preference.isLoggedIn()) {
            customer.id = Utils.convertBase64toID(preference.getUserId())!!
        }
        val cart = CartDetails()
        cart.note = binding.etNotes.text.toString()
        cart.originalTotalPrice = (originalCartPrice * 100).toString()
        cart.totalPrice = (originalCartPrice * 100).toString()
        cart.totalDiscount = "0"
        cart.totalWeight = "0"
        cart.itemCount = cartProductList.size.toString()
        cart.items = items
        cart.requiresShipping = "true"
        cart.currency = "{{amount}}"
        cart.itemsSubtotalPrice = (originalCartPrice * 100).toString()

        val data = CartData()
        data.shopSlug = BaseApplication.STORE_NAME
        data.storeId = BaseApplication.DEV_URL
        data.moneyFormat = "{{amount}}"
        data.cart = cart
        data.product = ""
        data.productCollections = ""
        data.productVariants = ""
        data.productId = ""
        data.customer = customer
        data.productOption =
            if (AppFeatures.isProductOptionsEnabled())
                "true"
            else
                "false"
        data.volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled())
            "true"
        else
            "false"
        data.cartCollections = collections
        body.data = data
        body.cartCollections = collections
        body.storeId = BaseApplication.DEV_URL
        body.discountCode = binding.etDiscount.text.toString()
        body.customerTags =
            preference.getTags().joinToString(",")

        // Offline, nothing is sent and no message is shown. The loader is shown only if it is not
        // already visible, since this can run while another request holds it.
        if (Utils.checkConnection(requireContext())) {
            if (!mLoader.isShowing) mLoader.show()


            // Volume discount enabled, with or without product options, uses VD_URL; product
            // options alone use PO_URL; with neither, the loader is hidden and no request is made.
            if (AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled()) {
                mViewModel.getCartDetails(
                    RestClient(
                        requireContext(),
                        resources.getString(R.string.VD_URL)
                    ).getApiService(),
                    body
                )
            } else if (AppFeatures.isVolumeDiscountEnabled()) {
                mViewModel.getCartDetails(
                    RestClient(
                        requireContext(),
                        resources.getString(R.string.VD_URL)
                    ).getApiService(),
                    body
                )
            } else if (AppFeatures.isProductOptionsEnabled()) {
                mViewModel.getCartDetails(
                    RestClient(
                        requireContext(),
                        resources.getString(R.string.PO_URL)
                    ).getApiService(),
                    body
                )
            } else {
                mLoader.hide()
                return
            }

        }
    }

    /**
     * Skipped when log-base is disabled or offline; the slots come back through the view model's
     * logBaseResponse.
     */
    private fun getLogBaseSlots() {
        if (!AppFeatures.isLogBaseEnabled())
            return
        if (Utils.checkConnection(requireActivity())) {
            mLoader.show()
            mViewModel.getLogBaseSlots(
                RestClient(
                    requireActivity(),
                    "https://slots-app.logbase.io/api/"
                ).getApiService()
            )
        }
    }

    @SuppressLint("HardwareIds")
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        val deviceID = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)

        // Same device id as the add body, but with empty product fields and a null timestamp;
        // callRemoveAbandonedCartProductAPI sends it after a purchase.
        val body = AbandonedCartTagsRequestBody()
        body.deviceId = deviceID
        body.tags = AbandonedCartTags().apply {
            source = "hulk_mobile_app"
            if (preference.getAccessToken() != "") {
                userId = Utils.convertBase64toID(preference.getUserId())!!
            }
            cartImage = ""
            productName = ""
            productId = ""
            timeStamp = null
        }
        return body
    }

    @SuppressLint("HardwareIds")
    private fun getSaleRequestBody(): SaleRequestBody {
        val deviceID = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val body = SaleRequestBody()
        body.shop = BaseApplication.DEV_URL
        body.deviceId = deviceID

        val data = SaleData()
        // orderId is the literal "*" and total is finalPayablePrice; each row adds its title,
        // numeric product and variant ids and unit price string, without a quantity.
        data.orderId = "*"
        data.total = finalPayablePrice.toString()

        val items = ArrayList<SaleItem?>()
        cartProductList.forEach {
            val saleItem = SaleItem()
            saleItem.title = it.productTitle
            saleItem.productId = it.productId?.decode()?.split("/")?.last()
            saleItem.variantId = it.proVariantId.decode().split("/").last()
            saleItem.price = it.productPrice
            items.add(saleItem)
        }
        data.items = items

        body.data = data

        return body
    }

    private fun getStatusOfAnOrder() {
        if (Utils.checkConnection(requireActivity())) {
            mLoader.show()
            // Needs the shop base URL, the credential's shopifyToken and the API version to be
            // set; draftOrderId is the one saved from the draft-order response.
            mViewModel.getStatusOfAnOrder(
                RestClient(requireActivity(), BaseApplication.SHOP_BASE_URL!!).apiService,
                BaseApplication.credential?.shopifyToken!!,
                draftOrderId,
                BaseApplication.API_VERSION!!
            )
        } else {
            val root = binding.root
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun getTermsSpan(
        section: AppSectionData,
        termsSting: String?
    ): SpannableString? {
        // Returns null when the section has no terms text. Otherwise the terms text, a space and
        // the read-more text form one string in which only the read-more part is a bold,
        // non-underlined clickable span in the subheading font colour.
        return section.termConditionText?.let {
            (it + " " + termsSting).getClickableSpan(
                termsSting.toString(),
                Color.parseColor(BaseApplication.appSubHeadingFont?.color!!),
                shouldBeBold = true,
                isHavingUnderline = false,
                clickEvent = TermsSpanClickListener(section, this)
            )
        }
    }

    internal fun handleDraftOrderResponse(response: DraftOrderResponse?) {
        // Only a response with a valid URL continues: the order id is kept for the later status
        // check, begin-checkout analytics are logged, and the flag is set before the web view
        // starts so onResume checks the order status afterwards.
        mLoader?.hide()
        if (response != null) {
            if (Utils.isValidUrl(response.url)) {
                draftOrderId = response.orderId ?: ""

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
                startActivity((Intent(requireContext(), WebViewActivity::class.java)).apply {
                    putExtra("webUrl", response.url)
                    putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
                })
            }
        }
    }

    internal fun handleGetCartDetailsResponse(response: GetCartDetailsResponse?) {
        mLoader?.hide()
        if (response != null) {
            response.discounts?.cart?.items?.run {
                // A missing items list counts as no volume discount.
                isAnyItemWithVD = !this.isEmpty()
            } ?: run { isAnyItemWithVD = false }

            // discountError "1" means the entered code did not match; the message text is fixed.
            if (response.discounts?.discountError == "1") {
                Snackbar.make(binding.root, "Discount code does not match", Snackbar.LENGTH_LONG).show()
            }

            response.discounts?.cart?.items?.let { cartItems ->
                cartItems.forEachIndexed { _, cartItem ->
                    cartProductList.filter {
                        // A cart line matches when mainId equals the item key and the last "/"
                        // segment of the decoded variant id equals variantId. Lines with no match
                        // keep their old discount fields.
                        it.mainId.toString() == cartItem.key && it.proVariantId.decode()
                            .split("/").last() == cartItem.variantId
                    }.forEach {
                        it.discountMessage = cartItem.discountMessage
                        it.discountedLinePriceFormat =
                            cartItem.discountedLinePriceFormat?.replace(",", "")?.toDouble() ?: 0.0
                        it.originalLinePrice =
                            cartItem.originalLinePrice?.replace(",", "")?.toDouble() ?: 0.0
                        it.originalLinePriceFormat =
                            cartItem.originalLinePriceFormat?.replace(",", "")?.toDouble() ?: 0.0
                        it.originalPriceFormat =
                            cartItem.originalFriceFormat?.replace(",", "")?.toDouble() ?: 0.0
                        it.discountedPriceFormat =
                            cartItem.discountedPriceFormat?.replace(",", "")?.toDouble() ?: 0.0
                    }
                }
                // Rebuilding the adapter also reruns setUpTotalPrice, which resets the total views
                // and finalPayablePrice; the code below then writes the server totals over them.
                setUpCartData()
            }

            // (postToManyPriceTotal - postToManyDiscountTotal) + vdPostToManyPriceTotalDiscountCode
            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()
            response.discounts?.originalPriceTotal?.let {
                // An empty total leaves the total views unchanged and counts as 0.0.
                val postToManyPriceTotal = if (it != "") {
                    it.replace(",", "").toDouble().also { total ->
                        binding.tvTotal.text = BaseApplication.getFormattedPrice(it)
                        binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(it)
                    }
                } else 0.0

                totalDiscount = 0.0
                val withDiscountTotal =
                    response.discounts?.withDiscount?.replace(",", "")?.toDouble() ?: 0.0
                val discountedPriceTotal = response.discounts?.discountedPriceTotal
                val priceDifference =
                    if (discountedPriceTotal != null && it != discountedPriceTotal) {
                        postToManyPriceTotal - discountedPriceTotal.replace(",", "").toDouble()
                    } else 0.0
                // Example: originalPriceTotal "100.00", discountedPriceTotal "90.00" and
                // withDiscount "5" give a difference of 10 and totalDiscount 15, so 85 is shown as
                // payable and stored in finalPayablePrice. With totalDiscount 0 the discount views
                // stay hidden and finalPayablePrice keeps the local sum. A missing
                // originalPriceTotal leaves totalDiscount at its previous value.
                totalDiscount = withDiscountTotal + priceDifference

                if (totalDiscount > 0) {
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice("${postToManyPriceTotal - totalDiscount}")
                    binding.tvDiscount.text = BaseApplication.getFormattedPrice(totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    finalPayablePrice = postToManyPriceTotal - totalDiscount
                }
            }

            response.discounts?.let {
                // discountShow alone decides whether the discount entry is visible.
                if (it.discountShow) {
                    binding.layoutDiscount.beVisible()
                } else {
                    binding.layoutDiscount.beGone()
                }
            }
        }
    }

    internal fun handleLogBaseResponse(response: LogBaseSlotsResponse?) {
        mLoader?.hide()
        response?.let {
            // Any non-null response shows the log-base section and rebuilds the options from the
            // setup flags: not separate with slotOptional "no" gives none; not separate with "yes"
            // gives PickupOrLocalDelivery and StandardShipping; separate gives LocalDelivery and
            // StorePickup when their slot lists are non-empty, plus StandardShipping when "yes".
            binding.logBaseLayout.beVisible()
            deliveryTypeOptions.clear()
            val setting = it.setup
            isSeparateSettingsEnabled = setting?.isSeparateSettingsEnabled ?: false
            isAdditionalDetailsEnabled = setting?.isAdditionalDetailsEnabled ?: false
            isAdditionalDetailsRequired = setting?.isAdditionalDetailsRequired ?: false
            val logBaseSetting = it.setup
            slotOptional = logBaseSetting?.slotOptional ?: ""
            logBaseSlots = it.slots
            // Slots are split by type only with separate settings and a non-empty list; otherwise
            // the pickup and delivery lists keep what they held before.
            if ((logBaseSlots == null || logBaseSlots?.isEmpty() == true).not() && isSeparateSettingsEnabled) {
                pickupSlots = logBaseSlots!!.filter { slots ->
                    slots.type == "pickup"
                }.toArrayList()
                deliverySlots = logBaseSlots!!.filter { slots ->
                    slots.type == "delivery"
                }.toArrayList()
                isLogBaseDateEnabled = true
            }
            when {
                (isSeparateSettingsEnabled.not() && slotOptional == "no") -> System.out.print("Nothing to add")
                (isSeparateSettingsEnabled.not() && slotOptional == "yes") -> {
                    deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery)
                    deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
                }
                (isSeparateSettingsEnabled && slotOptional == "yes") -> {
                    if (!deliverySlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)
                    if (!pickupSlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                    deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StandardShipping)
                }
                (isSeparateSettingsEnabled && slotOptional == "no") -> {
                    if (!deliverySlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.LocalDelivery)

                    if (!pickupSlots.isNullOrEmpty())
                        deliveryTypeOptions.add(LogBaseDeliveryOptionsMenu.StorePickup)
                }
            }
            // The radio bar is rebuilt once the options are final; with no options it is hidden.
            setUpLogBaseRadioBar()

        }
    }

    internal fun handleOrderStatusResponse(response: DraftOrderStatusResponse?) {
        mLoader?.hide()
        // Only a draft order with status "completed" triggers anything: the sale report, the
        // UI-thread checkout runnable, and deletion of every cart row on a GlobalScope coroutine.
        response?.let { orderStatusResponse ->
            orderStatusResponse.draftOrder?.let {
                val status = it.status
                status?.let { s ->
                    if (s == "completed") {
                        callSaleProductApi()
                        activity?.runOnUiThread(CartFragmentCheckoutRunnable(this, 4))
                        // The order is done, so the local cart is cleared
                        GlobalScope.launch {
                            database.deleteAll()
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the abandoned-cart entry, opens the thank-you screen with status "Success" and logs
     * the purchase with finalPayablePrice as its value; the other three amounts are sent as 0.0.
     */
    fun onPurchaseCompleted() {
                            callRemoveAbandonedCartProductAPI()
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    ThankYouActivity::class.java
                                ).putExtra("status", "Success")
                            )
                            GoogleAnalyticsManager.logAnalyticsPurchaseEvent(
                                firebaseAnalytics,
                                cartProductList,
                                finalPayablePrice,
                                0.0,
                                0.0,
                                0.0
                            )
    }

    internal fun handleRechargeCheckoutResponse(model: CheckoutModel?) {
        mLoader?.hide()
        model?.let {
            val rechargeToken = it.checkout?.token
            rechargeToken?.let { token ->
                BaseApplication.appDomain?.domain?.let {
                    val domain = it
                    val rechargeTokenUrl = "https://checkout.rechargeapps.com/r/checkout/" +
                            token + "?myshopify_domain=" + domain.replace("https://", "")
                    startActivity(
                        Intent(
                            getActivity(),
                            WebViewActivity::class.java
                        ).putExtra("webUrl", rechargeTokenUrl)
                            .putExtra("title", "Checkout")
                    )
                }
            }
        }
    }

    internal fun handleRechargeResponse(model: RechargeResponseModel?) {
        mLoader?.hide()
        model?.let {
            // Only a checkout with both completedAt and externalCheckoutId counts as completed;
            // anything else leaves the screen as it is, without a message.
            if (it.checkout?.completedAt != null && it.checkout?.externalCheckoutId != null) {
                startActivity(
                    Intent(
                        requireActivity(),
                        ThankYouActivity::class.java
                    ).putExtra("status", "Success")
                )
            }
        }
    }

    private fun initComponent() {
        // Sets up analytics, the device id and the REST services, then resolves the account
        // requirement from the general settings.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        deviceId = Settings.Secure.getString(
            getActivity()?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        BaseApplication.appDomain?.domain?.let { domain ->
            adminService =
                RestClient(requireActivity(), domain + "/").apiService
        }
        var accountStatus = ""
        // The settings item may be a single JSON object, which Gson leaves as a LinkedTreeMap and
        // which is reparsed as one GeneralSettingsItem, or a list, in which the first item with
        // slug "user_account" supplies the status. Only the object form sets the coupon title.
        BaseApplication.generalSetting?.let {
            var localItem = it.item
            localItem?.let { generalItem ->
                val obj = Gson().toJsonTree(generalItem)
                if (generalItem is LinkedTreeMap<*, *>) {
                    val item = Gson().fromJson(obj, GeneralSettingsItem::class.java)
                    item?.userAccount?.let { userAccount ->
                        accountStatus = userAccount.userAccount
                    }
                    item.discount_code?.let { discount ->
                        couponCodeTitle = discount.title
                    }
                }
                if (generalItem is ArrayList<*>) {
                    if (generalItem.isNotEmpty()) {
                        val itemsListType = object :
                            TypeToken<ArrayList<GeneralSettingsItem>>() {}.type
                        var generalSettingItems =
                            obj.fromJson<ArrayList<GeneralSettingsItem>>(itemsListType)
                        val userAccountItems = generalSettingItems.filter { settingItem ->
                            settingItem.slug == "user_account"
                        }
                        if (userAccountItems.isNotEmpty()) {
                            userAccountItems[0].userAccount?.let { userAccount ->
                                accountStatus = userAccount.userAccount
                            }
                        }
                    }
                }
            }
        }

        // An unknown or empty status, as when no settings are loaded, becomes "optional".
        userAccount = when (accountStatus) {
            "disabled" -> "disabled"
            "optional" -> "optional"
            "required" -> "required"
            else -> "optional"
        }
        // Created on each view creation, unlike adminService, which needs a domain.
        rechargeService = RestClient(
            requireActivity(),
            "https://api.rechargeapps.com/"
        ).apiService
    }

    private fun initFontsSizeColor() {
        // Colours are hex strings parsed by Color.parseColor, which throws
        // IllegalArgumentException for a value it cannot parse.
        mAppButton?.let {
            it.bgColor?.let { bgUrl ->
                with(binding) {
                    btnCheckout.setBackgroundColor(android.graphics.Color.parseColor(bgUrl))
                    btnApplyDiscount.setBackgroundColor(android.graphics.Color.parseColor(bgUrl))
                }
            }
        }
        mAppButton?.let {
            it.textColor?.let { textColor ->
                with(binding) {
                    btnCheckout.setTextColor(android.graphics.Color.parseColor(textColor))
                    btnApplyDiscount.setTextColor(android.graphics.Color.parseColor(textColor))
                }
            }
        }
    }

    private fun initPlaceHolder() {
        mAppButton?.bgColor?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setBackgroundColor(
                Color.parseColor(it)
            )
        }
        mAppButton?.textColor?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.setTextColor(
                Color.parseColor(it)
            )
        }
        // Language texts replace the fixed English defaults when present.
        mLanguage?.continueShoppingButton?.let { binding.layoutPlaceHolder.buttonPlaceHolder.text = it }?: kotlin.run{
            binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")
        }
        mLanguage?.emptyCartMessage?.let {
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = it }?: kotlin.run{
        binding.layoutPlaceHolder.tvPlaceholderMessage.setString("Your cart is empty")}

        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_cart_new)
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(CartFragmentMultiClickListener(this, 2))
    }

    /**
     * Uses the activity field, so nothing happens when the host is not a DashboardActivity; the
     * host's menuList must be non-null.
     */
    fun onPlaceHolderClick(view: View) { activity?.let {
            // Open the categories tab when the dashboard has one, otherwise the standalone screen
            if (activity?.menuList!!.contains("categories")) {
                activity?.loadCollectionFragment()
            } else {
                Utils.startNewActivity(requireActivity(), Intent(requireActivity(), CategoriesActivity::class.java))
            }
        } }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Requires BaseApplication.cart to have been non-null at construction and the first
        // section's data to be non-null; an empty list falls back to a default AppSectionData.
        cartData = (if(cart!!.isNotEmpty()) cart!![0]?.data else AppSectionData())!!
        if (cartData.isCartNotes) binding.layoutNotes.beVisible() else binding.layoutNotes.beGone()
        if (cartData.isTermCondition) {
            binding.cbTerms.beVisible()
            setUpTermsAndConditions(cartData)
        }else binding.cbTerms.beGone()
        if (cartData.isFlashText) binding.cartOfferBar.beVisible() else binding.cartOfferBar.beGone()
        cartData.bgColor?.let { binding.viewOfferBar.setBackgroundColor(Color.parseColor(it)) }
        cartData.flashText?.let {binding.tvOfferBar.text = it
            binding.tvOfferBar.setTextFont(requireActivity(), cartData.fontWeight)
        }
        cartData.textColor?.let {binding.tvOfferBar.setTextColor(Color.parseColor(it)) }
        // The terms box mirrors an app-wide selection, so the choice survives leaving and
        // re-entering the cart; onResume and onHiddenChanged install their own listeners later.
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked -> BaseApplication.initTerms(isChecked) }
        mLanguage?.cartNote?.let { binding.labelNotes.text = it }
        mLanguage?.totalPayable?.let { binding.labelPayableAmount.text = it }
        mLanguage?.discount?.let { binding.labelDiscount.text = it }
        mLanguage?.cartTotal?.let { binding.labelTotal.text = it }
        mLanguage?.checkoutButton?.let { binding.btnCheckout.text = it }
        binding.labelSlot.text = mLanguage?.whenWouldYouLikeToGetThisOrder ?: "When would you like to get this order?"
        binding.labelAdditionalDetails.text = mLanguage?.additionalDetails ?: "Additional Details"
        // couponCodeTitle comes from initComponent, which onViewCreated runs first.
        binding.etDiscount.hint = couponCodeTitle ?: "ENTER A DISCOUNT CODE"
    }

    private fun insertProduct(model: CartModel) {
        // Appending now lets later checks in the same pass, such as the duplicate filter for
        // cart-total gifts in addToCartFreeGift, see the row before the database emits.
        cartProductList.add(model)
        // The row joins the in-memory list at once, while the database write runs on a single
        // shared executor, so writes from separate calls run in the order they are queued.
        databaseExecutor.execute {
            database.insertData(model)
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun launchTimeSlotsDialog(slots: ArrayList<String>?, logBaseTimeSlot: String?) {
        // A non-empty slot list marks time as enabled and offers the slots in a bottom sheet whose
        // selection listener gets the list, the fragment and the sheet. A null or empty list
        // writes logBaseTimeSlot straight into the slot field.
        if (slots.isNullOrEmpty().not()) {
            isLogBaseTimeEnabled = true
            val sortBottomSheetDialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            view.findViewById<TextView>(R.id.tv_sheet_title).text = "Options"
            val bottomSheetList = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)
            bottomSheetList.layoutManager = LinearLayoutManager(requireActivity())
            sortBottomSheetDialog.setContentView(view)
            slots?.apply {
                if (this.isNotEmpty()) {
                    val adapter = BottomSheetAdapter(requireActivity(), this,
                        TimeSlotSelectionListener(logBaseTimeSlot ?: "", this, this@CartFragment, sortBottomSheetDialog)
                    )
                    bottomSheetList.adapter = adapter
                    adapter.updateTextData(-1)
                }
            }
            sortBottomSheetDialog.show()
        }else this.binding.etPickupSlot.setText(logBaseTimeSlot)
    }

    private fun setUpCartData() {
        // A new adapter is created on every call over the same cartProductList object, and the
        // totals are recomputed right after.
        binding.rvCartList.layoutManager = LinearLayoutManager(requireActivity())
        cartAdapter = CartAdapter(
            requireActivity(), cartProductList,
            cartOpenProductReference, cartRemoveProductReference,
            cartIncreaseQuantityReference, cartDecreaseQuantityReference,
            cartShowProductOptionReference
        )
        binding.rvCartList.adapter = cartAdapter
        setUpTotalPrice()
    }

    /**
     * Builds the checkout request from the cart items
     */
private fun prepareCheckoutBody() {
        // Prices are sent unscaled here, unlike the draft-order and cart-details bodies. Ids go
        // through convertBase64toID and are parsed as Long; a null conversion leaves the id null.
        checkoutModel = CheckoutRequest(Checkout(cartProductList.mapTo(ArrayList<LineItem>()) { item ->
            LineItem().apply {
                linePrice = item.productPrice?.toDouble()?.times(item.productQuantity)
                price = item.productPrice?.toDouble()
                quantity = item.productQuantity
                productId = Utils.convertBase64toID(item.productId)?.toLong()
                variantId = Utils.convertBase64toID(item.proVariantId)?.toLong()
                if (item.productIsSubscribed) {
                    // The interval text is split on spaces. The first token becomes both the
                    // charge and order frequency, and toInt throws if it is not an integer. The
                    // second token loses a plural "s" and is lowercased to give the unit.
                    // With fewer than two tokens, no interval fields are set.
                    val splitText = item.productSubscribeIntervalUnit.split(" ")
                    // Example: "2 Weeks" gives orderIntervalUnit "week" and frequency 2 for both
                    // frequency fields.
                    if (splitText.size > 1) {
                        val interValUnit = splitText[1].removeSuffix("s")
                        orderIntervalUnit = interValUnit.lowercase(Locale.getDefault())
                        chargeIntervalFrequency = splitText[0].toInt()
                        orderIntervalFrequency = splitText[0].toInt()
                    }

                }

            }
        }))
    }

    /**
     * Removes or adds the free gifts that depend on the cart total
     *
     */
    private fun removeBaseOnCartProduct() {
        // Reconciles cart-total gift rows with the current offers: when no offer applies at all,
        // every free-gift row is removed; otherwise only missing gifts that are checked or
        // auto-added are inserted, and no row is removed. Removals are started before additions.
        val listAdd = ArrayList<CartModel>()
        val listRemove = ArrayList<CartModel>()
        if(freeGiftMotivators.isEmpty()){ //clear the free base on cart
            listRemove.addAll(cartProductList.filter { cartProduct->
                cartProduct.isFreeGift
            })
        }else{
            // contains matches any offer type that includes the cart-total text.
            freeGiftMotivators.filter {
                it.offerType.contains("base_on_cart_total")
            }.forEach { freeGiftMotivator->
                freeGiftMotivator.freeGifts?.forEach { freeGift->
                    val items = cartProductList.filter { item ->
                        item.productId == freeGift.productId?.encodeProductID() && item.proVariantId == freeGift.variantId?.let {
                            it.encodeVariantID()
                        } && item.isFreeGift
                    }

                    // Same add condition as addToCartFreeGift, plus no existing free-gift row for
                    // this product and variant.
                    if (items.isEmpty() && (freeGift.isChecked || freeGiftMotivator.autoAdd || (freeGiftMotivator.freeProductsAddToCart == "all" && freeGift.isChecked)) && !freeGift.isInCart) {
                        listAdd.add(CartModel().apply {
                            productTitle = freeGift.productTitle
                            productImage = freeGift.originalSrc
                            isFreeGift = true
                            freeGiftMainId = freeGiftMotivator.productId?.encodeProductID()
                            proVariantId =
                                if (!freeGift.isDummy) freeGift.variantId?.encodeVariantID() ?: "" else ""
                            productPrice = "0"
                            proVariantTitle = freeGift.variantTitle!!
                            productWeight = 0.0
                            offerType = freeGiftMotivator.offerType
                            productId = freeGift.productId?.encodeProductID()
                            productQuantity = 1
                        })
                    }

                }
            }
        }

        listRemove.forEach {
            onRemoveProduct(it)
        }
        listAdd.forEach {
            insertProduct(it)
        }
    }

    /**
     * listen to all API's result
     */
    private fun listenToViewModel() {
        mViewModel.apply {
            // Every view-model error hides the loader and shows its localized message, if any. The
            // other streams are observed through listener objects that receive the fragment.
            this@CartFragment.observe(errorResponse) { error ->
                mLoader.hide()
                val mainLayout = binding.mainLayout
                val message = error.localizedMessage
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
            }
            this@CartFragment.observe(rechargeCheckoutResponse, RechargeCheckoutResponseListener(this@CartFragment))
            this@CartFragment.observe(rechargeResponse, RechargeResponseListener(this@CartFragment))

            this@CartFragment.observe(getCartDetailsResponse, GetCartDetailsResponseListener(this@CartFragment))
            this@CartFragment.observe(draftOrderResponse, DraftOrderResponseListener(this@CartFragment))
            this@CartFragment.observe(logBaseResponse, LogBaseResponseListener(this@CartFragment))
            this@CartFragment.observe(orderStatusResponse, OrderStatusResponseListener(this@CartFragment))
        }
     }

    /**
     * Minus Quantity, saves the new quantity in the database
     * @param position
     */
    internal fun onDecreaseQuantity(position: Int) {
        // A quantity of 1 is not lowered; such rows stay unchanged here.
        if(cartProductList[position].productQuantity > 1) {
            val model = cartProductList[position]
            val quantity: Int = model.productQuantity - 1
            // The in-memory update happens first; the database write and the API call then run in
            // that order on a background coroutine.
            model.productQuantity = quantity
            // The database write and the report run on GlobalScope, while notifyItemChanged below
            // redraws the row at once without waiting for them.
            GlobalScope.launch {
                database.updateCartItem(
                    model.proVariantId,
                    quantity,
                    model.productIsSubscribed,
                    model.properties, model.propertiesPrice
                )
                callCartPerformApi(quantity)
            }
            cartAdapter.notifyItemChanged(position)
        }
    }
    /**
     * Plus Quantity
     * @param position
     */
    internal fun onIncreaseQuantity(position: Int) {
        isClickPlusOrMinus = true
        // The row itself is not changed here; checkVariantsAvailableOrNot receives the proposed
        // quantity and decides.
        val quantity: Int = cartProductList[position].productQuantity + 1
        checkVariantsAvailableOrNot(
            cartProductList[position].proVariantId,
            position,
            quantity
        )
    }

    /**
     * Open Product
     */
    internal fun onOpenProduct(cartModel: CartModel) {
        // Passes the row's stored product id as ProductKey; the Intent's context is the activity
        // field.
        startActivity(
            Intent(
                activity,
                ProductDetailActivity::class.java
            ).putExtra("ProductKey", cartModel.productId)
        )
    }

    private fun setUpLogBaseRadioBar() {
        // With no options the radio bar is hidden, and any adapter from an earlier response is
        // kept.
        if (deliveryTypeOptions.isEmpty())
            binding.rvDeliveryType.beGone()
        else {
            binding.rvDeliveryType.beVisible()
            deliveryTypeAdapter = LogBaseDeliveryTypeAdapter(deliveryTypeOptions, logBaseRadioSelectionHandler(Ref.IntRef(), this), setUpLogBaseRadioBarListener@{ position ->
                // Slot selection is only shown for options other than standard shipping
                if (deliveryTypeOptions[position] == LogBaseDeliveryOptionsMenu.StandardShipping) {
                    binding.labelSlot.beGone()
                    binding.layoutSlot.beGone()
                } else {
                    binding.labelSlot.beVisible()
                    binding.layoutSlot.beVisible()
                }
            })

            binding.rvDeliveryType.adapter = deliveryTypeAdapter
            // Horizontal list; the activity field must be set here, that is, the host must be a
            // DashboardActivity.
            binding.rvDeliveryType.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        }

        // The slot field starts the same date flow as a radio click, whatever option is selected.
        binding.etPickupSlot.setOnClickListener {
            onLogBaseRadioBarClick(it)
        }
    }

    private fun setUpTermsAndConditions(appSectionData: AppSectionData) {
        val displayText = mLanguage?.readMore
        // Without terms text the box is checked and hidden, so the terms step in
        // handleCartViewClick cannot block checkout.
        if (appSectionData.termConditionText.isNullOrEmpty()) {
            binding.cbTerms.isChecked = true
            binding.cbTerms.beGone()
            return
        } else {
            val spannableStringBuilder = SpannableStringBuilder()

            spannableStringBuilder
                    .append(getTermsSpan(appSectionData, displayText))
            binding.cbTerms.text = spannableStringBuilder
            binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        // Totals are rebuilt from zero on every call. Example: a row with price "10",
        // propertiesPrice "2", quantity 3 and weight 0.5 plus a row with price "5", quantity 1 and
        // no weight give price 41.0, quantity 4 and weight 1.5.
        originalCartQuantity = 0
        originalCartPrice = 0.0
        originalCartWeight = 0.0
        for (cartModel in cartProductList) {
            if (cartModel.productPrice != null)
                originalCartPrice += (cartModel.productPrice!!.toDouble() * cartModel.productQuantity)

            if (cartModel.propertiesPrice != null)
                originalCartPrice += (cartModel.propertiesPrice!!.toDouble() * cartModel.productQuantity)

            originalCartQuantity += cartModel.productQuantity

            if (cartModel.productWeight != null) originalCartWeight += cartModel.productWeight!! * cartModel.productQuantity
        }
        // finalPayablePrice starts as the local sum; handleGetCartDetailsResponse may lower it
        // later.
        finalPayablePrice = originalCartPrice
        val currency = BaseApplication.Companion


        binding.tvPayableTotal.text = currency.getFormattedPrice(originalCartPrice.toString())
        binding.tvTotal.text = currency.getFormattedPrice(originalCartPrice.toString())
        totalPrice = currency.getPrice(originalCartPrice.toString())

        // Order matters: the offers must be rebuilt from the new totalPrice before
        // addToCartFreeGift and removeBaseOnCartProduct read them.
        createFreeGiftArray()

        if (observerFirstTime) {
            observerFirstTime = false
            addToCartFreeGift()
        }

        removeBaseOnCartProduct()
    }

    fun showProductOptionDialog(adapterPosition: Int) {
        // Non-cancelable dialog, so back and outside touches do not close it; the close icon
        // cancels it.
        poDialog = Dialog(requireActivity()).apply {
            setCancelable(false)
            setContentView(R.layout.dialog_product_option)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val rvProducts: RecyclerView = poDialog!!.findViewById(R.id.rv_properties)
        val ivClose: ImageView = poDialog!!.findViewById(R.id.iv_close_option)
        val tvOptionTitle: TextView = poDialog!!.findViewById(R.id.tv_option_title)
        tvOptionTitle.text = "Product Options"
        tvOptionTitle.setTextFontSizeColor(requireActivity(), BaseApplication.appSubHeadingFont)
        ivClose.setOnClickListener { poDialog?.cancel() }

        val cartModel = cartProductList[adapterPosition]
        // The row's properties JSON is listed as "key:value" lines, so {"Color":"Red"} becomes
        // "Color:Red"; the properties must parse to a JSON object.
        val properties: Map<String?, Any?> = Gson().fromJson(cartModel.properties, object : TypeToken<Map<String?, Any?>?>() {}.type)

        val mList = ArrayList<String>()
        properties.forEach { (key, value) -> mList.add("$key:$value") }

        rvProducts.adapter = PropertiesAdapter(requireActivity(), mList)
        rvProducts.layoutManager = LinearLayoutManager(context)
        poDialog!!.show()
    }

    fun updateProduct(cartModel: CartModel) {
        // Each update goes to the shared executor, which keeps the database write off the main thread.
        databaseExecutor.execute {
            database.updateCart(cartModel)
        }
    }

    private fun viewClickListeners() {

        // The clear icon follows whether the discount field has text.
        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.ivRemoveCode.viewVisibility(s.toString().isNotEmpty())
            }
        })

        binding.ivRemoveCode.setOnClickListener {
            // Clearing the code requests cart details again so the totals drop the discount.
            binding.etDiscount.setText("")
            getCartDetails()
        }

        binding.btnApplyDiscount.setOnClickListener {
            // Applying needs a non-empty code, a connection and a non-empty cart; getCartDetails
            // reads the code from the field itself.
            if (binding.etDiscount.text.toString() == "") {
                binding.etDiscount.requestFocus()
                val snackMessage = mLanguage?.enterCouponCode ?: "Discount code can't be blank"
                if (snackMessage.isNotEmpty())
                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
                return@setOnClickListener
            } else if (Utils.checkConnection(requireActivity())) {
                if (cartProductList.isNotEmpty()) {
                    getCartDetails()
                }
            } else {
                val snackMessage = mLanguage?.noInternetConnection
                if (!snackMessage.isNullOrEmpty())
                    Snackbar.make(binding.mainLayout, snackMessage, Snackbar.LENGTH_LONG).show()
            }
        }

        // Checkout is delegated to the host; the cast throws ClassCastException when the host is
        // not a DashboardActivity.
        binding.btnCheckout.setOnClickListener {
            (requireActivity() as DashboardActivity).checkOut()
        }

        binding.ivBanner.setOnClickListener {
            // The banner opens the gift selection dialog.
            showProductOptionDialog2(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a DashboardActivity host is stored; other hosts leave the field null.
        if (context is DashboardActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Because onCreateView is overridden, the layout id passed to the Fragment constructor is
        // not inflated; the binding inflates its own layout without a parent.
        binding = FragmentCartBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        // Clears the singleton so newInstance creates a new fragment next time.
        if (instance != null) instance = null
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when the fragment is shown again by a show/hide transaction rather than recreated:
        // the terms box is synced with the app-wide flag and a view-cart event is logged.
        if (!hidden) {
            binding.cbTerms.isChecked = BaseApplication.isTermsSelected
            binding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
                BaseApplication.isTermsSelected = isChecked
            }
            GoogleAnalyticsManager.logAnalyticsViewCartEvent(
                firebaseAnalytics, cartProductList
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.cbTerms.isChecked = BaseApplication.isTermsSelected
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked -> BaseApplication.isTermsSelected = isChecked }
        // Coming back from the web checkout: verify whether the order was placed
        if (isReturnFromWebCheckout) {
            // Recharge with no draft order checks the recharge checkout; otherwise, with product
            // options or volume discount on, the draft order status is fetched. The flag is
            // cleared only when one of these branches runs, so when neither matches it stays set.
            when {
                AppFeatures.isRechargeEnable() && draftOrderId.isEmpty() -> {
                    isReturnFromWebCheckout = false
                    checkCheckoutComplete()
                }

                AppFeatures.isProductOptionsEnabled() || AppFeatures.isVolumeDiscountEnabled() -> {
                    isReturnFromWebCheckout = false
                    getStatusOfAnOrder()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the first totals pass so free gifts are auto-added once for this view.
        // initComponent runs before initViews because the discount hint uses couponCodeTitle, and
        // the view-model observers are registered last, after the database observer.
        observerFirstTime = true
        initComponent()
        initFontsSizeColor()
        initViews()
        viewClickListeners()
        initPlaceHolder()
        getCartData()
        listenToViewModel()
    }

    fun clickListener(): GiftCartDialog.ClickCallBack {
        // Callback object through which the gift dialog reports back to this fragment.
        return CartFragmentGiftCallback(this)
    }

    fun showProductOptionDialog2(view: View) {
        // Offers are recomputed from the current cart before the dialog opens, and an existing
        // dialog is reused with the new data.
        freeGiftMotivators.clear()
        createFreeGiftArray()
        if (freeGiftMotivators.size > 0) {
            if (giftDialog != null) {
                giftDialog!!.setData(freeGiftMotivators)
                if (giftDialog != null) giftDialog!!.openDialog()
            } else {
                giftDialog = GiftCartDialog(requireActivity())
                giftDialog!!.setData(freeGiftMotivators)
                if (giftDialog != null) giftDialog!!.setClick(clickListener())
                if (giftDialog != null) giftDialog!!.openDialog()
            }
        } else {
            "No free gift found for available cart items!".showToast(requireContext())
        }
    }

}
