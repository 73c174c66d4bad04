/*
 * Wraps one media item of a product; it is Serializable along with its nested types.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class ShopifyMediaEdge(
    val node: Node? = null
) : Serializable {
    /**
     * mediaContentType names the kind of media; previewImage and image reuse ShopifyImageNode,
     * sources lists the files, and embeddedUrl holds an embed link.
     */
    data class Node(
        val mediaContentType: String? = null,
        val previewImage: ShopifyImageNode? = null,
        val image: ShopifyImageNode? = null,
        val sources: ArrayList<Source>? = null,
        val embeddedUrl: String? = null
    ) : Serializable

    /**
     * Each source gives a URL together with its MIME type and format.
     */
    data class Source(
        val url: String? = null,
        val mimeType: String? = null,
        val format: String? = null
    ) : Serializable
}
