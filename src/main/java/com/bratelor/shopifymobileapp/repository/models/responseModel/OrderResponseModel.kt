/*
 * Unwraps a data.node response into an OrdersEdge.Node order.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class OrderResponseModel(
    val data: Data? = null
) {
    data class Data(
        val node: OrdersEdge.Node? = null
    )
}
