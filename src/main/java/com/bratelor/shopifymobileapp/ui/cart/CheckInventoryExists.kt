/*
 * Checks a cart quantity change against a variant's stock, then either applies it or shows a
 * message. runInventoryCheck reads the stored count for the variant, keyed also by subscription
 * flag and properties, and projects the new count. When stock is tracked under a "deny" policy and
 * the projection exceeds it, one of two Snackbars is posted. Otherwise tvNumber is written to the
 * local cart database and callCartPerformApi runs.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.Snackbar

internal fun ShoppingCartActivity.showProductQuantityError() {
    mLanguage?.productQuantityError?.takeIf { it.isNotEmpty() }?.let { msg ->
        Snackbar.make(binding.mainLayout, msg, Snackbar.LENGTH_LONG).show()
    }
}

internal fun ShoppingCartActivity.showQuantityExceededMessage(
    inventoryQuantity: Int,
    position: Int
) {
    val typeTitle = cartProductList[position].productTitle
    Snackbar.make(
        binding.mainLayout,
        "You can only add $inventoryQuantity $typeTitle to the cart.",
        Snackbar.LENGTH_LONG
    ).show()
}

internal fun ShoppingCartActivity.runInventoryCheck(
    varientId: String,
    pos: Int,
    inventoryManagement: String?,
    tvNumber: Int,
    inventoryPolicy: String?,
    inventoryQuantity: Int
) {
    val item = cartProductList[pos]
    val count = database.countQty(
        varientId,
        item.productIsSubscribed,
        item.properties,
        item.propertiesPrice
    )
    // The projected count is one above the stored count when isClickPlusOrMinus is true and one
    // below otherwise; for example, a stored 3 gives 4 or 2.
    val maxLimit = if (isClickPlusOrMinus) count + 1 else count - 1
    // A null inventoryManagement, or the text "null" or "Null", means stock is not checked, so the
    // change is applied directly.
    if (inventoryManagement != null && inventoryManagement != "null" && inventoryManagement != "Null") {
        val outOfStockLimit = inventoryPolicy == "deny" && inventoryQuantity < maxLimit
        if (outOfStockLimit) {
            // When stock equals the stored count, the generic language error is shown. Otherwise,
            // for example stock 2 against a stored 4, the message names stock minus
            // database.getVariantQuantity for the same keys.
            if (inventoryQuantity == count) {
                // Posting to the main looper puts the Snackbar on the UI thread even when this
                // runs from a coroutine thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    showProductQuantityError()
                }, 100)
            } else {
                val number =
                    inventoryQuantity - database.getVariantQuantity(
                        varientId,
                        item.productIsSubscribed,
                        item.properties,
                        item.propertiesPrice
                    )
                Handler(Looper.getMainLooper()).postDelayed({
                    showQuantityExceededMessage(number, pos)
                }, 100)
            }
        } else {
            database.updateCartItem(
                varientId,
                tvNumber,
                item.productIsSubscribed,
                item.properties,
                item.propertiesPrice
            )
            callCartPerformApi(tvNumber)
        }
    } else {
        database.updateCartItem(
            varientId,
            tvNumber,
            item.productIsSubscribed,
            item.properties,
            item.propertiesPrice
        )
        callCartPerformApi(tvNumber)
    }
}
