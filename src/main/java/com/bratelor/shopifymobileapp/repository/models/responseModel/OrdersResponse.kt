/*
 * Follows data, then customer, then orders, down to the order edges and their paging info.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OrdersResponse(
    val data: Data? = null
) {
    data class Data(
        val customer: Customer? = null
    )

    data class Customer(
        val orders: Orders? = null
    )

    data class Orders(
        val edges: ArrayList<OrdersEdge>? = null,
        val pageInfo: PageInfo? = null
    )

    /**
     * The hasNextPage key is read into isHasNextPage; null means the key was absent, not that no
     * further page exists.
     */
    data class PageInfo(
        @SerializedName("hasNextPage") val isHasNextPage: Boolean? = null
    )
}
