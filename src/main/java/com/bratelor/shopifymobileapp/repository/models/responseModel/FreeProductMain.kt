/*
 * Free product entry with all fields mutable. variants defaults to an empty list, unlike the other
 * fields, which are nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FreeProductMain(
    var id: String? = null,
    var handle: String? = null,
    var title: String? = null,
    var image: ShopifyImageNode? = null,
    var variants: ArrayList<FreeProductVariants> = ArrayList()
)
