/*
 * Relays a product, a flag and an integer to the activity's onProductWishListed handler in the
 * order received.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts

class ProductWishListedCallback(private val receiver: BoostSearchActivity) : (SearchProducts, Boolean, Int) -> Unit {
    override fun invoke(p1: SearchProducts, p2: Boolean, p3: Int) {
        receiver.onProductWishListed(p1, p2, p3)
    }

}
