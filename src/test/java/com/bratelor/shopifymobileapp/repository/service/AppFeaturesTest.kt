/*
 * Checks how AppFeatures turns an AppIntegration and an AppPlanFeatures into feature flags and
 * keys. Each test builds an AppFeatures and calls initiateFeatures, then reads the results back
 * from the class itself. Those results carry over between calls, so each test sets up its own
 * state before asserting. The shared integration fixture gives three integrations a key, so the
 * plan flags decide which of them switch on.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures
import com.bratelor.shopifymobileapp.repository.models.responseModel.IntegrationApp
import com.bratelor.shopifymobileapp.repository.models.responseModel.SalesAndConversion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A feature is on only when the plan includes it and the shop has set up its integration.
 */
class AppFeaturesTest {

    /**
     * The wish list and search integrations carry key, while the review integration carries
     * apiKey, each inside its own SalesAndConversion group.
     */
    private val integration = AppIntegration(
        wishList = SalesAndConversion(advancedWishList = IntegrationApp(key = "wish-key")),
        productSearch = SalesAndConversion(searchanise = IntegrationApp(key = "search-key")),
        productReview = SalesAndConversion(hulkReview = IntegrationApp(apiKey = "hulk-key"))
    )

    @Test
    fun planAndIntegrationTogetherSwitchAFeatureOn() {
        AppFeatures(integration, AppPlanFeatures(wishList = true, searchanise = true, hulkReview = true)).initiateFeatures()
        assertTrue(AppFeatures.isWishListEnabled)
        assertTrue(AppFeatures.isSearchaniseEnable)
        assertTrue(AppFeatures.isHulkReviewEnable())
        assertTrue(AppFeatures.displayWishlistOption)
    }

    @Test
    fun planWithoutIntegrationOrIntegrationWithoutPlanLeavesItOff() {
        // An empty AppIntegration has no keys, so plan flags alone leave the wish list and boost
        // off.
        AppFeatures(AppIntegration(), AppPlanFeatures(wishList = true, boostCommerce = true)).initiateFeatures()
        assertFalse(AppFeatures.isWishListEnabled())
        assertFalse(AppFeatures.isBoostEnabled)
        // With the integrations present but an empty plan, no feature switches on.
        AppFeatures(integration, AppPlanFeatures()).initiateFeatures()
        assertFalse(AppFeatures.isWishListEnabled)
        assertFalse(AppFeatures.isSearchaniseEnable)
    }

    @Test
    fun keysComeFromTheIntegrations() {
        // The keys are copied even when the plan switches nothing on.
        AppFeatures(integration, AppPlanFeatures()).initiateFeatures()
        assertEquals("wish-key", AppFeatures.advancedWishListKey)
        assertEquals("search-key", AppFeatures.searchaniseKey)
        assertEquals("hulk-key", AppFeatures.hulkReviewAPIKey)
    }

    @Test
    fun planOnlyFeaturesFollowThePlan() {
        // These features need no integration, so a null integration still lets the plan turn them
        // on, and a flag the plan leaves unset stays false.
        AppFeatures(null, AppPlanFeatures(filtering = true, logBase = true, googleAnalytics = true)).initiateFeatures()
        assertTrue(AppFeatures.isFilteringEnabled)
        assertTrue(AppFeatures.isLogBaseEnabled())
        assertTrue(AppFeatures.isGoogleAnalyticsEnabled)
        assertFalse(AppFeatures.isHideSearchResultEnabled)
    }

    @Test
    fun noDetailsSwitchEverythingOff() {
        AppFeatures(integration, AppPlanFeatures(wishList = true)).initiateFeatures()
        // Null details overwrite the previous call's state: flags go off and keys become empty
        // strings.
        AppFeatures(null, null).initiateFeatures()
        assertFalse(AppFeatures.isWishListEnabled)
        assertEquals("", AppFeatures.advancedWishListKey)
    }
}
