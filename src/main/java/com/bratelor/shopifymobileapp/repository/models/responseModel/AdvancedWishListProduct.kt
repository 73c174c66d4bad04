/*
 * A list entry with product and variant ids, display fields and a nullable inStock flag. price and
 * addedOn are strings, so no number or date parsing happens here.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AdvancedWishListProduct(
    val productId: String? = null,
    val variantId: String? = null,
    val title: String? = null,
    val image: String? = null,
    val price: String? = null,
    val vendor: String? = null,
    val inStock: Boolean? = null,
    val addedOn: String? = null,
    val variantOptions: String? = null
)
