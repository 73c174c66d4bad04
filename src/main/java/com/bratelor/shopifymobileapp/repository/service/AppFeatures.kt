/*
 * Turns the shop's plan and integration settings into process-wide switches that other code reads
 * straight from the companion. The companion values start false or empty and stay so until an
 * instance's initiateFeatures() runs. Each call then rewrites all of them from that instance's two
 * inputs, so the latest call wins. A null plan turns every flag off, while a null integration
 * turns off only the flags that need an integration entry and empties the keys. The function forms
 * at the end let code read some of the flags as calls.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures

/**
 * The features the shop's plan and integrations switch on. initiateFeatures() sets the flags in the
 * companion, which every screen reads: a feature is on when the plan includes it and the shop has
 * set up its integration; the keys come from the integrations.
 */
class AppFeatures(private val integration: AppIntegration?, private val planFeatures: AppPlanFeatures?) {

    /**
     * Each flag tests with == true, so a null plan or a null plan field counts as off. Keys are
     * copied whatever the plan says: with searchanise false in the plan but a Searchanise key of
     * "abc" in the integration, isSearchaniseEnable ends false while searchaniseKey ends "abc".
     */
    fun initiateFeatures() {
        val plan = planFeatures
        // Boost needs only a non-null integration entry; no key is read from it.
        isBoostEnabled = plan?.boostCommerce == true && integration?.productSearch?.boostCommerce != null
        isSearchaniseEnable = plan?.searchanise == true && integration?.productSearch?.searchanise != null
        // Empty when the integration, its productSearch section, the searchanise entry or its key
        // is null.
        searchaniseKey = integration?.productSearch?.searchanise?.key ?: ""
        // Plan-only, like filtering and analytics: no integration entry is checked.
        isHideSearchResultEnabled = plan?.hideSearchResult == true
        isFilteringEnabled = plan?.filtering == true
        isWishListEnabled = plan?.wishList == true && integration?.wishList?.advancedWishList != null
        advancedWishListKey = integration?.wishList?.advancedWishList?.key ?: ""
        // LogBase, product options, volume discount and order limits have no entry in the
        // integrations; the plan alone switches them.
        isRechargeEnable = plan?.recharge == true && integration?.subscriptions?.recharge != null
        rechargeKey = integration?.subscriptions?.recharge?.key ?: ""
        // Order tracking needs the ost entry under ordersAndShipping but stores no key.
        isOSTEnabled = plan?.orderTracker == true && integration?.ordersAndShipping?.ost != null
        isLogBaseEnabled = plan?.logBase == true
        isProductOptionsEnabled = plan?.productOptions == true
        isVolumeDiscountEnabled = plan?.volumeDiscount == true
        isOrderLimitsEnabled = plan?.orderLimits == true
        isMailChimpEnabled = plan?.mailChimp == true && integration?.emailMarketing?.mailchimp != null
        isKlaviyoEnabled = plan?.klaviyo == true && integration?.emailMarketing?.klaviyo != null
        isMessengerEnabled = plan?.messenger == true && integration?.chatAndCommunication?.messengerChannel != null
        isAutoCompleteEnable =
            plan?.googleAutoComplete == true && integration?.miscellaneous?.googleAutoComplete != null
        isYotPoEnabled = plan?.yotPo == true && integration?.productReview?.yotPo != null
        isStampedIOEnable = plan?.stampedIo == true && integration?.productReview?.stampedIo != null
        isJudgeMeEnable = plan?.judgeMe == true && integration?.productReview?.judgeMe != null
        isHulkReviewEnable = plan?.hulkReview == true && integration?.productReview?.hulkReview != null
        // The Hulk key comes from apiKey rather than key, unlike the other integrations here.
        hulkReviewAPIKey = integration?.productReview?.hulkReview?.apiKey ?: ""
        isLimeSpotEnable = plan?.limeSpot == true && integration?.productRecommendations?.limeSpot != null
        isGoogleAnalyticsEnabled = plan?.googleAnalytics == true
        // Needs both the plan switch and the miscellaneous customerFields entry; the key on the
        // next line is stored whether or not the flag ends up on.
        isCustomerFieldsEnabled = plan?.customerFields == true && integration?.miscellaneous?.customerFields != null
        customerFieldsKey = integration?.miscellaneous?.customerFields?.key ?: ""
    }

    /**
     * Plain static vars shared by the whole process; they keep their values until the next
     * initiateFeatures call or the end of the process.
     */
    companion object {
        var isBoostEnabled = false
        var isSearchaniseEnable = false
        var searchaniseKey = ""
        var isHideSearchResultEnabled = false
        var isFilteringEnabled = false
        var isWishListEnabled = false
        var advancedWishListKey = ""
        var isRechargeEnable = false
        var rechargeKey = ""
        var isOSTEnabled = false
        var isLogBaseEnabled = false
        var isProductOptionsEnabled = false
        var isVolumeDiscountEnabled = false
        var isOrderLimitsEnabled = false
        var isMailChimpEnabled = false
        var isKlaviyoEnabled = false
        var isMessengerEnabled = false
        var isAutoCompleteEnable = false
        var isYotPoEnabled = false
        var isStampedIOEnable = false
        var isJudgeMeEnable = false
        var isHulkReviewEnable = false
        var hulkReviewAPIKey = ""
        var isLimeSpotEnable = false
        var isGoogleAnalyticsEnabled = false
        var isCustomerFieldsEnabled = false
        var customerFieldsKey = ""

        /**
         * Wishlist icons and options show while the wishlist is on (it can be switched off by the
         * wishlist service's own settings after start).
         */
        val displayWishlistOption: Boolean
            get() = isWishListEnabled

        // Function forms of the flags, for the callers that read them as calls.
        @JvmName("isBoostEnabledCall") fun isBoostEnabled() = isBoostEnabled
        @JvmName("isHideSearchResultEnabledCall") fun isHideSearchResultEnabled() = isHideSearchResultEnabled
        @JvmName("isWishListEnabledCall") fun isWishListEnabled() = isWishListEnabled
        @JvmName("isRechargeEnableCall") fun isRechargeEnable() = isRechargeEnable
        @JvmName("getRechargeKeyCall") fun getRechargeKey() = rechargeKey
        @JvmName("isOSTEnabledCall") fun isOSTEnabled() = isOSTEnabled
        @JvmName("isLogBaseEnabledCall") fun isLogBaseEnabled() = isLogBaseEnabled
        @JvmName("isProductOptionsEnabledCall") fun isProductOptionsEnabled() = isProductOptionsEnabled
        @JvmName("isVolumeDiscountEnabledCall") fun isVolumeDiscountEnabled() = isVolumeDiscountEnabled
        @JvmName("isOrderLimitsEnabledCall") fun isOrderLimitsEnabled() = isOrderLimitsEnabled
        @JvmName("isMailChimpEnabledCall") fun isMailChimpEnabled() = isMailChimpEnabled
        @JvmName("isKlaviyoEnabledCall") fun isKlaviyoEnabled() = isKlaviyoEnabled
        @JvmName("isMessengerEnabledCall") fun isMessengerEnabled() = isMessengerEnabled
        @JvmName("isAutoCompleteEnableCall") fun isAutoCompleteEnable() = isAutoCompleteEnable
        @JvmName("isYotPoEnabledCall") fun isYotPoEnabled() = isYotPoEnabled
        @JvmName("isStampedIOEnableCall") fun isStampedIOEnable() = isStampedIOEnable
        @JvmName("isJudgeMeEnableCall") fun isJudgeMeEnable() = isJudgeMeEnable
        @JvmName("isHulkReviewEnableCall") fun isHulkReviewEnable() = isHulkReviewEnable
        @JvmName("isLimeSpotEnableCall") fun isLimeSpotEnable() = isLimeSpotEnable
    }
}
