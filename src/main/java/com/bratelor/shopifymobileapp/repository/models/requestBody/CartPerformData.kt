/*
 * A payload with a single nullable Int total, unlike the string total in
 * AbandonedCartConversionData.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CartPerformData(
    var total: Int? = null
)
