package com.bratelor.shopifymobileapp.ui.commons

/**
 * Told after a product has been added to the cart, so the screen can offer its cross-sell products.
 */
interface CrossSellPopup {
    fun crossSell()
}
