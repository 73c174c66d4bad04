/*
 * Button styling with raw color strings and an optional integer corner radius.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppButton(
    val bgColor: String? = null,
    val textColor: String? = null,
    val borderRadius: Int? = null
)
