/*
 * Plan feature flags, one nullable Boolean per feature or integration, 22 in all. Each one
 * defaults to null, not false, so a test written as flag == true treats a missing flag as off,
 * while plain negation does not compile on a nullable Boolean.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class AppPlanFeatures(
    val wishList: Boolean? = null,
    val boostCommerce: Boolean? = null,
    val searchanise: Boolean? = null,
    val filtering: Boolean? = null,
    val hideSearchResult: Boolean? = null,
    val recharge: Boolean? = null,
    val orderTracker: Boolean? = null,
    val logBase: Boolean? = null,
    val productOptions: Boolean? = null,
    val volumeDiscount: Boolean? = null,
    val orderLimits: Boolean? = null,
    val mailChimp: Boolean? = null,
    val klaviyo: Boolean? = null,
    val messenger: Boolean? = null,
    val googleAnalytics: Boolean? = null,
    val googleAutoComplete: Boolean? = null,
    val limeSpot: Boolean? = null,
    val hulkReview: Boolean? = null,
    val yotPo: Boolean? = null,
    val judgeMe: Boolean? = null,
    val stampedIo: Boolean? = null,
    val customerFields: Boolean? = null
)
