/*
 * A mutable holder of seventeen nullable string settings, each named for an endpoint or key.
 */
package com.bratelor.shopifymobileapp.repository.models.local

/**
 * Every field defaults to null, so an instance can start empty and be filled field by field.
 * Readers must handle null for any value that was never assigned. As a data class, equality and
 * copy() cover all seventeen fields.
 */
data class APIs(
    var BASE_API: String? = null,
    var PO_URL: String? = null,
    var VD_URL: String? = null,
    var ORDER_URL: String? = null,
    var KIWI: String? = null,
    var ADVANCED_WISH_LIST_URL: String? = null,
    var BASE_RECHARGE_URL: String? = null,
    var LIME_SPOT_BASE_URL: String? = null,
    var JUDGEME_BASE_URL: String? = null,
    var MAILCHIMP_BASE_URL: String? = null,
    var STAMPED_IO_BASE_URL: String? = null,
    var YOTPO_BASE_URL: String? = null,
    var KLAVIYO_BASE_URL: String? = null,
    var SWELL_LOYALTY_REWARDS_BASE_URL: String? = null,
    var SEARCHANISE_BASE_URL: String? = null,
    var WISH_LIST_HULK_APPS_BASE_URL: String? = null,
    var HULK_REVIEWS_BASE_URL: String? = null
)
