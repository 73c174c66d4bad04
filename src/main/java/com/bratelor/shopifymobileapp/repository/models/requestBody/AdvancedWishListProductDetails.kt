/*
 * Gson request body carrying product and variant ids under snake_case keys; by default Gson omits
 * either id when it is null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class AdvancedWishListProductDetails(
    @SerializedName("product_id") var productId:String ?= null,
    @SerializedName("variant_id") var variantId:String ?= null
)
