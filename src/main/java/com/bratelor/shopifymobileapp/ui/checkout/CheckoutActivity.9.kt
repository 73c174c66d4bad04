package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.address.AddAddressActivity
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.util.ArrayList

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding

    private var cartProductList: ArrayList<CartModel> = ArrayList()
    var selectedAddressPosition = 0
    var selectedDeliveryOptionsPos = 0
    var isAddressSelected = false
    var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    var checkoutURL: String? = null

    private var isReturnFromWebCheckout = false
    private var isCouponCodeEnabled = false
    private var isGiftCodeEnabled = false
    private var couponAmount = 0.0
    private var couponText = ""

    private var totalCart = 0.0
    private var totalTax = 0.0
    private var totalShipping = 0.0

    // "required", "optional" or "disabled"
    private var userAccount = ""
    private var applyCouponText = ""
    private var applyGiftCode = ""

    // Firebase Analytics
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    internal var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null

    /**
     * Only a non-null value that passes Utils.isValidUrl leads on to web checkout, but the page
     * opened is checkoutURL, not data. Otherwise only the progress bar is hidden.
     */
    private fun handleDraftOrderResponse(data: String?) {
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
            // Set only once a valid URL has sent the user on to web checkout, and set before the
            // web view starts.
            isReturnFromWebCheckout = true
            startActivity(
                Intent(
                    this@CheckoutActivity,
                    WebViewActivity::class.java
                ).putExtra("webUrl", checkoutURL)
                    .putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
            )
        }
    }

    internal fun handleRemoveCouponCodeResponse(removeCouponResponse: RemoveCouponResponse?) {
        mLoader.hide()
        // A null response or null data leaves the applied coupon and its labels untouched. The
        // loader is still hidden.
        if (removeCouponResponse != null
            && removeCouponResponse.data != null
        ) {
            ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor,binding.btnCoupon)
            binding.btnCoupon.text =mLanguage?.applyDiscount
            binding.lblAppliedCoupon.beGone()
            binding.tvAppliedCoupon.beGone()
            val message: String? = mLanguage?.couponCodeRemovalMessage
            if (!message.isNullOrEmpty())
                SnackbarHelper.showSnackbar(binding.constraintLayout,message, 0, "make(this, message, length)")
            // Clearing couponText makes btnCoupon open CouponCodeActivity again on its next click.
            // The zero amount then drops the discount from the total.
            couponText = ""
            couponAmount = 0.0
            countTotalPayable()
        }
    }

    private var giftPercent :Double = 0.0

    internal fun handleRemoveGiftCodeResponse(removeGiftCodeResponse: RemoveGiftResponse?) {
        mLoader.hide()
        // Any userErrors list, even an empty one, counts as handled. Only the first error is
        // shown. If any link in the chain is null, removeGift() is called instead.
        removeGiftCodeResponse?.data?.checkoutGiftCardRemove?.userErrors?.let {
            if (it.isNotEmpty()) {
                val message: String = it[0].message!!
                if (!message.isNullOrEmpty())
                    SnackbarHelper.showSnackbar(binding.mainLayout,message, 0, "make(this, message, length)")
            }
            // A zero giftPercent makes btnGift offer GiftCodeActivity again on its next click.
            giftPercent = 0.0
            countTotalPayable()
        } ?: run {
            removeGift()
        }
    }

    /**
     * This overload is picked by the DraftOrderModel argument type. A null model, draftOrder or
     * invoiceUrl, or an invalid URL, just hides the loader.
     */
    private fun handleDraftOrderResponse(draftOrderModel: DraftOrderModel?) {
        // hide progressbar
        mLoader.hide()
        draftOrderModel?.draftOrder?.invoiceUrl?.let {resData ->
            if(Utils.isValidUrl(resData)){
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.mTracker,firebaseAnalytics,"AnalyticsEventBeginCheckout")
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(firebaseAnalytics,cartProductList)
                isReturnFromWebCheckout = true
                startActivity(
                    Intent(
                        this@CheckoutActivity,
                        WebViewActivity::class.java
                    ).putExtra("webUrl",checkoutURL)
                        .putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initClickListeners() {
        binding.layoutAddress.setOnClickListener {
            // An empty access token means a guest. A guest adds a new address instead of choosing
            // from a saved list, and that address is always sent with a forCheckout of 0.
            if (getAccessToken(preference) == "") {
                startActivityForResult(Intent(this, AddAddressActivity::class.java).putExtra("addressFrom","Checkout")) { result ->
                    val addressModel = result.data?.getSerializableExtra("address_model") as AddressModel
                    checkoutAddress(addressModel, 0)
                    onBackPressedDispatcher.onBackPressed()
                }
            } else {
                // The current position is passed along so the list can mark the address already
                // chosen.
                startActivityForResult(Intent(this, AddressListActivity::class.java).putExtra("addressFrom","Checkout").putExtra("selectedAddressPosition",selectedAddressPosition)) { result ->
                    isAddressSelected = true
                    val intent = result.data
                    val addressModel = intent?.getSerializableExtra("address_model") as AddressModel?
                    val forCheckout = intent?.getIntExtra("addressForCheckout", 0) ?: 0
                    // This is null only when no data intent came back. A missing extra gives 0.
                    val position = intent?.getIntExtra("selectedAddress", 0)
                    if (position != null) {
                        selectedAddressPosition = position
                    }
                    if (addressModel != null) {
                        checkoutAddress(addressModel, forCheckout)
                    }
                }
            }
        }
        binding.layoutDeliveryOption.setOnClickListener {
            // The options screen opens only when at least one shipping rate exists.
            if (deliveryOptions?.isNullOrEmpty() == false){
                startActivityForResult(Intent(this@CheckoutActivity,DeliveryOptionsActivity::class.java)
                    .putExtra("options", deliveryOptions)
                    .putExtra("selectedDeliveryOptionsPos", selectedDeliveryOptionsPos)) { result ->
                    selectedDeliveryOptionsPos = result.data?.getIntExtra("selectedDeliveryOptionsPos", 0)
                        ?: selectedDeliveryOptionsPos
                    countTotalPayable()
                }
            }
        }
        binding.layoutPayment.beGone()
        binding.layoutPayment.setOnClickListener {
            showPaymentMethodDialog()
        }
        binding.btnCheckout.setOnClickListener {
            if (!isAddressSelected) {
                val message: String? = mLanguage?.addressNotSelectedYet
                if (!message.isNullOrEmpty())
                    SnackbarHelper.showSnackbar(binding.constraintLayout,message, 0, "make(this, message, length)")
            }
            // Logged-in users complete checkout directly. Everyone else goes through
            // callSendTokenApi first.
            if (isLoggedIn(preference))
                completeCheckout()
            else
                callSendTokenApi()
        }
        binding.btnCoupon.setOnClickListener {
            // An empty couponText means no coupon is applied, so the button applies one. Otherwise
            // the button removes the current coupon.
            if (couponText.isEmpty())
                startActivity(Intent(this@CheckoutActivity, CouponCodeActivity::class.java)
                    .putExtra("appliedCoupons",binding.btnCoupon.text.toString()))
            else
                removeCouponCode()
        }
        binding.btnGift.setOnClickListener {
            if (giftPercent == 0.0)
                startActivity(Intent(this, GiftCodeActivity::class.java))
            else
                removeGift()
        }
    }

    private fun initViews() {
        // Any other value, including the initial empty string, leaves tvLogin and tvGuest as they
        // are.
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

        // The English defaults apply when mLanguage is null or lacks the entry.
        applyCouponText = mLanguage?.applyDiscount ?: "Apply Discount"
        applyGiftCode = mLanguage?.applyGiftCard ?: "Apply Gift code"
        binding.btnCoupon.text = applyCouponText
        binding.btnGift.text = applyGiftCode

        // The same colour is passed for both arguments, so each button gets one colour.
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnCoupon)
        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnCoupon)
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.btnGift)
        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.btnGift)
    }

    companion object {
        /**
         * The abandoned-cart entry is removed before the thank-you screen opens. The purchase is
         * logged from the stored totals, with couponAmount as the discount.
         */
        private fun navigateToThankYou(activity: CheckoutActivity) {
            activity.callRemoveAbandonedCartProductAPI()
            activity.startActivity(Intent(activity, ThankYouActivity::class.java).putExtra("status","Success"))
            GoogleAnalyticsManager.logAnalyticsPurchaseEvent(activity.firebaseAnalytics,activity.cartProductList,activity.totalCart,activity.totalShipping,activity.totalTax,activity.couponAmount)
        }
    }
}
