/*
 * Pairs one product node with its paging cursor.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class ShopifyProductEdge(
    val node: ShopifyProductNode? = null,
    val cursor: String? = null
) : Serializable
