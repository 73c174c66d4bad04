/*
 * Wraps one ShopifyVariantNode; it is Serializable as part of ShopifyVariants.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class ShopifyVariantEdge(
    val node: ShopifyVariantNode? = null
) : Serializable
