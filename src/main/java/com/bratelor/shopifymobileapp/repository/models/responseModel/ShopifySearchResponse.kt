/*
 * Reads the shop object under data into a ShopifyCollectionByHandle field that is also named data.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class ShopifySearchResponse(
    val data: Data? = null
) {
    data class Data(
        @SerializedName("shop") val data: ShopifyCollectionByHandle? = null
    )
}
