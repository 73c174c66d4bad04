/*
 * Holds one IntegrationApp entry per app, sixteen in all, and each is null when its key is
 * missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

/**
 * No field here carries a SerializedName, so when fields are matched by name, as Gson does,
 * renaming one makes it read a different key and stay null.
 */
data class SalesAndConversion(
    val advancedWishList: IntegrationApp? = null,
    val ost: IntegrationApp? = null,
    val hulkReview: IntegrationApp? = null,
    val yotPo: IntegrationApp? = null,
    val stampedIo: IntegrationApp? = null,
    val judgeMe: IntegrationApp? = null,
    val limeSpot: IntegrationApp? = null,
    val searchanise: IntegrationApp? = null,
    val boostCommerce: IntegrationApp? = null,
    val mailchimp: IntegrationApp? = null,
    val klaviyo: IntegrationApp? = null,
    val messengerChannel: IntegrationApp? = null,
    val googleAutoComplete: IntegrationApp? = null,
    val instagram: IntegrationApp? = null,
    val customerFields: IntegrationApp? = null,
    val recharge: IntegrationApp? = null
)
