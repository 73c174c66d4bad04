/*
 * Describes a full product with its text, tags, images, media, options, variants and collections;
 * every nested level is Serializable, so the whole tree can be passed at once.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

/**
 * availableForSale is a non-null Boolean that defaults to false, while every other field is
 * nullable.
 */
data class ShopifyProductNode(
    val id: String? = null,
    val title: String? = null,
    val handle: String? = null,
    val vendor: String? = null,
    val productType: String? = null,
    val description: String? = null,
    val descriptionHtml: String? = null,
    val availableForSale: Boolean = false,
    val onlineStoreUrl: String? = null,
    val tags: ArrayList<String>? = null,
    val images: ShopifyImages? = null,
    val media: Media? = null,
    val options: ArrayList<ShopifyOptions>? = null,
    val variants: ShopifyVariants? = null,
    val collections: Collections? = null
) : Serializable {
    /**
     * Holds the media edges, each a ShopifyMediaEdge.
     */
    data class Media(
        val edges: ArrayList<ShopifyMediaEdge>? = null
    ) : Serializable

    /**
     * Holds collection membership as edges, each wrapping a CollectionNode with an id, title and
     * handle.
     */
    data class Collections(
        val edges: ArrayList<CollectionEdge>? = null
    ) : Serializable

    data class CollectionEdge(
        val node: CollectionNode? = null
    ) : Serializable

    data class CollectionNode(
        val id: String? = null,
        val title: String? = null,
        val handle: String? = null
    ) : Serializable
}
