/*
 * Review settings. displaySettings and moreSettings share one type. isQuestionsEnabled,
 * isVerifiedEnabled, isHelpfulEnabled and the two upload limits are mutable fields, and nothing in
 * this class fills them from Features, so they keep their defaults until assigned.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class HulkReviewSettings(
    val status: Boolean = false,
    val ratingSymbol: String? = null,
    val ratingColor: String? = null,
    val displaySettings: HulkReviewDisplaySettings? = null,
    val moreSettings: HulkReviewDisplaySettings? = null,
    val features: Features? = null,
    val language: HulkReviewLanguageResponse? = null,
    var isQuestionsEnabled: Boolean = false,
    var isVerifiedEnabled: Boolean = false,
    var isHelpfulEnabled: Boolean = false,
    var videoUploadLimit: Int? = null,
    var imageUploadLimit: Int? = null,
    val customFields: ArrayList<HulkAppsReviewsCustomFields>? = null
) {
    /**
     * questions, verified and helpful each wrap a Boolean, while videos and images each wrap an
     * Int limit.
     */
    data class Features(
        val questions: Feature? = null,
        val verified: Feature? = null,
        val helpful: Feature? = null,
        val videos: LimitFeature? = null,
        val images: LimitFeature? = null
    )

    data class Feature(
        val value: Boolean? = null
    )

    data class LimitFeature(
        val value: Int? = null
    )
}
