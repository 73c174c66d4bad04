/*
 * Unwraps data.shop.collectionByHandle into a ShopifyCollectionByHandle page of products.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class ShopifyProductListResponse(
    val data: Data? = null
) {
    data class Data(
        val shop: Shop? = null
    )

    data class Shop(
        val collectionByHandle: ShopifyCollectionByHandle? = null
    )
}
