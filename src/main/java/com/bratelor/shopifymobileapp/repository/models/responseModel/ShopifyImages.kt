/*
 * Holds a product's list of image edges, which is nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class ShopifyImages(
    val edges: ArrayList<ShopifyImageEdge>? = null
) : Serializable
