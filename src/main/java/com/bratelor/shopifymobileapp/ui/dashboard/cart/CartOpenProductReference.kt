/*
 * Exposes onOpenProduct as a (CartModel) -> Unit callback bound to this fragment.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

val CartFragment.cartOpenProductReference: (CartModel) -> Unit
    get() {
        return this::onOpenProduct
    }
