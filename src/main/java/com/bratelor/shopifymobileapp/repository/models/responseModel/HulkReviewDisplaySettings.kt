/*
 * Display toggles held as nullable Booleans; dateFormat is the only mutable field.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkReviewDisplaySettings(
    val name: Boolean? = null,
    val date: Boolean? = null,
    var dateFormat: String? = null,
    val verified: Boolean? = null,
    val helpful: Boolean? = null,
    val video: Boolean? = null,
    val image: Boolean? = null
)
