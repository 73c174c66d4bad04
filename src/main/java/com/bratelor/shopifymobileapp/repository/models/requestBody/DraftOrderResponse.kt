/*
 * A response holding an order id and a url, both nullable strings.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class DraftOrderResponse(
    val orderId: String? = null,
    val url: String? = null
)
