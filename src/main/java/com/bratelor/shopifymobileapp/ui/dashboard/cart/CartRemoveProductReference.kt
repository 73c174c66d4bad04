/*
 * Exposes onRemoveProduct as a (CartModel, Int) -> Unit callback bound to this fragment.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

val CartFragment.cartRemoveProductReference: (CartModel, Int) -> Unit
    get() {
        return this::onRemoveProduct
    }
