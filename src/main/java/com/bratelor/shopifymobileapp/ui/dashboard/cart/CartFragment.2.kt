package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CartFragment : Fragment() {
    var mLanguage: AppLanguage? = null
    lateinit var binding: FragmentCartBinding
    private lateinit var activity: DashboardActivity
    private var deviceId: String? = null
    private var isLogBaseDateEnabled = false
    private var isLogBaseTimeEnabled = false
    private var isAdditionalDetailsEnabled = false
    var logBaseDate: String? = null
    var logBaseTime: String? = null
    var deliveryTypeAdapter: LogBaseDeliveryTypeAdapter? = null
    private var deliveryTypeOptions = ArrayList<LogBaseDeliveryOptionsMenu>()
    var logBaseDetailsMap = HashMap<String, Any>()
    var cartProductList = ArrayList<CartModel>()
    private var checkoutLineItemInputList: MutableList<Storefront.CheckoutLineItemInput> = ArrayList()

    companion object {
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        // Every call returns the same fragment until killInstance clears it.
        fun newInstance(): CartFragment {
            if (instance == null) {
                instance = CartFragment()
            }
            return instance!!
        }
    }

    private fun callSaleProductApi() {
        // Read once, so the request and any error report use the same body.
        val saleRequestBody = saleRequestBody
        CoroutineScope(Dispatchers.IO).launch {
            val request = runCatching {
                RestClient(
                    requireActivity(),
                    resources.getString(R.string.BASE_URL)
                ).apiService.callSaleProductApi(saleRequestBody)
            }
            if (request.isSuccess) {
                val response = request.getOrThrow()
                if (!response.isSuccessful()) {
                    val error = "${Gson().toJson(saleRequestBody)}"
                    val statusCode = "${response.code()}"
                    BaseApplication.sendErrorData(
                        "callSaleProductApi",
                        error,
                        statusCode,
                        Gson().toJson(response.body()) ?: "",
                        preference
                    )
                }
            }
            // A thrown call is reported too, with an empty status code and body.
            if (request.exceptionOrNull() != null) {
                val error = "${Gson().toJson(saleRequestBody)}"
                BaseApplication.sendErrorData(
                    "callSaleProductApi",
                    error,
                    "",
                    "",
                    preference
                )
            }
        }
    }

    private fun checkVariantsAvailableOrNot(
        variantId: String,
        cartProductPosition: Int,
        quantity: Int
    ) {
        if (Utils.checkConnection(requireActivity())) {
            mLoader.show()
            CoroutineScope(Dispatchers.IO).launch {
                val request = runCatching {
                    val id = variantId.replace("gid://shopify/ProductVariant/", "")
                    RestClient(
                        requireActivity(),
                        resources.getString(R.string.BASE_URL)
                    ).apiService.getVariantDetails(
                        id,
                        "Bearer ${BaseApplication.credential?.storefrontAccessToken}"
                    )
                }
                if (request.isSuccess) {
                    val response = request.getOrThrow()
                    // Starts as true, so it becomes false only when the response check passes and
                    // a body is present.
                    var responseBodyIsEmpty = true
                    if (response.isSuccessful()) {
                        responseBodyIsEmpty = response.body() == null
                    }
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        if (responseBodyIsEmpty) {
                            Utils.displayDialog(
                                requireActivity(),
                                resources.getString(R.string.alert),
                                variantId + ". " + mLanguage?.unableToFindProduct,
                                mLanguage?.continueText ?: ""
                            )
                        } else {
                            onRemoveProduct(
                                cartProductList[cartProductPosition],
                                cartProductPosition
                            )
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        onHandlingServerError(binding.mainLayout, mLanguage!!)
                    }
                }
            }
        } else if (mLanguage?.noInternetConnection?.isNotEmpty() == true) {
            Snackbar
                .make(
                    binding.mainLayout,
                    mLanguage?.noInternetConnection ?: "",
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }

    private fun generateCheckOutURL() {
        // Returns without feedback when no storefront token is available.
        if (BaseApplication.credential?.storefrontAccessToken == null) return
        if (Utils.checkConnection(requireActivity())) {
            val productList = ArrayList<CartModel>()
            for (i in cartProductList) {
                // A free gift is stored as a JSON list of cart items inside its parent item. Each
                // gift becomes its own line item, added ahead of the parent.
                if (i.freeGift != null && !i.freeGift.isNullOrEmpty()) {
                    val giftData = Gson().fromJson<Any>(
                        i.freeGift!!,
                        object : TypeToken<ArrayList<CartModel>>() {}.type
                    ) as ArrayList<CartModel>
                    for (j in giftData) {
                        productList.add(j)
                    }
                }
                productList.add(i)
            }

            // The device_id and source attributes are always sent. The rest are added only when
            // the log-base feature is on and its layout is shown.
            val attributes = ArrayList<Storefront.AttributeInput>()
            attributes.add(Storefront.AttributeInput("device_id", deviceId))
            attributes.add(Storefront.AttributeInput("source", "ExampleStoreKit-Android"))
            if (AppFeatures.isLogBaseEnabled() && binding.logBaseLayout.isVisible) {
                if (binding.etPickupSlot.isVisible) {
                    // With both date and time enabled, four attributes are sent; with only the
                    // date, two. Time alone adds nothing. Each value goes out twice, under a plain
                    // key and a "Translated" key, with the same value.
                    if (isLogBaseDateEnabled && isLogBaseTimeEnabled) {
                        attributes.add(Storefront.AttributeInput("Order Due Date", logBaseDate))
                        attributes.add(Storefront.AttributeInput("Translated Order Due Date", logBaseDate))
                        attributes.add(Storefront.AttributeInput("Order Due Time", logBaseTime))
                        attributes.add(Storefront.AttributeInput("Translated Order Due Time", logBaseTime))
                    } else if (isLogBaseDateEnabled) {
                        attributes.add(Storefront.AttributeInput("Order Due Date", logBaseDate))
                        attributes.add(Storefront.AttributeInput("Translated Order Due Date", logBaseDate))
                    }
                }
                // Sent only when the text is non-blank after trimming, and the trimmed text is
                // what is sent.
                if (isAdditionalDetailsEnabled && "${binding.etAdditionalDetails.text}".trim() != "") {
                    attributes.add(Storefront.AttributeInput("Order Additional Details", "${binding.etAdditionalDetails.text}".trim()))
                }

                // If the map has no "logBaseFulfillment" entry, the attribute is still added, with
                // a null value.
                val fulfillmentObject = logBaseDetailsMap["logBaseFulfillment"]
                val logBaseFulfillmentType = fulfillmentObject?.toString()
                attributes.add(Storefront.AttributeInput("Order Fulfillment Type", logBaseFulfillmentType))
            }

            // Cleared before rebuilding, so a repeated checkout attempt does not send the previous
            // line items again.
            checkoutLineItemInputList.clear()

            for (i in productList) {
                val lineItemInput = Storefront.CheckoutLineItemInput(
                    i.productQuantity,
                    ID(
                        i.proVariantId
                    )
                )
                // Each property value is stringified after Gson parses it into a plain map, so
                // JSON numbers come back as Double: {"size": 2} is sent as "size" = "2.0".
                if (!i.properties.isNullOrEmpty()) {
                    val propertyList = ArrayList<Storefront.AttributeInput>()
                    val attrs: Map<String, Any> = Gson().fromJson(
                        i.properties,
                        object : TypeToken<Map<String, Any>>() {}.type
                    )
                    for ((k, v) in attrs) {
                        propertyList.add(
                            Storefront.AttributeInput(
                                k,
                                v.toString()
                            )
                        )
                    }
                    lineItemInput.setCustomAttributes(propertyList)
                }
                checkoutLineItemInputList.add(lineItemInput)
            }
            val query =
                GraphQLQuery.createCheckout(
                    checkoutLineItemInputList,
                    attributes
                )
            // Sent as a raw GraphQL document, not as JSON, so the media type must stay
            // application/graphql.
            val body = query.toString().toRequestBody("application/graphql".toMediaType())
            val restClient = RestClient(
                requireActivity(),
                BaseApplication.GRAPH_QL_BASE_URL!!
            )
            val apiService = restClient.apiService
            mLoader.show()
            CoroutineScope(Dispatchers.IO).launch {
                val request = runCatching {
                    val getCheckoutDetails =
                        apiService.generateCheckoutUrl(body)
                    getCheckoutDetails
                }
                if (request.isSuccess) {
                    val responseBody = withContext(Dispatchers.Default) {
                        org.json.JSONObject(request.getOrNull()?.body()?.string())
                    }
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        var checkoutUrl: String? = null
                        // Walks data.checkoutCreate.checkout.webUrl with a type check at each
                        // level. Any other shape leaves checkoutUrl null, and the error path runs.
                        if (responseBody["data"] is org.json.JSONObject) {
                            val data = withContext(Dispatchers.Default) {
                                responseBody["data"] as org.json.JSONObject
                            }
                            if (data["checkoutCreate"] is org.json.JSONObject) {
                                val checkoutCreate = withContext(Dispatchers.Default) {
                                    data["checkoutCreate"] as org.json.JSONObject
                                }
                                if (checkoutCreate["checkout"] is org.json.JSONObject) {
                                    val checkout = withContext(Dispatchers.Default) {
                                        checkoutCreate["checkout"] as org.json.JSONObject
                                    }
                                    if (checkout["webUrl"] is String) {
                                        checkoutUrl = checkout["webUrl"] as String
                                    }
                                }
                            }
                        }
                        // The sale API is called only once a checkout URL exists. It runs in its
                        // own coroutine, so navigation does not wait for it.
                        if (checkoutUrl != null) {
                            callSaleProductApi()
                            activity.onSelectNavigation("CheckoutScreen", checkoutUrl, checkoutUrl)
                        } else {
                            val getErrorCreatingCheckoutUrl =
                                mLanguage?.errorCreatingCheckoutUrl ?: getString(R.string.error_creating_checkout_url)
                            onHandlingServerError(
                                binding.mainLayout,
                                mLanguage!!,
                                getErrorCreatingCheckoutUrl
                            )
                        }
                    }
                } else {
                    // On a failed call, the GraphQL query itself is sent as the error payload,
                    // with empty status and body.
                    val responseStr: String = query.toString()
                    BaseApplication.sendErrorData(
                        "generateCheckoutUrl",
                        responseStr,
                        "",
                        "",
                        preference
                    )
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        onHandlingServerError(binding.mainLayout, mLanguage!!)
                    }
                }
            }
        } else if (mLanguage?.noInternetConnection?.isNotEmpty() == true) {
            Snackbar
                .make(
                    binding.mainLayout,
                    mLanguage?.noInternetConnection ?: "",
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }

    fun onRemoveProduct(model: CartModel, position: Int) {
        GlobalScope.launch(Dispatchers.IO) {
        }
    }

    fun sendLatestProductToAbandonedCart() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    // Handles a click on the log-base delivery radio bar for the selected delivery type.
    private fun onLogBaseRadioBarClick(view: View) {
        val adapter = deliveryTypeAdapter
        if (adapter == null) {
            CoroutineScope(Dispatchers.IO).launch {
            }
        } else {
            // selectedMenuPosition indexes deliveryTypeOptions, so the adapter's list and this
            // list must stay in the same order.
            when (deliveryTypeOptions[adapter.selectedMenuPosition]) {
                LogBaseDeliveryOptionsMenu.LocalDelivery -> CoroutineScope(Dispatchers.IO).launch {
                }
                LogBaseDeliveryOptionsMenu.StorePickup -> CoroutineScope(Dispatchers.IO).launch {
                }
                LogBaseDeliveryOptionsMenu.PickupOrLocalDelivery -> CoroutineScope(Dispatchers.IO).launch {
                }
                else -> print("Default")
            }
        }
    }
}
