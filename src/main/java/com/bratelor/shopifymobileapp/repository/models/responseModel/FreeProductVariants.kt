/*
 * Variant with id and title plus an isDummy flag that defaults to false.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class FreeProductVariants(
    var id: String? = null,
    var title: String? = null,
    var isDummy: Boolean = false
)
