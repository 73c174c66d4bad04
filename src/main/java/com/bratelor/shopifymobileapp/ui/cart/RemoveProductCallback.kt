/*
 * Forwards a removal request, with the cart item and its row position, to the activity.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

internal class RemoveProductCallback(private val activity: ShoppingCartActivity) : (CartModel, Int) -> Unit {

    override fun invoke(model: CartModel, position: Int) {
        activity.onRemoveProduct(model, position)
    }
}
