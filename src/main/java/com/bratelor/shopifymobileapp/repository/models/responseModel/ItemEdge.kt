/*
 * Serializable edge that wraps a Node with a title, a quantity and a Variant. Node and Variant are
 * Serializable too, and Java serialization of an ItemEdge also needs ShopifyImageNode to be
 * Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class ItemEdge(
    val node: Node? = null
) : Serializable {
    data class Node(
        val title: String? = null,
        val quantity: Int? = null,
        val variant: Variant? = null
    ) : Serializable

    data class Variant(
        val id: String? = null,
        val title: String? = null,
        val price: String? = null,
        val image: ShopifyImageNode? = null
    ) : Serializable
}
