package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import variables.CheckoutIdVariable

class ShoppingCartActivity : BaseActivity() {

    private lateinit var binding: ActivityShoppingCartBinding
    private var isAbandonedCart = false
    private var isReturnFromWebCheckout = false
    private var draftOrderId: String = ""
    private lateinit var firebaseAnalytics : FirebaseAnalytics

    private var cartProductList: ArrayList<CartModel> = ArrayList()
    private var logBaseDetailsMap: HashMap<String, Any>? = null
    private var mLanguage: AppLanguage? = null

    private fun getStatusOfAnOrder() {
        if (Utils.checkConnection(this)) {
            mLoader.show()
            // Each non-null assertion throws if the base URL, the Shopify token or the API version
            // is not set.
            mViewModel.getStatusOfAnOrder(
                RestClient(this, BaseApplication.SHOP_BASE_URL!!).apiService,
                BaseApplication.credential?.shopifyToken!!,
                draftOrderId,
                BaseApplication.API_VERSION!!
            )
        } else {
            val root = binding.root
            // Offline with no language data or an empty message, no snackbar is shown.
            val message = if (mLanguage != null) mLanguage?.noInternetConnection else null
            if (!message.isNullOrEmpty()) {
                AddressSnackbarHelper.showSnackbar(root, message, Snackbar.LENGTH_LONG, "make(this, message, length)");
            }
        }
    }

    private fun getTermsSpan(checkedData: AppSectionData,termsString : String?): SpannableString? {
        val termConditionText = checkedData.termConditionText
        return if (termConditionText != null) {
            val fullText = "$termConditionText $termsString"
            getClickableSpan(
                fullText,
                termsString.toString() , Color.parseColor(BaseApplication.appSubHeadingFont?.color!!), true, false,
                TermsClickListener(
                    checkedData,
                    this
                )
            )
        } else null
    }

    private fun handleCheckoutGenerateResponse(response: CheckOutResponse?) {
        // The loader is hidden first so it is dismissed on every outcome, including a null
        // response.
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
                // Any user error stops the flow with no navigation. Only the first error's message
                // is shown, and nothing is shown when that message is null or empty.
                return
            }
            response.data?.checkoutCreate?.checkout?.id?.let {
                // A signed-in user (non-empty access token) first has the checkout email updated;
                // CheckoutActivity then opens only from handleEmailUpdateResponse. Guests go
                // straight to CheckoutActivity.
                if (getAccessToken(preference) != "") {
                    updateUserEmail(CheckoutIdVariable(it))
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

    private fun handleDraftOrderResponse(response: DraftOrderResponse?) {
        mLoader.hide()
        response?.let {
            // An invalid URL does nothing, and because the loader is already hidden the user gets
            // no feedback.
            if (Utils.isValidUrl(response.url)) {
                // Kept so getStatusOfAnOrder can query this draft order later. A null order id
                // becomes "".
                draftOrderId = response.orderId.orEmpty()

                // Begin-checkout analytics fire only once a usable checkout URL exists, just
                // before launching it.
                GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                    BaseApplication.mTracker,
                    firebaseAnalytics,
                    "AnalyticsEventBeginCheckout"
                )
                GoogleAnalyticsManager.logAnalyticsBeginCheckoutEvent(
                    firebaseAnalytics,
                    cartProductList
                )
                // Set before leaving for the web view, so this screen can tell it is returning
                // from web checkout.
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

    private fun handleEmailUpdateResponse(response: CheckOutResponse?) {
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
                // As with checkout creation, a user error ends here and the checkout screen is not
                // opened.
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
}
