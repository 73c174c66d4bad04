package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FreeProductMotivator(
    val offerType: String? = null,
    val minimumAmount: String? = null,
    val minimumChoice: Int? = null,
    val maximumChoice: Int? = null,
    val autoAdd: Boolean? = null,
    val freeProductsAddToCart: Boolean? = null,
    val mainProduct: FreeProductMain? = null,
    val freeProducts: ArrayList<FreeProductMain>? = null
)
