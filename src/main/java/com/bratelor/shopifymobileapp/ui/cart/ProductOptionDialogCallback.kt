/*
 * Forwards a cart row position to the activity's product-option dialog.
 */
package com.bratelor.shopifymobileapp.ui.cart

internal class ProductOptionDialogCallback(private val activity: ShoppingCartActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.showProductOptionDialog(position)
    }
}
