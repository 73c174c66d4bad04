/*
 * Forwards the tapped cart item to the activity's open-product handler, passing the model
 * unchanged.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

internal class OpenProductCallback(private val activity: ShoppingCartActivity) : (CartModel) -> Unit {
    override fun invoke(model: CartModel) {
        activity.onOpenProduct(model)
    }
}
