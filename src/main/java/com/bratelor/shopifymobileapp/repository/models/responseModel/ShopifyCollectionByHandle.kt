/*
 * Describes a collection with its id, its title and one page of product edges.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class ShopifyCollectionByHandle(
    val id: String? = null,
    val title: String? = null,
    val products: Products? = null
) {
    /**
     * Each edge carries a cursor, and pageInfo.hasNextPage tells whether more products follow.
     */
    data class Products(
        val edges: ArrayList<ShopifyProductEdge>? = null,
        val pageInfo: PageInfo? = null
    )

    data class PageInfo(
        val hasNextPage: Boolean? = null
    )
}
