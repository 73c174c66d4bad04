/*
 * Adapts the activity's onQuickAdd into a (SearchProducts) -> Unit callback that passes the
 * product unchanged.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts

private class QuickAddProductCallback(private val receiver: BoostSearchActivity) : (SearchProducts) -> Unit {
    override fun invoke(product: SearchProducts) = receiver.onQuickAdd(product)
}
