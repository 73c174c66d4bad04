/*
 * Forwards each ShopifyCollectionByHandle result to handleShopifyProductsListResponse, presenting
 * that activity method as a callback for code expecting a function.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle

internal class ShopifyProductsListResponseHandler(
    private val activity: BoostProductListActivity
) : (ShopifyCollectionByHandle) -> Unit {
    override fun invoke(productList: ShopifyCollectionByHandle) {
        activity.handleShopifyProductsListResponse(productList)
    }
}
