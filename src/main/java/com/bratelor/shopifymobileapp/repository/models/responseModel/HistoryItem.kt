/*
 * History entry with heading, body and action strings, and an image typed Any.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HistoryItem(
    val heading: String? = null,
    val body: String? = null,
    val image: Any? = null,
    val action: String? = null
)
