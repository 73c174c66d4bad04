package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encode
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.login.LoginActivity

/**
 * Kept as a singleton by the companion object, so the field values below survive between calls to
 * newInstance() until killInstance() runs.
 */
class CartFragment : Fragment() {

    private var isReturnFromWebCheckout: Boolean = false
    var mLanguage: AppLanguage? = null
    private var mOrderLimits: AppOrderLimits? = null
    private var isSubscribeProductAdded: Boolean = false
    private var userAccount: String? = null
    private var isAnyItemWithVD: Boolean = false
    private var isAnyItemWithPO: Boolean = false
    private var totalDiscount: Double = 0.0
    lateinit var binding: FragmentCartBinding
    private lateinit var cartData: AppSectionData
    private lateinit var checkoutModel: CheckoutRequest

    //LogBase Fields
    var logBaseDetailsMap: HashMap<String, Any?> = HashMap()
    private var deliveryTypeOptions: ArrayList<LogBaseDeliveryOptionsMenu> = ArrayList()
    var deliveryTypeAdapter : LogBaseDeliveryTypeAdapter? = null
    private var isLogBaseDateEnabled = false
    private var isLogBaseTimeEnabled = false
    private var isAdditionalDetailsEnabled = false
    private var isAdditionalDetailsRequired = false
    var logBaseDate : String? = null
    var logBaseTime : String? = null

    /**
     * Cart totals checked against the order limits in handleCartViewClick, e.g. minimumCartAmount
     * 50 with originalCartPrice 45.0 blocks checkout.
     */
    private var originalCartQuantity: Int = 0
    private var originalCartPrice: Double = 0.0
    private var originalCartWeight: Double = 0.0
    var cartProductList: ArrayList<CartModel> = ArrayList()

    /**
     * newInstance() always returns the same fragment until killInstance() clears it. The next call
     * after that builds a fresh one.
     */
    companion object {
        private var instance: CartFragment? = null
        fun newInstance(): CartFragment {
            if (instance == null) {
                instance = CartFragment()
            }
            return instance!!
        }

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        // Validates the cart (terms, limits, log-base details) before starting checkout or a draft order.
        private fun FragmentCartBinding.handleCartViewClick(
            fragment: CartFragment
        ) {

            // Terms are checked first. An unticked box blocks checkout even when the warning text
            // is missing or empty, in which case nothing is shown.
            if (fragment.cartData.isTermCondition) {
                if (!cbTerms.isChecked) {
                    val message = fragment.mLanguage?.termsAcceptWarring ?: ""
                    if (message.isNotEmpty()) {
                        Snackbar.make(
                            mainLayout,
                            message,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    return
                }
            }

            // This check only warns and does not return, so validation carries on. The draft-order
            // branches below repeat the check and stop there.
            if (!Utils.checkConnection(fragment.requireContext())) {
                val message = fragment.mLanguage?.noInternetConnection ?: ""
                if (message.isNotEmpty()) {
                    Snackbar.make(
                        mainLayout,
                        message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            if (AppFeatures.isOrderLimitsEnabled()) {
                // If mOrderLimits is null, every cart and product limit check is skipped.
                fragment.mOrderLimits?.let { mOrderLimits ->
                    mOrderLimits.cartLimits?.let { cartLimits ->
                        if (cartLimits.minimumCartAmount != null) {
                            // The limit is compared with the stored cart price, e.g. 45.0 against
                            // a minimum of 50 blocks, while 50.0 passes.
                            if (fragment.originalCartPrice < cartLimits.minimumCartAmount!!.toDouble()) {
                                fragment.mLanguage?.let {
                                    if (!it.minimumCartAmount.isNullOrEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            "${it.minimumCartAmount} ${BaseApplication.getFormattedPrice(cartLimits.minimumCartAmount!!)}",
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }

                        if (cartLimits.minimumCartQuantity != null) {
                            // The warning appends the limit straight after the text with no
                            // separator, e.g. "Minimum " + 5 gives "Minimum 5".
                            if (fragment.originalCartQuantity < cartLimits.minimumCartQuantity!!.toInt()) {
                                fragment.mLanguage?.let {
                                    if (!it.minimumCartQuantity.isNullOrEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            it.minimumCartQuantity + cartLimits.minimumCartQuantity!!.toInt(),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }

                        if (cartLimits.minimumCartWeight != null) {
                            // The message shows the limit as a Double followed by the app domain's
                            // weight unit, which may print "null" when no domain is set.
                            if (fragment.originalCartWeight < cartLimits.minimumCartWeight!!.toDouble()) {
                                fragment.mLanguage?.let {
                                    if (!it.minimumCartWeight.isNullOrEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            "${it.minimumCartWeight} ${cartLimits.minimumCartWeight!!.toDouble()} ${BaseApplication.getAppDomain()?.weightUnit}",
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                return
                            }
                        }
                    }

                    // Product limits are only reached when mOrderLimits is non-null and every cart
                    // limit above has passed.
                    fragment.mOrderLimits?.let {
                        if (it.productLimits != null) {
                            for (productLimit in it.productLimits!!) {
                                val minimumProductQuantity = productLimit.minimumProductQuantity
                                val products = productLimit.products
                                // If minimumProductQuantity is null this stays 0, so the check
                                // below never blocks.
                                var productQuantity = 0
                                // The limit's product id is encoded before comparing, so it has to
                                // match the encoding used for CartModel.productId.
                                val productID = products?.id?.encode()
                                val productTitle = products?.title

                                if (minimumProductQuantity != null) {
                                    productQuantity = minimumProductQuantity.toInt()
                                }

                                // Quantities are summed over all cart lines of the same product.
                                // Lines of 1 and 1 against a minimum of 3 give 2, which blocks.
                                val newList = fragment.cartProductList
                                    .filter { it.productId == productID }

                                // A limited product that is not in the cart imposes no
                                // requirement.
                                if (newList.isNotEmpty()) {
                                    if (productQuantity > newList
                                            .map { it.productQuantity }
                                            .sum()
                                    ) {
                                        fragment.mLanguage?.let {
                                            if (!it.minimumProductQuantity.isNullOrEmpty()) {
                                                Snackbar.make(
                                                    mainLayout,
                                                    productTitle + ". " + it.minimumProductQuantity + " " + productQuantity,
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
            }

            var hasProductOption = false

            fragment.cartProductList
                .forEach {
                    // Only "0", "0.0" and "0.00" count as no option price, so any other non-empty
                    // value, such as "0.000", marks the cart as having a product option.
                    if (!it.propertiesPrice.isNullOrEmpty() &&
                        it.propertiesPrice != "" && it.propertiesPrice != "0" &&
                        it.propertiesPrice != "0.0" && it.propertiesPrice != "0.00")
                    {
                        hasProductOption = true
                        // This leaves only the current lambda call; the flag is already set, so
                        // the rest of the list changes nothing.
                        return@forEach
                    }
                }

            if (AppFeatures.isLogBaseEnabled()) {
                // Slot and additional-details checks apply only while the log-base layout is
                // shown. Otherwise logBaseDetailsMap keeps whatever it held before.
                if (logBaseLayout.isVisible()) {
                    if (layoutSlot.isVisible()) {
                        // A slot is required only when its layout is visible. Whitespace-only
                        // input counts as empty.
                        if (etPickupSlot.text.toString().trim() == "") {
                            Snackbar.make(
                                mainLayout,
                                "Select an order slot to proceed",
                                Snackbar.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                    // Additional details must be both enabled and required before empty input
                    // blocks checkout.
                    if (fragment.isAdditionalDetailsEnabled && fragment.isAdditionalDetailsRequired) {
                        if (etAdditionalDetails.text.toString().trim() == "") {
                            Snackbar.make(
                                mainLayout,
                                "Additional Details cannot be empty",
                                Snackbar.LENGTH_LONG
                            ).show()
                            return
                        }
                    }

                    // logBaseDetailsMap is filled here, after validation and before any draft
                    // order or checkout call reads it.
                    fragment.logBaseDetailsMap["isLogBaseDateEnabled"] = fragment.isLogBaseDateEnabled
                    fragment.logBaseDetailsMap["isLogBaseTimeEnabled"] = fragment.isLogBaseTimeEnabled
                    fragment.logBaseDetailsMap["logBaseDate"] = fragment.logBaseDate
                    fragment.logBaseDetailsMap["logBaseTime"] = fragment.logBaseTime
                    fragment.logBaseDetailsMap["isAdditionalDetailsEnabled"] = fragment.isAdditionalDetailsEnabled
                    fragment.logBaseDetailsMap["logBaseAdditionalDetails"] = etAdditionalDetails.text.toString().trim()
                    if (fragment.deliveryTypeAdapter == null) {
                        // Without a delivery-type adapter, the fulfillment is recorded as the
                        // fixed "Pickup / Delivery" label.
                        fragment.logBaseDetailsMap["logBaseFulfillment"] = "Pickup / Delivery"
                    } else {
                        // A null selection falls back to index 0, so deliveryTypeOptions must be
                        // non-empty when an adapter exists.
                        val position = fragment.deliveryTypeAdapter?.getSelectedMenuPosition() ?: 0
                        var slot = ""
                        when (fragment.deliveryTypeOptions[position]) {
                            LogBaseDeliveryOptionsMenu.LocalDelivery -> {
                                slot = "Local Delivery"
                            }
                            LogBaseDeliveryOptionsMenu.StandardShipping -> {
                                slot = "Standard Shipping"
                            }
                            LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> {
                                slot = "Pickup or Local Delivery"
                            }
                            LogBaseDeliveryOptionsMenu.StorePickup -> {
                                slot = "Store Pickup"
                            }
                        }
                        fragment.logBaseDetailsMap["logBaseFulfillment"] = slot
                    }
                }
            }

            // Routing: with both features on, items are sent to VD_URL. With only product options
            // on, they go to PO_URL. With neither on, subscription items go to Recharge. With only
            // volume discount on, items go to VD_URL. Any path that does not return ends in
            // checkoutURL().
            if (AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled()) {
                // The body is built before the conditions are checked, so it is created even when
                // no draft order is sent.
                val body = fragment.createDraftOrderRequestBody()
                if (fragment.isAnyItemWithPO || fragment.isAnyItemWithVD) {
                    // A draft order is needed only when some item has a nonzero option price or
                    // the cart has a positive total discount.
                    if (hasProductOption || fragment.totalDiscount > 0) {
                        // When userAccount is "required", a missing access token sends the user to
                        // LoginActivity tagged "cart" instead of creating the order.
                        if (fragment.userAccount == "required") {
                            if (fragment.preference.getAccessToken() == "") {
                                Utils.startNewActivity(
                                    fragment.requireContext(),
                                    Intent(fragment.requireContext(), LoginActivity::class.java)
                                        .putExtra("loginFrom", "cart")
                                )
                                return
                            }

                            // Only the login-required branch re-checks the connection. The other
                            // branch sends the request regardless.
                            if (!Utils.checkConnection(fragment.requireContext())) {
                                val message = fragment.mLanguage?.noInternetConnection ?: ""
                                if (message.isNotEmpty()) {
                                    Snackbar.make(
                                        mainLayout,
                                        message,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                                return
                            }

                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        } else {
                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        }
                        // Returning here keeps checkoutURL() from also running while the draft
                        // order is in flight.
                        return
                    }
                }
            } else if (!AppFeatures.isVolumeDiscountEnabled()) {
                if (AppFeatures.isProductOptionsEnabled()) {
                    val body = fragment.createDraftOrderRequestBody()
                    // Here only product-option items matter, and totalDiscount is ignored.
                    if (fragment.isAnyItemWithPO) {
                        if (hasProductOption) {
                            if (fragment.userAccount == "required") {
                                if (fragment.preference.getAccessToken() == "") {
                                    Utils.startNewActivity(
                                        fragment.requireContext(),
                                        Intent(fragment.requireContext(), LoginActivity::class.java)
                                            .putExtra("loginFrom", "cart")
                                    )
                                    return
                                }

                                if (!Utils.checkConnection(fragment.requireContext())) {
                                    val message = fragment.mLanguage?.noInternetConnection ?: ""
                                    if (message.isNotEmpty()) {
                                        Snackbar.make(
                                            mainLayout,
                                            message,
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                    return
                                }

                                fragment.mLoader.show()
                                fragment.mViewModel.createADraftOrder(
                                    RestClient(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.PO_URL)
                                    ).getApiService(),
                                    body
                                )
                            } else {
                                fragment.mLoader.show()
                                fragment.mViewModel.createADraftOrder(
                                    RestClient(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.PO_URL)
                                    ).getApiService(),
                                    body
                                )
                            }
                            return
                        }
                    }
                } else {
                    // This branch runs when neither product options nor volume discount is
                    // enabled. Without a subscription item it falls through to checkoutURL().
                    if (fragment.isSubscribeProductAdded) {
                        fragment.mLoader.show()
                        // The flag is set before the Recharge call starts, so it is already true
                        // when the fragment resumes from the web checkout.
                        fragment.isReturnFromWebCheckout = true
                        fragment.mViewModel.doRechargeCheckout(
                            RestClient(
                                fragment.requireContext(),
                                "https://api.rechargeapps.com/"
                            ).getApiService(),
                            fragment.checkoutModel,
                            AppFeatures.getRechargeKey()
                        )
                        return
                    }
                }
            } else {
                // This branch runs when volume discount is on and product options are off.
                // hasProductOption still lets the request through.
                val body = fragment.createDraftOrderRequestBody()
                if (fragment.isAnyItemWithVD) {
                    if (hasProductOption || fragment.totalDiscount > 0) {
                        if (fragment.userAccount == "required") {
                            if (fragment.preference.getAccessToken() == "") {
                                Utils.startNewActivity(
                                    fragment.requireContext(),
                                    Intent(fragment.requireContext(), LoginActivity::class.java)
                                        .putExtra("loginFrom", "cart")
                                )
                                return
                            }

                            if (!Utils.checkConnection(fragment.requireContext())) {
                                val message = fragment.mLanguage?.noInternetConnection ?: ""
                                if (message.isNotEmpty()) {
                                    Snackbar.make(
                                        mainLayout,
                                        message,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                                return
                            }

                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        } else {
                            fragment.mLoader.show()
                            fragment.mViewModel.createADraftOrder(
                                RestClient(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.VD_URL)
                                ).getApiService(),
                                body
                            )
                        }
                        return
                    }
                }
            }

            // This point is reached when no draft order or Recharge checkout was started,
            // including when the feature flags are off or the cart needs no special handling.
            fragment.checkoutURL()
        }
    }
}
