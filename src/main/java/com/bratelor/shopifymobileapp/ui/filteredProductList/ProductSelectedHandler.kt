/*
 * Forwards a selected product to the activity's onProductSelected through a function object.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel

internal class ProductSelectedHandler(private val activity: FilteredProductListActivity) :
    (FilteredProductModel) -> Unit {
    override fun invoke(product: FilteredProductModel) {
        // Runs on the caller's thread.
        activity.onProductSelected(product)
    }
}
