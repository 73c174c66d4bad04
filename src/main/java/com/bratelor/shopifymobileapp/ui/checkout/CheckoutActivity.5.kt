package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Dialog
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.EditText
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.PaymentUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

class CheckoutActivity : BaseActivity() {
    lateinit var binding: ActivityCheckoutBinding
    var checkoutID: String? = null
    private var couponCode: String? = null
    private var couponCodeBgImage: String? = null
    private var couponCodeTitle: String? = null
    private var finalPayablePrice: Double = 0.0
    var giftCode: String? = null
    private var giftCodeBgImage: String? = null
    private var giftCodeTitle: String? = null
    private var isCouponCodeEnabled: Boolean = false
    private var isGiftCodeEnabled: Boolean = false
    private lateinit var paymentClient: PaymentsClient

    lateinit var service: RestInterface
    private var applyCouponText: String? = null
    private var applyGiftCode: String? = null
    private var logBaseDetailsMap: HashMap<String, Any>? = null
    var cartProductList = ArrayList<CartModel>()
    private var mLanguage: AppLanguage? = null
    private var userAccount: String? = null

    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var deviceId: String = ""

    /**
     * Shows the coupon dialog, or removes the applied coupon code from the checkout.
     */
    private fun onCouponButtonClick(view: View) {
        // The label shows the coupon state. While it equals the apply text no coupon is applied,
        // so the click opens the dialog. Otherwise the click removes the coupon, which needs
        // checkoutID and the storefront token to be set because !! throws on null.
        if (binding.btnCoupon.text == applyCouponText) {
            showCouponDialog()
        } else {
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
        // Removal needs the applied gift code. With a non-apply label and no giftCode, the click
        // does nothing.
        if (binding.btnGift.text == applyGiftCode) {
            showGiftDialog()
        } else if (giftCode != null) {
            mLoader.show()
            val query = GraphQLQuery.checkoutGiftCardRemove(giftCode!!, checkoutID!!)
            val requestBody = query.toString().toRequestBody(mediaType)
            mViewModel.removeGiftCode(
                service,
                BaseApplication.credential?.storefrontAccessToken!!,
                requestBody
            )
        }
    }

    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // This is sent as the device_id checkout attribute when a checkout is created.
        deviceId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val walletOptions: Wallet.WalletOptions =
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build()
        paymentClient = Wallet.getPaymentsClient(this, walletOptions)
        if (AppFeatures.isLogBaseEnabled()) {
          // The log-base extra is read only when the feature is on. Otherwise the map stays null,
          // and a missing extra also gives null.
          logBaseDetailsMap = intent.getSerializableExtra("logBase") as HashMap<String, Any>?
        }
        var tempSetting = ""

        // The settings item arrives untyped. A single object comes back from Gson as a
        // LinkedTreeMap and a list as an ArrayList, so it is turned back into a JSON tree and
        // mapped onto GeneralSettingsItem in whichever shape it has.
        BaseApplication.generalSetting?.let { generalSetting ->
            val item = generalSetting.item
            if (item != null) {
                val jsonElement = Gson().toJsonTree(item)
                // The object form reads isEnable, while the list form below reads enabled.
                if (item is LinkedTreeMap<*, *>) {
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


                if (item is ArrayList<*> && (item as ArrayList<*>).isNotEmpty()) {
                    val settingType: Type = object : TypeToken<ArrayList<GeneralSettingsItem?>?>() {}.type
                    val generalSettingArrayList: ArrayList<GeneralSettingsItem> = jsonElement.fromJson(settingType)


                    // In the list form, entries are picked by slug and only the first match is
                    // used, so duplicate slugs are ignored.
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
        // The button is only ever made visible here, never hidden.
        if (isCouponCodeEnabled) {
            binding.btnCoupon.beVisible()
        }
        // Any value other than the three known ones, including the empty string left when no
        // user_account setting exists, is treated as "optional".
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
        // This is created last, and every request path uses it, so calls made before initComponent
        // throw on the uninitialised lateinit.
        service = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    }

    private fun makePaymentByGooglePay() {

        // The amount is sent as Double.toString, so 12.5 becomes "12.5". If the price was never
        // set, it is "0.0".
        val paymentDataRequestJson = PaymentUtil.getPaymentDataRequest(finalPayablePrice.toString())
        if (paymentDataRequestJson == null) {
            Log.v("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        val task: Task<PaymentData?> = paymentClient.loadPaymentData(request)
        // The result is delivered to onActivityResult under request code 129, so the result
        // handler must check the same number.
        AutoResolveHelper.resolveTask(task, this, 129)


    }

    /**
     * Used to checking possibility of using google pay payment
     */
    private fun possibilityOfPaymentByGooglePay() {
        val isReadyToPayJson: JSONObject = PaymentUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task = paymentClient.isReadyToPay(request)
        task.addOnCompleteListener(
            OnCompleteListener<Boolean?> { completedTask ->
            })
    }

    /**
     * Applies the entered coupon code; creates the checkout first when there is none yet.
     */
    private fun onApplyCouponClick(etCode: EditText, alert: Dialog, view: View) {
        // Only a completely empty field is rejected. Whitespace passes.
        if (etCode.text.isNotEmpty()) {
            if (Utils.checkConnection(this)) {
                // The dialog is closed and couponCode is stored before any request is made.
                alert.dismiss()
                couponCode = etCode.text.toString()
                // An empty ID counts as having no checkout, the same as null.
                if (checkoutID != null && checkoutID != "") {
                    mLoader.show()
                    callApplyCouponCodeAPI(etCode.text.toString())
                } else {
                    // Without a checkout, one is created from the whole cart first and the coupon
                    // is applied once its ID is known.
                    val customAttributes = ArrayList<Storefront.AttributeInput>()
                    customAttributes.add(Storefront.AttributeInput("device_id", deviceId))
                    customAttributes.add(Storefront.AttributeInput("source", "SampleStoreClient-Android"))
                    val lineItems = ArrayList<Storefront.CheckoutLineItemInput>()
                    for (i in 0..cartProductList.size - 1) {
                        val lineItem = Storefront.CheckoutLineItemInput(
                            cartProductList[i].productQuantity,
                            ID(cartProductList[i].proVariantId)
                        )
                        // Properties are stored as a JSON object string. Gson reads untyped
                        // numbers as Double, so a stored 2 becomes the attribute value "2.0".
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
                    // The network call runs on IO. The result is handled on Main because it
                    // updates checkoutID and starts the next call.
                    CoroutineScope(Dispatchers.IO).launch {
                        val response = service.createCheckout(
                            BaseApplication.credential?.storefrontAccessToken!!,
                            requestBody
                        )
                        withContext(Dispatchers.Main) {
                            // This stays null when the body or any nested field is missing.
                            checkoutID = response.body()?.data?.checkoutCreate?.checkout?.id
                            // The code is read from the EditText again here. The dismissed
                            // dialog's view still holds the text.
                            callApplyCouponCodeAPI(etCode.text.toString())
                        }
                    }
                }
            } else {
                showNoInternetMessage()
            }
        } else {
            // If the localized text is set but empty, no message is shown.
            val message = mLanguage?.enterCouponCode ?: "Discount code can't be blank"
            if (message.isNotEmpty()) {
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
