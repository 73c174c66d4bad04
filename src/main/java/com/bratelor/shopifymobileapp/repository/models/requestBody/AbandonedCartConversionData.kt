/*
 * A payload holding one total, carried as a nullable string, not a number.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AbandonedCartConversionData(
    var total: String? = null
)
