/*
 * Removes one cart line, and free gifts take a separate path from ordinary products. A free gift
 * tied to a main variant is dropped from that main item's JSON freeGift list, and the main item is
 * saved through updateProduct. Any other product is deleted from the database by variant,
 * subscription and properties. After that delete, the cart API is called, the abandoned cart
 * product is refreshed and a removal analytics event is logged.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager

internal fun removeProductFromCart(product: CartModel, fragment: CartFragment) {
    // A free gift with no main variant id takes the ordinary delete path.
    if (product.isFreeGift && !product.freeGiftMainVariantId.isNullOrEmpty()) {
        // A free gift is removed from the JSON gift list of the product it belongs to
        val mainProduct =
            fragment.cartProductList.filter { product1 ->
                product1.productId == product.freeGiftMainId &&
                    product1.proVariantId == product.freeGiftMainVariantId
            }

        // If the main item is not in the cart, nothing changes.
        if (mainProduct.isNotEmpty()) {
            val giftsAdded: ArrayList<CartModel> = ArrayList()

            if (!mainProduct[0].freeGift.isNullOrEmpty()) {
                val gifts =
                    Gson().fromJson<ArrayList<CartModel>>(
                        mainProduct[0].freeGift,
                        object : TypeToken<ArrayList<CartModel>>() {}.type,
                    )

                giftsAdded.addAll(gifts)
                // Looping over the parsed list while removing from the copy drops every gift that
                // matches both ids, without changing the list being walked.
                gifts.forEach {
                    if (it.productId == product.productId &&
                        it.proVariantId == product.proVariantId
                    ) {
                        giftsAdded.remove(it)
                    }
                }
            }

            mainProduct[0].freeGift = Gson().toJson(giftsAdded)
            fragment.updateProduct(mainProduct[0])
        }
    } else {
        fragment.database.removeCartItem(
            product.proVariantId,
            product.productIsSubscribed,
            product.properties,
            product.propertiesPrice,
        )
        fragment.callCartPerformApi(0)
        fragment.sendLatestProductToAbandonedCart()

        GoogleAnalyticsManager.logAnalyticsCartItemRemoveEvent(
            fragment.firebaseAnalytics,
            product,
        )
    }
}
