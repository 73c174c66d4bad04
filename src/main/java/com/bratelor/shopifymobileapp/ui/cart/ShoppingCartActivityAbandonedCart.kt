package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

/**
 * The latest product is read on the calling thread; only the API call is posted to the UI thread.
 */
internal fun ShoppingCartActivity.loadLatestProductToAbandonedCart() {
    val latestProduct = database.latestProduct
    this.runOnUiThread(Runnable {
        syncAbandonedCart(latestProduct, this)
    })
}

// Sends the latest cart product as abandoned cart, or clears it when the cart is empty
internal fun syncAbandonedCart(latestModel: CartModel?, activity: ShoppingCartActivity) {
    if (latestModel != null) {
        activity.callAbandonedCartAPI(latestModel)
    } else {
        activity.callRemoveAbandonedCartProductAPI()
    }
}
