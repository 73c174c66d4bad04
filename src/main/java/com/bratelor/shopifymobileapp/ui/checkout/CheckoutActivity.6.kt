package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckoutActivity : BaseActivity() {

    private val mLoader by inject<ProgressUtil> { parametersOf(this) }
    private val mViewModel by viewModel<CheckoutViewModel>()
    lateinit var binding: ActivityCheckoutBinding
    private val preference by inject<PreferenceHelper>()
    private val database by inject<AppDataBase>()
    private var email = ""
    private var couponText = ""
    /**
     * -1 means that no address has been selected yet.
     */
    var selectedAddressPosition = -1
    lateinit var service: RestInterface
    var deviceId = ""
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var signInText = "Sign in"
    private var signedInAs = "Signed in as"
    private var userAccount = "disabled"
    private var haveAnAccountText = "Already have an account?"
    var isAddressSelected: Boolean = false
    var checkoutID: String? = null
    private var applyGiftCode = ""
    private var applyCouponText = ""
    private var isReturnFromWebCheckout = false

    var giftCode: String? = null
    private var mAppButton: AppButton? = BaseApplication.appButton
    private var mLanguage: AppLanguage? = BaseApplication.language
    var checkoutURL: String? = null
    var cartProductList: ArrayList<CartModel> = ArrayList()
    private var logBaseDetailsMap: HashMap<String, Any>? = HashMap()
    var deliveryOptions: ArrayList<CheckoutShippingRate> = ArrayList()
    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage


    /**
     * GraphQL requests are sent as raw query text with this content type.
     */
    val mediaType = "application/graphql".toMediaTypeOrNull()

    private fun onGiftDialogConfirm(
        etCode: EditText,
        alert: Dialog,
        activity: CheckoutActivity,
        view: View
    ) {
        // Only an empty field is rejected; a code made of spaces still passes and is sent as
        // typed.
        if (etCode.text.isNotEmpty()) {
            alert.dismiss()
            activity.giftCode = etCode.text.toString()
            // A null or an empty checkout id both mean that no checkout exists yet.
            if (activity.checkoutID == null || activity.checkoutID == "") {
                // No checkout exists yet, so one is created from the cart items
                val deviceId = ArrayList<com.shopify.buy3.Storefront.AttributeInput>()
                deviceId.add(com.shopify.buy3.Storefront.AttributeInput("device_id", activity.deviceId))
                deviceId.add(com.shopify.buy3.Storefront.AttributeInput("source", "HulkMobileAppBuilder-Android"))
                val listItemQuery = ArrayList<com.shopify.buy3.Storefront.CheckoutLineItemInput>()
                // Each cart item becomes one line item carrying its quantity and variant id, in
                // cart order.
                for (i in 0 until cartProductList.size) {
                    val proRequestedQuantity = cartProductList[i].productQuantity
                    val proVariantId = cartProductList[i].proVariantId
                    val checkoutIdVariable = com.shopify.graphql.support.ID(proVariantId)
                    val getListItem = com.shopify.buy3.Storefront.CheckoutLineItemInput(proRequestedQuantity, checkoutIdVariable)
                    if (!cartProductList[i].properties.isNullOrEmpty()) {
                        // The item's JSON properties become custom attributes of the line item
                        val tempList = ArrayList<com.shopify.buy3.Storefront.AttributeInput>()
                        val gson = Gson()
                        // Gson reads JSON numbers in an untyped map as Double, so
                        // {"size":"M","qty":2} becomes the attributes ("size","M") and
                        // ("qty","2.0").
                        val items: Map<String, Any> = gson.fromJson(cartProductList[i].properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                        for ((key, value) in items) {
                            tempList.add(com.shopify.buy3.Storefront.AttributeInput(key, value.toString()))
                        }
                        getListItem.setCustomAttributes(tempList)
                    }
                    listItemQuery.add(getListItem)
                }
                // The same attribute list is logged and sent with the create request, so both stay
                // the same.
                activity.setUpLogBaseAttributes(deviceId)
                val checkoutCreateQuery = GraphQLQuery.createCheckout(listItemQuery, deviceId).toString().toRequestBody(mediaType)

                val client = RestClient(activity, BaseApplication.GRAPH_QL_BASE_URL!!)
                    .apiService
                // The loader is shown before the request starts so it is visible while the IO work
                // runs.
                mLoader.show()
                // The network call runs on the IO dispatcher rather than the main thread.
                CoroutineScope(Dispatchers.IO).launch { showGiftDialogCoroutine(client, checkoutCreateQuery,activity) }
            } else {
                mLoader.show()
                // Both ids are non-null here, because giftCode was just set from non-empty text
                // and this branch needs a checkout id.
                val requestBody = GraphQLQuery.checkoutGiftCodeApply(activity.giftCode!!, activity.checkoutID!!).toString().toRequestBody(mediaType)
                mViewModel.applyGiftCode(activity.service, BaseApplication.credential?.storefrontAccessToken!!, requestBody)
            }

        } else {
            val constraintLayout = binding.constraintLayout
            // When the language gives no value, the built-in message is used; if the language sets
            // it to an empty string, no snackbar appears.
            val enterGiftCode = mLanguage?.enterGiftCode ?: "Gift card code can't be blank"
            if (enterGiftCode.isNotEmpty()) {
                SnackbarHelper.showSnackbar(
                    constraintLayout,
                    enterGiftCode,
                    Snackbar.LENGTH_LONG
                )
            }
        }
    }

    private fun showLoaderOnCallDefault(activity: CheckoutActivity) {
        activity.mLoader.show()
    }

    @SuppressLint("SetTextI18n")
    private fun applyTheme() {
        binding.tvGuest.text = "OR " + mLanguage?.continueAsGuest
        // Each label is replaced only when the language supplies a value; otherwise the text from
        // the layout stays.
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
            binding.tvShippingAddress.text = mLanguage?.addShippingAddress
        }
        if (mLanguage?.deliveryOptions != null) {
            binding.labelDeliveryOptions.text = mLanguage?.deliveryOptions
        }
        if (mLanguage?.chooseShippingOptions != null) {
            binding.tvDeliveryOptions.text = mLanguage?.chooseShippingOptions
        }
        // The button state is set after the labels, so the button's colours come from the address
        // check and not from the layout.
        checkAvailabilityOfPaymentButton()
    }

    fun checkAvailabilityOfPaymentButton() {
        // Checkout can be pressed only once an address is selected; until then it uses a fixed
        // grey with white text, whatever the theme.
        if (isAddressSelected) {
            binding.btnCheckout.isEnabled = true
            ButtonBackgroundColorHelper.setButtonBackgroundColor(
                    mAppButton?.bgColor,
                    mAppButton?.bgColor,
            binding.btnCheckout)
            binding.btnCheckout.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        } else {
            binding.btnCheckout.isEnabled = false
            binding.btnCheckout.setBackgroundColor(Color.parseColor("#d1d1d1"))
            binding.btnCheckout.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun completeCheckout() {
        // A missing or invalid URL makes this do nothing and show no message.
        if (checkoutURL != null) {
            if (Utils.isValidUrl(checkoutURL!!)) {
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                        BaseApplication.mTracker,
                        firebaseAnalytics,
                        "AnalyticsEventBeginCheckout")
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(firebaseAnalytics,cartProductList)
                // This flag is set before the web checkout opens, so the activity can tell that
                // the user is coming back from it.
                isReturnFromWebCheckout = true
                // The title falls back to "Checkout" when the language or its checkoutButton value
                // is null.
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("webUrl", checkoutURL).putExtra("title", if (mLanguage != null) if (mLanguage?.checkoutButton == null) "Checkout" else mLanguage?.checkoutButton else "Checkout"))
            }
        }
    }
}
