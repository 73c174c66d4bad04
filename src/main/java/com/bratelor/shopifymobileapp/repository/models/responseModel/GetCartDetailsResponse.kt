/*
 * Cart details reply built around Discounts, which holds the totals and an error text as strings,
 * a discountShow flag that defaults to false, and the cart items.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.bratelor.shopifymobileapp.repository.models.requestBody.CartItem
import java.util.ArrayList

data class GetCartDetailsResponse(
    val discounts: Discounts? = null
) {
    data class Discounts(
        val withDiscount: String? = null,
        val discountError: String? = null,
        val originalPriceTotal: String? = null,
        val discountedPriceTotal: String? = null,
        val discountShow: Boolean = false,
        val cart: Cart? = null
    )

    /**
     * Reuses the request-body CartItem type for the returned items.
     */
    data class Cart(
        val items: ArrayList<CartItem>? = null
    )
}
