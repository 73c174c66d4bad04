/*
 * Passes each selected product straight to the activity's onProductSelected handler, adding no
 * logic of its own.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts

class ProductSelectedCallback(private val receiver: BoostSearchActivity) : (SearchProducts) -> Unit {
    override fun invoke(p1: SearchProducts) {
        receiver.onProductSelected(p1)
    }

}
