/*
 * Wraps the activity's cart-details handler as a function object and passes each nullable response
 * to it unchanged.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse

internal class CartDetailsResponseCallback(
    private val activity: ShoppingCartActivity
) : (GetCartDetailsResponse?) -> Unit {
    override fun invoke(response: GetCartDetailsResponse?) {
        activity.handleGetCartDetailsResponse(response)
    }
}
