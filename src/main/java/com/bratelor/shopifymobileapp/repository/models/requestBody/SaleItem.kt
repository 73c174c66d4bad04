/*
 * One sold item: title, product id, variant id and price, all nullable strings.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class SaleItem(
    var title: String? = null,
    var productId: String? = null,
    var variantId: String? = null,
    var price: String? = null
)
