/*
 * Describes one search hit: the product id, title, vendor, price as a string, link and tags.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class SearchItem(
    val productId: String? = null,
    val title: String? = null,
    val vendor: String? = null,
    val price: String? = null,
    val link: String? = null,
    val tags: ArrayList<String>? = null
)
