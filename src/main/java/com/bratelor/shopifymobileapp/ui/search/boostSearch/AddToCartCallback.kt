/*
 * Forwards each product passed to this function object to the activity's add-to-cart handler,
 * unchanged.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts

class AddToCartCallback(private val receiver: BoostSearchActivity) : (SearchProducts) -> Unit {
    override fun invoke(p1: SearchProducts) {
        receiver.onAddToCart(p1)
    }

}
