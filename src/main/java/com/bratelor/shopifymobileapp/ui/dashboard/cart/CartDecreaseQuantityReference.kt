/*
 * Exposes onDecreaseQuantity as an (Int) -> Unit callback bound to this fragment.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

val CartFragment.cartDecreaseQuantityReference: (Int) -> Unit
    get() {
        return this::onDecreaseQuantity
    }
