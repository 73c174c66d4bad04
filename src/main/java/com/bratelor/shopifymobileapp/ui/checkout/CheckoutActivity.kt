/*
 * Runs the checkout screen. It loads cart rows from the local cart store and totals them, then
 * turns the customer's default address into a Storefront checkout over GraphQL. It applies the
 * first or the chosen shipping rate, applies or removes coupon and gift codes, and finally opens
 * the checkout's web page. Most requests go through CheckoutViewModel, and the observers set up in
 * listenToViewModel route each result back to a handle* method. Others run directly on IO
 * coroutines and pass their result to an action class on Main. checkoutID, checkoutURL,
 * deliveryOptions and the money fields are shared by all these handlers, and countTotalPayable
 * recomputes the payable amount after each change. onCreate must run initComponent before any
 * GraphQL call, because that is where service is created. After the web page closes, onResume
 * checks whether an order exists, reports the sale and clears the cart.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.PaymentUtil
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.MobileUserRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleData
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.Tags
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilledCreditCard
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.address.AddAddressActivity
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.checkout.adapters.OrderImagesAdapter
import com.bratelor.shopifymobileapp.ui.checkout.adapters.PaymentMethodAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.bumptech.glide.Glide
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckoutActivity : BaseActivity() {
    /**
     * Injected through Koin. Each of its LiveData results reaches this activity only through the
     * observers registered in listenToViewModel.
     */
    val mViewModel: CheckoutViewModel by viewModel()

    /**
     * Inflated at the start of onCreate, before any other setup step runs. Every view access in
     * this class goes through it.
     */
    lateinit var binding: ActivityCheckoutBinding

    /**
     * GraphQL client created at the end of initComponent from GRAPH_QL_BASE_URL. Every method that
     * sends a Storefront query reads it, so none of them may run before initComponent.
     */
    lateinit var service: RestInterface

    /**
     * Loader bound to this activity through parametersOf(this). Requests show it, and it is hidden
     * by the result handlers, the error observer or the catch branches of the IO coroutines.
     */
    val mLoader: ProgressUtil by inject { parametersOf(this) }

    val preference: SharedPreferences by inject()
    /**
     * Cart store. getAllCartData is observed twice: once by getCartData for the totals and once by
     * getOrderProductImages for the image strip.
     */
    private val database: CartContract by inject()

    /**
     * Storefront checkout id. It can arrive in the intent and is replaced whenever a checkout is
     * created or updated. Null or empty means a checkout still has to be created, which is what
     * the address, coupon and gift flows test before sending. The remove, apply, shipping and
     * completion queries read it with !!, so they expect it to be set.
     */
    var checkoutID: String? = null
    /**
     * Web page of the checkout. completeCheckout opens it only when it is non-null and passes
     * Utils.isValidUrl. showAddressError sets it to an empty string.
     */
    var checkoutURL: String? = null
    /**
     * Rebuilt from getPaymentMethod each time the payment dialog opens. checkGooglePayReady may
     * later remove GooglePay from it.
     */
    private lateinit var checkoutOptions: ArrayList<PaymentMethod>
    private var mAdapter: PaymentMethodAdapter? = null
    private lateinit var paymentClient: PaymentsClient

    /**
     * Built from the default address in handleDefaultAddressResponse. createCheckout and
     * callCheckoutShippingAddressUpdate read it with !!, so it must be set before either one is
     * called.
     */
    var mailingAddress: Storefront.MailingAddressInput? = null
    /**
     * Only this flag decides whether btnCheckout is enabled (see
     * checkAvailabilityOfPaymentButton). It becomes true when a default address loads and false in
     * showAddressError.
     */
    var isAddressSelected: Boolean = false
    /**
     * Passed to AddressListActivity so the list can mark the current choice. -1 means no position
     * has been chosen.
     */
    var selectedAddressPosition = -1
    var isDeliveryOptionSelected: Boolean = false
    /**
     * Index into deliveryOptions for the shown price, the title and the shipping-line handle. It
     * starts at 0, so the first rate is used until the shopper picks another.
     */
    var selectedDeliveryOptionsPos = 0
    /**
     * Set after card details come back from CardEditActivity.
     */
    private var isPaymentSelected: Boolean = false

    /**
     * Gift card code typed in the dialog. The remove query sends it, and a successful apply shows
     * it on btnGift. onGiftButtonClick does nothing while it is null.
     */
    var giftCode: String? = null
    private var email = ""
    /**
     * ANDROID_ID, read in initComponent. It is sent as the "device_id" checkout attribute and in
     * the abandoned-cart tags body.
     */
    var deviceId = ""

    /**
     * Sum of price × quantity over cartProductList, including free gifts; computed in
     * setUpTotalPrice.
     */
    private var totalCart: Double = 0.0
    private var totalShipping: Double = 0.0
    private var totalTax: Double = 0.0
    /**
     * Result of countTotalPayable. Google Pay, the sale report and the abandoned-cart conversion
     * report all read it as the amount due.
     */
    private var finalPayablePrice: Double = 0.0

    /**
     * Discount from the last successful coupon apply. It is 0.0 when no coupon is applied.
     */
    private var couponAmount: Double = 0.0
    /**
     * Holds the amountUsed of the first applied gift card. countTotalPayable subtracts it as a
     * currency amount.
     */
    private var giftPercent: Double = 0.0

    /**
     * Default labels. setPreferenceData replaces them with language strings when those are
     * non-empty.
     */
    private var signInText = "Sign in"
    private var haveAnAccountText = "Already have an account?"
    /**
     * Resolved in initComponent to "disabled", "optional" or "required". initViews uses it to show
     * or hide the login and guest rows.
     */
    private var userAccount = "disabled"
    /**
     * Button label meaning "no gift card applied". onGiftButtonClick compares btnGift's text with
     * it to choose between opening the dialog and removing the card.
     */
    private var applyGiftCode: String? = null
    /**
     * Button label meaning "no coupon applied". onCouponButtonClick compares btnCoupon's text with
     * it in the same way.
     */
    private var applyCouponText: String? = null

    /**
     * Cart note taken from the intent and passed into createCheckout.
     */
    private var cartNote: String? = ""
    private var signedInAs = "Signed in as"

    var cartProductList: ArrayList<CartModel> = ArrayList()
    var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    /**
     * Map taken from the "logBase" intent extra, only when AppFeatures.isLogBaseEnabled.
     * setUpLogBaseAttributes reads its keys.
     */
    private var logBaseDetailsMap: HashMap<String, Any>? = null

    /**
     * Collection page sections. setUpImages passes the first entry's data to the image adapter.
     */
    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage

    /**
     * Button colours from the app configuration. checkAvailabilityOfPaymentButton and both code
     * dialogs parse bgColor or textColor with !!, so those values must be present.
     */
    private var mAppButton: AppButton? = BaseApplication.appButton
    internal var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * Read from the general settings in initComponent. initViews uses it for btnGift's visibility.
     */
    private var isGiftCodeEnabled: Boolean = false

    /**
     * Read from the general settings in initComponent. initViews uses it for btnCoupon's
     * visibility.
     */
    private var isCouponCodeEnabled: Boolean = false
    /**
     * Content type of every GraphQL body this class builds.
     */
    val mediaType = "application/graphql".toMediaTypeOrNull()
    /**
     * Card details returned by CardEditActivity.
     */
    private var mCreditCardInfo: FilledCreditCard? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Payment dialog created in showPaymentMethodDialog. onPaymentClick cancels it, so that click
     * can only come after the dialog was built.
     */
    private lateinit var mDialog: Dialog

    /**
     * Set just before the web checkout opens. onResume clears it and then calls
     * checkCheckoutComplete once for each return.
     */
    private var isReturnFromWebCheckout: Boolean = false

    /**
     * Coupon code taken from the dialog when Apply is pressed.
     */
    private var couponCode: String? = null
    private var couponCodeTitle: String? = null
    /**
     * Image URL for the coupon dialog, read from the discount_code setting.
     */
    private var couponCodeBgImage: String? = null

    private var giftCodeTitle: String? = null
    /**
     * Image URL for the gift dialog, read from the gift_code setting.
     */
    private var giftCodeBgImage: String? = null

    /**
     * Reports the order total for an abandoned-cart conversion, on IO and against BASE_URL rather
     * than the GraphQL URL. A successful response is ignored. A non-2xx response goes to
     * sendErrorData with the request JSON, status code and error body. A thrown error is sent with
     * an empty code and message.
     */
    private fun callAbandonedCartConversionAPI() {
        // The body is built on the calling thread, so it captures finalPayablePrice as it is at
        // call time.
        val orderRequest = getAbandonedCartConversionBody()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val retrofit = RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL))
                    .getApiService()
                retrofit.callAbandonedCartConversionApi(orderRequest)
            }
                .onSuccess {
                    // Only a non-successful HTTP response is reported. A null error body is sent
                    // as an empty string.
                    if (!it.isSuccessful) {
                        BaseApplication.sendErrorData("callAbandonedCartConversionAPI",
                            Gson().toJson(orderRequest),
                            it.raw().code.toString(), it.errorBody()?.string() ?: "",
                            preference)
                    }
                }
                .onFailure {
                    BaseApplication.sendErrorData("callAbandonedCartConversionAPI",
                        Gson().toJson(orderRequest),
                        "", "",
                        preference)
                }
        }
    }

    /**
     * Code last sent to the apply mutation. handleAddCouponCodeResponse shows it on btnCoupon
     * after a successful apply, and removal clears it.
     */
    private var couponText: String? = null
    /**
     * Stores the code and then sends the discount apply mutation through the view model. The
     * result reaches handleAddCouponCodeResponse through AddCouponCodeHandler. checkoutID and the
     * storefront token must both be non-null.
     */
    fun callApplyCouponCodeAPI(couponText: String) {
        this.couponText = couponText
        val query = GraphQLQuery.checkoutApplyCouponCodeQuery(couponText, checkoutID!!)
        val finalObject = query.toString().toRequestBody(mediaType)
        mViewModel.applyCouponCode(service, BaseApplication.credential?.storefrontAccessToken!!, finalObject)
    }

    /**
     * Sends the current mailingAddress to the existing checkout. The result reaches
     * handleCheckoutShippingAddressUpdateResponse, which calls this method again while shipping
     * rates are still not ready.
     */
    fun callCheckoutShippingAddressUpdate() {
        val query = GraphQLQuery.checkoutShippingAddressUpdate(mailingAddress!!, checkoutID!!)
        val finalObject = query.toString().toRequestBody(mediaType)
        mViewModel.checkoutShippingAddressUpdate(service,
            BaseApplication.credential?.storefrontAccessToken!!,
            finalObject)
    }

    /**
     * Does nothing for guests, that is, when the access token is empty. For signed-in users it
     * asks for the customer's default address, or shows the no-internet message. The result
     * reaches handleDefaultAddressResponse.
     */
    fun callDefaultAddressAPI() {
        if (getAccessToken(preference) != "") {
            if (Utils.checkConnection(this)) {
                // runOnUiThread lets this method show the loader even when it is called off the
                // main thread.
                runOnUiThread { mLoader.show() }
                val query = GraphQLQuery.getDefaultAddress(getAccessToken(preference))
                val finalObject = query.toString().toRequestBody(mediaType)
                mViewModel.getDefaultAddress(service,
                    BaseApplication.credential?.storefrontAccessToken!!,
                    finalObject)
            } else {
                showNoInternetMessage()
            }
        }
    }

    /**
     * Taken from the "abandonedCart" intent extra. When true, a completed order also triggers
     * callAbandonedCartConversionAPI.
     */
    private var isAbandonedCart: Boolean = false

    /**
     * Sends the remove-abandoned-cart tags through the view model on IO. It is skipped without a
     * connection. navigateToThankYou calls it after a completed order.
     */
    private fun callRemoveAbandonedCartProductAPI() {
        if (Utils.checkConnection(this@CheckoutActivity)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        this@CheckoutActivity,
                        resources.getString(R.string.BASE_URL)).getApiService(),
                    BaseApplication.appEmblem, getRemoveAbandonedCartBody())
            }
        }
    }

    /**
     * Reports the finished order's id, total and items to BASE_URL on IO. Errors are reported in
     * the same way as in callAbandonedCartConversionAPI.
     */
    private fun callSaleProductApi(checkoutNumber: String) {
        // The body is built before the coroutine starts. That captures cartProductList and
        // finalPayablePrice before the cart deletion in handleCheckCheckoutResponse triggers a
        // reload that clears the list.
        val saleRequestBody = getSaleRequestBody(checkoutNumber)
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val retrofit = RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL))
                    .getApiService()
                retrofit.callSaleProductApi(saleRequestBody)
            }
                .onSuccess {
                    if (!it.isSuccessful) {
                        BaseApplication.sendErrorData("callSaleProductApi",
                            Gson().toJson(saleRequestBody),
                            it.raw().code.toString(), it.errorBody()?.string() ?: "",
                            preference)
                    }
                }
                .onFailure {
                    BaseApplication.sendErrorData("callSaleProductApi",
                        Gson().toJson(saleRequestBody),
                        "", "",
                        preference)
                }
        }
    }

    /**
     * Used by btnCheckout when the shopper is not logged in. It shows the loader and then runs
     * CallSendTokenApiCoroutine on IO.
     */
    private fun callSendTokenApi() {
        mLoader.show()
        CoroutineScope(Dispatchers.IO).launch {
            CallSendTokenApiCoroutine(this@CheckoutActivity).execute()
        }
    }

    /**
     * Asks whether the checkout now has an order. The answer reaches handleCheckCheckoutResponse.
     * checkoutID must be set, which holds after a web checkout was opened.
     */
    private fun checkCheckoutComplete() {
        mLoader.show()
        val query = GraphQLQuery.checkCheckoutComplete(checkoutID!!)
        val finalObject = query.toString().toRequestBody(mediaType)
        mViewModel.checkCheckoutComplete(service,
            BaseApplication.credential?.storefrontAccessToken!!,
            finalObject)
    }


    /**
     * Builds the checkout-create input from the line items, attributes, cartNote, email and
     * mailingAddress, then sends it through the view model. GenerateCheckoutHandler passes the
     * result to handleGenerateCheckoutResponse. mailingAddress must already be set.
     */
    fun createCheckout(email: String?, lineItems: List<Storefront.CheckoutLineItemInput>, discounts: List<Storefront.AttributeInput>) {
        mLoader.show()
        val checkoutInput = GraphQLQuery.createCheckout(
            lineItems,
            discounts,
            cartNote,
            email,
            mailingAddress!!
        )

        val jsonContent = checkoutInput.toString()
        val body = jsonContent.toRequestBody(mediaType)
        mViewModel.generateCheckOut(
            service,
            BaseApplication.credential?.storefrontAccessToken!!,
            body
        )
    }

    /*      Update Shipping Address         */

    fun handleCheckoutShippingAddressUpdateResponse(checkoutShippingAddressUpdateResponse: CheckoutShippingAddressUpdateResponse?) {

        // A null response, such as a failed parse, only hides the loader and leaves the address
        // state unchanged.
        if (checkoutShippingAddressUpdateResponse == null) {
            mLoader.hide()
            return
        }

        val userErrors = checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.userErrors
        // A response without a userErrors list counts as a failed update, and the address state is
        // reset.
        if (userErrors == null) {
            mLoader.hide()
            showAddressError()
            return
        }

        // Only the first user error is shown. showAddressError then disables checkout until a new
        // address is chosen.
        if (userErrors.isNotEmpty()) {
            mLoader.hide()

            val message = userErrors[0].message
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }

            showAddressError()

        } else if (checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.ready == true) {
            // Rates are ready. The new checkout id and web URL replace the old ones, because the
            // update returns the current checkout.
            binding.layoutDeliveryOption.beVisible()
            binding.tvShippingCharge.beVisible()
            binding.lblShipping.beVisible()
            deliveryOptions =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
            checkoutID =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.id
            checkoutURL = checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.webUrl

            // With at least one rate, the rate at selectedDeliveryOptionsPos decides the shown
            // price and the shipping line that is sent.
            if (deliveryOptions?.isNotEmpty() == true) {

                binding.layoutDeliveryOption.beVisible()
                binding.tvShippingCharge.beVisible()

                // The let block sets tvShippingCharge and also returns the formatted price, which
                // the "title - price" delivery text reuses.
                val price = deliveryOptions?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                    binding.tvShippingCharge.text =
                        BaseApplication.getFormattedPrice(
                            price
                        )
                    BaseApplication.getFormattedPrice(
                        price
                    )
                }


                binding.tvDeliveryOptions.text =
                    "${deliveryOptions?.get(selectedDeliveryOptionsPos)?.title} - $price"


                // setUpShippingPrice stores totalShipping and recomputes the payable total.
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.price?.let {
                    setUpShippingPrice(
                        it
                    )
                }

                // The shipping line request runs on IO. Its result is handled on Main because
                // the action receives the activity. The loader stays up until then.
                CoroutineScope(Dispatchers.IO).launch {

                    /*   Set Shipping Line    */

                    val checkoutShippingLineUpdateResponse = try {
                        // Sets the selected rate's handle as the checkout's shipping line. A
                        // failing request or a missing handle ends in the catch, which hides the
                        // loader and stops.
                        service.checkoutShippingLineUpdate(
                        authorization = BaseApplication.credential?.storefrontAccessToken!!,
                        body = GraphQLQuery.checkoutShippingLineUpdate(
                            checkoutID!!,
                            checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.handle!!
                        ).toString().toRequestBody(mediaType),
                    ).body()
                    } catch (e: Exception) {
                        // The loader is hidden on Main, because the catch runs on the IO thread.
                        launch(Dispatchers.Main) { mLoader.hide() }
                        return@launch
                    }

                    // HandleCheckoutShippingAddressUpdateAction gets the body, which can be null,
                    // together with this activity.
                    launch(Dispatchers.Main) {
                        HandleCheckoutShippingAddressUpdateAction(checkoutShippingLineUpdateResponse, this@CheckoutActivity).execute()
                    }
                }


            } else {
                // A checkout that is ready but has no rates gets no shipping rows or delivery
                // picker.
                mLoader.hide()
                binding.lblShipping.beGone()
                binding.tvShippingCharge.beGone()
                binding.layoutDeliveryOption.beGone()
            }

            // Applies the checkout's totalTax after either rate branch.
            setUpExtraAmountDeclaration(checkoutShippingAddressUpdateResponse)

        } else if (checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates != null) {
            // Rates exist but are not ready. The same update is sent again, so this handler runs
            // again until rates are ready or come back null.
            callCheckoutShippingAddressUpdate()
        } else {
            // No rate information. The ids are still stored, shipping is hidden and tax is
            // applied.
            binding.layoutDeliveryOption.beGone()
            binding.tvShippingCharge.beVisible()
            binding.lblShipping.beVisible()

            // Cleared so the delivery row's click listener does not open the picker.
            deliveryOptions = null
            checkoutID =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.id
            checkoutURL =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.webUrl
            mLoader.hide()
            binding.lblShipping.beGone()
            binding.tvShippingCharge.beGone()
            binding.layoutDeliveryOption.beGone()
            setUpExtraAmountDeclaration(checkoutShippingAddressUpdateResponse)
        }

    }

    /**
     * Given the customer's default address, marks an address as chosen, shows it as one line and
     * builds mailingAddress. It then creates a checkout when there is no checkoutID yet, or else
     * updates the existing checkout's address. A missing address only hides the loader the request
     * showed.
     */
    fun handleDefaultAddressResponse(response: AddressResponseModel?) {
        val addressVal = response?.data?.customer?.defaultAddress
        if (addressVal != null) {
            isAddressSelected = true
            checkAvailabilityOfPaymentButton()
            // Non-empty parts are joined with ", " in the order address1, address2, city, zip,
            // province, country. For example "1 Main St", "Leeds" and "UK" give "1 Main St, Leeds,
            // UK".
            val addressBuilder = StringBuilder()

            if (addressVal.address1 != null && addressVal.address1!="") {
                addressBuilder.append(addressVal.address1 + ", ")
            }
            if (addressVal.address2 != null && addressVal.address2!="") {
                addressBuilder.append(addressVal.address2 + ", ")
            }
            if (addressVal.city != null && addressVal.city!="") {
                addressBuilder.append(addressVal.city + ", ")
            }
            if (addressVal.zip != null && addressVal.zip!="") {
                addressBuilder.append(addressVal.zip + ", ")
            }
            if (addressVal.province != null && addressVal.province!="") {
                addressBuilder.append(addressVal.province + ", ")
            }
            if (addressVal.country != null && addressVal.country!="") {
                addressBuilder.append(addressVal.country)
            }

            binding.tvShippingAddress.text = addressBuilder

            // Every field is copied as it is, including nulls. The checkout create and update
            // queries both read this object.
            mailingAddress = Storefront.MailingAddressInput()
            mailingAddress?.setAddress1(addressVal.address1)
            mailingAddress?.setAddress2(addressVal.address2)
            mailingAddress?.setCity(addressVal.city)
            mailingAddress?.setCompany(addressVal.company)
            mailingAddress?.setFirstName(addressVal.firstName)
            mailingAddress?.setLastName(addressVal.lastName)
            mailingAddress?.setPhone(addressVal.phone)
            mailingAddress?.setProvince(addressVal.province)
            mailingAddress?.setZip(addressVal.zip)
            mailingAddress?.setCountry(addressVal.country)


            val g = Gson()
            val json: String = g.toJson(mailingAddress)
            print(json)

            // Checks for a missing or empty id, the same test the coupon and gift flows use.
            if(this.checkoutID.isNullOrEmpty()) {
                // Checkout-level attributes. Each checkout created here carries the device id and
                // a fixed source value.
                val attributes = ArrayList<Storefront.AttributeInput>()
                attributes.add(Storefront.AttributeInput("device_id", deviceId))
                attributes.add(Storefront.AttributeInput("source", "HulkMobileAppBuilder-Android"))
                var lineItemsList = ArrayList<Storefront.CheckoutLineItemInput>()

                // One line item per row of cartProductList. Free gifts are rows in that list, so
                // they become line items of their own.
                for (item in cartProductList) {
                    val line =
                        Storefront.CheckoutLineItemInput(
                            item.productQuantity,
                            ID(item.proVariantId)
                        )
                    // Line item properties are stored as a JSON object of key/value pairs
                    if(item.properties!= null  && item.properties!!.isNotEmpty()){
                        // Line-level attributes, which shadow the outer list. The JSON object is
                        // parsed as Map<String, Any>, so Gson turns numbers into Double. {"qty":2}
                        // therefore becomes qty = "2.0".
                        val attributes = ArrayList<Storefront.AttributeInput>()
                        val propertiesMap: Map<String, Any> = Gson().fromJson(
                            item.properties,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        for ((key,value) in propertiesMap ){
                            val value = value.toString()
                            attributes += Storefront.AttributeInput(key, value)
                        }
                        line.setCustomAttributes(attributes)

                    }
                    lineItemsList.add(line)
                }

                // LogBase order attributes are added to the same checkout-level list before it is
                // sent.
                setUpLogBaseAttributes(attributes)

                // The email comes from preferences. createCheckout shows the loader until the
                // result arrives.
                createCheckout(preference.getUserEmail(),lineItemsList,attributes)
            }
            else {
                // An existing checkout only gets the new shipping address.
                callCheckoutShippingAddressUpdate()
            }
        }

        else mLoader.hide()

    }

    /**
     * The loader is hidden at once. A null userErrors list, or no checkoutCreate at all, falls
     * through to showAddressError through the elvis operator below.
     */
    fun handleGenerateCheckoutResponse(response: CheckOutResponse?) {
        mLoader.hide()
        response?.data?.checkoutCreate?.userErrors?.let {
            // A rejected create shows the first user error, and the address is reset.
            if (it.isNotEmpty()) {
                it[0].message?.let {
                    if(it.isNotEmpty())
                        SnackbarHelper.showSnackbar(binding.constraintLayout, it, 0, "make(this, message, length)")
                }
                showAddressError()
            }
            else {
                // A successful create stores the checkout id, URL and shipping rates for the other
                // flows to use.
                binding.layoutDeliveryOption.beVisible()
                binding.tvShippingCharge.beVisible()
                binding.lblShipping.beVisible()
                deliveryOptions = response.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates
                checkoutID = response.data?.checkoutCreate?.checkout?.id
                checkoutURL = response.data?.checkoutCreate?.checkout?.webUrl
                // No rates means no shipping rows and no picker.
                if(deliveryOptions.isNullOrEmpty()) {
                    mLoader.hide()
                    binding.lblShipping.beGone()
                    binding.tvShippingCharge.beGone()
                    binding.layoutDeliveryOption.beGone()
                }
                else {
                    binding.layoutDeliveryOption.beVisible()
                    // Shows the price of the selected rate, and reuses the same formatted string
                    // in the "title - price" delivery text.
                    val formattedPrice = deliveryOptions?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                        binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(price)
                        BaseApplication.getFormattedPrice(price)
                    }
                    binding.tvDeliveryOptions.text = "${deliveryOptions?.get(selectedDeliveryOptionsPos)?.title} - $formattedPrice"
                    // Stores totalShipping and recomputes the payable total.
                    response.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                        setUpShippingPrice(price)
                    }

                    // The request runs on the IO dispatcher. The result is handed back to Main
                    // because the action works on the activity.
                    CoroutineScope(Dispatchers.IO).launch{
                        // Sets the selected rate's handle as the checkout's shipping line on IO. A
                        // failing request ends the coroutine quietly, because the loader was
                        // already hidden at the top of this method.
                        val query = GraphQLQuery.checkoutShippingLineUpdate(checkoutID!!, response.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.handle!!)
                        val requestBody = query.toString().toRequestBody(mediaType)
                        val checkoutUpdateShippingResponse = try {
                            service.checkoutShippingLineUpdate(BaseApplication.credential?.storefrontAccessToken!!, body = requestBody)
                        } catch (e: Exception) {
                            return@launch
                        }
                        // The body can be null. HandleGenerateCheckoutResponseAction receives it
                        // on Main together with this activity.
                        val shippingData = checkoutUpdateShippingResponse.body()
                        launch(Dispatchers.Main)
                        {
                            HandleGenerateCheckoutResponseAction(this@CheckoutActivity, shippingData).execute()

                        }
                    }
                }
                // Applies the created checkout's totalTax, or hides the tax rows when it is null.
                setUpExtraAmountDeclarationCheckout(response)
            }
        } ?: showAddressError()
    }



    /**
     * Shows the coupon dialog, or removes the applied coupon code from the checkout.
     */
    private fun onCouponButtonClick(view: View) {
        // The label equals applyCouponText only while no coupon is applied. Any other label means
        // the click removes the coupon.
        if (binding.btnCoupon.text == applyCouponText) {
            showCouponDialog()
        } else {
            // Removal goes through the view model to handleRemoveCouponCodeResponse. checkoutID
            // must be set, which holds once a coupon was applied.
            mLoader.show()
            val query = GraphQLQuery.checkoutCouponCodeRemove(checkoutID!!)
            val requestBody = query.toString().toRequestBody(mediaType)
            mViewModel.removeCouponCode(
                service,
                BaseApplication.credential?.storefrontAccessToken!!,
                requestBody
            )
        }
    }

    /**
     * Shows the gift card dialog, or removes the applied gift card from the checkout.
     */
    private fun onGiftButtonClick(view: View) {
        // The apply label opens the dialog. Any other label removes the applied card, which needs
        // giftCode; while giftCode is null the click does nothing.
        if (binding.btnGift.text == applyGiftCode) {
            showGiftDialog()
        } else if (giftCode != null) {
            mLoader.show()
            val query = GraphQLQuery.checkoutGiftCardRemove(giftCode!!, checkoutID!!)
            val requestBody = query.toString().toRequestBody(mediaType)
            // The result reaches handleRemoveGiftCodeResponse through RemoveGiftCodeHandler.
            mViewModel.removeGiftCode(
                service,
                BaseApplication.credential?.storefrontAccessToken!!,
                requestBody
            )
        }
    }

    private fun initComponent() {
        // Sets up analytics, the device id, the Google Pay client, LogBase details, code and
        // account settings, and finally service.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        // Payments client built with WalletConstants.ENVIRONMENT_TEST.
        // possibilityOfPaymentByGooglePay and makePaymentByGooglePay both use it.
        val walletOptions: Wallet.WalletOptions =
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build()
        paymentClient = Wallet.getPaymentsClient(this, walletOptions)
        if (AppFeatures.isLogBaseEnabled()) {
          // Unchecked cast of the serialized extra. It gives null when the extra is absent.
          logBaseDetailsMap = intent.getSerializableExtra("logBase") as HashMap<String, Any>?
        }
        // Receives the userAccount value from the settings. If none is found it stays "" and
        // resolves to "optional".
        var tempSetting = ""

        // The settings item can arrive either as one object, which Gson loads as a LinkedTreeMap,
        // or as a list. It is re-serialized to a JSON tree so that either shape can be read as
        // typed objects.
        BaseApplication.generalSetting?.let { generalSetting ->
            val item = generalSetting.item
            if (item != null) {
                val jsonElement = Gson().toJsonTree(item)
                if (item is LinkedTreeMap<*, *>) {
                    // Single-object shape: the account, discount and gift settings are read from
                    // fields of one GeneralSettingsItem.
                    val setting = Gson().fromJson(jsonElement, GeneralSettingsItem::class.java)
                    setting?.userAccount?.let { tempSetting = it.userAccount }
                    setting.discount_code?.let {
                        isCouponCodeEnabled = it.isEnable
                        couponCodeBgImage = it.img?.src
                        couponCodeTitle = it.title
                    }

                    setting.giftCode?.let {
                        isGiftCodeEnabled = it.isEnable
                        giftCodeBgImage = it.img?.src
                        giftCodeTitle = it.title
                    }
                }


                // List shape: entries are picked by slug "user_account", "discount_code" or
                // "gift_code", and the first match of each wins. A slug that is missing leaves the
                // matching defaults in place.
                if (item is ArrayList<*> && (item as ArrayList<*>).isNotEmpty()) {
                    val settingType: Type = object : TypeToken<ArrayList<GeneralSettingsItem?>?>() {}.type
                    val generalSettingArrayList: ArrayList<GeneralSettingsItem> = jsonElement.fromJson(settingType)


                    val userAccountList = generalSettingArrayList.filter { generalItem ->
                        generalItem.slug == "user_account"
                    }
                    if (userAccountList.isNotEmpty()) {
                        userAccountList[0].userAccount?.let { tempSetting = it.userAccount }
                    }

                    val discountCodeList = generalSettingArrayList.filter { generalItem ->
                        generalItem.slug == "discount_code"
                    }
                    if (discountCodeList.isNotEmpty()) {
                        isCouponCodeEnabled = discountCodeList[0].enabled
                        couponCodeBgImage = discountCodeList[0].img?.src
                        couponCodeTitle = discountCodeList[0].title
                    }

                    val giftCodeList = generalSettingArrayList.filter { generalItem ->
                        generalItem.slug == "gift_code"
                    }
                    if (giftCodeList.isNotEmpty()) {
                        isGiftCodeEnabled = giftCodeList[0].enabled
                        giftCodeBgImage = giftCodeList[0].img?.src
                        giftCodeTitle = giftCodeList[0].title
                    }
                }

            }
        }
        // This only turns the coupon button on. initViews sets the visibility again from the same
        // flag.
        if (isCouponCodeEnabled) {
            binding.btnCoupon.beVisible()
        }
        // Any value other than the three known ones, including "", becomes "optional".
        userAccount = when (tempSetting) {
            "disabled" -> {
                "disabled"
            }
            "optional" -> {
                "optional"
            }
            "required" -> {
                "required"
            }
            else -> {
                "optional"
            }
        }
        // Created last, so every GraphQL call must come after initComponent.
        service = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    }

    private fun makePaymentByGooglePay() {

        // The amount is the Double's string form, so 97.5 becomes "97.5".
        val paymentDataRequestJson = PaymentUtil.getPaymentDataRequest(finalPayablePrice.toString())
        // When no request JSON can be built, the attempt is only logged.
        if (paymentDataRequestJson == null) {
            Log.v("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        val task: Task<PaymentData?> = paymentClient.loadPaymentData(request)
        // AutoResolveHelper shows the payment sheet and returns its outcome as an activity result
        // with request code 129.
        AutoResolveHelper.resolveTask(task, this, 129)


    }

    /**
     * Used to checking possibility of using google pay payment
     */
    private fun possibilityOfPaymentByGooglePay() {
        // A null readiness JSON returns early, so Google Pay stays in the options.
        val isReadyToPayJson: JSONObject = PaymentUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task = paymentClient.isReadyToPay(request)
        // The callback may run after the dialog is shown. checkGooglePayReady then removes Google
        // Pay and refreshes the adapter.
        task.addOnCompleteListener(
            OnCompleteListener<Boolean> { completedTask ->
                checkGooglePayReady(this, completedTask)
            })
    }

    /**
     * Applies the entered coupon code; creates the checkout first when there is none yet.
     */
    fun onApplyCouponClick(etCode: EditText, alert: Dialog, view: View) {
        // Blank input only shows the blank-code message, and the dialog stays open.
        if (etCode.text.isNotEmpty()) {
            if (Utils.checkConnection(this)) {
                // The dialog closes before the request. etCode keeps its text, so it can still be
                // read afterwards.
                alert.dismiss()
                couponCode = etCode.text.toString()
                // With an existing checkout the code is applied at once.
                if (checkoutID != null && checkoutID != "") {
                    mLoader.show()
                    callApplyCouponCodeAPI(etCode.text.toString())
                } else {
                    // Without a checkout, a minimal one is created from the cart lines and
                    // attributes only, with no email, address or note, and the code is applied to
                    // it afterwards.
                    val customAttributes = ArrayList<Storefront.AttributeInput>()
                    customAttributes.add(Storefront.AttributeInput("device_id", deviceId))
                    customAttributes.add(Storefront.AttributeInput("source", "HulkMobileAppBuilder-Android"))
                    val lineItems = ArrayList<Storefront.CheckoutLineItemInput>()
                    for (i in 0..cartProductList.size - 1) {
                        val lineItem = Storefront.CheckoutLineItemInput(
                            cartProductList[i].productQuantity,
                            ID(cartProductList[i].proVariantId)
                        )
                        // Same line-item properties handling as in handleDefaultAddressResponse:
                        // each JSON key becomes a custom attribute whose value is in toString
                        // form.
                        if (!cartProductList[i].properties.isNullOrEmpty()) {
                            val attributes = ArrayList<Storefront.AttributeInput>()
                            val propertiesMap: HashMap<String, Any> = Gson().fromJson(
                                cartProductList[i].properties,
                                object : TypeToken<HashMap<String, Any>>() {}.type
                            )
                            for ((key, value) in propertiesMap) {
                                attributes.add(Storefront.AttributeInput(key, value.toString()))
                            }
                            lineItem.setCustomAttributes(attributes)
                        }
                        lineItems.add(lineItem)
                    }
                    setUpLogBaseAttributes(customAttributes)
                    val query = GraphQLQuery.createCheckout(lineItems, customAttributes)
                    val requestBody = query.toString().toRequestBody(mediaType)
                    mLoader.show()
                    CoroutineScope(Dispatchers.IO).launch {
                        val response = try {
                            service.createCheckout(
                                BaseApplication.credential?.storefrontAccessToken!!,
                                requestBody
                            )
                        } catch (e: Exception) {
                            // On a request failure the loader is hidden and no code is applied.
                            withContext(Dispatchers.Main) { mLoader.hide() }
                            return@launch
                        }
                        withContext(Dispatchers.Main) {
                            // checkoutID takes the new id even when it is null. A null id shows
                            // the response's user errors instead of applying the code.
                            checkoutID = response.body()?.data?.checkoutCreate?.checkout?.id
                            checkoutID?.let { callApplyCouponCodeAPI(etCode.text.toString()) } ?: showUserErrors(this@CheckoutActivity, response.body())
                        }
                    }
                }
            } else {
                showNoInternetMessage()
            }
        } else {
            // The language string is used when present, otherwise the fixed fallback. An empty
            // language string shows nothing.
            val message = mLanguage?.enterCouponCode ?: "Discount code can't be blank"
            if (message.isNotEmpty()) {
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Mirrors onApplyCouponClick for gift cards. Fields are read and written through the activity
     * passed in, while cartProductList, mLoader, mediaType, mViewModel and binding come from this
     * instance.
     */
    fun onGiftDialogConfirm(
        etCode: EditText,
        alert: Dialog,
        activity: CheckoutActivity,
        view: View
    ) {
        if (etCode.text.isNotEmpty()) {
            alert.dismiss()
            activity.giftCode = etCode.text.toString()
            // With no checkout yet, one is created from the cart and GiftCodeCheckoutCoroutine
            // handles the create and apply on IO.
            if (activity.checkoutID == null || activity.checkoutID == "") {
                // No checkout exists yet, so one is created from the cart items
                val deviceId = ArrayList<com.shopify.buy3.Storefront.AttributeInput>()
                deviceId.add(com.shopify.buy3.Storefront.AttributeInput("device_id", activity.deviceId))
                deviceId.add(com.shopify.buy3.Storefront.AttributeInput("source", "HulkMobileAppBuilder-Android"))
                val listItemQuery = ArrayList<com.shopify.buy3.Storefront.CheckoutLineItemInput>()
                for (i in 0 until cartProductList.size) {
                    val proRequestedQuantity = cartProductList[i].productQuantity
                    val proVariantId = cartProductList[i].proVariantId
                    val checkoutIdVariable = com.shopify.graphql.support.ID(proVariantId)
                    val getListItem = com.shopify.buy3.Storefront.CheckoutLineItemInput(proRequestedQuantity, checkoutIdVariable)
                    if (!cartProductList[i].properties.isNullOrEmpty()) {
                        // The item's JSON properties become custom attributes of the line item
                        val tempList = ArrayList<com.shopify.buy3.Storefront.AttributeInput>()
                        val gson = Gson()
                        val items: Map<String, Any> = gson.fromJson(cartProductList[i].properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                        for ((key, value) in items) {
                            tempList.add(com.shopify.buy3.Storefront.AttributeInput(key, value.toString()))
                        }
                        getListItem.setCustomAttributes(tempList)
                    }
                    listItemQuery.add(getListItem)
                }
                activity.setUpLogBaseAttributes(deviceId)
                val checkoutCreateQuery = GraphQLQuery.createCheckout(listItemQuery, deviceId).toString().toRequestBody(mediaType)

                // A separate client is built on the GraphQL URL for that coroutine.
                val client = RestClient(activity, BaseApplication.GRAPH_QL_BASE_URL!!)
                    .apiService
                mLoader.show()
                CoroutineScope(Dispatchers.IO).launch { GiftCodeCheckoutCoroutine(client, checkoutCreateQuery,activity).run() }
            } else {
                // With an existing checkout, the apply mutation goes through the view model to
                // handleAddGiftCodeResponse.
                mLoader.show()
                val requestBody = GraphQLQuery.checkoutGiftCodeApply(activity.giftCode!!, activity.checkoutID!!).toString().toRequestBody(mediaType)
                mViewModel.applyGiftCode(activity.service, BaseApplication.credential?.storefrontAccessToken!!, requestBody)
            }

        } else {
            // Blank input shows the language string or the fallback, and the dialog stays open.
            val constraintLayout = binding.constraintLayout
            val enterGiftCode = mLanguage?.enterGiftCode ?: "Gift card code can't be blank"
            if (enterGiftCode.isNotEmpty()) {
                SnackbarHelper.showSnackbar(
                    constraintLayout,
                    enterGiftCode,
                    Snackbar.LENGTH_LONG,
                    "make(this, message, length)"
                )
            }
        }
    }

    private fun showLoaderOnCallDefault(activity: CheckoutActivity) {
        activity.mLoader.show()
    }

    @SuppressLint("SetTextI18n")
    private fun applyTheme() {
        // Each label is replaced only when the language has a value. Otherwise the layout's text
        // stays.
        mLanguage?.continueAsGuest?.let { binding.tvGuest.text = "OR $it" }
        if (mLanguage?.tax != null) {
            binding.lblTax.text = mLanguage?.tax
        }
        if (mLanguage?.summary != null) {
            binding.lblSummery.text = mLanguage?.summary
        }
        if (mLanguage?.placeOrderButton != null) {
            binding.btnCheckout.text = mLanguage?.placeOrderButton
        }
        if (mLanguage?.appliedGift != null) {
            binding.lblAppliedGift.text = mLanguage?.appliedGift
        }
        if (mLanguage?.shippingCharges != null) {
            binding.lblShipping.text = mLanguage?.shippingCharges
        }
        if (mLanguage?.totalPayable != null) {
            binding.lblTotalPayable.text = mLanguage?.totalPayable
        }
        if (mLanguage?.cartTotalCheckout != null) {
            binding.lblCartTotal.text = mLanguage?.cartTotalCheckout
        }
        if (mLanguage?.appliedCoupon != null) {
            binding.lblAppliedCoupon.text = mLanguage?.appliedCoupon
        }
        if (mLanguage?.shippingAddress != null) {
            binding.labelShippingAddress.text = mLanguage?.shippingAddress
        }
        if (mLanguage?.addShippingAddress != null) {
            // This runs before the default address arrives. handleDefaultAddressResponse later
            // overwrites the text with the joined address.
            binding.tvShippingAddress.text = mLanguage?.addShippingAddress
        }
        if (mLanguage?.deliveryOptions != null) {
            binding.labelDeliveryOptions.text = mLanguage?.deliveryOptions
        }
        if (mLanguage?.chooseShippingOptions != null) {
            binding.tvDeliveryOptions.text = mLanguage?.chooseShippingOptions
        }
        // Puts btnCheckout into the state that matches isAddressSelected once the labels are set.
        checkAvailabilityOfPaymentButton()
    }

    fun checkAvailabilityOfPaymentButton() {
        // Only isAddressSelected decides the state. The payment selection does not take part.
        if (isAddressSelected) {
            binding.btnCheckout.isEnabled = true
            ButtonBackgroundColorHelper.setButtonBackgroundColor(
                    mAppButton?.bgColor,
                    mAppButton?.bgColor,
            binding.btnCheckout)
            // textColor is read with !!, so an enabled button needs a configured text colour.
            binding.btnCheckout.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        } else {
            // A disabled button gets a fixed grey background and white text.
            binding.btnCheckout.isEnabled = false
            binding.btnCheckout.setBackgroundColor(Color.parseColor("#d1d1d1"))
            binding.btnCheckout.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun completeCheckout() {
        // Nothing happens unless checkoutURL is non-null and passes Utils.isValidUrl, so the empty
        // value left by showAddressError never opens a page.
        if (checkoutURL != null) {
            if (Utils.isValidUrl(checkoutURL!!)) {
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                        BaseApplication.mTracker,
                        firebaseAnalytics,
                        "AnalyticsEventBeginCheckout")
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(firebaseAnalytics,cartProductList)
                // Makes onResume check for a completed order when the shopper comes back from the
                // web page.
                isReturnFromWebCheckout = true
                // The title is checkoutButton, or "Checkout" when the language or that value is
                // null.
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("webUrl", checkoutURL).putExtra("title", if (mLanguage != null) if (mLanguage?.checkoutButton == null) "Checkout" else mLanguage?.checkoutButton else "Checkout"))
            }
        }
    }

    private fun getIntentData() {
        // checkoutID from the intent lets the default-address flow update an existing checkout
        // instead of creating a new one.
        if (intent.extras != null) {
            cartNote = intent.getStringExtra("cartNote")
            checkoutID = intent.getStringExtra("checkoutID")
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun countTotalPayable() {

        // Worked example: cart 100, coupon 10, gift 5, tax 8 and shipping 4 give (100 − 10 − 5) +
        // 8 + 4 = 97.
        binding.tvCartTotal.text = BaseApplication.getFormattedPrice(totalCart.toString())

        // The coupon rows are only shown here, for a positive amount. Other methods hide them when
        // the coupon is removed or rejected.
        if (couponAmount > 0) {
            binding.lblAppliedCoupon.beVisible()
            binding.tvAppliedCoupon.beVisible()
            binding.tvAppliedCoupon.text = "-${BaseApplication.getFormattedPrice(couponAmount.toString())}"
        }

        // A gift amount that is not positive counts as 0 and is shown as " --- ".
        var giftAmount = giftPercent
        if (giftAmount > 0) {
            binding.tvAppliedGift.text = BaseApplication.getFormattedPrice(giftAmount.toString())
        } else {
            giftAmount = 0.0
            binding.tvAppliedGift.text = " --- "
        }

        finalPayablePrice = (totalCart - couponAmount - giftAmount) + totalTax + totalShipping
        binding.tvTotalPayable.text = BaseApplication.getFormattedPrice(finalPayablePrice.toString())
    }
    @SuppressLint("SetTextI18n")
    private fun couponNotApplied() {
        binding.btnCoupon.text = mLanguage?.applyDiscount
        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor,mAppButton?.textColor,binding.btnCoupon)
        binding.lblAppliedCoupon.beGone()
        binding.tvAppliedCoupon.beGone()
        val cupon = mLanguage?.couponNotApplied
        if(!cupon.isNullOrEmpty()){
            SnackbarHelper.showSnackbar(binding.constraintLayout, cupon,0,"make(this, message, length)")
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        // Same ANDROID_ID as deviceId, read again here. shop is DEV_URL and the total is
        // finalPayablePrice's string form, such as "97.0".
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val body = AbandonedCartConversionBody()
        body.shop = BaseApplication.DEV_URL
        body.deviceId = androidId
        val data = AbandonedCartConversionData()
        data.total = finalPayablePrice.toString()
        body.data = data
        return body
    }

    private fun getCartData() {
        // The observer fires on every change of the cart store, so each change rebuilds
        // cartProductList and its totals.
        database.getAllCartData().observe(this) { onCartDataLoaded(it) }
    }

    fun onCartDataLoaded(list: List<CartModel>?) {
        // Cleared first so that repeated emissions do not duplicate rows. A null list leaves it
        // empty, which gives a total of 0.
        cartProductList.clear()
        if (list != null) {
            for (model in list) {
                // Free gifts are stored as a JSON list on the cart item they belong to
                if (model.freeGift != null) {
                    if (model.freeGift?.isNotEmpty()!!) {
                        // Each stored free-gift JSON list becomes CartModel rows, added just
                        // before the item that holds them. Their own price × quantity counts
                        // toward the total.
                        val gifts = Gson().fromJson<ArrayList<CartModel>>(
                            model.freeGift!!,
                            object : TypeToken<ArrayList<CartModel>>() {}.type
                        ) as ArrayList<CartModel>
                        for (gift in gifts) {
                            cartProductList.add(gift)
                        }
                    }
                }
                cartProductList.add(model)
            }
        }
        // Recomputes totalCart and the payable amount from the rebuilt list.
        setUpTotalPrice()
    }

    private fun getLoggedInSpan(name: String): SpannableString {
        // The name part is styled as clickable but does nothing. The colour comes from the
        // subheading font and is read with !!.
        val text = "$signedInAs $name"
        val color = BaseApplication.appSubHeadingFont?.color
        return text.getClickableSpan(name, Color.parseColor(color!!), false, true) { }
    }

    private fun getLoginSpan(): SpannableString {
        val text = "$haveAnAccountText $signInText"
        val clickablePart = signInText
        val color = BaseApplication.appSubHeadingFont?.color
        // Only the sign-in text is clickable. It opens LoginActivity, and GetLoginSpanListener
        // handles the result.
        return text.getClickableSpan(clickablePart, Color.parseColor(color!!), false, true) {
            val intent = Intent(this, LoginActivity::class.java)
                .putExtra("loginFrom", "CheckoutActivity")
            startActivityForResult(intent, GetLoginSpanListener(this))
        }
    }

    @SuppressLint("HardwareIds")
    fun getMobileUserRequestBody(): MobileUserRequestBody {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val body = MobileUserRequestBody()
        body.deviceId = androidId
        body.fcmToken = preference.getFcmToken()
        body.deviceType = 1
        body.appVersion = "2.33"
        body.countryCode = Utils.getDeviceCountryCode(this)
        body.lanCode = "en"
        val tags = Tags()
        tags.source = "hulk_mobile_app"
        tags.shopifyCustomerId = ""
        tags.cartUpdate = ""
        body.tags = tags
        return body
    }

    private fun getOrderProductImages() {
        // A second observer on the same cart data, used only for the horizontal image strip.
        database.getAllCartData().observe(this) { onListObserved(it) }
    }

    fun onListObserved(mList: List<CartModel>) {
        // Unlike onCartDataLoaded, this puts each item before its free gifts. For item A with
        // gifts g1 and g2 the strip shows A, g1, g2.
        val orderList = ArrayList<CartModel>()
        for (model in mList) {
            orderList.add(model)
            if (model.freeGift != null) {
                if (model.freeGift?.isNotEmpty()!!) {
                    val gifts = Gson().fromJson<ArrayList<CartModel>>(
                        model.freeGift!!,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>
                    for (gift in gifts) {
                        orderList.add(gift)
                    }
                }
            }
        }
        setUpImages(ArrayList(orderList))
    }

    private fun getPaymentMethod(): ArrayList<PaymentMethod> {
        // A new list is returned on each call, so Google Pay removed for one dialog comes back the
        // next time the dialog opens.
        return arrayListOf(PaymentMethod.CreditCard, PaymentMethod.GooglePay, PaymentMethod.Paypal)
    }

    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        val tags = AbandonedCartTags()
        tags.source = "hulk_mobile_app"
        // The user id is sent only when signed in, that is, when the access token is non-empty.
        // convertBase64toID must then return non-null.
        if (preference.getAccessToken() != "") {
            tags.userId = Utils.convertBase64toID(preference.getUserId())!!
        }
        // The product fields are sent empty and the timestamp null, leaving only the device id,
        // the source and possibly the user.
        tags.cartImage = ""
        tags.productName = ""
        tags.productId = ""
        tags.timeStamp = null
        val body = AbandonedCartTagsRequestBody()
        body.deviceId = deviceId
        body.tags = tags
        return body
    }

    @SuppressLint("HardwareIds")
    private fun getSaleRequestBody(orderId: String): SaleRequestBody {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val body = SaleRequestBody()
        body.shop = BaseApplication.DEV_URL
        body.deviceId = androidId
        val data = SaleData()
        data.orderId = orderId
        data.total = finalPayablePrice.toString()
        val items = ArrayList<SaleItem>()
        for (model in cartProductList) {
            val item = SaleItem()
            item.title = model.productTitle
            // Product and variant ids are encoded global ids; the numeric id is the last path segment
            item.productId = model.productId?.decode()?.split("/")?.last()
            item.variantId = model.proVariantId.decode().split("/").last()
            item.price = model.productPrice
            items.add(item)
        }
        data.items = items
        body.data = data
        return body
    }

    /**
     * A null response only hides the loader, so the coupon state stays as it was.
     */
    internal fun handleAddCouponCodeResponse(data: AddCouponResponse?) {
        mLoader.hide()
        if (data != null) {
            // Total discount = shipping discounts plus all line-item discount allocations
            val shippingDiscountAllocations =
                data.data?.checkoutDiscountCodeApplyV2?.checkout?.shippingDiscountAllocations
            var discountAmount = if (!shippingDiscountAllocations.isNullOrEmpty()) {
                shippingDiscountAllocations.map { allocation ->
                    if (allocation.discountApplication?.applicable == true) {
                        allocation.allocatedAmount?.amount?.toDouble()
                    } else {
                        0.0
                    }
                }.sumOf { it ?: 0.0 }
            } else {
                0.0
            }
            data.data?.checkoutDiscountCodeApplyV2?.checkout?.lineItems?.edges?.let { edges ->
                discountAmount += edges.map { edge ->
                    edge.node?.discountAllocations?.map { it.allocatedAmount?.amount?.toDouble() }
                }.map { amounts ->
                    amounts?.sumOf { it ?: 0.0 }
                }.sumOf { it ?: 0.0 }
            }

            // A positive discount means the code took effect. btnCoupon then shows the code in
            // green, which makes its next click a removal.
            if (discountAmount > 0.0) {
                couponAmount = discountAmount
                binding.btnCoupon.setTextColor(Color.parseColor("#54B18B"))
                binding.btnCoupon.text = couponText
                val constraintLayout = binding.constraintLayout
                val message = mLanguage?.couponCodeSuccessful
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                }
            } else {
                couponAmount = 0.0
                binding.btnCoupon.text = applyCouponText
                val textColor = mAppButton?.textColor
                ButtonTextColorHelper.setButtonTextColor(textColor, textColor, binding.btnCoupon)
                binding.lblAppliedCoupon.beGone()
                binding.tvAppliedCoupon.beGone()
                val constraintLayout = binding.constraintLayout
                val message = data.data?.checkoutDiscountCodeApplyV2?.userErrors?.firstOrNull()?.message ?: mLanguage?.couponCodeUnsuccessful
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                }
            }
            // The tax the checkout has after the code replaces the earlier one.
            data.data?.checkoutDiscountCodeApplyV2?.checkout?.totalTaxV2?.amount?.let { setUpTaxPrice(it) }
            countTotalPayable()
        }
    }

    internal fun handleAddGiftCodeResponse(data: AddGiftCodeResponse?) {
        mLoader.hide()
        // Without a checkout in the response, the loader is hidden and nothing else changes.
        val checkout = data?.data?.checkoutGiftCardApply?.checkout ?: return
        // There are three outcomes. The first card has amountUsed, so it is shown as applied. The
        // card list is empty, so the rejection message is shown. The list or amountUsed is null,
        // so let yields null and the reset block below runs.
        val giftCardResult = checkout.appliedGiftCards?.let { giftCards ->
            if (giftCards.isNotEmpty()) {
                giftCards[0].amountUsed?.let { amountUsed ->
                    binding.btnGift.setTextColor(Color.parseColor("#54B18B"))
                    // Showing the code rather than applyGiftCode makes the next click remove the
                    // card.
                    binding.btnGift.text = giftCode
                    binding.lblAppliedGift.beVisible()
                    binding.tvAppliedGift.beVisible()
                    val constraintLayout = binding.constraintLayout
                    val message = mLanguage?.giftCardSuccessful
                    if (!message.isNullOrEmpty()) {
                        SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                    }
                    // amountUsed is parsed as a Double, so "25.00" subtracts 25.0 from the total.
                    giftPercent = amountUsed.toDouble()
                    countTotalPayable()
                }
            } else {
                binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
                mLanguage?.applyGiftCard?.let { binding.btnGift.text = it }
                binding.lblAppliedGift.beGone()
                binding.tvAppliedGift.beGone()
                val constraintLayout = binding.constraintLayout
                val message = data?.data?.checkoutGiftCardApply?.userErrors?.firstOrNull()?.message ?: mLanguage?.giftCardUnsuccessful
                if (!message.isNullOrEmpty()) {
                    SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
                }
                // Returning Unit keeps this branch non-null, so the reset below does not run a
                // second time.
                Unit
            }
        }
        // No gift card list or no used amount: reset the gift card button
        if (giftCardResult == null) {
            binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
            mLanguage?.applyGiftCard?.let { binding.btnGift.text = it }
            binding.lblAppliedGift.beGone()
            binding.tvAppliedGift.beGone()
            val constraintLayout = binding.constraintLayout
            val message = data?.data?.checkoutGiftCardApply?.userErrors?.firstOrNull()?.message ?: mLanguage?.giftCardUnsuccessful
            if (!message.isNullOrEmpty()) {
                SnackbarHelper.showSnackbar(constraintLayout, message, 0, "make(this, message, length)")
            }
        }
    }

    internal fun handleCheckCheckoutResponse(response: CheckCheckoutResponse?) {
        mLoader.hide()
        // Only a checkout that turned into an order goes further. Otherwise only the loader is
        // hidden.
        if (response?.data?.node?.order != null) {
            val encodedOrderKey = response.data?.node?.order?.id
            val decodedKey = encodedOrderKey?.decode()
            val decodedParts = decodedKey?.split("/")
            // Takes the last path segment of the decoded id without its query part. For example
            // ".../Order/123?key=x" gives "123".
            val orderId = decodedParts?.lastOrNull()?.split("?")?.firstOrNull()

            orderId?.let {
                callSaleProductApi(it)
            }

            // Only carts that were opened as abandoned carts report a conversion.
            if (isAbandonedCart) {
                callAbandonedCartConversionAPI()
            }

            runOnUiThread(CheckoutLoadRunnable(this@CheckoutActivity, 1))

            // Runs in GlobalScope, so the deletion is not tied to this activity. The cart
            // observers then reload an empty list.
            GlobalScope.launch {
                database.deleteAll()
            }
        }
    }

    /**
     * Only a non-null value that passes Utils.isValidUrl leads on to web checkout, and that value
     * is the page opened. Otherwise only the progress bar is hidden.
     */
    internal fun handleDraftOrderResponse(data: String?) {
        binding.progressBar.beGone()
        if (data != null && Utils.isValidUrl(data)) {
            // log google analytics for begin checkout event
            GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                BaseApplication.mTracker,
                firebaseAnalytics,
                "AnalyticsEventBeginCheckout"
            )
            GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                firebaseAnalytics,
                cartProductList
            )
            // Makes onResume check completion after the page closes.
            isReturnFromWebCheckout = true
            startActivity(
                Intent(
                    this@CheckoutActivity,
                    WebViewActivity::class.java
                ).putExtra("webUrl", data)
                    .putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
            )
        }
    }

    internal fun handleRemoveCouponCodeResponse(removeCouponResponse: RemoveCouponResponse?) {
        mLoader.hide()
        // Only a response with data counts as removed. Its user errors are not checked.
        if (removeCouponResponse != null
            && removeCouponResponse.data != null
        ) {
            ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor,binding.btnCoupon)
            binding.btnCoupon.text = applyCouponText
            binding.lblAppliedCoupon.beGone()
            binding.tvAppliedCoupon.beGone()
            val message: String? = mLanguage?.couponCodeRemovalMessage
            if (!message.isNullOrEmpty())
                SnackbarHelper.showSnackbar(binding.constraintLayout,message, 0, "make(this, message, length)")
            // The apply label makes btnCoupon open the coupon dialog again on its next click. The
            // zero amount then drops the discount from the total.
            couponText = ""
            // Zeroing the amount makes countTotalPayable drop the discount.
            couponAmount = 0.0
            // The checkout's tax after removal replaces the old value.
            removeCouponResponse.data.checkoutDiscountCodeRemove?.checkout?.totalTaxV2?.amount?.let { setUpTaxPrice(it) }
            countTotalPayable()
        }
    }



    internal fun handleRemoveGiftCodeResponse(removeGiftCodeResponse: RemoveGiftResponse?) {
        mLoader.hide()
        // There are three outcomes. With errors, the first is shown and the card stays. With no
        // errors, the card is removed. With no error list or no response, the run branch below
        // still resets the button.
        removeGiftCodeResponse?.data?.checkoutGiftCardRemove?.userErrors?.let {
            if (it.isNotEmpty()) {
                // The first error's message is read with !!, so an error entry must carry a
                // message.
                val message: String = it[0].message!!
                if (!message.isNullOrEmpty())
                    SnackbarHelper.showSnackbar(binding.mainLayout,message, 0, "make(this, message, length)")
            }
            // Without errors the card is off the checkout: removeGift sets btnGift back to the apply
            // label, so its next click opens the gift dialog again.
            if (it.isEmpty()) {
                removeGift()
                // removeGift already zeroes the amount and recounts, so these two lines repeat
                // that state.
                giftPercent = 0.0
                countTotalPayable()
            }
        } ?: run {
            // With no error list, the gift state is reset and the removal message is shown just as
            // on success.
            removeGift()
        }
    }

    /**
     * Overload for the DraftOrderModel stream. Only a valid invoiceUrl opens the web checkout.
     * Otherwise only the loader is hidden.
     */
    internal fun handleDraftOrderResponse(draftOrderModel: DraftOrderModel?) {
        // hide progressbar
        mLoader.hide()
        draftOrderModel?.draftOrder?.invoiceUrl?.let {resData ->
            if(Utils.isValidUrl(resData)){
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.mTracker,firebaseAnalytics,"AnalyticsEventBeginCheckout")
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(firebaseAnalytics,cartProductList)
                // Makes onResume check completion after the page closes.
                isReturnFromWebCheckout = true
                startActivity(
                    Intent(
                        this@CheckoutActivity,
                        WebViewActivity::class.java
                    ).putExtra("webUrl",resData)
                        .putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initClickListeners() {
        binding.layoutAddress.setOnClickListener {
            // An empty access token means a guest. A guest adds a new address instead of choosing
            // from a saved list.
            if (getAccessToken(preference) == "") {
                startActivityForResult(Intent(this, AddAddressActivity::class.java).putExtra("addressFrom","Checkout"), AddAddressResultHandler(this))
            } else {
                startActivityForResult(Intent(this, AddressListActivity::class.java).putExtra("addressFrom","Checkout").putExtra("selectedAddressPosition",selectedAddressPosition), SelectAddressResultHandler(this))
            }
        }
        // The picker opens only when there are rates. DeliveryOptionResultHandler handles the
        // chosen rate.
        binding.layoutDeliveryOption.setOnClickListener {
            if (deliveryOptions?.isNullOrEmpty() == false){
                startActivityForResult(Intent(this@CheckoutActivity,DeliveryOptionsActivity::class.java)
                    .putExtra("options", deliveryOptions)
                    .putExtra("selectedDeliveryOptionsPos", selectedDeliveryOptionsPos), DeliveryOptionResultHandler(this))
            }
        }
        // Opens the payment dialog, which runs a fresh Google Pay readiness check each time.
        binding.layoutPayment.setOnClickListener {
            showPaymentMethodDialog()
        }
        binding.btnCheckout.setOnClickListener {
            // Without an address the click only shows the language message.
            if (!isAddressSelected) {
                val message: String? = mLanguage?.addressNotSelectedYet
                if (!message.isNullOrEmpty())
                    SnackbarHelper.showSnackbar(binding.constraintLayout,message, 0, "make(this, message, length)")
                return@setOnClickListener
            }
            // Signed-in shoppers go straight to the web checkout. Others go through
            // callSendTokenApi.
            if (isLoggedIn(preference))
                completeCheckout()
            else
                callSendTokenApi()
        }
        binding.btnCoupon.setOnClickListener {
            // The button label tells whether a coupon is applied: the apply text opens the coupon
            // dialog, any other label removes the current coupon.
            onCouponButtonClick(it)
        }
        binding.btnGift.setOnClickListener {
            onGiftButtonClick(it)
        }
    }

    private fun initViews() {
        // userAccount is always one of these three values after initComponent, so exactly one
        // branch runs.
        when (userAccount) {
            "required" -> {
                binding.tvLogin.beVisible()
                binding.tvGuest.beGone()
            }
            "optional" -> {
                binding.tvLogin.beVisible()
                binding.tvGuest.beVisible()
            }
            "disabled" -> {
                binding.tvLogin.beGone()
                binding.tvGuest.beGone()
            }
        }

        binding.btnCoupon.viewVisibility(isCouponCodeEnabled)
        binding.btnGift.viewVisibility(isGiftCodeEnabled)

        // The labels are kept in fields because the click handlers compare the button text with
        // them.
        applyCouponText = mLanguage?.applyDiscount ?: "Apply Discount"
        applyGiftCode = mLanguage?.applyGiftCard ?: "Apply Gift code"
        binding.btnCoupon.text = applyCouponText
        binding.btnGift.text = applyGiftCode

        // Both buttons use the app button colours. handleAddCouponCodeResponse and
        // handleAddGiftCodeResponse change the text colour later to show the applied state.
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnCoupon)
        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnCoupon)
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnGift)
        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnGift)
    }

    companion object {
        @JvmStatic
        fun onCartDataLoaded(activity: CheckoutActivity, list: List<CartModel>?) = activity.onCartDataLoaded(list)

        @JvmStatic
        fun onListObserved(activity: CheckoutActivity, list: List<CartModel>) = activity.onListObserved(list)

        @JvmStatic
        fun navigateToThankYou(activity: CheckoutActivity) {
            activity.callRemoveAbandonedCartProductAPI()
            activity.startActivity(Intent(activity, ThankYouActivity::class.java).putExtra("status","Success"))
            GoogleAnalyticsManager.logAnalyticsPurchaseEvent(activity.firebaseAnalytics,activity.cartProductList,activity.totalCart,activity.totalShipping,activity.totalTax,activity.couponAmount)
        }

        // Drops Google Pay from the payment options when the device reports it is not ready to pay
        private fun checkGooglePayReady(
            activity: CheckoutActivity,
            completedTask: Task<Boolean>
        ) {
            try {
                // getResult throws ApiException for a failed task, and the catch below only logs
                // it. A null result changes nothing.
                completedTask.getResult(ApiException::class.java)?.let {
                    if (!it) {
                        // Only a false readiness result removes Google Pay from the options.
                        activity.checkoutOptions.remove(PaymentMethod.GooglePay)
                        activity.mAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (exception: ApiException) {
                Log.v("isReadyToPayFailed", exception.toString())
            }

        }
    }

    private fun listenToViewModel() {
        // Errors and the Google Pay checkout result only hide the loader. Each of the other
        // streams goes to its handler, which calls the matching handle* method.
        observe(this, mViewModel.errorResponse) {
            mLoader.hide()
        }
        observe(this, mViewModel.defaultAddressResponse, DefaultAddressHandler(this))
        observe(
            this,
            mViewModel.checkoutShippingAddressUpdateResponse,
            ShippingAddressUpdateHandler(this)
        )
        observe(this, mViewModel.addCouponCodeResponse, AddCouponCodeHandler(this))
        observe(this, mViewModel.removeCouponCodeResponse, RemoveCouponCodeHandler(this))
        observe(this, mViewModel.addGiftCodeResponse, AddGiftCodeHandler(this))
        observe(this, mViewModel.removeGiftCodeResponse, RemoveGiftCodeHandler(this))
        observe(this, mViewModel.generateCheckoutResponse, GenerateCheckoutHandler(this))
        observe(this, mViewModel.checkCheckoutResponse, CheckCheckoutHandler(this))
        observe(this, mViewModel.checkoutViaGooglePayResponse) {
            mLoader.hide()
        }
        // The two draft order streams carry a DraftOrderModel and a URL string, and each reaches
        // the handleDraftOrderResponse overload for its type.
        observe(this, mViewModel.draftOrderResponse, DraftOrderModelHandler(this))
        observe(this, mViewModel.draftOrderResponse2, DraftOrderStringHandler(this))
    }

    fun onPaymentClick(position: Int, method: PaymentMethod) {
        mAdapter?.setPaymentPosition(position)
        // The card screen opens while the dialog is cancelled below. Its result fills
        // mCreditCardInfo.
        if (method == PaymentMethod.CreditCard) {
            //start card edit activity
            startActivityForResult(Intent(this, CardEditActivity::class.java)) {
                if (it.resultCode == Activity.RESULT_OK) {

                    if (it.data != null) {
                        val name = it.data!!.getStringExtra("card_holder_name")
                        val cardNumber = it.data!!.getStringExtra("card_number")
                        val exp = it.data!!.getStringExtra("card_expiry")
                        val cvv = it.data!!.getStringExtra("card_cvv")
                        // Only the last four digits are shown, for example "****-****-****-4242".
                        val mPaymentName = "****-****-****-${cardNumber?.takeLast(4)}"
                        mCreditCardInfo = FilledCreditCard(name, cardNumber, exp, cvv)
                        isPaymentSelected = true
                        checkAvailabilityOfPaymentButton()
                        binding.tvPayment.text = mPaymentName
                    }
                }
            }
        }
        // Google Pay opens the payment sheet. PayPal only marks the position and closes the
        // dialog.
        if (method == PaymentMethod.GooglePay) {
            makePaymentByGooglePay()
        }
        // mDialog must exist, which holds because this is only reached from the dialog's adapter.
        mDialog.cancel()
    }

    private fun removeGift() {
        // Zeroes the gift amount and recounts before resetting the rows and the button, so the
        // total drops the card at once.
        giftPercent = 0.0
        countTotalPayable()
        binding.lblAppliedGift.beGone()
        binding.tvAppliedGift.beGone()
        mLanguage?.applyGiftCard?.let { binding.btnGift.text = it }
        binding.btnGift.setTextColor(Color.parseColor("#FFFFFF"))
        val message = mLanguage?.giftCodeRemovedSuccessfully
        if (!message.isNullOrEmpty()) {
            SnackbarHelper.showSnackbar(binding.constraintLayout, message, Snackbar.LENGTH_LONG, "make(this, message, length)")
        }
    }

    fun setPreferenceData() {
        // Each language string replaces its default only when non-empty.
        if (!mLanguage?.signedInAs.isNullOrEmpty()) {
            signedInAs = mLanguage?.signedInAs!!
        }

        if (!mLanguage?.loginButton.isNullOrEmpty()) {
            signInText = mLanguage?.loginButton!!
        }

        if (!mLanguage?.alreadyHaveAnAccountLabel.isNullOrEmpty()) {
            haveAnAccountText = mLanguage?.alreadyHaveAnAccountLabel!!
        }

        // A non-empty access token means signed in. The email is then shown and the guest row
        // hidden, overriding initViews.
        if (preference.getAccessToken() != "") {
            email = preference.getUserEmail()
            val mString = SpannableStringBuilder()
            mString.append(getLoggedInSpan(email))
            binding.tvLogin.text = mString
            binding.tvGuest.beGone()
        } else {
            val mString = SpannableStringBuilder()
            mString.append(getLoginSpan())
            binding.tvLogin.text = mString
            // LinkMovementMethod makes the sign-in span react to taps.
            binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // White action bar with the back icon in the left slot and the checkout label as the
        // title.
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        binding.textViewToolBarTitle.text = mLanguage?.checkoutButton
    }

    fun setUpExtraAmountDeclaration(response: CheckoutShippingAddressUpdateResponse) {
        // A null tax only hides the tax rows. A non-null tax goes through setUpTaxPrice, which
        // also recounts.
        val totalTax = response.data?.checkoutShippingAddressUpdate?.checkout?.totalTax
        totalTax?.let {
            setUpTaxPrice(it)
        } ?: run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    private fun setUpExtraAmountDeclarationCheckout(response: CheckOutResponse) {
        // Same as setUpExtraAmountDeclaration, for the checkout-create response.
        val totalTax = response.data?.checkoutCreate?.checkout?.totalTax
        totalTax?.let {
            setUpTaxPrice(it)
        } ?: run {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
        }
    }

    private fun setUpImages(list: ArrayList<CartModel>) {
        // collectionSetting must be non-null because of the !!. The first section's data is used,
        // or a default AppSectionData when the list is empty. Tapping an item opens its product
        // detail.
        val mAdapter = OrderImagesAdapter(
            this@CheckoutActivity,
            list,
            if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData(),
            { checkOutItem ->
                if (checkOutItem != null) {
                    startActivity(
                        Intent(this, ProductDetailActivity::class.java)
                            .putExtra("ProductKey", checkOutItem.productId)
                    )
                }
            })
        binding.rvOrderImages.adapter = mAdapter
        binding.rvOrderImages.layoutManager =
            LinearLayoutManager(
                this@CheckoutActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
    }



    fun setUpLogBaseAttributes(attributes: ArrayList<Storefront.AttributeInput>) {
        // Adds nothing unless the feature is on and the intent carried LogBase details.
        if (!AppFeatures.isLogBaseEnabled()) {
            return
        }
        if (logBaseDetailsMap == null) {
            return
        }

        // Missing keys default to false for the flags and "" for the texts.
        val isOrderAdditionalDetails =
            logBaseDetailsMap!!["isAdditionalDetailsEnabled"] as Boolean? ?: false
        val isOrderDueDate = logBaseDetailsMap!!["isLogBaseDateEnabled"] as Boolean? ?: false
        val isOrderDueTime = logBaseDetailsMap!!["isLogBaseTimeEnabled"] as Boolean? ?: false
        val orderAdditionalDetails =
            logBaseDetailsMap!!["logBaseAdditionalDetails"] as String? ?: ""
        val orderFulfillmentType = logBaseDetailsMap!!["logBaseFulfillment"] as String? ?: ""
        val orderDueDate = logBaseDetailsMap!!["logBaseDate"] as String? ?: ""
        val orderDueTime = logBaseDetailsMap!!["logBaseTime"] as String? ?: ""

        // When either the date or the time is enabled, all four date and time attributes are
        // added, and each translated value equals the plain one.
        if (isOrderDueDate || isOrderDueTime) {
            attributes.add(Storefront.AttributeInput("Order Due Date", orderDueDate))
            attributes.add(Storefront.AttributeInput("Translated Order Due Date", orderDueDate))
            attributes.add(Storefront.AttributeInput("Order Due Time", orderDueTime))
            attributes.add(Storefront.AttributeInput("Translated Order Due Time", orderDueTime))
        }
        if (isOrderAdditionalDetails && orderAdditionalDetails != "") {
            attributes.add(Storefront.AttributeInput("Order Additional Details", orderAdditionalDetails))
        }
        // Whenever the details are present, the fulfillment type is always added, even when it is
        // empty.
        attributes.add(Storefront.AttributeInput("Order Fulfillment Type", orderFulfillmentType))
    }

    @SuppressLint("SetTextI18n")
    fun setUpShippingPrice(shippingPrice: String) {
        // An empty or zero price hides the shipping row
        if (shippingPrice != "" && shippingPrice != "0" && shippingPrice != "0.0" && shippingPrice != "0.00") {
            try {
                binding.lblShipping.beVisible()
                binding.tvShippingCharge.beVisible()
                totalShipping = shippingPrice.toDouble()
                binding.tvShippingCharge.text =
                    BaseApplication.getFormattedPrice(totalShipping.toString())
                countTotalPayable()
            } catch (e: Exception) {
                // A value that does not parse leaves the previous totalShipping in place, and the
                // rows stay visible.
                e.printStackTrace()
            }
        } else {
            binding.lblShipping.beGone()
            binding.tvShippingCharge.beGone()
            totalShipping = 0.00
            countTotalPayable()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setUpTaxPrice(taxPrice: String) {
        // An empty or zero price hides the tax row
        if (taxPrice != "" && taxPrice != "0" && taxPrice != "0.0" && taxPrice != "0.00") {
            try {
                binding.lblTax.beVisible()
                binding.tvTaxCharge.beVisible()
                totalTax = taxPrice.toDouble()
                binding.tvTaxCharge.text =
                    BaseApplication.getFormattedPrice(totalTax.toString())
                countTotalPayable()
            } catch (e: Exception) {
                // A value that does not parse leaves the previous totalTax in place.
                e.printStackTrace()
            }
        } else {
            binding.lblTax.beGone()
            binding.tvTaxCharge.beGone()
            totalTax = 0.00
            countTotalPayable()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        var total = 0.00
        cartProductList.forEach {
            // Each price is parsed as a Float and times quantity. Example: "12.50" × 2 plus "3" ×
            // 1 gives 28.0. A null price throws.
            total += (it.productPrice!!.toFloat() * it.productQuantity)
        }
        totalCart = total
        binding.tvCartTotal.text =
            (BaseApplication.getFormattedPrice(total.toString()))
        countTotalPayable()
    }

    @SuppressLint("SetTextI18n")
    fun showAddressError() {
        // The language text is used when present, otherwise the fixed fallback.
        mLanguage?.addShippingAddress?.let { binding.tvShippingAddress.text = it }
            ?: run { binding.tvShippingAddress.text = "Add Shipping Address" }
        // Clears the URL, shipping, tax and the address flag, so completeCheckout stays blocked
        // until a new address succeeds. The shown total changes only at the next
        // countTotalPayable.
        checkoutURL = ""
        totalShipping = 0.0
        totalTax = 0.0
        isAddressSelected = false
        checkAvailabilityOfPaymentButton()
        binding.layoutDeliveryOption.beGone()
        binding.tvShippingCharge.beGone()
        binding.lblShipping.beGone()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showCouponDialog() {
        val inflater = LayoutInflater.from(this)
        // Shares the dialog_input_code layout with showGiftDialog. Only the texts, the image and
        // the click action differ.
        val view = inflater.inflate(R.layout.dialog_input_code, null)
        val alert = Dialog(this, R.style.CustomDialog)
        alert.setContentView(view)
        alert.setCancelable(true)
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.window?.setGravity(Gravity.CENTER)
        alert.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alert.show()

        val etCode = view.findViewById<View>(R.id.etCode) as EditText
        val ivCoupon = view.findViewById<View>(R.id.ivCoupon) as ImageView
        val ivClosePopUp = view.findViewById<View>(R.id.ivClosePopUp) as ImageView
        val lblCouponCode = view.findViewById<View>(R.id.lblCouponCode) as TextView
        val btnApply = view.findViewById<View>(R.id.btn_apply) as MaterialButton
        val constraintEditBox = view.findViewById<View>(R.id.constraint_edit_box) as MaterialCardView

        // "#66" turns the body colour into a translucent hint colour
        etCode.setHintTextColor(
            Color.parseColor(
                (BaseApplication.appBodyFont?.color ?: "#d1d1d1").replace(
                    "#", "#66"
                )
            )
        )

        // The keyboard is opened now and hidden whenever the dialog closes.
        alert.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }
        Utils.dialogShowKeyboard(this, etCode)

        // The coupon title from the settings labels the dialog. The fixed text is used when there
        // is none.
        couponCodeTitle?.let {
            lblCouponCode.text = it
            etCode.hint = it
        } ?: run {
            lblCouponCode.text = "ENTER A DISCOUNT CODE"
            etCode.hint = "ENTER A DISCOUNT CODE"
        }

        with(mAppButton) {
            this?.bgColor.let { bgColor ->
                ButtonBackgroundUtils.applyBackgroundColor(bgColor, bgColor, btnApply)
            }
            this?.textColor.let { textColor ->
                ButtonTextColorUtils.applyTextColor(textColor, textColor, btnApply)
            }

            // bgColor is read with !!, so the stroke colour needs a configured button colour.
            constraintEditBox.strokeColor = Color.parseColor(this?.bgColor!!)
        }

        btnApply.text = applyCouponText

        couponCodeBgImage?.let {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.place_holder)
                .into(ivCoupon)
        }

        ivClosePopUp.setOnClickListener { alert.dismiss() }
        // Ignores taps for 1000 ms after each accepted tap by using a view tag, so one press sends
        // a single apply.
        btnApply.setOnClickListener { listener ->
            if (listener.getTag(R.id.click_tag) == 1) {
                return@setOnClickListener
            }
            listener.setTag(R.id.click_tag, 1)
            listener.postDelayed({
                listener.setTag(R.id.click_tag, null)
            }, 1000)
            onApplyCouponClick(etCode, alert, listener)

        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntentData()
        initComponent()
        initViews()
        initClickListeners()
        setToolbar()
        // applyTheme and setPreferenceData run after initViews, so their labels and the hidden
        // guest row take precedence.
        applyTheme()
        setPreferenceData()
        getOrderProductImages()
        // Observers are attached before the first request is sent.
        listenToViewModel()

        getCartData()
        /*Call default address API*/
        callDefaultAddressAPI()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before checking, so each return from the web page runs at most one
        // completion check.
        if (isReturnFromWebCheckout) {
            isReturnFromWebCheckout = false
            checkCheckoutComplete()
        }
    }

    //region : Show gift code dialog
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showGiftDialog() {


        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_input_code, null)

        val alert = Dialog(this, R.style.CustomDialog)
        alert.setContentView(view)
        alert.setCancelable(true)
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.window?.setGravity(Gravity.CENTER)
        alert.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        alert.show()

        val etCode = view.findViewById<EditText>(R.id.etCode)
        val ivCoupon = view.findViewById<ImageView>(R.id.ivCoupon)
        val btnCancel = view.findViewById<ImageView>(R.id.ivClosePopUp)
        val lblCouponCode = view.findViewById<TextView>(R.id.lblCouponCode)


        // Unlike the coupon dialog, the gift dialog styles its label and input with the app fonts.
        lblCouponCode.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)
        val textColor: String = (BaseApplication.appBodyFont?.color ?: "#d1d1d1").replace("#", "#66")
        etCode.setHintTextColor(Color.parseColor(textColor))
        etCode.setTextFontSizeColor(this, BaseApplication.appBodyFont)

        alert.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }



        // The gift title from the settings labels the dialog. The fixed text is used when there is
        // none.
        if (giftCodeTitle == null) {
            lblCouponCode.text = "ENTER A GIFT CODE"
            etCode.hint = "ENTER A GIFT CODE"
        } else {
            lblCouponCode.text = giftCodeTitle
            etCode.hint = giftCodeTitle
        }


        Utils.dialogShowKeyboard(this, etCode)

        val btnApply = view.findViewById<MaterialButton>(R.id.btn_apply)
        ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor,mAppButton?.bgColor,btnApply)
        ButtonTextColorUtils.applyTextColor(mAppButton?.textColor,mAppButton?.textColor,btnApply)
        val constraintBox = view.findViewById<MaterialCardView>(R.id.constraint_edit_box)
        // bgColor is read with !!, as in the coupon dialog.
        constraintBox.strokeColor = Color.parseColor(mAppButton?.bgColor!!)
        btnApply.text = applyGiftCode

        if(giftCodeBgImage != null){
            Glide.with(this).load(giftCodeBgImage).placeholder(R.drawable.place_holder).into(ivCoupon)
        }

        // EditTextClickListener gets the input, the dialog and this activity to confirm the code.
        btnApply.setOnClickListener(EditTextClickListener(etCode, alert, this))

        btnCancel.setOnClickListener {
            alert.dismiss()
        }

    }
    //endregion

    //region : Shows no internet message on snack bar
    fun showNoInternetMessage() {
        // Nothing is shown when the language has no no-internet text.
        val constraintLayout = binding.constraintLayout
        val message = mLanguage?.noInternetConnection
        if (!message.isNullOrEmpty()) {

            SnackbarHelper.showSnackbar(
                constraintLayout,
                message,
                Snackbar.LENGTH_LONG,
                "make(this, message, length)"
            )
        }
    }
    //endregion

    //region : Show payment method dialog
    private fun showPaymentMethodDialog() {

        // Initialize dialog properties
        mDialog = Dialog(this, R.style.CustomDialog)
        // Each opening builds a new dialog, a new option list and a new adapter, and checks Google
        // Pay readiness again.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        mDialog.setContentView(R.layout.dialog_payment_method)
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.window?.setGravity(Gravity.CENTER)
        mDialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // Instantiate view components
        val rvOptions = mDialog.findViewById<RecyclerView>(R.id.listPaymentMethod)
        // Tapping the root layout cancels the dialog without choosing a method.
        val llDialog = mDialog.findViewById<LinearLayout>(R.id.rootLayout)

        // Get all checkout options
        this.checkoutOptions = this.getPaymentMethod()

        // Check for possibility of payment through google pay
        this.possibilityOfPaymentByGooglePay()

        // Listener for payment method selection
        val onPaymentMethodSelectionListener = PaymentClickHandler(this)

        // Initialize adapter instance
        this.mAdapter =
          PaymentMethodAdapter(
            this, this.checkoutOptions, onPaymentMethodSelectionListener
          )

        // Initialize view components
        rvOptions.layoutManager = LinearLayoutManager(this)
        rvOptions.adapter = mAdapter

        // Show the dialog
        mDialog.show()

        // Click listener for root layout to cancel payment method dialog
        llDialog.setOnClickListener { mDialog.cancel() }

    }
    //endregion

}
