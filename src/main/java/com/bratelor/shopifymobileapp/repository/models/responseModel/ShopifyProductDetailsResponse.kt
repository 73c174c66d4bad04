package com.bratelor.shopifymobileapp.repository.models.responseModel

data class ShopifyProductDetailsResponse(
    val data: Data? = null
) {
    data class Data(
        val node: ShopifyProductNode? = null
    )
}
