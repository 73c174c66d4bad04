package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getFcmToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    private var totalCart = 0.0
    private var giftPercent = 0.0
    private var totalShipping = 0.0
    private var couponAmount = 0.0
    private var totalTax = 0.0
    private var finalPayablePrice = 0.0
    private var isAbandonedCart = false
    private var checkoutID: String? = null
    private var cartNote: String? = ""
    private var deviceId: String? = null
    private var signInText: String = ""
    private var signedInAs: String = ""
    private var haveAnAccountText: String = ""
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null

    val mLoader: ProgressUtil by inject()
    val mViewModel: CheckoutViewModel by viewModel()
    val preference: SharedPreferences by inject()
    private val database: CartContract by inject()

    var cartProductList: ArrayList<CartModel> = ArrayList()

    private fun getIntentData() {
        // Without extras the defaults remain: cartNote "", checkoutID null, not abandoned. A
        // missing key still sets cartNote and checkoutID to null.
        if (intent.extras != null) {
            cartNote = intent.getStringExtra("cartNote")
            checkoutID = intent.getStringExtra("checkoutID")
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun countTotalPayable() {

        binding.tvCartTotal.text = BaseApplication.getFormattedPrice(totalCart.toString())

        // The coupon rows are only shown here and never hidden. couponNotApplied hides them again.
        if (couponAmount > 0) {
            binding.lblAppliedCoupon.beVisible()
            binding.tvAppliedCoupon.beVisible()
            binding.tvAppliedCoupon.text = "-${BaseApplication.getFormattedPrice(couponAmount.toString())}"
        }

        // giftPercent is subtracted as an amount, not a percentage. A value of zero or below
        // counts as 0 and shows " --- ".
        var giftAmount = giftPercent
        if (giftAmount > 0) {
            binding.tvAppliedGift.text = BaseApplication.getFormattedPrice(giftAmount.toString())
        } else {
            giftAmount = 0.0
            binding.tvAppliedGift.text = " --- "
        }

        // Payable is cart minus coupon and gift, plus tax and shipping; for example 100 - 10 - 5 +
        // 8 + 4 = 97. The result is kept in finalPayablePrice because the sale and abandoned-cart
        // bodies read it later.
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
        // The snackbar is skipped when no message text is configured.
        if(!cupon.isNullOrEmpty()){
            SnackbarHelper.showSnackbar(binding.constraintLayout, cupon,0,"make(this, message, length)")
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartConversionBody(): AbandonedCartConversionBody {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val body = AbandonedCartConversionBody()
        body.shop = BaseApplication.DEV_URL
        body.deviceId = androidId
        val data = AbandonedCartConversionData()
        // The total is a snapshot of finalPayablePrice when the body is built.
        data.total = finalPayablePrice.toString()
        body.data = data
        return body
    }

    private fun getCartData() {
        database.getAllCartData().observe(this) { list ->
            cartProductList.clear()
            if (list != null) {
                for (model in list) {
                    // Free gifts are stored as a JSON list on the cart item they belong to
                    if (model.freeGift != null) {
                        // An empty freeGift string is skipped before Gson parses it.
                        if (model.freeGift?.isNotEmpty()!!) {
                            val gifts = Gson().fromJson<ArrayList<CartModel>>(
                                model.freeGift!!,
                                object : TypeToken<ArrayList<CartModel>>() {}.type
                            ) as ArrayList<CartModel>
                            // A free gift is added before the item it belongs to.
                            // getOrderProductImages adds it after.
                            for (gift in gifts) {
                                cartProductList.add(gift)
                            }
                        }
                    }
                    cartProductList.add(model)
                }
            }
            // Totals are recalculated even when the emitted list is null and the cart is left
            // empty.
            setUpTotalPrice()
        }
    }

    private fun getLoggedInSpan(name: String): SpannableString {
        val text = "$signedInAs $name"
        val color = BaseApplication.appSubHeadingFont?.color
        // The !! throws if there is no sub-heading colour, and parseColor throws on a malformed
        // colour. Only the name is clickable, and tapping it does nothing.
        return text.getClickableSpan(name, Color.parseColor(color!!), false, true) { }
    }

    private fun getLoginSpan(): SpannableString {
        val text = "$haveAnAccountText $signInText"
        val clickablePart = signInText
        val color = BaseApplication.appSubHeadingFont?.color
        return text.getClickableSpan(clickablePart, Color.parseColor(color!!), false, true) {
            val intent = Intent(this, LoginActivity::class.java)
                .putExtra("loginFrom", "CheckoutActivity")
            startActivityForResult(intent) { }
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
        database.getAllCartData().observe(this) { mList ->
            val orderList = ArrayList<CartModel>()
            // The emitted list is iterated without a null check, unlike in getCartData.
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
            // A copy is passed on, so setUpImages never holds the list built in this callback.
            setUpImages(ArrayList(orderList))
        }
    }

    private fun getPaymentMethod(): ArrayList<PaymentMethod> {
        // A new list is returned on each call, so callers can change it without affecting each
        // other.
        return arrayListOf(PaymentMethod.CreditCard, PaymentMethod.GooglePay, PaymentMethod.Paypal)
    }

    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        val tags = AbandonedCartTags()
        tags.source = "hulk_mobile_app"
        // userId is set only when an access token is stored. The !! throws if the stored user id
        // cannot be converted.
        if (preference.getAccessToken() != "") {
            tags.userId = Utils.convertBase64toID(preference.getUserId())!!
        }
        tags.cartImage = ""
        tags.productName = ""
        tags.productId = ""
        tags.timeStamp = null
        val body = AbandonedCartTagsRequestBody()
        // This uses the deviceId field, not ANDROID_ID as the other request bodies do.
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
        // This is the finalPayablePrice at call time, so countTotalPayable must run before the
        // sale is reported.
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
}
