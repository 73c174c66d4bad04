/*
 * Models the app configuration reply, split into domain info, a Settings block, lists of page
 * sections and plan feature flags. Settings and Theme are nested here and link the many other
 * configuration types into one tree.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class AppDetails(
    val message: String? = null,
    val appDomain: AppDomain? = null,
    val settings: Settings? = null,
    val sections: ArrayList<AppSection>? = null,
    val collectionPage: ArrayList<AppSection> = ArrayList(),
    val productPage: ArrayList<AppSection>? = null,
    val cart: ArrayList<AppSection>? = null,
    val planFeatures: AppPlanFeatures? = null
) {
    /**
     * Store-wide settings. upSellCrossSell and freeGiftMotivator are lists and the rest are single
     * objects, all defaulting to null.
     */
    data class Settings(
        val language: AppLanguage? = null,
        val credential: AppCredential? = null,
        val sizeLink: AppSizeLink? = null,
        val theme: Theme? = null,
        val integration: AppIntegration? = null,
        val orderLimits: AppOrderLimits? = null,
        val upSellCrossSell: ArrayList<AppUpSellCrossSell>? = null,
        val hideSearchResult: AppHideSearchResult? = null,
        val generalSetting: GeneralSettings? = null,
        val freeGiftMotivator: ArrayList<FreeProductMotivator>? = null,
        val analytics: Analytics? = null,
        val notifyMeDialogDesign: NotifyMeDialogDesign? = null
    )

    /**
     * A GeneralSettings value appears here and also in Settings.generalSetting, as two independent
     * fields.
     */
    data class Theme(
        val socialMedia: ArrayList<SocialMediaSetting>? = null,
        val header: AppHeader? = null,
        val categories: Categories? = null,
        val sideMenu: AppSideMenu? = null,
        val bottomMenu: AppBottomMenu? = null,
        val button: AppButton? = null,
        val typography: Typography? = null,
        val generalSettings: GeneralSettings? = null
    )

    /**
     * Three text levels that share the AppTypographyContent shape.
     */
    data class Typography(
        val headings: AppTypographyContent? = null,
        val subHeadings: AppTypographyContent? = null,
        val body: AppTypographyContent? = null
    )

    /**
     * Analytics identifiers kept as plain strings.
     */
    data class Analytics(
        val googleAnalytics: String? = null,
        val fbPixelId: String? = null
    )
}
