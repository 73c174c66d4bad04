package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.AppDatabase
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.shopify.buy3.Storefront.CheckoutLineItemInput

class CartFragment : Fragment() {

    lateinit var binding: FragmentCartBinding
    /**
     * Koin's inject is lazy, so requireActivity() runs on first use and that first use must happen
     * while the fragment is attached.
     */
    val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val mViewModel: ShoppingCartViewModel by viewModel()
    var activity: DashboardActivity? = null
    val preference: SharedPreferences by inject()
    private val database: AppDatabase by inject()
    /**
     * These BaseApplication values are read once when the fragment is constructed; the shared
     * instance keeps what it got.
     */
    private var mAppButton: AppButton? = BaseApplication.getAppButton()
    var mLanguage: AppLanguage? = BaseApplication.getLanguage()
    private var mOrderLimits: AppOrderLimits? = BaseApplication.getOrderLimits()
    private lateinit var rechargeService: RestInterface
    private var deviceId: String = ""
    private var draftOrderId: String = ""
    private var userAccount = "disabled"
    private var slotOptional = ""
    var logBaseDate = ""
    var logBaseTime = ""
    var pickupSlots = ArrayList<LogBaseSlots>()
    var deliverySlots = ArrayList<LogBaseSlots>()
    private var deliveryTypeOptions = ArrayList<LogBaseDeliveryOptionsMenu>()
    var logBaseDetailsMap = HashMap<String, Any>()
    private var cart: ArrayList<AppSection>? = BaseApplication.getCart()
    var cartProductList = ArrayList<CartModel>()
    private var checkoutLineItemInputList: List<CheckoutLineItemInput> = ArrayList()
    private var giftMotivator: ArrayList<FreeProductMotivator>? = BaseApplication.getGiftMotivator()
    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()

    private var observerFirstTime = true

    /**
     * Sends the stored user email for the given checkout through GraphQL. Offline, it only shows
     * the localized no-connection message.
     */
    fun updateUserEmail(id: ID) {
        if (Utils.checkConnection(requireActivity())) {
            val query = GraphQLQuery.updateUserEmail(id, preference.getUserEmail())
            val body = query.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
            val apiService =
                RestClient(requireActivity(), BaseApplication.GRAPH_QL_BASE_URL!!).apiService
            // The loader is shown on the UI thread before the request starts on the IO dispatcher.
            activity?.runOnUiThread { mLoader.show() }
            CoroutineScope(Dispatchers.IO).launch {
                apiService.updateUserEmail(body)
            }

        } else {
            val message = mLanguage?.noInternetConnection
            // The language object or its text may be missing, so nothing is shown then.
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        private var instance: CartFragment? = null

        /**
         * Returns the shared CartFragment instance, creating it when needed.
         * @return - CartFragment
         */
        fun newInstance(): CartFragment {
            // Returns the same fragment on every call until killInstance() clears it.
            if (instance == null) {
                instance = CartFragment()
            }
            return instance!!
        }

        /**
         * Clears the shared CartFragment instance.
         */
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }
    }

    /**
     * Syncs the free gifts selected in freeGiftMotivators with the cart. Cart-total gifts are
     * their own cart lines. Product-based gifts are stored as a JSON list in the freeGift field of
     * the first matching main product line.
     */
    private fun addToCartFreeGift(autoAdd: Boolean = false) {
        val selectedCartModels: MutableList<CartModel> = ArrayList()
        for (motivator in freeGiftMotivators) {
            if (motivator.getFreeGifts() == null) continue
            for (gifts in motivator.getFreeGifts()!!) {
                // Adds a gift when it is checked or its motivator auto-adds, and it is not already
                // in the cart.
                if ((gifts.isChecked || motivator.getAutoAdd() || motivator.getFreeProductsAddToCart() == "all" && gifts.isChecked) && !gifts.isInCart) {
                    val cartModel = CartModel()
                    cartModel.productTitle = gifts.productTitle
                    cartModel.productImage = gifts.originalSrc
                    cartModel.isFreeGift = true
                    cartModel.freeGiftMainId = motivator.getProductId()?.encodeProductID()
                    cartModel.proVariantId =
                        if (gifts.isDummy) "" else gifts.variantId?.encodeVariantID() ?: ""
                    cartModel.productPrice = "0"
                    // A gift reaching this point must have a variant title, or this throws.
                    cartModel.proVariantTitle = gifts.variantTitle!!
                    cartModel.productWeight = 0E0
                    cartModel.offerType = motivator.getOfferType()
                    cartModel.productId = gifts.productId?.encodeProductID()
                    cartModel.productQuantity = 1

                    // Inserts a cart-total gift only when no free-gift line with the same product
                    // and variant exists, so repeated calls add no duplicates.
                    if (motivator.getOfferType() == "base_on_cart_total") {
                        val models = cartProductList.filter { el ->
                            el.productId == (gifts.productId?.encodeProductID()) &&
                                    el.proVariantId == gifts.variantId?.encodeVariantID() &&
                                    el.isFreeGift
                        }
                        if (models.isEmpty()) {
                            insertProduct(cartModel)
                        }
                    } else {
                        val models = cartProductList.filter { el ->
                            el.productId == (motivator.getProductId()?.encodeProductID()) &&
                                    el.proVariantId == motivator.getVariantId()?.encodeVariantID()
                        }
                        // A product-based gift is attached only if its main product and variant
                        // are in the cart; otherwise it is dropped.
                        if (models.isNotEmpty()) {
                            var isInCart = true
                            var freeProducts = arrayListOf<CartModel>()
                            if (models[0].freeGift != null && models[0].freeGift!!.isNotEmpty()) {
                                freeProducts = Gson().fromJson(
                                    models[0].freeGift,
                                    object : TypeToken<ArrayList<CartModel?>?>() {}.type
                                )
                                for (i in freeProducts) {
                                    // Matching uses contains on the product id, with the variant
                                    // id compared exactly. isInCart stays true only when no stored
                                    // gift matches, and only then is the gift appended.
                                    if (i.productId!!.contains(cartModel.productId!!) && i.proVariantId == cartModel.proVariantId) {
                                        isInCart = false
                                    }
                                }
                            }
                            if (isInCart) {
                                cartModel.freeGiftMainVariantId =
                                    motivator.getVariantId()?.encodeVariantID()
                                freeProducts.add(cartModel)
                                models[0].freeGift = Gson().toJson(freeProducts)
                                updateProduct(models[0])
                            }
                        }
                    }
                } else if (gifts.isInCart && !gifts.isChecked && !motivator.getAutoAdd()) {
                    if (motivator.getOfferType() == "base_on_product") {
                        val models = cartProductList.filter { el ->
                            el.productId == (motivator.getProductId()?.encodeProductID()) &&
                                    el.proVariantId == motivator.getVariantId()?.encodeVariantID()
                        }
                        if (models.isNotEmpty()) {
                            val freeProducts = arrayListOf<CartModel>()
                            if (models[0].freeGift != null && models[0].freeGift!!.isNotEmpty()) {
                                val list: ArrayList<CartModel> = Gson().fromJson(
                                    models[0].freeGift,
                                    object : TypeToken<ArrayList<CartModel?>?>() {}.type
                                )
                                freeProducts.addAll(list)

                                // Iterate the parsed list so removals from freeProducts are safe
                                for (i in list) {
                                    if (i.productId == (gifts.productId?.encodeProductID()) &&
                                        i.proVariantId == gifts.variantId?.encodeVariantID()
                                    ) {
                                        freeProducts.remove(i)
                                    }
                                }
                            }
                            // With no stored gifts this writes an empty JSON list, "[]".
                            models[0].freeGift = Gson().toJson(freeProducts)
                            updateProduct(models[0])
                        }
                    } else if (motivator.getOfferType() == "base_on_cart_total") {
                        val models = cartProductList.filter { el ->
                            el.productId == (gifts.productId?.encodeProductID()) &&
                                    el.proVariantId == gifts.variantId?.encodeVariantID() &&
                                    el.isFreeGift
                        }
                        if (models.isNotEmpty()) {
                            // Only the first matching free-gift line per gift is queued for
                            // removal.
                            selectedCartModels.add(models[0])
                        }
                    }
                }
            }
        }
        // Cart-total gift lines are removed only after every motivator has been scanned.
        selectedCartModels.forEach {
            onRemoveProduct(it)
        }
    }

    private fun checkCheckoutComplete() {
        // Does nothing when no Recharge key is set; otherwise it shows the loader before the
        // request.
        AppFeatures.rechargeKey?.let {
            mLoader.show()
            mViewModel.getRechargeResponse(
                rechargeService,
                it
            )
        }
    }

    /**
     * Checks the requested quantity against the order limit, then hands off to
     * CheckInventoryExists. An order limit of zero or below means no limit.
     */
    fun checkInventoryExists(
        itemId: String,
        varId: String,
        qty: Int,
        itemTitle: String,
        variantInventoryQty: Int,
        orderLimit: Int
    ) {
        GlobalScope.launch {
            // A limit of 0 or a negative one skips the quantity check and goes straight to the
            // inventory check.
            if (orderLimit != 0 && orderLimit!! > 0) {
                // With a limit of 5, a quantity of 6 shows the message and skips the inventory
                // check, while 5 passes.
                if (qty > orderLimit) {
                    // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the
                    // Snackbar is posted to the UI thread.
                    activity?.runOnUiThread {
                        Snackbar.make(
                            binding.mainLayout,
                            "${mLanguage?.youHaveExceededTheHighestOrderQuantityOfPart!!} $itemTitle",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    CheckInventoryExists(
                        variantInventoryQty,
                        draftOrderId,
                        deviceId,
                        preference,
                        varId,
                        itemId,
                        orderLimit,
                        activity,
                        this@CartFragment
                    )
                }
            } else {
                CheckInventoryExists(
                    variantInventoryQty,
                    draftOrderId,
                    deviceId,
                    preference,
                    varId,
                    itemId,
                    orderLimit ?: 0,
                    activity,
                    this@CartFragment
                )
            }
        }
    }
}
