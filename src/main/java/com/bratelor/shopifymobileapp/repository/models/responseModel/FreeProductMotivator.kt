/*
 * Free gift rule. offerType defaults to an empty string, minimumAmount to 0.0, both choice bounds
 * to 0 and autoAdd to false, while the main product and free products are optional.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class FreeProductMotivator(
    var offerType: String = "",
    var minimumAmount: Double = 0.0,
    var minimumChoice: Int = 0,
    var maximumChoice: Int = 0,
    var autoAdd: Boolean = false,
    var freeProductsAddToCart: String? = null,
    var mainProduct: FreeProductMain? = null,
    var freeProducts: ArrayList<FreeProductMain>? = null
)
