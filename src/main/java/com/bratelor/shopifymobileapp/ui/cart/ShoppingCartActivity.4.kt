package com.bratelor.shopifymobileapp.ui.cart

import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.getTags
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsCustomer
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

class ShoppingCartActivity : BaseActivity() {


    lateinit var binding: ActivityShoppingCartBinding
    private var originalCartPrice: Double = 0.0
    private lateinit var logBaseDetailsMap: HashMap<String, Any?>

    lateinit var cartProductList: ArrayList<CartModel>
    /**
     * Builds the draft-order body from cartProductList, which must be initialized first. Any item
     * with a null productPrice throws here.
     */
    private fun createDraftOrderRequestBody(): DraftOrderRequestBody {
        val cartItemMap = HashMap<String, CartItem>()
        val cartProductVariantMap = HashMap<String, Array<String>>()

        for (i in 0..cartProductList.size - 1) {
            val item = cartProductList[i]
            // Prices are sent as minor units. For example, productPrice "12.50" with quantity 3
            // gives price 1250.0 and linePrice 3750.0, and the strings keep the ".0".
            val price = item.productPrice!!.toDouble() * 100
            val linePrice = ((item.productPrice?.toDouble()!! * item.productQuantity) * 100)
            val myCartItem = CartItem()
            myCartItem?.apply {
                // Shopify ids are global ids; the numeric id is the last path segment
                id = item.proVariantId.decode().split("/").last()
                properties = Gson().fromJson(item.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                properties2 = Gson().fromJson(item.properties, object : TypeToken<HashMap<String, Any>>() {}.type)
                quantity = item.productQuantity.toString()
                variantId = item.proVariantId.decode().split("/").last()
                title = item.productTitle
                this.price = "$price"
                originalPrice = "$price"
                originalLinePrice = "$price"
                discountedPrice = "$price"
                this.linePrice = "$linePrice"
                originalLinePrice = "$linePrice"
                totalDiscount = "0"
                taxable = "true"
                productId = item.productId?.decode()?.split("/")?.last()
               key = item.productId?.decode()?.split("/")?.last()
                productHasOnlyDefaultVariant = "false"
                giftCard = "false"
                finalPrice = "$price"
                finalLinePrice = "$linePrice"
                productTitle = item.productTitle
                variantTitle = item.proVariantTitle
                variantOptions = null
                optionsWithValues = null
                lineLevelTotalDiscount = "0"
            }

            // Items are keyed by their list position ("0", "1", ...), not by variant id, so
            // duplicate variants stay separate entries.
            cartItemMap.put(i.toString(), myCartItem)
            // Only items with stored collections get an entry, keyed by the numeric variant id; an
            // empty map is sent when none have them.
            if (!item.collections.isNullOrEmpty()) cartProductVariantMap.put(item.proVariantId.decode().split("/").last(), Gson().fromJson(item.collections, Array<String>::class.java))
        }
        val myCartDetailCustomer = CartDetailsCustomer()
        if (preference.isLoggedIn()) {
            // A guest sends the customer object without an id.
            myCartDetailCustomer.id = Utils.convertBase64toID(preference.getUserId())!!
        }
        val myCartDetails = CartDetails()

        myCartDetails?.apply {

            note = binding.etNotes.text.toString()
            // Cart totals come from originalCartPrice rather than a sum of the lines, scaled by
            // 100 like the item prices.
            originalTotalPrice = "${originalCartPrice * 100}"
            totalPrice = "${originalCartPrice * 100}"
            totalDiscount = "0"
            totalWeight = "0"
            // This counts cart lines, not summed quantities.
            itemCount = cartProductList.size.toString()
            items = cartItemMap
            requiresShipping = "true"
            currency = "{{amount}}"
            itemsSubtotalPrice = "${originalCartPrice * 100}"
            // Attributes are set only when the feature is on and the layout is shown;
            // logBaseDetailsMap is read only on this path.
            if (AppFeatures.isLogBaseEnabled && binding.logBaseLayout.isVisible()) {


                val masterMap = HashMap<String, String>()

                // Missing keys fall back to false or an empty string, but a value of another type
                // throws on the cast.
                val isAdditionalDetailsEnabled = logBaseDetailsMap["isAdditionalDetailsEnabled"] as Boolean? ?: false
                val isLogBaseDateEnabled = logBaseDetailsMap["isLogBaseDateEnabled"] as Boolean? ?: false
                val isLogBaseTimeEnabled = logBaseDetailsMap["isLogBaseTimeEnabled"] as Boolean? ?: false
                val logBaseAdditionalDetails = logBaseDetailsMap["logBaseAdditionalDetails"] as String? ?: ""
                val logBaseFulfillment = logBaseDetailsMap["logBaseFulfillment"] as String? ?: ""
                val logBaseDate = logBaseDetailsMap["logBaseDate"] as String? ?: ""
                val logBaseTime = logBaseDetailsMap["logBaseTime"] as String? ?: ""


                // All four date and time keys are written if either flag is on, so the disabled
                // one is sent as stored or empty.
                if (isLogBaseDateEnabled || isLogBaseTimeEnabled) {
                    masterMap["Order Due Date"] = logBaseDate
                    masterMap["Translated Order Due Date"] = logBaseDate
                    masterMap["Order Due Time"] = logBaseTime
                    masterMap["Translated Order Due Time"] = logBaseTime

                }

                if (isAdditionalDetailsEnabled && logBaseAdditionalDetails != "") {
                    masterMap["Order Additional Details"] = logBaseAdditionalDetails
                }
                // The fulfillment type is always included, even when empty.
                masterMap["Order Fulfillment Type"] = logBaseFulfillment
                attributes = masterMap
            }
        }

        val myCartData = CartData()
        myCartData?.apply {
            shopSlug = BaseApplication.STORE_NAME
            storeId = BaseApplication.DEV_URL
            moneyFormat = "{{amount}}"
            cart = myCartDetails
            product = ""
            productCollections = ""
            productVariants = ""
            productId = ""
            customer = myCartDetailCustomer
            productOption = if (AppFeatures.isProductOptionsEnabled) "true" else "false"
            volumeDiscount = if (AppFeatures.isVolumeDiscountEnabled) "true" else "false"
            cartCollections = cartProductVariantMap
        }

        val myDraftOrderRequestBody = DraftOrderRequestBody()
        myDraftOrderRequestBody?.apply {
            cartCollections = cartProductVariantMap
            // An empty tag list yields an empty string.
            customerTags = preference.getTags().joinToString(",")
            storeId = BaseApplication.DEV_URL
            discountCode = binding.etDiscount.text.toString()
            cartJson = myCartData
        }
        return myDraftOrderRequestBody
    }


}
