/*
 * Describes one variant: its SKU, availability, string prices, weight, image and the option values
 * that select it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The availableForSale key is read into a nullable isAvailableForSale, so null means the key was
 * absent, not that the variant is unavailable.
 */
data class ShopifyVariantNode(
    val id: String? = null,
    val title: String? = null,
    val sku: String? = null,
    @SerializedName("availableForSale") val isAvailableForSale: Boolean? = null,
    val price: String? = null,
    val compareAtPrice: String? = null,
    val weight: Double? = null,
    val weightUnit: String? = null,
    val image: ShopifyImageNode? = null,
    val selectedOptions: ArrayList<SelectedOption>? = null
) : Serializable {
    /**
     * Each selected option is a name and value pair.
     */
    data class SelectedOption(
        val name: String? = null,
        val value: String? = null
    ) : Serializable
}
