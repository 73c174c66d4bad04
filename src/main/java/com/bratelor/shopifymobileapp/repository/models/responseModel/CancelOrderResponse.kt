/*
 * Order cancellation reply: a notice string and the Order, either of which may be missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class CancelOrderResponse(
    val notice: String? = null,
    val order: Order? = null
)
