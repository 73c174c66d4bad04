/*
 * Holds a product's list of variant edges, which is nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class ShopifyVariants(
    val edges: ArrayList<ShopifyVariantEdge>? = null
) : Serializable
