/*
 * Holds, under data, the product node and a list of recommended product nodes, each nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class ShopifyProductDetailsResponse(
    val data: Data? = null
) {
    data class Data(
        val node: ShopifyProductNode? = null,
        val productRecommendations: ArrayList<ShopifyProductNode>? = null
    )
}
