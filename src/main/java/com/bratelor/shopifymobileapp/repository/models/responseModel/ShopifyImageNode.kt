/*
 * Holds an image's id and its originalSrc URL string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class ShopifyImageNode(
    val id: String? = null,
    val originalSrc: String? = null
) : Serializable
