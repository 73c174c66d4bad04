package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleData
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

class CartFragment : Fragment() {

    private var activity: DashboardActivity? = null
    lateinit var binding: FragmentCartBinding
    private var finalPayablePrice = 0.0
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isAnyItemWithVD = false
    private var isReturnFromWebCheckout = false
    private var totalDiscount = 0.0
    var mLanguage: AppLanguage? = null
    private var draftOrderId: String = ""
    private var cart: ArrayList<AppSection>? = null
    var cartProductList = ArrayList<CartModel>()

    @SuppressLint("HardwareIds")
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {
        val deviceID = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)

        val body = AbandonedCartTagsRequestBody()
        body.deviceId = deviceID
        body.tags = AbandonedCartTags().apply {
            source = "hulk_mobile_app"
            // userId is only set for a logged-in user. The !! throws if the id cannot be
            // converted.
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
        data.orderId = "*"
        data.total = finalPayablePrice.toString()

        val items = ArrayList<SaleItem?>()
        cartProductList.forEach {
            val saleItem = SaleItem()
            saleItem.title = it.productTitle
            // A null productId gives a null item id, while proVariantId is always decoded.
            saleItem.productId = it.productId?.decode()?.split("/")?.first()
            saleItem.variantId = it.proVariantId.decode().split("/").first()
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
            mViewModel.getStatusOfAnOrder(
                RestClient(requireActivity(), BaseApplication.SHOP_BASE_URL!!).apiService,
                BaseApplication.credential?.shopifyToken!!,
                draftOrderId,
                BaseApplication.API_VERSION!!
            )
        } else {
            val root = binding.root
            val message = mLanguage?.noInternetConnection
            // Without a translated message nothing is shown.
            if (!message.isNullOrEmpty()) {
                Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun getTermsSpan(
        section: AppSectionData,
        termsSting: String?
    ): SpannableString? {
        // Returns null when there is no terms text. Only termsSting is made clickable.
        return section.termConditionText?.let {
            (it + " " + termsSting).getClickableSpan(
                termsSting.toString(),
                Color.parseColor(BaseApplication.appSubHeadingFont?.color!!),
                isBold = true,
                includeUnderline = false,
                listener = {
                    startActivity(
                        Intent(requireContext(), WebViewActivity::class.java)
                            .putExtra("webUrl", section.termConditionUrl)
                            .putExtra("title", section.termConditionText)
                    )
                }
            )
        }
    }

    private fun handleDraftOrderResponse(response: DraftOrderResponse?) {
        mLoader?.hide()
        if (response != null) {
            // A response without a valid URL only hides the loader and opens nothing.
            if (Utils.isValidUrl(response.url)) {
                // The id is kept so getStatusOfAnOrder can query this draft order after checkout.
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
                // Set before leaving so the fragment can tell it is returning from web checkout.
                isReturnFromWebCheckout = true
                startActivity((Intent(requireContext(), WebViewActivity::class.java)).apply {
                    putExtra("webUrl", response.url)
                    putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
                })
            }
        }
    }

    private fun handleGetCartDetailsResponse(response: GetCartDetailsResponse?) {
        mLoader?.hide()
        if (response != null) {
            response.discounts?.cart?.items?.run {
                // True only when the item list exists and is non-empty. A null anywhere in the
                // chain gives false.
                isAnyItemWithVD = !this.isEmpty()
            } ?: run { isAnyItemWithVD = false }

            if (response.discounts?.discountError == "1") {
                Snackbar.make(binding.root, "Discount code does not match", Snackbar.LENGTH_LONG).show()
            }

            response.discounts?.cart?.items?.let { cartItems ->
                cartItems.forEachIndexed { _, cartItem ->
                    cartProductList.filter {
                        // A cart line matches when mainId equals the item key and the first "/"
                        // segment of the decoded variant id equals variantId. Lines with no match
                        // keep their old discount fields.
                        it.mainId.toString() == cartItem.key && it.proVariantId.decode()
                            .split("/").first() == cartItem.variantId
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
                // The cart list is only redrawn when the response carries discount items.
                setUpCartData()
            }

            // (postToManyPriceTotal - postToManyDiscountTotal) + vdPostToManyPriceTotalDiscountCode
            binding.labelDiscount.beGone()
            binding.tvDiscount.beGone()
            response.discounts?.originalPriceTotal?.let {
                // An empty total counts as 0.0 and leaves tvTotal and tvPayableTotal unchanged.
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
                        // Example: originalPriceTotal "1,200.00" and discountedPriceTotal
                        // "1,100.00" give 1200.0 - 1100.0 = 100.0. The two are compared as raw
                        // strings, so the same amount written differently still counts as a
                        // difference.
                        postToManyPriceTotal - discountedPriceTotal.replace(",", "").toDouble()
                    } else 0.0
                // Example: withDiscount "50" plus a difference of 100.0 gives totalDiscount 150.0,
                // so the payable total shown is 1200.0 - 150.0 = 1050.0.
                totalDiscount = withDiscountTotal + priceDifference

                if (totalDiscount > 0) {
                    binding.tvPayableTotal.text = BaseApplication.getFormattedPrice("${postToManyPriceTotal - totalDiscount}")
                    binding.tvDiscount.text = BaseApplication.getFormattedPrice(totalDiscount.toString())
                    binding.labelDiscount.beVisible()
                    binding.tvDiscount.beVisible()
                    // finalPayablePrice is only assigned here, so with no discount it keeps its
                    // earlier value (0.0 at first) and getSaleRequestBody sends that.
                    finalPayablePrice = postToManyPriceTotal - totalDiscount
                }
            }

            // With no discounts block, layoutDiscount keeps its current visibility.
            response.discounts?.let {
                if (it.discountShow) {
                    binding.layoutDiscount.beVisible()
                } else {
                    binding.layoutDiscount.beGone()
                }
            }
        }
    }
}
