package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setString
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

class ShoppingCartActivity : BaseActivity() {

    lateinit var binding: ActivityShoppingCartBinding
    private lateinit var cartData: AppSectionData
    var adminService: RestInterface? = null
    private var rechargeService: RestInterface? = null
    var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null
    private var cart: ArrayList<AppSection>? = null
    private var couponCodeTitle: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var deviceId: String? = null
    private var userAccount: String? = null

    fun handleRechargeCheckoutResponse(response: CheckoutModel?) {
        // The loader is hidden before any check, so it never stays up after an early return.
        mLoader.hide()
        // A null response or a missing token ends here; the loader is already hidden, so the
        // screen stays on the cart with nothing opened.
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

    fun handleRechargeResponse(response: RechargeResponseModel?) {
        mLoader.hide()
        // The thank-you screen opens only when the checkout has both a completion time and an
        // external checkout id; any other response just clears the loader.
        if (response?.checkout?.completedAt != null && response.checkout?.externalCheckoutId != null) {
            startActivity(Intent(this, ThankYouActivity::class.java).putExtra("status", "Success"))
        }
    }

    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        BaseApplication.appDomain?.domain?.let {
            // A trailing slash is appended so the domain can serve as a base URL.
            adminService = RestClient(this, "$it/").apiService
        }
        val item = BaseApplication.generalSetting?.item
        var userAccountType = ""
        // The settings item arrives either as one object or as a list, which Gson leaves as an
        // untyped LinkedTreeMap or ArrayList. It is turned back into a JSON tree and parsed into
        // GeneralSettingsItem.
        if (item is LinkedTreeMap<*, *>) {
            (item as? LinkedTreeMap<*, *>)?.let {
                val gsItem = Gson().fromJson(Gson().toJsonTree(item), GeneralSettingsItem::class.java)
                gsItem?.userAccount?.let { account ->
                    userAccountType = account.userAccount
                }
                // This title later replaces the default hint of the discount field.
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
                    // Only the first entry with slug "user_account" is used; a list without one
                    // leaves the account type empty.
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
        // Any value other than the three known ones, including an empty one, is treated as
        // "optional".
        this.userAccount = when (userAccountType) {
            "optional" -> "optional"
            "required" -> "required"
            "disabled" -> "disabled"
            else -> "optional"
        }
        rechargeService = RestClient(this, "https://api.rechargeapps.com/").apiService
    }

    private fun initFontsSizeColor() {
        mAppButton?.bgColor?.let {
            // Color.parseColor throws on an unrecognised color string, so a bad configured value
            // stops this setup.
            binding.btnCheckout.setBackgroundColor(Color.parseColor(it))
            binding.btnApplyDiscount.setBackgroundColor(Color.parseColor(it))
        }
        mAppButton?.textColor?.let {
            binding.btnCheckout.setTextColor(Color.parseColor(it))
            binding.btnApplyDiscount.setTextColor(Color.parseColor(it))
        }
    }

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
        // The cart list must be non-null here, or this throws. An empty cart falls back to a
        // default AppSectionData, so every flag below reads its default.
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

        // The saved state is set before the listener is attached, so restoring it does not trigger
        // onTermsCheckedChanged.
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

        // The hint falls back to the English default when no discount_code setting was found.
        binding.etDiscount.hint = couponCodeTitle ?: "ENTER A DISCOUNT CODE"
    }

    companion object {
        private fun onPlaceHolderButtonClick(activity: ShoppingCartActivity, view: View) {
            activity.startActivity(
                Intent(activity, DashboardActivity::class.java).putExtra(
                    "from", "cartActivity"
                )
            )
            // Clears this activity and those below it in the task, so Back from the dashboard does
            // not return to the empty cart.
            activity.finishAffinity()
        }
    }
}
