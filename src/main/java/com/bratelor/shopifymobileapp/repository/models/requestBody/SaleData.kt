/*
 * A sale payload: an order id, a string total, and a list whose entries may themselves be null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class SaleData(
    var orderId: String? = null,
    var total: String? = null,
    var items: List<SaleItem?>? = null
)
