package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getTags
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsCustomer
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity

class CartFragment : Fragment() {

    private lateinit var binding: FragmentCartBinding

    lateinit var activity: DashboardActivity

    private var cartProductList: ArrayList<CartModel> = ArrayList()

    private var mLanguage: AppLanguage? = null
    private var originalCartPrice: Double = 0.0
    private var userAccount: String? = null

    private var logBaseDetailsMap = hashMapOf<String, Any?>()

    /**
     * To check checkout url
     */
    private fun checkoutURL() {
        // A "required" account sends signed-out users to login. Any other value lets them go
        // straight to checkout as guests.
        when (userAccount) {
            "required" -> {
                // An empty access token is treated as signed out. The "loginFrom" extra tells the
                // login screen the request came from the cart.
                if (getAccessToken(getPreference()) == "") {
                    Utils.startNewActivity(
                        requireActivity(),
                        Intent(requireActivity(), LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "cart"
                        )
                    )
                } else {
                    // When offline, nothing is generated. A snackbar appears only if a non-empty
                    // localized message exists.
                    if (Utils.checkConnection(requireActivity())) generateCheckOutURL() else
                        mLanguage?.noInternetConnection?.let {
                            if (it.isNotEmpty()) SnackbarHelper.showSnackbar(
                                binding.mainLayout, it, 0, "make(this, message, length)"
                            )
                        }
                }
            }
            else -> {
                if (getAccessToken(getPreference()) == "") {
                    // Guest checkout skips building a draft order and passes only the note and the
                    // logBase map.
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
        val items = java.util.HashMap<String, Any>()
        val productVariantCollection = HashMap<String, Array<String>>()
        // The guard skips the loop for an empty cart, so no items are built.
        if (cartProductList.size - 1 >= 0) (0..(cartProductList.size - 1)).forEach { index ->
            val modal = cartProductList[index]
            // This throws if productPrice is null or not numeric.
            val price = modal.productPrice!!.toDouble()

            // Unit price in minor units, e.g. 12.5 gives 1250.0, which is sent as "1250.0".
            val linePrice = price.times(100)

            var modalPrice: Double? = modal.productPrice?.toDouble()
            modalPrice = modalPrice!!.times(modal.productQuantity)
            // Line total in minor units, e.g. 12.5 × 3 gives 3750.0.
            val price1 = modalPrice.times(100)

            val cartItem = CartItem()

            cartItem.apply {
                // Only the last "/" segment of the decoded variant id is kept, e.g. "a/b/123"
                // gives "123". A value with no "/" is kept whole.
                this.id = decode(modal.proVariantId).split("/")[decode(modal.proVariantId).split("/").lastIndex]
                this.properties = modal.properties?.let { modalProperties ->
                    Gson().fromJson(
                        modalProperties,
                        object : TypeToken<HashMap<String, Any>>() {}.type
                    )
                }
                this.quantity = modal.productQuantity.toString()
                this.variantId = decode(modal.proVariantId).split("/")[decode(modal.proVariantId).split("/").lastIndex]
                this.title = modal.productTitle
                this.price = linePrice.toString()
                this.originalPrice = linePrice.toString()
                this.originalLinePrice = linePrice.toString()
                this.discountedPrice = linePrice.toString()
                this.linePrice = price1.toString()
                this.originalLinePrice = price1.toString()
                this.totalDiscount = "0"
                this.taxable = "true"
                this.productId = modal.productId?.let { productId ->
                    decode(productId).split("/")[decode(productId).split("/").lastIndex]
                }
                this.key = modal.productId?.let { productId ->
                    decode(productId).split("/")[decode(productId).split("/").lastIndex]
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

            // Items are keyed by their position in the cart: "0", "1" and so on.
            items[index.toString()] = cartItem

            if (modal.collections?.isNotEmpty() == true) {
                // The key is the variant id, so a later line with the same variant replaces the
                // earlier collections.
                productVariantCollection[decode(modal.proVariantId).split("/")[decode(modal.proVariantId).split("/").lastIndex]] =
                    Gson().fromJson(modal.collections, Array<String>::class.java)
            }
        }

        val customerDetails = CartDetailsCustomer()
        if (isLoggedIn(getPreference())) {
            // This throws if the stored user id cannot be converted.
            customerDetails.id = Utils.convertBase64toID(getUserId(getPreference()))!!
        }

        val cartDetails = CartDetails()
        cartDetails.apply {
            // Prices are sent multiplied by 100
            cartDetails.originalTotalPrice = "${(originalCartPrice.times(100))}"
            cartDetails.totalPrice = "${(originalCartPrice.times(100))}"
            cartDetails.totalDiscount = "0"
            cartDetails.totalWeight = "0"
            // This counts cart lines, not the sum of quantities.
            cartDetails.itemCount = cartProductList.size.toString()
            cartDetails.items = items
            cartDetails.requiresShipping = "true"
            cartDetails.note = binding.etNotes.text.toString()
            cartDetails.currency = "{{amount}}"
            cartDetails.itemsSubtotalPrice = "${(originalCartPrice.times(100))}"
        }

        // Attributes are sent only when the feature is on and its layout is visible.
        if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible()) {

            val attributes = HashMap<String, Any>()
            // Missing keys fall back to false or "". A value of another type throws
            // ClassCastException.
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

            // Date and time are both written when either one is enabled, so a disabled field is
            // sent as "".
            if (isLogBaseDateEnabled || isLogBaseTimeEnabled) {
                attributes["Order Due Date"] = logBaseDate
                attributes["Translated Order Due Date"] = logBaseDate
                attributes["Order Due Time"] = logBaseTime
                attributes["Translated Order Due Time"] = logBaseTime
            }
            if (isAdditionalDetailsEnabled && logBaseAdditionalDetails.isNotEmpty()) {
                attributes["Order Additional Details"] = logBaseAdditionalDetails
            }

            // The fulfillment type is always written, even when it is empty.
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
            this.productOption = if (AppFeatures.isProductOptionsEnabled()) "true" else "false"
            this.volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled()) "true" else "false"
            this.cartCollections = productVariantCollection
        }

        val requestBody = DraftOrderRequestBody()
        requestBody.apply {
            this.cartCollections = productVariantCollection
            // Tags are sent as one comma-separated string, e.g. ["a","b"] gives "a,b".
            this.customerTags = getTags(getPreference()).joinToString(",")
            this.storeId = BaseApplication.DEV_URL
            this.discountCode = binding.etDiscount.text.toString()
            this.cartJson = cartJSON
        }
        return requestBody
    }

}
