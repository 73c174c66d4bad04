/*
 * Exposes showProductOptionDialog as an (Int) -> Unit callback bound to this fragment.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

val CartFragment.cartShowProductOptionReference: (Int) -> Unit
    get() {
        return this::showProductOptionDialog
    }
