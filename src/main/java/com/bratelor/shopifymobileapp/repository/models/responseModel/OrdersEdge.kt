/*
 * Holds one order in a cursor-paged list: the node plus its cursor, all Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class OrdersEdge(
    val node: Node? = null,
    val cursor: String? = null
) : Serializable {
    /**
     * orderNumber is an Int here, unlike the string in OrderModel; prices are strings, except
     * shipping, which is a MoneyV2.
     */
    data class Node(
        val id: String? = null,
        val orderNumber: Int? = null,
        val processedAt: String? = null,
        val subtotalPrice: String? = null,
        val totalPrice: String? = null,
        val totalShippingPriceV2: MoneyV2? = null,
        val shippingAddress: AddressNode? = null,
        val lineItems: LineItems? = null
    ) : Serializable

    /**
     * Holds the order's line items as a nullable list of ItemEdge entries.
     */
    data class LineItems(
        val edges: ArrayList<ItemEdge>? = null
    ) : Serializable
}
