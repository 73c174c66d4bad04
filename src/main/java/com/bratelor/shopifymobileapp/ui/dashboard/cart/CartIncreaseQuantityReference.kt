/*
 * Exposes onIncreaseQuantity as an (Int) -> Unit callback bound to this fragment.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

val CartFragment.cartIncreaseQuantityReference: (Int) -> Unit
    get() {
        return this::onIncreaseQuantity
    }
