package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

fun sendLatestProduct(
    model: CartModel?,
    fragment: CartFragment,
) {
    // With no latest product, the abandoned-cart entry is removed instead of sent.
    if (model != null) {
        fragment.callAbandonedCartAPI(model)
    } else {
        fragment.callRemoveAbandonedCartProductAPI()
    }
}

fun sendLatestProductToAbandonedCart(fragment: CartFragment) {
    // The database is read on the calling thread, the API call is started on the UI thread
    val latestProduct = fragment.database.latestProduct
    // If the fragment has no activity, nothing is sent.
    fragment.activity?.runOnUiThread { sendLatestProduct(latestProduct, fragment) }
}
