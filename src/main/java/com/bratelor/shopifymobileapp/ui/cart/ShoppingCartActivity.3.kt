package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShoppingCartActivity : BaseActivity() {

    lateinit var binding: ActivityShoppingCartBinding

    //region global variables
    private lateinit var rechargeService: RestInterface
    var mLanguage: AppLanguage? = null
    private var userAccount: String? = null
    private var logBaseDetailsMap = HashMap<String, Any>()
    var cartProductList: ArrayList<CartModel> = ArrayList()

    // endregion
    var freeGiftMotivators: ArrayList<FreeGiftMotivator> = ArrayList()

    internal fun addToCartFreeGift() {
        // Gifts to drop are collected here and removed only after every rule and gift has been
        // processed.
        val toRemovedArrayList = arrayListOf<CartModel>()
        for (rule in freeGiftMotivators) {
            val freeGifts = rule.freeGifts
            if (freeGifts == null) {
                continue
            }
            for (freeGift in freeGifts) {
                // Takes this branch when the gift is already in the cart, or is neither checked
                // nor auto-added. Any other gift falls through and is added below.
                if ((!freeGift.isChecked && !rule.autoAdd && (!(rule.freeProductsAddToCart == "all" && freeGift.isChecked))) || freeGift.isInCart) {
                    // Gift is in the cart but no longer selected: take it out again
                    if (freeGift.isInCart && !freeGift.isChecked && !rule.autoAdd) {
                        // For offers that are not product-based, only cart-total gifts are removed
                        // here, as standalone free-gift lines. Other offer types are left
                        // untouched.
                        if (rule.offerType != "base_on_product") {
                            if (rule.offerType == "base_on_cart_total") {
                                val toRemoved = arrayListOf<CartModel>()
                                for (productData in cartProductList) if (productData.productId == freeGift.productId?.encodeProductID()
                                    && productData.proVariantId == freeGift.variantId?.encodeVariantID()
                                    && productData.isFreeGift
                                ) {
                                    toRemoved.add(productData)
                                }
                                if (toRemoved.isNotEmpty()) {
                                    // Only the first matching free-gift line is removed per gift,
                                    // even if several match.
                                    toRemovedArrayList.add(toRemoved[0])
                                }
                            }
                            continue
                        }
                        // Product-based gifts are not cart lines. They live in the main product's
                        // freeGift JSON, so the gift is taken out of that list and the main
                        // product is saved again.
                        val arrayList = arrayListOf<CartModel>()
                        for (productData in cartProductList) if (productData.productId == rule.productId?.encodeProductID()
                            && productData.proVariantId == rule.variantId?.encodeVariantID()
                        ) {
                            arrayList.add(productData)
                        }
                        if (arrayList.isNotEmpty()) {
                            val recommendedProductArrayList = arrayListOf<CartModel>()
                            // A null or empty freeGift leaves the list empty, so "[]" is written
                            // back.
                            if (!arrayList[0].freeGift.isNullOrEmpty()) {
                                val list = Gson().fromJson(
                                    arrayList[0].freeGift!!,
                                    object : TypeToken<ArrayList<CartModel>>() {}.type
                                ) as ArrayList<CartModel>
                                recommendedProductArrayList.addAll(list)
                                for (productData in list) if (productData.productId == freeGift.productId?.encodeProductID()
                                    && productData.proVariantId == freeGift.variantId?.encodeVariantID()
                                ) {
                                    recommendedProductArrayList.remove(productData)
                                }
                            }
                            // Written back and updated even when no gift matched and the list is
                            // unchanged.
                            arrayList[0].freeGift = Gson().toJson(recommendedProductArrayList)
                            updateProduct(arrayList[0])
                        }
                        continue
                    }
                    continue
                }
                // Gift is selected or added automatically: put it into the cart
                val productModel = CartModel()
                productModel.productTitle = freeGift.productTitle
                productModel.productImage = freeGift.originalSrc
                productModel.isFreeGift = true
                productModel.freeGiftMainId = rule.productId?.encodeProductID()
                productModel.proVariantId =
                    if (freeGift.isDummy) "" else (freeGift.variantId?.encodeVariantID() ?: "")
                productModel.productPrice = "0"
                // Throws if the gift has no variant title.
                productModel.proVariantTitle = freeGift.variantTitle!!
                productModel.productWeight = 0.0
                productModel.offerType = rule.offerType
                productModel.productId = freeGift.productId?.encodeProductID()
                productModel.productQuantity = 1
                if (rule.offerType == "base_on_cart_total") {
                    val toRemoved = arrayListOf<CartModel>()
                    for (productData in cartProductList) if (productData.productId == freeGift.productId?.encodeProductID()
                        && productData.proVariantId == freeGift.variantId?.encodeVariantID()
                        && productData.isFreeGift
                    ) {
                        toRemoved.add(productData)
                    }
                    // Inserts only when no free-gift line with the same product and variant
                    // exists, so calling this again does not add duplicates.
                    if (toRemoved.isEmpty()) {
                        insertProduct(productModel)
                    }
                } else {
                    val arrayList = arrayListOf<CartModel>()
                    for (productData in cartProductList) if (productData.productId == rule.productId?.encodeProductID()
                        && productData.proVariantId == rule.variantId?.encodeVariantID()
                    ) {
                        arrayList.add(productData)
                    }
                    // If the rule's main product and variant are not in the cart, the gift is not
                    // added.
                    if (arrayList.isNotEmpty()) {
                        var recommendedProductArrayList = arrayListOf<CartModel>()
                        var isAdd: Boolean = true
                        if (!arrayList[0].freeGift.isNullOrEmpty()) {
                            recommendedProductArrayList = Gson().fromJson(
                                arrayList[0].freeGift!!,
                                object : TypeToken<ArrayList<CartModel>>() {}.type
                            ) as ArrayList<CartModel>
                            // Skips adding when the main product's gift list already holds this
                            // product and variant, so repeated calls append nothing.
                            for (productData in recommendedProductArrayList) if (productData.productId.contains(
                                    productModel.productId
                                ) && productData.proVariantId == productModel.proVariantId
                            ) {
                                isAdd = false
                            }
                        }
                        if (isAdd) {
                            productModel.freeGiftMainVariantId = rule.variantId?.encodeVariantID()
                            recommendedProductArrayList.add(productModel)
                            arrayList[0].freeGift = Gson().toJson(recommendedProductArrayList)
                            updateProduct(arrayList[0])
                        }
                    }
                }
            }
        }
        for (item in toRemovedArrayList) onRemoveProduct(item)
    }

    private fun checkCheckoutComplete() {
        // Does nothing when no recharge key is set. Otherwise the loader is shown before the
        // request starts.
        AppFeatures.rechargeKey?.let { checkoutToken ->
            mLoader.show()
            mViewModel.getRechargeResponse(rechargeService, checkoutToken)
        }
    }

    /**
     * Check Inventory Exists
     * @param productId
     * @param productVariantId
     * @param productPosition
     * @param productName
     * @param totalQuantity
     * @param quantityOfProduct
     */
    internal fun checkInventoryExists(
        productId: String,
        productVariantId: String,
        productPosition: Int,
        productName: String,
        totalQuantity: Int,
        quantityOfProduct: Int
    ) {
        // This returns before the inventory check finishes.
        GlobalScope.launch {
            mViewModel.checkInventoryExists(
                productId, totalQuantity,
                productName, quantityOfProduct,
                productVariantId, productPosition
            )
        }
    }

    private fun checkoutURL() {
        // When an account is required, a user without an access token is sent to login, tagged as
        // coming from the cart.
        if (userAccount == "required") {
            if (preference.getAccessToken() == "") {
                val intent =
                    Intent(this, LoginActivity::class.java).putExtra("loginFrom", "cartActivity")
                Utils.startNewActivity(this, intent)
            } else {
                if (Utils.checkConnection(this)) {
                    generateCheckOutURL()
                } else {
                    val mainLayout = binding.mainLayout
                    val message = mLanguage?.noInternetConnection
                    // No snackbar is shown when the localized message is missing or empty.
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        } else {
            // Without a token, the user goes straight to CheckoutActivity with the cart note and
            // log details. With a token, a checkout URL is generated instead.
            if (preference.getAccessToken() == "") {
                mLoader.hide()
                val intent = Intent(this, CheckoutActivity::class.java)
                startActivity(
                    intent.putExtra("cartNote", binding.etNotes.text.toString())
                        .putExtra("logBase", logBaseDetailsMap)
                )
            } else {
                if (Utils.checkConnection(this)) {
                    generateCheckOutURL()
                } else {
                    val mainLayout = binding.mainLayout
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
