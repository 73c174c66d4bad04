/*
 * Forwards a cart row position to the activity's quantity-decrease handler.
 */
package com.bratelor.shopifymobileapp.ui.cart

internal class DecreaseQuantityCallback(private val activity: ShoppingCartActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.onDecreaseQuantity(position)
    }
}
