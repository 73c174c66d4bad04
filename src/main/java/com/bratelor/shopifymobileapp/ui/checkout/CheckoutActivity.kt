package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Dialog
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilledCreditCard
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.adapters.PaymentMethodAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CheckoutActivity : BaseActivity() {
    private val mViewModel: CheckoutViewModel by inject()

    private lateinit var binding: ActivityCheckoutBinding

    private lateinit var service: RestInterface

    /**
     * The activity is passed as the Koin parameter, so the loader is created for this screen.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(this) }

    private val preference: SharedPreferences by inject()

    private var checkoutID: String? = null
    private var checkoutURL: String? = null
    private var checkoutOptions: ArrayList<PaymentMethod> = ArrayList()
    private var mAdapter: PaymentMethodAdapter? = null
    private var paymentClient: com.google.android.gms.wallet.PaymentsClient? = null

    private var mailingAddress: com.shopify.buy3.Storefront.MailingAddressInput? = null
    private var isAddressSelected: Boolean = false
    private var selectedAddressPosition: Int = 0
    private var isDeliveryOptionSelected: Boolean = false
    private var selectedDeliveryOptionsPos: Int = 0
    private var isPaymentSelected: Boolean = false

    private var giftCode: String? = null
    private var email: String? = null
    private var deviceId: String? = null

    private var totalCart: Double = 0.0
    private var totalShipping: Double = 0.0
    private var totalTax: Double = 0.0
    private var finalPayablePrice: Double = 0.0

    private var couponAmount: Double = 0.0
    private var giftPercent: Double = 0.0

    private var signInText: String? = null
    private var haveAnAccountText: String? = null
    private var userAccount: String? = null
    private var applyGiftCode: String? = null
    private var applyCouponText: String? = null

    private var cartNote: String? = null
    private var signedInAs: String? = null

    private var cartProductList: ArrayList<CartModel> = ArrayList()
    private var deliveryOptions: ArrayList<CheckoutShippingRate> = ArrayList()
    private var logBaseDetailsMap: HashMap<String, Any> = HashMap()

    private var collectionSetting: ArrayList<AppSection>? = null

    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null

    private var isGiftCodeEnabled: Boolean = false

    private var isCouponCodeEnabled: Boolean = false
    /**
     * One JSON media type is shared by every GraphQL request body built here.
     */
    private val mediaType = "application/json".toMediaTypeOrNull()
    private var mCreditCardInfo: FilledCreditCard? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var mDialog: Dialog? = null

    private var isReturnFromWebCheckout: Boolean = false

    private var couponCode: String? = null
    private var couponCodeTitle: String? = null
    private var couponCodeBgImage: String? = null

    private var giftCodeTitle: String? = null
    private var giftCodeBgImage: String? = null

    private fun callAbandonedCartConversionAPI() {
        // The body is built before launching, so the error report holds exactly the request that
        // was sent.
        val orderRequest = abandonedCartConversionBody
        // The call runs on its own IO scope, not one tied to the activity, so finishing the
        // activity does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching catches thrown errors, such as network failures, and routes them to
            // onFailure. HTTP error statuses still arrive in onSuccess as unsuccessful responses.
            runCatching {
                val retrofit = RestClient(this@CheckoutActivity, resources.getString(R.string.BASE_URL))
                    .getApiService()
                retrofit.callAbandonedCartConversionApi(orderRequest)
            }
                .onSuccess {
                    if (!it.isSuccessful) {
                        // The report carries the HTTP status from the raw response and the
                        // serialized error body.
                        BaseApplication.sendErrorData("callAbandonedCartConversionAPI",
                            Gson().toJson(orderRequest),
                            it.raw().code.toString(), Gson().toJson(it.body()) ?: "",
                            preference)
                    }
                }
                .onFailure {
                    // A thrown call has no response, so the status code and body are reported as
                    // empty strings.
                    BaseApplication.sendErrorData("callAbandonedCartConversionAPI",
                        Gson().toJson(orderRequest),
                        "", "",
                        preference)
                }
        }
    }

    private var couponText: String? = null
    fun callApplyCouponCodeAPI(couponText: String) {
        // The parameter shadows the field of the same name, so the field must be written through
        // this.
        this.couponText = couponText
        // checkoutID must already be set, or the !! throws NullPointerException before any request
        // is made.
        val query = GraphQLQuery.checkoutApplyCouponCodeQuery(couponText, checkoutID!!)
        val finalObject = query.toString().toRequestBody(mediaType)
        // BaseApplication.credential and its storefront token must be present, or this throws.
        mViewModel.applyCouponCode(service, BaseApplication.credential?.storefrontAccessToken!!, finalObject)
    }

    fun callCheckoutShippingAddressUpdate() {
        // Both the chosen mailing address and the checkout ID must be set before this is called.
        val query = GraphQLQuery.checkoutShippingAddressUpdate(mailingAddress!!, checkoutID!!)
        val finalObject = query.toString().toRequestBody(mediaType)
        mViewModel.checkoutShippingAddressUpdate(service,
            BaseApplication.credential?.storefrontAccessToken!!,
            finalObject)
    }

    fun callDefaultAddressAPI() {
        // An empty access token means no signed-in customer, so no address is fetched and the
        // loader stays hidden.
        if (getAccessToken(preference) != "") {
            if (Utils.checkConnection(this)) {
                // The loader is posted to the UI thread, so this method can be called from any
                // thread.
                runOnUiThread { mLoader.show() }
                val query = GraphQLQuery.getDefaultAddress(getAccessToken(preference))
                val finalObject = query.toString().toRequestBody(mediaType)
                mViewModel.getDefaultAddress(service,
                    BaseApplication.credential?.storefrontAccessToken!!,
                    finalObject)
            } else {
                // When offline, only the message is shown and no request is sent.
                showNoInternetMessage()
            }
        }
    }

    private var isAbandonedCart: Boolean = false

    private fun callRemoveAbandonedCartProductAPI() {
        // When offline, the call is skipped without any message to the user.
        if (Utils.checkConnection(this@CheckoutActivity)) {
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.sendAbandonedCartTags(
                    RestClient(
                        this@CheckoutActivity,
                        resources.getString(R.string.BASE_URL)).getApiService(),
                    BaseApplication.appEmblem, removeAbandonedCartBody)
            }
        }
    }

    private fun callSaleProductApi(checkoutNumber: String) {
        // The body is built on the calling thread before launching, and the same object is sent
        // and, on error, logged.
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
                            it.raw().code.toString(), Gson().toJson(it.body()) ?: "",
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

    private fun callSendTokenApi() {
        mLoader.show()
        CoroutineScope(Dispatchers.IO).launch {
            sendTokenApi(this@CheckoutActivity)
        }
    }

    private fun checkCheckoutComplete() {
        mLoader.show()
        // checkoutID must be set; the loader is shown before the query is sent.
        val query = GraphQLQuery.checkCheckoutComplete(checkoutID!!)
        val finalObject = query.toString().toRequestBody(mediaType)
        mViewModel.checkCheckoutComplete(service,
            BaseApplication.credential?.storefrontAccessToken!!,
            finalObject)
    }
}
