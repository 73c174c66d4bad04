/*
 * Volume discount title and tiers, each pairing a minimum quantity with a percent held as text.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class VolumeDiscountInfo(
    val title: String? = null,
    val tiers: ArrayList<Tier>? = null
) {
    data class Tier(
        val minQty: Int? = null,
        val percent: String? = null
    )
}
