/*
 * Wraps one ShopifyImageNode; it is Serializable as part of ShopifyImages.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class ShopifyImageEdge(
    val node: ShopifyImageNode? = null
) : Serializable
