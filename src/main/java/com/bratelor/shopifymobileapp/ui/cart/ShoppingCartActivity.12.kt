package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.LogBaseDeliveryTypeAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import java.util.ArrayList
import java.util.HashMap

class ShoppingCartActivity : BaseActivity() {

    companion object {
        var cartActivity: ShoppingCartActivity? = null
    }

    lateinit var binding: ActivityShoppingCartBinding
    var mLanguage: AppLanguage? = null
    var cartProductList = ArrayList<CartModel>()
    var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter? = null

    private var mOrderLimits: AppOrderLimits? = null
    private var originalCartPrice = 0.0
    private var originalCartQuantity = 0
    private var originalCartWeight = 0.0
    private var userAccount: String? = null
    private var isReturnFromWebCheckout = false
    private var isSubscribeProductAdded = false

    private lateinit var checkoutModel: CheckoutRequest
    private var isAnyItemWithPO = false
    private var isAnyItemWithVD = false
    private var totalDiscount = 0.0

    var logBaseDate: String? = null
    var logBaseTime: String? = null

    private var isLogBaseDateEnabled = false
    private var isLogBaseTimeEnabled = false
    private var isAdditionalDetailsEnabled = false
    private var isAdditionalDetailsRequired = false
    private var deliveryTypeOptions: ArrayList<LogBaseDeliveryOptionsMenu> = ArrayList()
    private var logBaseDetailsMap: HashMap<String, Any?> = HashMap()

    /**
     * Runs the checkout gates in a fixed order: terms, the offline hint, order limits, then
     * LogBase input. Only after all of these pass does it pick a checkout route from the feature
     * flags. Any gate that fails returns before a request or screen is started.
     */
    private fun onCheckoutClick() {
        if (!isTermsAccepted()) {
            return
        }
        // without connection only a hint is shown, checkout goes on
        if (!Utils.checkConnection(this)) {
            mLanguage?.noInternetConnection?.let { message ->
                if (message.isNotEmpty()) {
                    Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
        ////////// for validation
        if (AppFeatures.isOrderLimitsEnabled()) {
            val cartLimit = mOrderLimits?.cartLimits

            // checkout valid check for cart price
            cartLimit?.minimumCartAmount?.let {
                // Limits are checked one at a time and the first one that fails ends the click.
                // Later limits are not reported until it passes.
                if (originalCartPrice < it.toDouble()) {
                    mLanguage?.minimumCartAmount?.let { mes ->
                        if (mes != "") {
                            Snackbar.make(
                                binding.mainLayout, mes + " " + BaseApplication.getFormattedPrice(it),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    // Checkout stops here even when the language string is blank, in which case no
                    // message is shown.
                    return
                }
            }

            // checkout valid check for cart quantity
            cartLimit?.minimumCartQuantity?.let {
                // The minimum is compared as an Int, and the same Int is shown in the message.
                if (originalCartQuantity < it.toInt()) {
                    mLanguage?.minimumCartQuantity?.let { mes ->
                        if (mes != "") {
                            Snackbar.make(
                                binding.mainLayout, "$mes ${it.toInt()}",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    return
                }
            }

            // checkout valid check for cart weight
            cartLimit?.minimumCartWeight?.let {
                if (originalCartWeight < it.toDouble()) {
                    mLanguage?.minimumCartWeight?.let { mes ->
                        if (mes != "") {
                            Snackbar.make(
                                binding.mainLayout,
                                "$mes ${it.toDouble()} ${BaseApplication.getAppDomain()?.weightUnit}",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    return
                }
            }

            // checkout valid check for product quantity
            mOrderLimits?.let { orderLimitsDomain ->
                orderLimitsDomain.productLimits?.let { productLimitList ->
                    for (productLimit in productLimitList) {
                        // A limit with no minimum becomes 0, which can never exceed a quantity, so
                        // it never blocks.
                        val productLimitValue =
                            productLimit.minimumProductQuantity?.toInt() ?: 0
                        val productNameStr: String? = productLimit.products?.title
                        val productId: String? =
                            productLimit.products?.id?.let { encode(it) }

                        var productQuantityValue = 0
                        val productInDb =
                            cartProductList.filter { it.productId == productId }
                        // Products with a limit but no line in the cart are skipped, so a limit
                        // never forces a product into the cart.
                        if (productInDb.isNotEmpty()) {
                            val quantityList = productInDb.map { it.productQuantity }
                            // The largest quantity among matching cart lines is used, not their
                            // sum. For example, two lines of the same product with 2 and 3 units
                            // against a minimum of 4 give 3, so checkout is blocked even though 5
                            // units are in the cart.
                            val maxQuantity = quantityList.maxOrNull()
                            productQuantityValue = maxQuantity ?: 0
                            if (productLimitValue > productQuantityValue) {
                                mLanguage?.minimumProductQuantity?.let { mes ->
                                    if (mes != "") {
                                        Snackbar.make(
                                            binding.mainLayout,
                                            "$productNameStr. $mes $productLimitValue",
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }
                    }
                }
            }

        }

        // True if any cart line carries a properties price other than empty, "0", "0.0" or "0.00".
        // Only these exact spellings count as no price.
        var productPropertiesPrice = false
        for (productInDb in cartProductList) {
            if (!productInDb.propertiesPrice.isNullOrEmpty()) {
                if (productInDb.propertiesPrice != ""
                    && productInDb.propertiesPrice != "0" && productInDb.propertiesPrice != "0.0"
                    && productInDb.propertiesPrice != "0.00"
                ) {
                    productPropertiesPrice = true
                }
            }
        }

        // LogBase input is validated only while its layout is shown. A hidden layout skips both
        // the checks and the map update.
        if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible) {
            if (binding.layoutSlot.isVisible) {
                // A slot is required only when the slot layout is visible. Whitespace alone counts
                // as empty.
                if (binding.etPickupSlot.text.toString().trim() == "") {
                    Snackbar.make(
                        binding.mainLayout, "Select an order slot to proceed",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return
                }
            }

            if (isAdditionalDetailsEnabled && isAdditionalDetailsRequired) {
                if (binding.etAdditionalDetails.text.toString().trim() == "") {
                    Snackbar.make(
                        binding.mainLayout,
                        "Additional Details cannot be empty",
                        Snackbar.LENGTH_LONG
                    ).show()
                    return
                }
            }

            // Each click overwrites these entries with the current state before the checkout route
            // runs.
            logBaseDetailsMap["isLogBaseDateEnabled"] = isLogBaseDateEnabled
            logBaseDetailsMap["isLogBaseTimeEnabled"] = isLogBaseTimeEnabled
            logBaseDetailsMap["logBaseDate"] = logBaseDate
            logBaseDetailsMap["logBaseTime"] = logBaseTime

            logBaseDetailsMap["isAdditionalDetailsEnabled"] = isAdditionalDetailsEnabled
            logBaseDetailsMap["logBaseAdditionalDetails"] =
                binding.etAdditionalDetails.text.toString().trim()

            // Without an adapter, no delivery type was chosen, so a combined label is recorded.
            if (deliveryTypeAdapter == null) {
                logBaseDetailsMap["logBaseFulfillment"] = "Pickup / Delivery"
            } else {
                // selectedMenuPosition has to be a valid index into deliveryTypeOptions, otherwise
                // this lookup throws. The when has to cover every menu option, so a new option
                // needs a label here.
                val selectedPosition = deliveryTypeAdapter!!.selectedMenuPosition
                val value = when (deliveryTypeOptions[selectedPosition]) {
                    LogBaseDeliveryOptionsMenu.LocalDelivery -> "Local Delivery"
                    LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> "Pickup or Local Delivery"
                    LogBaseDeliveryOptionsMenu.StandardShipping -> "Standard Shipping"
                    LogBaseDeliveryOptionsMenu.StorePickup -> "Store Pickup"
                }
                logBaseDetailsMap["logBaseFulfillment"] = value
            }
        }

        when {
            // Branch order sets priority. Both flags together come first, then each flag alone,
            // and subscriptions are reached only when neither flag is on.
            AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled() -> {
                val body = createDraftOrderRequestBody()
                // draft order for po and vd products
                if (isAnyItemWithPO || isAnyItemWithVD) {
                    // A draft order is needed only when a line has a non-zero properties price or
                    // a discount applies. Otherwise the plain checkout URL is enough.
                    if (!productPropertiesPrice && totalDiscount <= 0) {
                        checkoutURL()
                    } else {
                        // Unless the account setting is "required", the draft order is sent
                        // without a login or connection check.
                        if (userAccount != "required") {
                            mLoader.show()
                            mViewModel.createADraftOrder(
                                RestClient(
                                    this,
                                    resources.getString(R.string.VD_URL)
                                ).apiService,
                                body
                            )
                        } else {
                            val accessToken = preference.getAccessToken()
                            // An empty token sends the user to login, tagged so the login screen
                            // knows it came from the cart.
                            if (accessToken == "") {
                                Utils.startNewActivity(
                                    this, Intent(this, LoginActivity::class.java)
                                        .putExtra("loginFrom", "cartActivity")
                                )
                            } else if (!Utils.checkConnection(this)) {
                                mLanguage?.noInternetConnection?.let { message ->
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG)
                                            .show()
                                    }
                                }
                            } else {
                                mLoader.show()
                                mViewModel.createADraftOrder(
                                    RestClient(
                                        this,
                                        resources.getString(R.string.VD_URL)
                                    ).apiService,
                                    body
                                )
                            }
                        }
                    }
                } else { // checkout url for non po and vd products
                    checkoutURL()
                }
            }
            AppFeatures.isVolumeDiscountEnabled() -> {
                val body = createDraftOrderRequestBody()
                // draft order for vd products
                if (isAnyItemWithVD) {
                    if (!productPropertiesPrice && totalDiscount <= 0) {
                        checkoutURL()
                    } else {
                        if (userAccount != "required") {
                            mLoader.show()
                            mViewModel.createADraftOrder(
                                RestClient(
                                    this,
                                    resources.getString(R.string.VD_URL)
                                ).apiService,
                                body
                            )
                        } else {
                            val accessToken = preference.getAccessToken()
                            if (accessToken == "") {
                                Utils.startNewActivity(
                                    this, Intent(this, LoginActivity::class.java)
                                        .putExtra("loginFrom", "cartActivity")
                                )
                            } else if (!Utils.checkConnection(this)) {
                                mLanguage?.noInternetConnection?.let { message ->
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG)
                                            .show()
                                    }
                                }
                            } else {
                                mLoader.show()
                                mViewModel.createADraftOrder(
                                    RestClient(
                                        this,
                                        resources.getString(R.string.VD_URL)
                                    ).apiService,
                                    body
                                )
                            }
                        }
                    }
                } else { // checkout url for non vd products
                    checkoutURL()
                }
            }
            AppFeatures.isProductOptionsEnabled() -> {
                val body = createDraftOrderRequestBody()
                // draft order for po products
                if (isAnyItemWithPO) {
                    // This path ignores totalDiscount, so only a properties price leads to a draft
                    // order.
                    if (!productPropertiesPrice) {
                        checkoutURL()
                    } else {
                        if (userAccount != "required") {
                            mLoader.show()
                            mViewModel.createADraftOrder(
                                RestClient(
                                    this,
                                    resources.getString(R.string.PO_URL)
                                ).apiService,
                                body
                            )
                        } else {
                            val accessToken = preference.getAccessToken()
                            if (accessToken == "") {
                                Utils.startNewActivity(
                                    this, Intent(this, LoginActivity::class.java)
                                        .putExtra("loginFrom", "cartActivity")
                                )
                            } else if (!Utils.checkConnection(this)) {
                                mLanguage?.noInternetConnection?.let { message ->
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG)
                                            .show()
                                    }
                                }
                            } else {
                                mLoader.show()
                                mViewModel.createADraftOrder(
                                    RestClient(
                                        this,
                                        resources.getString(R.string.PO_URL)
                                    ).apiService, body
                                )
                            }
                        }
                    }
                } else { // checkout url for non po products
                    checkoutURL()
                }
            }
            // Subscription checkout goes straight to the request, with no account or connection
            // check, and sends checkoutModel rather than the draft order body.
            isSubscribeProductAdded -> {  // subscribe product available
                mLoader.show()
                // Set before the request is sent, so it is already true when the web checkout
                // returns.
                isReturnFromWebCheckout = true
                val apiService: RestInterface =
                    RestClient(this, "https://api.rechargeapps.com/").apiService
                mViewModel.doRechargeCheckout(
                    apiService, checkoutModel, AppFeatures.getRechargeKey()
                )
            }
            else -> { // checkout valid
                checkoutURL()
            }
        }
    }

}
