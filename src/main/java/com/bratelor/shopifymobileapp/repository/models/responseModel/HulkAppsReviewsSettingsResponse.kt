/*
 * Wraps HulkReviewSettings under data.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class HulkAppsReviewsSettingsResponse(
    val data: HulkReviewSettings? = null
)
