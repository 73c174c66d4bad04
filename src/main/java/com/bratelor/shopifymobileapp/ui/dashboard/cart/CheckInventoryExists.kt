/*
 * Checks whether one more or one less of a cart line would exceed stock, then either warns the
 * user or saves the new quantity. The checks and database reads run on an IO coroutine. Anything
 * that touches the UI is posted to the main looper. The result depends on isClickPlusOrMinus being
 * set before the call and on position pointing into cartProductList. A passing check writes
 * numberStepper to the database and then calls callCartPerformApi.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * check inventory quantity
 */
fun CartFragment.checkInventoryExists(
    variantId: String, available: String?, inventoryQuantity: Int, inventoryManagement: String?,
    position: Int, numberStepper: Int
) {
    CoroutineScope(Dispatchers.IO).launch {
        var totalQuantity: Int
        val countQty = database.countQty(
            variantId, cartProductList[position].productIsSubscribed,
            cartProductList[position].properties,
            cartProductList[position].propertiesPrice
        )
        // Example: countQty 5 with plus gives 6, and with minus gives 4.
        totalQuantity = if (isClickPlusOrMinus) {
            countQty + 1
        } else {
            countQty - 1
        }
        // The limit applies only when inventoryManagement is set and the available argument, which
        // carries the inventory policy, is "deny". Example: stock 5, countQty 5, plus gives total
        // 6, so this branch is taken.
        if (!(inventoryManagement == null || inventoryManagement == "null" || inventoryManagement == "Null") &&
            available == "deny" && inventoryQuantity < totalQuantity
        ) {
            // When stock equals countQty, the step runnable is posted with argument 0 and no
            // message is shown.
            if (inventoryQuantity == countQty) {
                Handler(Looper.getMainLooper()).postDelayed(CartFragmentStepRunnable(this@checkInventoryExists, 0), 100)
            } else {
                // The remaining amount is the stock minus the variant quantity already saved, and
                // it goes into the warning text.
                val availableQuantity = inventoryQuantity - database.getVariantQuantity(
                    variantId, cartProductList[position].productIsSubscribed,
                    cartProductList[position].properties,
                    cartProductList[position].propertiesPrice
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    val mainLayout = binding.mainLayout
                    val msg =
                        "You can only add " + availableQuantity + " " + cartProductList[position].productTitle + " to the cart."

                    if (msg.isNotEmpty()) {
                        Snackbar.make(mainLayout, msg, Snackbar.LENGTH_LONG).show()
                    }
                }, 100)
            }
        } else {
            // The quantity is only written to the database and sent to the cart API when the stock
            // check passes.
            database.updateCartItem(
                variantId,
                numberStepper,
                cartProductList[position].productIsSubscribed,
                cartProductList[position].properties,
                cartProductList[position].propertiesPrice
            )
            callCartPerformApi(numberStepper)
        }
    }
}

/**
 * Shows the localized product quantity error, but only when the language data has one and it is
 * not empty.
 */
internal fun CartFragment.showProductQuantityError() {
                    mLanguage?.productQuantityError?.let { error ->
                        val mainLayout = binding.mainLayout
                        if (error.isNotEmpty()) {
                            Snackbar.make(mainLayout, error, Snackbar.LENGTH_LONG).show()
                        }
                    }
}
