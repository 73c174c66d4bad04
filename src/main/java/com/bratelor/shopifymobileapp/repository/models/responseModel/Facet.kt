/*
 * Filter facet whose buckets default to an empty list, so the list can be iterated without a null
 * check.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class Facet(
    val title: String? = null,
    val attribute: String? = null,
    val type: String? = null,
    val showOnMobile: String? = null,
    val buckets: ArrayList<Bucket> = ArrayList()
)
