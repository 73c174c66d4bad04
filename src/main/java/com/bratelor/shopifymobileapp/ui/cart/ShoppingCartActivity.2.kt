package com.bratelor.shopifymobileapp.ui.cart

import android.content.SharedPreferences
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.LogBaseDeliveryTypeAdapter
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShoppingCartActivity : BaseActivity() {

    val mLoader by inject<ProgressUtil> { parametersOf(this) }
    private val mViewModel: ShoppingCartViewModel by viewModel()
    val preference: SharedPreferences by inject()
    private val database: Any by inject()

    lateinit var binding: ActivityShoppingCartBinding

    private var mAppButton = BaseApplication.appButton
    var mLanguage = BaseApplication.language
    private var mOrderLimits = BaseApplication.orderLimits

    private var isAdditionalDetailsEnabled = false
    private var isLogBaseDateEnabled = false
    private var isLogBaseTimeEnabled = false

    private var deviceId = ""
    private var draftOrderId = ""
    private var userAccount = "disabled"
    private var slotOptional = ""
    var logBaseDate = ""
    var logBaseTime = ""
    var pickupSlots = arrayListOf<LogBaseSlots>()
    var deliverySlots = arrayListOf<LogBaseSlots>()
    var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter? = null
    private var deliveryTypeOptions = arrayListOf<LogBaseDeliveryOptionsMenu>()
    private var logBaseDetailsMap = hashMapOf<String, Any?>()
    private var cart = BaseApplication.cart
    var cartProductList = arrayListOf<CartModel>()
    private var checkoutLineItemInputList = mutableListOf<Storefront.CheckoutLineItemInput>()
    private var giftMotivator = BaseApplication.giftMotivator
    var freeGiftMotivators = arrayListOf<FreeGiftMotivator>()
    private var observerFirstTime = true
    /**
     * Fire-and-forget report of sale products; the result is never used here, only failures are
     * passed to sendErrorData (HTTP code and body for a non-2xx reply, empty strings when the call
     * throws).
     */
    private fun callSaleProductApi() {
        val saleRequestBody = getSaleRequestBody()
        CoroutineScope(Dispatchers.Default).launch {
            val response = runCatching {
                RestClient(this@ShoppingCartActivity, resources.getString(R.string.BASE_URL)).apiService.callSaleProductApi(
                    saleRequestBody
                )
            }
            response.onSuccess {
                if (!it.isSuccessful) {
                    BaseApplication.sendErrorData(
                        "callSaleProductApi",
                        Gson().toJson(saleRequestBody),
                        it.code().toString(),
                        Gson().toJson(it.body()) ?: "",
                        preference
                    )
                }
            }
            response.onFailure {
                BaseApplication.sendErrorData(
                    "callSaleProductApi",
                    Gson().toJson(saleRequestBody),
                    "",
                    "",
                    preference
                )
            }
        }
    }

    /**
     * With no connection nothing happens and the loader is not shown; otherwise the loader is
     * shown before the background check starts.
     */
    private fun checkVariantsAvailableOrNot(productId: String, proVariantId: Int, proQty: Int) {
        if (Utils.checkConnection(this)) {
            mLoader.show()
            CoroutineScope(Dispatchers.Default).launch {
                checkVariantsAvailableOrNotSuspend(this@ShoppingCartActivity,productId,proVariantId,proQty)
            }
        }
    }

    private fun generateCheckOutURL() {
        // Without a storefront token no checkout is attempted; the later `!!` on the token relies
        // on this early return.
        if (BaseApplication.credential?.storefrontAccessToken == null) {
            return
        }
        if (Utils.checkConnection(this)) {
            val updatedCartProductList = arrayListOf<CartModel>()
            for (item in cartProductList) {
                // freeGift holds a JSON array of CartModel; each gift is placed in the list just
                // before the item that carries it, so a cart of [A with gifts g1,g2] becomes [g1,
                // g2, A].
                if (item.freeGift != null && item.freeGift?.isNotEmpty() == true) {
                    val list = Gson().fromJson<ArrayList<CartModel>>(
                        item.freeGift,
                        object : TypeToken<ArrayList<CartModel>?>() {}.type
                    ) as ArrayList<CartModel>
                    for (freeGift in list) {
                        updatedCartProductList.add(freeGift)
                    }
                }
                updatedCartProductList.add(item)
            }
            val customAttribute = arrayListOf<Storefront.AttributeInput?>()
            // device_id and source are always sent, even when deviceId is still empty.
            customAttribute += Storefront.AttributeInput("device_id", deviceId)
            customAttribute += Storefront.AttributeInput("source", "ExampleStoreApp-Android")

            // Delivery attributes are added only while the feature is on and its layout is shown.
            if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible) {
                // Date and time go together as both plain and translated pairs, so one enabled
                // flag is enough to send all four, possibly as empty strings.
                if (binding.etPickupSlot.isVisible && (isLogBaseDateEnabled || isLogBaseTimeEnabled)) {
                    customAttribute += Storefront.AttributeInput("Order Due Date", logBaseDate)
                    customAttribute += Storefront.AttributeInput("Translated Order Due Date", logBaseDate)
                    customAttribute += Storefront.AttributeInput("Order Due Time", logBaseTime)
                    customAttribute += Storefront.AttributeInput("Translated Order Due Time", logBaseTime)
                }

                // Blank or whitespace-only details are left out; the sent text is trimmed.
                if (isAdditionalDetailsEnabled && binding.etAdditionalDetails.text.toString()
                        .trim() != ""
                ) {
                    customAttribute += Storefront.AttributeInput(
                        "Order Additional Details",
                        binding.etAdditionalDetails.text.toString().trim()
                    )
                }
                // Sent even when no fulfillment type was chosen, in which case the value is null.
                customAttribute += Storefront.AttributeInput(
                    "Order Fulfillment Type",
                    logBaseDetailsMap["logBaseFulfillment"]?.toString()
                )
            }

            // Cleared first so a repeated checkout does not send the previous line items again.
            checkoutLineItemInputList.clear()
            for (item in updatedCartProductList) {
                val cartInput = Storefront.CheckoutLineItemInput(
                    item.productQuantity,
                    ID(item.proVariantId)
                ).apply {
                    // properties is a JSON object turned into line-item attributes; Gson reads
                    // untyped numbers as Double, so a value 2 is sent as "2.0".
                    if (!item.properties.isNullOrEmpty()) {
                        val customAttrList = arrayListOf<Storefront.AttributeInput?>()
                        val mapping: Map<String, Any> =
                            Gson().fromJson(item.properties, object : TypeToken<Map<String, Any>>() {}.type)
                        for ((key, value) in mapping) {
                            customAttrList += Storefront.AttributeInput(key, value.toString())
                        }
                        setCustomAttributes(customAttrList)
                    }
                }

                checkoutLineItemInputList.add(cartInput)
            }
            val body = GraphQLQuery.createCheckout(checkoutLineItemInputList, customAttribute)
                .toString().toRequestBody("application/graphql".toMediaType())
            val checkOutURL =
                RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

            mLoader.show()

            mViewModel.generateCheckoutURL(checkOutURL, BaseApplication.credential?.storefrontAccessToken!!, body)
        }
    }


    internal fun onRemoveProduct(item: CartModel, position: Int) {
        // GlobalScope is not tied to this activity, so the removal keeps running after the screen
        // is closed.
        GlobalScope.launch(Dispatchers.Default) {
            onRemoveProductSuspend(item,this@ShoppingCartActivity)
        }
    }


    companion object {
        var cartActivity: ShoppingCartActivity? = null

        private fun handleLogBaseRadioBarClick(
            activity: ShoppingCartActivity,
            view: View
        ) {
            // With no adapter yet there is no selected option, so the setup without a delivery
            // type is used.
            val adapter = activity.deliveryTypeAdapter
            if (adapter == null) {
                CoroutineScope(Dispatchers.Default).launch {
                    radioBarSetupWithoutDeliveryType(activity)
                }
                return
            }
            // selectedMenuPosition must be a valid index into deliveryTypeOptions, or this throws.
            val deliveryOption = activity.deliveryTypeOptions[adapter.selectedMenuPosition]
            when {
                deliveryOption == LogBaseDeliveryOptionsMenu.LocalDelivery -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        radioBarSetupLocalDelivery(activity)
                    }

                }
                deliveryOption == LogBaseDeliveryOptionsMenu.StorePickup -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        radioBarSetupStorePickup(activity)
                    }
                }
                deliveryOption == LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        radioBarSetupPickupOrLocalDelivery(activity)
                    }
                }
                else -> {
                    print("Default")
                }
            }
        }
    }

    private fun updateUserEmail(checkoutId: ID) {
        if (Utils.checkConnection(this)) {
            // The checkout email comes from the value stored in preferences.
            val updateEmail = GraphQLQuery.updateUserEmail(checkoutId, preference.getUserEmail())
                .toString().toRequestBody("application/graphql".toMediaType())
            val checkOutURL =
                RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

            mLoader.show()
            mViewModel.updateCheckoutEmail(
                checkOutURL, BaseApplication.credential?.storefrontAccessToken!!,
                updateEmail
            )

        }
    }

    internal fun sendLatestProductToAbandonedCart() {
        CoroutineScope(Dispatchers.Default).launch {
            sendLatestProductToAbandonedCartSuspend(this@ShoppingCartActivity)
        }
    }
}
