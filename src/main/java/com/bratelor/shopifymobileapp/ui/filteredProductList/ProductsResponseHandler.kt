/*
 * Hands a list of filtered products to the activity's handler through a function object.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel

internal class ProductsResponseHandler(private val activity: FilteredProductListActivity) :
    (ArrayList<FilteredProductModel>) -> Unit {
    override fun invoke(products: ArrayList<FilteredProductModel>) {
        // Runs on the caller's thread.
        activity.handleProductsResponse(products)
    }
}
