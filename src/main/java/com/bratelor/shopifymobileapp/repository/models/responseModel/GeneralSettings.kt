/*
 * Holds item typed as Any, so its type must be checked or cast before use.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class GeneralSettings(
    val item: Any? = null
)
