package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getTags
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsCustomer
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity

class CartFragment :
    Fragment() {

    private val mViewModel: ShoppingCartViewModel by lazy {
        ViewModelProvider(this)[ShoppingCartViewModel::class.java]
    }
    /**
     * These lazy members call requireContext on first use, so they must not be touched before the
     * fragment is attached.
     */
    private val mLoader: ProgressUtil by lazy { ProgressUtil(requireContext()) }
    private val preference: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
    private lateinit var binding: FragmentCartBinding
    private val database: CartContract by lazy { CartContract(requireContext()) }

    private var activity: DashboardActivity? = null
    private var cartProductList = ArrayList<CartModel>()
    private var isAnyItemWithPO: Boolean = false
    private var logBaseSlots: ArrayList<LogBaseSlots>? = null
    private lateinit var cartData: AppSectionData


    private fun getCartData() {
        // Runs on every cart table change while the fragment is started; the list is rebuilt from
        // scratch each time, and a null emission throws.
        database.getCartList.observe(this) {
            cartProductList.clear()
            cartProductList.addAll(it!!)
            // An item counts as having product options only when its properties string is
            // non-empty and not the literal empty JSON object "{}".
            isAnyItemWithPO = cartProductList.any { cartModel ->
                !cartModel.properties.isNullOrEmpty() && cartModel.properties != "{}"
            }
            // Does nothing when activity is null, so the views keep their previous state.
            activity?.runOnUiThread {

                if (cartProductList.size > 0) {
                    binding.rvCartList.beVisible()
                    binding.cartInfoLayout.beVisible()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.btnCheckout.beVisible()

                    if (cartData.isCartNotes()) {
                        binding.layoutNotes.beVisible()
                    }
                    if (cartData.isTermCondition()) {
                        binding.cbTerms.beVisible()
                        setUpTermsAndConditions(cartData)
                    } else {
                        binding.cbTerms.beGone()
                    }
                    // The checkout request built in getCartDetails reads the current notes and
                    // discount text, so it reflects the fields at the moment the cart changes.
                    setUpCartData()
                    prepareCheckoutBody()
                    getCartDetails()
                    // Slots are fetched only while none are held, so later cart changes don't
                    // trigger repeated slot requests.
                    if (logBaseSlots.isNullOrEmpty()) {
                        getLogBaseSlots()
                    }


                } else {
                    binding.layoutPlaceHolder.mainLayout.beVisible()
                    binding.btnCheckout.beGone()
                    binding.cbTerms.beGone()
                    binding.rvCartList.beGone()

                    binding.ivBanner.beGone()
                    binding.cartInfoLayout.beGone()
                    binding.btnCheckout.beGone()
                    binding.cbTerms.beGone()
                    binding.logBaseLayout.beGone()
                    binding.layoutNotes.beGone()
                    binding.layoutDiscount.beGone()
                }
            }
        }
    }

    private var originalCartPrice: Double = 0.0

    private fun getCartDetails() {
        val body = CartDetailsRequestBody()
        val collections = HashMap<String, Any?>()
        val items = HashMap<String, Any>()
        for ((index, model) in cartProductList.withIndex()) {
            // amounts are sent multiplied by 100
            val cartPrice = model.productPrice!!.toDouble() * 100
            // The line total is unit price times quantity, in hundredths: a price of "12.50" with
            // quantity 3 gives 3750.0, sent as "3750.0".
            val linePrice = model.productPrice?.toDouble()!! * model.productQuantity * 100
            val items1 = CartItem()
            // Only the segment after the last "/" of the decoded variant id is sent; with no "/",
            // the whole decoded string is used.
            items1.id = model.proVariantId.decode().split("/").last()
            items1.properties =
                Gson().fromJson(model.properties, object : TypeToken<HashMap<String, String>>() {}.type)
            items1.quantity = model.productQuantity.toString()
            items1.variantId = model.proVariantId.decode().split("/").last()
            items1.title = model.productTitle
            items1.price = cartPrice.toString()
            items1.originalPrice = cartPrice.toString()
            items1.originalLinePrice = cartPrice.toString()
            items1.discountedPrice = cartPrice.toString()
            items1.linePrice = linePrice.toString()
            items1.originalLinePrice = linePrice.toString()
            items1.totalDiscount = "0"
            items1.taxable = "true"
            items1.productId =
                model.productId?.decode()?.split("/")?.last()
            items1.key = model.mainId.toString()
            items1.productHasOnlyDefaultVariant = "false"
            items1.giftCard = "false"
            items1.finalPrice = cartPrice.toString()
            items1.finalLinePrice = linePrice.toString()
            items1.productTitle = model.productTitle
            items1.variantTitle = model.proVariantTitle
            items1.variantOptions = null
            items1.optionsWithValues = null
            items1.lineLevelTotalDiscount = "0"
            // Items are keyed by list position as a string: "0", "1" and so on.
            items[index.toString()] = items1
            if (!model.collections.isNullOrEmpty()) {
                // Keyed by variant id, so two cart rows with the same variant keep only the later
                // row's collections.
                collections[model.proVariantId.decode().split("/").last()] =
                    Gson().fromJson(
                        model.collections,
                        Array<String>::class.java
                    ) as Any
            }
        }

        val customer = CartDetailsCustomer()
        if (preference.isLoggedIn()) {
            // Throws if the stored user id cannot be converted; guests are sent with no id set.
            customer.id = Utils.convertBase64toID(preference.getUserId())!!
        }
        val cart = CartDetails()
        cart.note = binding.etNotes.text.toString()
        cart.originalTotalPrice = (originalCartPrice * 100).toString()
        cart.totalPrice = (originalCartPrice * 100).toString()
        cart.totalDiscount = "0"
        cart.totalWeight = "0"
        // This counts cart rows, not units: two rows of quantity 3 give "2".
        cart.itemCount = cartProductList.size.toString()
        cart.items = items
        cart.requiresShipping = "true"
        cart.currency = "{{amount}}"
        cart.itemsSubtotalPrice = (originalCartPrice * 100).toString()

        val data = CartData()
        data.shopSlug = BaseApplication.STORE_NAME
        data.storeId = BaseApplication.DEV_URL
        data.moneyFormat = "{{amount}}"
        data.cart = cart
        data.product = ""
        data.productCollections = ""
        data.productVariants = ""
        data.productId = ""
        data.customer = customer
        data.productOption =
            if (AppFeatures.isProductOptionsEnabled())
                "true"
            else
                "false"
        data.volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled())
            "true"
        else
            "false"
        data.cartCollections = collections
        body.data = data
        body.cartCollections = collections
        body.storeId = BaseApplication.DEV_URL
        body.discountCode = binding.etDiscount.text.toString()
        // Customer tags are sent as one comma-separated string; with no tags this is empty.
        body.customerTags =
            preference.getTags().joinToString(",")

        // When offline, no request is made and the loader is not shown.
        if (Utils.checkConnection(requireContext())) {
            // The loader may already be up from the slot request, so it is shown only if not yet
            // visible.
            if (!mLoader.isShowing) mLoader.show()


            // Volume discount takes precedence: when both features are on, the request goes to
            // VD_URL, and PO_URL is used only when product options alone are enabled. With neither
            // enabled, no request is made and the loader is dismissed.
            if (AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled()) {
                mViewModel.getCartDetails(
                    RestClient(
                        requireContext(),
                        resources.getString(R.string.VD_URL)
                    ).getApiService(),
                    body
                )
            } else if (AppFeatures.isVolumeDiscountEnabled()) {
                mViewModel.getCartDetails(
                    RestClient(
                        requireContext(),
                        resources.getString(R.string.VD_URL)
                    ).getApiService(),
                    body
                )
            } else if (AppFeatures.isProductOptionsEnabled()) {
                mViewModel.getCartDetails(
                    RestClient(
                        requireContext(),
                        resources.getString(R.string.PO_URL)
                    ).getApiService(),
                    body
                )
            } else {
                mLoader.hide()
                return
            }

        }
    }

    private fun getLogBaseSlots() {
        if (!AppFeatures.isLogBaseEnabled())
            return
        if (Utils.checkConnection(requireActivity())) {
            mLoader.show()
            mViewModel.getLogBaseSlots(
                RestClient(
                    requireActivity(),
                    "https://slots-app.logbase.io/api/"
                ).getApiService()
            )
        }
    }
}
