/*
 * Holds a minimum selection count as an optional string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class ExtraField(
    val minimumSelection: String? = null
)
