/*
 * Wraps handleBoostProductsListResponse as a (SearchData) -> Unit callback, so search results can
 * be delivered to the activity as a function value.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData

internal class BoostProductsListResponseHandler(
    private val activity: BoostProductListActivity
) : (SearchData) -> Unit {
    override fun invoke(searchData: SearchData) {
        activity.handleBoostProductsListResponse(searchData)
    }
}
