/*
 * Forwards a product to the activity's onQuickAdd through a function object.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel

/**
 * Keeps the activity referenced while the handler lives.
 */
internal class QuickAddItemHandler(private val activity: FilteredProductListActivity) :
    (FilteredProductModel) -> Unit {
    override fun invoke(product: FilteredProductModel) {
        activity.onQuickAdd(product)
    }
}
