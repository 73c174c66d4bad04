package com.bratelor.shopifymobileapp.repository.models.requestBody

import t7.b_2

/**
 * Both ids default to null, so either one may be left unset.
 */
data class AdvancedWishListProductDetails(
    @b_2("product_id") var productId:String ?= null,
    @b_2("variant_id") var variantId:String ?= null
)
