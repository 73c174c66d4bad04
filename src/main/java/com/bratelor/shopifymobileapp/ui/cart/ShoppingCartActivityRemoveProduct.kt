/*
 * Removes a cart item by one of two paths. A free gift linked to a main variant is stored inside
 * that main item's freeGift JSON, so it is dropped from that list and the main item is saved
 * again. Any other item is deleted from the database, then the cart is sent again, the
 * abandoned-cart record is refreshed and a removal event is logged.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager

internal fun ShoppingCartActivity.removeProductFromCart(
    product: CartModel
) {
    when {
        product.isFreeGift && !product.freeGiftMainVariantId.isNullOrEmpty() -> {
            val gson = Gson()
            val mainProductList = ArrayList<CartModel>()
            for (i in cartProductList) {
                if (i.productId == product.freeGiftMainId
                    && i.proVariantId == product.freeGiftMainVariantId
                ) {
                    mainProductList.add(i)
                }
            }
            // If no main item matches both the product and variant ids, nothing is updated.
            if (mainProductList.isNotEmpty()) {
                val freeGiftList = ArrayList<CartModel>()
                mainProductList[0].freeGift?.let {
                    if (it.isNotEmpty()) {
                        val list =
                            gson.fromJson(it, CartModelListTypeToken().type) as ArrayList<CartModel>
                        freeGiftList.addAll(list)
                        // Walks the parsed list while removing from its copy, so iteration never
                        // sees its own changes, and every gift with matching ids is dropped.
                        list.forEach { i ->
                            if (i.productId == product.productId && i.proVariantId == product.proVariantId) {
                                freeGiftList.remove(i)
                            }
                        }
                    }
                }
                mainProductList[0].freeGift = gson.toJson(freeGiftList)
                updateProduct(mainProductList[0])
            }
        }

        else -> {
            database.removeCartItem(
                product.proVariantId,
                product.productIsSubscribed,
                product.properties,
                product.propertiesPrice
            )
            callCartPerformApi(0)
            sendLatestProductToAbandonedCart()
            GoogleAnalyticsManager.logAnalyticsCartItemRemoveEvent(this.firebaseAnalytics, product)
        }
    }
}
