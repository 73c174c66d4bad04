/*
 * Text style with color, size and weight, all held as strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppTypographyContent(
    val color: String? = null,
    val size: String? = null,
    val weight: String? = null
)
