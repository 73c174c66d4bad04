/*
 * Summarizes a product: id, title, vendor and image, plus a price and compare-at price kept as
 * strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class Product(
    val id: String? = null,
    val title: String? = null,
    val vendor: String? = null,
    val image: String? = null,
    val price: String? = null,
    val compareAtPrice: String? = null
)
