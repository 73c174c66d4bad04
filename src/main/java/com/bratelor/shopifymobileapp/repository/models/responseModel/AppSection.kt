/*
 * One configurable section: a type string and its AppSectionData payload.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppSection(
    val type: String? = null,
    val data: AppSectionData? = null
)
