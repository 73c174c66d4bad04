/*
 * Product variant fields: JSON key "available" fills isAvailable; compare_at_price defaults to an
 * empty string, not null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class Variants(
    var id: String? = null,
    var title: String? = null,
    var price: String? = null,
    var compare_at_price: String = "",
    @SerializedName("available") var isAvailable: Boolean = false,
    val availableForSale: Boolean = false,
    val inventoryQuantity: Long = 0
)
