package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FreeProductMain(
    val id: String? = null,
    val handle: String? = null,
    val title: String? = null,
    val image: ShopifyImageNode? = null,
    val variants: ArrayList<FreeProductVariants>? = null
)
