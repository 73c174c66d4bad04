/*
 * Describes a suggested product with its image, its price as a string, and one variant.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class UpSellCrossSellProducts(
    val id: String? = null,
    val title: String? = null,
    val variant: Variant? = null,
    val image: String? = null,
    val price: String? = null
) {
    /**
     * Variant carries only its id.
     */
    data class Variant(
        val id: String? = null
    )
}
