package com.bratelor.shopifymobileapp.ui.cart

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.provider.Settings
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getTags
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsCustomer
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleData
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import org.koin.android.ext.android.inject

class ShoppingCartActivity : BaseActivity() {

    lateinit var binding: ActivityShoppingCartBinding
    private val mViewModel by viewModels<ShoppingCartViewModel>()
    private var finalPayablePrice = 0.00 // variable to store final price of cart
    private val preference by inject<SharedPreferences>()
    private val mLoader by inject<ProgressUtil>()
    private var logBaseSlots: ArrayList<LogBaseSlots>? = null
    var cartProductList = arrayListOf<CartModel>() // list of checkout product
    private lateinit var cartData: AppSectionData
    private var isAbandonedCart = false

    /*
    * Shows the cart views and loads checkout data when the cart has products,
    * otherwise shows the empty placeholder.*/
    private fun updateCartVisibility(){

        if (cartProductList.size > 0) {

            binding.rvCartList.beVisible()
            binding.cartInfoLayout.beVisible()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.btnCheckout.beVisible()
            if (cartData.isCartNotes){
                binding.layoutNotes.beVisible()
            }
            if (cartData.isTermCondition){
                binding.cbTerms.beVisible()
                // Terms are set up only when the store enables them; otherwise the checkbox is
                // hidden.
                setUpTermsAndConditions(cartData)
            }else{
                binding.cbTerms.beGone()
            }

            // Set checkout data
            setUpCartData()
            prepareCheckoutBody()
            getCartDetails()
            // Slots are fetched only while none are held, so a later refresh of a non-empty cart
            // does not refetch them.
            if (logBaseSlots.isNullOrEmpty()) getLogBaseSlots()
        } else {
            binding.layoutPlaceHolder.mainLayout.beVisible()
            binding.btnCheckout.beGone()
            binding.cbTerms.beGone()
            binding.rvCartList.beGone()
            binding.cartInfoLayout.beGone()
            binding.btnCheckout.beGone()
            binding.ivBanner.beGone()
            binding.cbTerms.beGone()
            binding.logBaseLayout.beGone()
            binding.layoutNotes.beGone()
            binding.layoutDiscount.beGone()
        }
    }

    /**
     * Builds the cart details request and sends it to the volume discount
     * or product options service, depending on which features are enabled.
     */
    private fun getCartDetails() {
        val cartDetailsRequestBody = CartDetailsRequestBody()
        val collectionMap = hashMapOf<String, Array<String>>()
        var cartTotalPrice = 0.0
        val items = HashMap<String, Any>()

        for ((index, item) in cartProductList.withIndex()) {
            // Prices go out in minor units: a productPrice of "12.50" gives 1250.0 here, and with
            // quantity 3 the line price below is 3750.0. Both are sent through Double.toString, so
            // they keep a trailing ".0". A null productPrice throws.
            val price = item.productPrice!!.toDouble() * 100
            val linePrice = item.productPrice?.toDouble()!! * item.productQuantity * 100
            cartTotalPrice += linePrice

            val cartItem = CartItem()
            // Only the last "/" segment of the decoded variant id is sent, and that same segment
            // keys collectionMap.
            cartItem.id = item.proVariantId.decode().split("/").last()
            // Gson returns null for a null properties string, and the nullable cast lets that pass
            // through.
            cartItem.properties = Gson().fromJson(item.properties, object : TypeToken<HashMap<String, Any>>() {}.type) as HashMap<*, *>?
            cartItem.quantity = item.productQuantity.toString()
            cartItem.variantId = item.proVariantId.decode().split("/").last()
            cartItem.title = item.productTitle
            cartItem.price = price.toString()
            cartItem.originalPrice = price.toString()
            cartItem.originalLinePrice = price.toString()
            cartItem.discountedPrice = price.toString()
            cartItem.linePrice = linePrice.toString()
            cartItem.originalLinePrice = linePrice.toString()
            cartItem.totalDiscount = "0"
            cartItem.taxable = "true"
            cartItem.productId = item.productId?.decode()?.split("/")?.last()
            cartItem.key = item.mainId.toString()
            cartItem.productHasOnlyDefaultVariant = "false"
            cartItem.giftCard = "false"
            cartItem.finalPrice = price.toString()
            cartItem.finalLinePrice = linePrice.toString()
            cartItem.productTitle = item.productTitle
            cartItem.variantTitle = item.proVariantTitle
            cartItem.variantOptions = null
            cartItem.optionsWithValues = null
            cartItem.lineLevelTotalDiscount = "0"

            // Items are keyed by list position as strings ("0", "1", ...), not by variant, so
            // duplicate variants stay separate entries.
            items[index.toString()] = cartItem

            // Populate the collectionMap if collections are available
            if (!item.collections.isNullOrEmpty()) {
                val itemId = item.proVariantId.decode().split("/").last()
                // Collections are stored as a JSON string array. Entries are keyed by variant id,
                // so two lines with the same variant keep only the later one's collections.
                collectionMap[itemId] = Gson().fromJson(item.collections, Array<String>::class.java)
            }
        }

        val customerDetails = CartDetailsCustomer()
        if (preference.isLoggedIn()) {
            // Throws if the stored user id does not convert.
            customerDetails.id = Utils.convertBase64toID(preference.getUserId())!!
        }

        val cartDetails = CartDetails()
        cartDetails.note = binding.etNotes.text.toString()
        cartDetails.originalTotalPrice = cartTotalPrice.toString()
        cartDetails.totalPrice = cartTotalPrice.toString()
        cartDetails.totalDiscount = "0"
        cartDetails.totalWeight = "0"
        // This counts cart lines, not units: two lines with quantities 3 and 1 give "2".
        cartDetails.itemCount = cartProductList.size.toString()
        cartDetails.items = items
        cartDetails.requiresShipping = "true"
        cartDetails.currency = "{{amount}}"
        cartDetails.itemsSubtotalPrice = cartTotalPrice.toString()

        val cartData = CartData()
        cartData.shopSlug = BaseApplication.STORE_NAME
        cartData.storeId = BaseApplication.DEV_URL
        cartData.moneyFormat = "{{amount}}"
        cartData.cart = cartDetails
        cartData.product = ""
        cartData.productCollections = ""
        cartData.productVariants = ""
        cartData.productId = ""
        cartData.customer = customerDetails
        cartData.productOption = if (AppFeatures.isProductOptionsEnabled()) "true" else "false"
        cartData.volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled()) "true" else "false"
        cartData.cartCollections = collectionMap

        cartDetailsRequestBody.data = cartData
        cartDetailsRequestBody.cartCollections = collectionMap
        cartDetailsRequestBody.storeId = BaseApplication.DEV_URL
        cartDetailsRequestBody.discountCode = binding.etDiscount.text.toString()
        // An empty tag list yields an empty string.
        cartDetailsRequestBody.customerTags = preference.getTags().joinToString(",")


        // When offline, nothing is sent and the loader is never shown.
        if (Utils.checkConnection(this)) {
            // Guarded because getLogBaseSlots may already have shown the same loader in this pass.
            if (!mLoader.isShowing) {
                mLoader.show()
            }

            when {
                // When both features are on, the request goes to the volume discount service, the
                // same as volume discount alone. The product options URL is used only when that
                // feature is the sole one enabled.
                AppFeatures.isProductOptionsEnabled() && AppFeatures.isVolumeDiscountEnabled() -> mViewModel.getCartDetails(
                    RestClient(this, resources.getString(R.string.VD_URL)).apiService, cartDetailsRequestBody
                )
                AppFeatures.isVolumeDiscountEnabled() -> mViewModel.getCartDetails(
                    RestClient(this, resources.getString(R.string.VD_URL)).apiService, cartDetailsRequestBody
                )
                AppFeatures.isProductOptionsEnabled() -> mViewModel.getCartDetails(
                    RestClient(this, resources.getString(R.string.PO_URL)).apiService, cartDetailsRequestBody
                )
                else -> mLoader.hide()
            }

        }
    }

    /**Data base for shopping cart*/
    private val database by inject<CartContract>()
    private fun getIntentData(){
        if (intent!=null){
            // Defaults to false when the extra is absent.
            isAbandonedCart = intent.getBooleanExtra("abandonedCart",false)
        }
    }

    private fun getLogBaseSlots(){
        // When the feature is off, this returns before the loader is shown.
        if (!AppFeatures.isLogBaseEnabled()) return

        if (Utils.checkConnection(this)){
            mLoader.show()
            val apiService = RestClient(this,"https://slots-app.logbase.io/api/").apiService
            mViewModel.getLogBaseSlots(apiService)
        }
    }

    @SuppressLint("HardwareIds")
    private fun getRemoveAbandonedCartBody(): AbandonedCartTagsRequestBody {

        // ANDROID_ID identifies the device for the abandoned cart service; using it is why the
        // HardwareIds lint warning is suppressed.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val abandonedCartTags = AbandonedCartTags()
        abandonedCartTags.source = "hulk_mobile_app"
        // A user id is attached only when an access token is stored. If the id does not convert,
        // the !! throws.
        if (preference.getAccessToken() !=""){
            abandonedCartTags.userId = Utils.convertBase64toID(preference.getUserId())!!
        }

        abandonedCartTags.cartImage = ""
        abandonedCartTags.productName = ""
        abandonedCartTags.productId = ""
        abandonedCartTags.timeStamp = null

        return AbandonedCartTagsRequestBody().apply {
            this.deviceId = androidId
            this.tags = abandonedCartTags
        }
    }

    @SuppressLint("HardwareIds")
    private fun getSaleRequestBody(): SaleRequestBody {

        // Same device id as the abandoned cart body, so both requests refer to one device.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val requestBody = SaleRequestBody()
        requestBody.shop = BaseApplication.DEV_URL
        requestBody.deviceId = androidId

        val requestData = SaleData()
        requestData.orderId = "*"
        // finalPayablePrice stays 0.0 until it is assigned, so a sale built before then reports a
        // zero total.
        requestData.total = finalPayablePrice.toString()
        val requestItems = ArrayList<SaleItem>()
        cartProductList.forEach { it ->
            val saleItem = SaleItem()
            saleItem.title = it.productTitle
            saleItem.productId = it.productId?.decode()?.split("/")?.last()
            saleItem.variantId = it.proVariantId.decode().split("/").last()
            // Unlike the cart details request, the sale item carries the raw productPrice string,
            // not a value scaled by 100.
            saleItem.price = it.productPrice
            requestItems.add(saleItem)
        }
        requestData.items = requestItems
        requestBody.data = requestData

        return requestBody
    }
}
