/*
 * A hide rule with type and value strings; result is typed Any.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HideSearchResult(
    val type: String? = null,
    val value: String? = null,
    val result: Any? = null
)
