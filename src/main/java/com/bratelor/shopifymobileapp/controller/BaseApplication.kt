/*
 * Holds process-wide app state in a companion object: store URLs, currency settings and many
 * optional configuration sections that the setUp* methods assign and the rest of the app reads as
 * static fields. setUpStoreUrl derives every store endpoint from one store name. setUpAppDomain
 * sets the currency code and symbol that currencySymbol, getFormattedPrice and the shared
 * NumberFormat use, so prices format as configured only after it has run. sendErrorData packs
 * device, request, response and user details into an ErrorModel and posts it on a background
 * coroutine. The Application subclass sets appContext, installs security and Rx error handling,
 * starts Koin and tracks foreground state through process lifecycle callbacks.
 */
package com.bratelor.shopifymobileapp.controller

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.security.ProviderInstaller
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.di.KoinModulesKt
import com.bratelor.shopifymobileapp.repository.models.local.APIs
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeviceDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.ErrorModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.InputDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.ResponseDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.UserInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenu
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppCredential
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHideSearchResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSideMenu
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSizeLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppUpSellCrossSell
import com.bratelor.shopifymobileapp.repository.models.responseModel.Categories
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderUi
import com.bratelor.shopifymobileapp.repository.models.responseModel.SocialMediaSetting
import com.bratelor.shopifymobileapp.repository.service.RestClient
import io.reactivex.plugins.RxJavaPlugins
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency
import java.util.Locale
import javax.net.ssl.SSLContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Registered as a process lifecycle observer in onCreate, so the three annotated callbacks report
 * the state of the whole app, not of one activity.
 */
class BaseApplication : Application(), LifecycleObserver {
    companion object {
        /**
         * Set first in onCreate; reading it before that throws
         * UninitializedPropertyAccessException because it is lateinit.
         */
        lateinit var appContext: Context
        /**
         * Written only by the lifecycle callbacks below: true after ON_START or ON_RESUME, false
         * after ON_STOP.
         */
        var isAppForeground = false
        var isAppOpened = false

        /**
         * Null until setUpStoreUrl fills it, together with DEV_URL, STORE_NAME and
         * GRAPH_QL_BASE_URL.
         */
        var SHOP_BASE_URL: String? = null

        /**
         * Copied from the domain settings in setUpAppDomain.
         */
        var API_VERSION: String? = null
        var DEV_URL: String? = null

        /**
         * One shared currency formatter for the default locale; setUpAppDomain changes its
         * currency and caps it at two fraction digits, and every reader sees those changes.
         */
        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())

        var category: Categories? = null
        var header: AppHeader? = null
        var sideMenu: AppSideMenu? = null
        var bottomMenu: AppBottomMenu? = null
        var appDomain: AppDomain? = null
        var credential: AppCredential? = null
        var appPlanFeatures: AppPlanFeatures? = null
        var appButton: AppButton? = null
        var appEmblem: String = ""
        var language: AppLanguage? = null
        var lsContextId: String = ""
        var mTracker: Tracker? = null
        var productPage: AppSection? = null
        var cart: ArrayList<AppSection>? = null
        var collectionPage = ArrayList<AppSection>()
        var apis: APIs? = null
        var appSubHeadingFont: AppTypographyContent? = null
        var orderUi: OrderUi? = null
        var appBodyFont: AppTypographyContent? = null
        var appHeadingFont: AppTypographyContent? = null

        var upSellCrossSell: ArrayList<AppUpSellCrossSell>? = null
        var integration: AppIntegration? = null
        var orderLimits: AppOrderLimits? = null
        var STORE_NAME: String? = null
        var GRAPH_QL_BASE_URL: String? = null
        /**
         * Both icon fields start as empty strings and are overwritten, possibly with null, by
         * setUpAppBottomMenu.
         */
        var wishListIcon: String? = ""
        var filledWishListIcon: String? = ""

        var sections: ArrayList<AppSection>? = null

        /**
         * Falls back to "$" when the currency code is null, empty, or "USD" in all-upper or
         * all-lower case; otherwise it returns the symbol stored by setUpAppDomain. For example,
         * currency "EUR" with symbol "€" yields "€", while "USD" yields "$" whatever symbol was
         * stored.
         */
        val currencySymbol: String
            get() = if (mCurrency != null && mCurrency != "" && mCurrency != "USD" && mCurrency != "usd") {
                mCurrencySymbol
            } else {
                "$"
            }

        /**
         * Strips thousands separators before parsing, so "1,299.50" gives 1299.5; text that is
         * still not a number after that throws NumberFormatException.
         */
        fun getPrice(price: String): Double {
            return price.replace(",", "").toDouble()
        }

        var isTermsSelected = false
        /**
         * Stores the tracker in mTracker; a null or empty ID is replaced by a fixed tracker ID, so
         * a tracker is always created.
         */
        fun initializeGoogleAnalytics(context: Context, trackerID: String?) {
            mTracker = GoogleAnalytics.getInstance(context)
                .newTracker(if (trackerID.isNullOrEmpty()) "UA-00000000-0" else trackerID)
        }

        fun initializeFacebookSDK(context: Context, appId: String?) {
        }

        fun initTerms(value: Boolean) {
            isTermsSelected = value
        }

        /**
         * Set only by setUpAppDomain; the price formatters read it directly and, unlike
         * currencySymbol, apply no USD fallback.
         */
        private var mCurrencySymbol = ""

        var advancedWishListStoreSettings: AdvancedWishListStoreSettings? = null
        var notifyMeDialogDesign: NotifyMeDialogDesign? = null
        var appHideSearchResult: AppHideSearchResult? = null
        /**
         * Backing store for giftMotivator, which reads and writes it without change.
         */
        private var freeGiftMotivator: ArrayList<FreeProductMotivator>? =
            null
        var giftMotivator: ArrayList<FreeProductMotivator>?
            get() = freeGiftMotivator
            set(value) {
                freeGiftMotivator = value
            }

        var socialMedia: ArrayList<SocialMediaSetting>? = null
        var hulkReviewDisplaySettings: HulkReviewSettings? =
            null

        var mCurrency: String? = null
        var generalSetting: GeneralSettings? = null
        /**
         * generalSetting and generalSettings are separate fields with separate setters; assigning
         * one leaves the other as it was.
         */
        var generalSettings: GeneralSettings? = null


        var sizeLink: AppSizeLink? = null
        fun setUpStoreUrl(url: String) {
            STORE_NAME = url
            DEV_URL = "$url.myshopify.com"

            SHOP_BASE_URL = "https://$url.myshopify.com/"
            GRAPH_QL_BASE_URL = "https://$url.myshopify.com/api/"
        }

        fun setUpAppButton(mAppButton: AppButton?) {
            appButton = mAppButton
        }

        fun setUpAdvancedWishListStoreGeneralSettings(
            advancedWishListStoreSettings: AdvancedWishListStoreSettings?
        ) {
            this.advancedWishListStoreSettings = advancedWishListStoreSettings
        }

        fun setUpAppOrderLimits(appOrderLimits: AppOrderLimits?) {
            orderLimits = appOrderLimits
        }

        fun setUpHulkReviewDisplaySettings(hulkReviewSettings: HulkReviewSettings?) {

            this.hulkReviewDisplaySettings = hulkReviewSettings
            // When settings exist but status is false, the method returns right after storing
            // them, so the date format, flags and limits below keep whatever values the object
            // already had. When the argument is null the steps below still run, but every safe
            // call does nothing.
            if (this.hulkReviewDisplaySettings != null && !this.hulkReviewDisplaySettings!!.status)
                return

            // The fallback pattern matches none of the cases below, so it ends up in the else
            // branch.
            val dateFormat = this.hulkReviewDisplaySettings?.moreSettings?.dateFormat ?: "MMM dd, yyy"

            // Maps the store's uppercase display patterns to Java date patterns, where DD means
            // day of year and YYYY means week-based year, so both are rewritten as dd and yyyy.
            // Matching ignores case: "mm/dd/yyyy" becomes "MM/dd/yyyy", and any unknown pattern
            // becomes "MMM dd, yyyy".
            val format = when {
                dateFormat.equals("MMM DD, YYYY", ignoreCase = true) -> {
                    "MMM dd, yyyy"
                }
                dateFormat.equals("MM/DD/YYYY", ignoreCase = true) -> {
                    "MM/dd/yyyy"
                }
                dateFormat.equals("DD/MM/YYYY", ignoreCase = true) -> {
                    "dd/MM/yyyy"
                }
                dateFormat.equals("YYYY/MM/DD", ignoreCase = true) -> {
                    "yyyy/MM/dd"
                }
                dateFormat.equals("MMMM DD, YYYY", ignoreCase = true) -> {
                    "MMMM dd, yyyy"
                }
                dateFormat.equals("DD MMMM YYYY", ignoreCase = true) -> {
                    "dd MMMM yyyy"
                }
                else -> {
                    "MMM dd, yyyy"
                }
            }
            this.hulkReviewDisplaySettings?.displaySettings?.dateFormat = format

            // Questions depend only on the feature flag. Verified and helpful need both the
            // feature flag and the matching display setting to be true, and a null anywhere counts
            // as false.
            this.hulkReviewDisplaySettings?.isQuestionsEnabled =
                hulkReviewSettings?.features?.questions?.value == true

            this.hulkReviewDisplaySettings?.isVerifiedEnabled =
                hulkReviewSettings?.features?.verified?.value == true && this.hulkReviewDisplaySettings?.displaySettings?.verified == true

            this.hulkReviewDisplaySettings?.isHelpfulEnabled =
                hulkReviewSettings?.features?.helpful?.value == true && this.hulkReviewDisplaySettings?.displaySettings?.helpful == true

            // An upload limit is the feature's value only when the display switch is on, and 0
            // otherwise. With video display on and a videos value of 3 the limit is 3; with
            // display off it is 0 whatever the feature says; a missing value also gives 0.
            this.hulkReviewDisplaySettings?.videoUploadLimit =
                if (this.hulkReviewDisplaySettings?.displaySettings?.video == true) this.hulkReviewDisplaySettings?.features?.videos?.value
                    ?: 0 else 0

            this.hulkReviewDisplaySettings?.imageUploadLimit =
                if (this.hulkReviewDisplaySettings?.displaySettings?.image == true) this.hulkReviewDisplaySettings?.features?.images?.value
                    ?: 0 else 0


        }

        fun setUpAppHideSearchResult(mAppHideSearchResult: AppHideSearchResult?) {
            appHideSearchResult = mAppHideSearchResult
        }

        fun setUpAppBottomMenu(AppBottomMenu: AppBottomMenu?) {
            bottomMenu = AppBottomMenu
            // Takes the first bottom menu item whose slug is exactly "wishlist"; if there is none,
            // or the menu is null, both icon fields become null.
            val wishListItem = bottomMenu?.items?.find { item -> item.slug == "wishlist" }

            wishListIcon = wishListItem?.image?.src
            filledWishListIcon = wishListItem?.wishListedImage?.src

        }

        fun setUpAppUpSellCrossSell(mUpSellCrossSell: ArrayList<AppUpSellCrossSell>?) {
            upSellCrossSell = mUpSellCrossSell
        }

        fun setUpAppBodyFonts(appBodyFonts: AppTypographyContent?) {
            appBodyFont = appBodyFonts
        }

        fun setUpAppHeadingFonts(appHeadingFonts: AppTypographyContent?) {
            appHeadingFont = appHeadingFonts
        }

        fun setUpAppSubHeadingFonts(appSubHeadingFonts: AppTypographyContent?) {
            appSubHeadingFont = appSubHeadingFonts
        }

        fun setUpAppHeader(AppBottomMenu: AppHeader?) {
            header = AppBottomMenu
        }

        fun setUpAppIntegration(appIntegration: AppIntegration?) {
            integration = appIntegration
        }

        fun setAppSizeLink(sizeLink: AppSizeLink) {
            this.sizeLink = sizeLink
        }

        fun setUpAppGeneralSetting(appGeneralSettings: GeneralSettings?) {
            generalSetting = appGeneralSettings
        }

        fun setUpAppGeneralSettings(mGeneralSettings: GeneralSettings?) {
            generalSettings = mGeneralSettings
        }

        fun setUpAppSideMenu(AppSideMenu: AppSideMenu?) {
            sideMenu = AppSideMenu
        }

        fun setUpAppDomain(mAppDomain: AppDomain) {
            appDomain = mAppDomain
            API_VERSION = appDomain?.apiVersion

            mCurrency = appDomain?.currency
            // Without a symbol from the domain, "Rs" is used. This affects only mCurrencySymbol,
            // since currencySymbol still returns "$" for USD or a missing code.
            mCurrencySymbol = appDomain?.currencySymbol ?: "Rs"

            format.maximumFractionDigits = 2
            // An empty or null currency code falls back to USD, and other codes are uppercased, so
            // "eur" becomes "EUR". Currency.getInstance throws IllegalArgumentException for a code
            // it does not know, which ends this method after the fields above are already set.
            format.currency = Currency.getInstance(
                if (mCurrency == "" || mCurrency == null) {
                    "USD"
                } else {
                    mCurrency?.uppercase(Locale.ROOT)
                }
            )
        }

        fun setUpCredential(credentials: AppCredential) {
            credential = credentials
        }

        fun setUpPlanFeatures(appPlanFeatures: AppPlanFeatures?) {
            Companion.appPlanFeatures = appPlanFeatures
        }

        fun setUpLanguage(lang: AppLanguage) {
            language = lang
        }

        fun setUpAppProductDetails(mAppProductDetails: AppSection?) {
            productPage = mAppProductDetails
        }

        fun setUpAppCollectionPage(mList: ArrayList<AppSection>) {
            collectionPage = mList
        }

        fun setUpCategories(Categories: Categories?) {
            category = Categories
        }

        fun setUpCartData(mAppCart: ArrayList<AppSection>?) {
            cart = mAppCart
        }

        fun setUpSectionsList(mAppSections: ArrayList<AppSection>?) {
            sections = mAppSections
        }

        fun setUpSocialMediaLink(mSocialMedia: ArrayList<SocialMediaSetting>?) {
            socialMedia = mSocialMedia
        }


        /**
         * Builds the device version text by reflecting over the int constants of
         * Build.VERSION_CODES and appending every constant name whose value equals the running
         * SDK_INT. With release "13" and SDK_INT 33 the result is "android : 13 : TIRAMISU :
         * sdk=33"; if no constant matches, only the release part remains.
         */
        private fun getVersionCode(): String {
            val builder = StringBuilder()
            builder.append("android : ").append(Build.VERSION.RELEASE)

            val fields = Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }
            for (field in fields) {
                val fieldName = field.name
                var fieldValue = -1

                try {
                    // The fields are static, so the Any() instance passed is ignored. On any of
                    // the caught reflection errors the value stays -1, which matches no SDK level,
                    // and the field is skipped.
                    fieldValue = field.getInt(Any())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()

                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                if (fieldValue == Build.VERSION.SDK_INT) {
                    builder.append(" : ").append(fieldName).append(" : ")
                            .append("sdk=").append(fieldValue)
                }
            }


            return builder.toString()
        }

        /**
         * Assembles the four parts of an ErrorModel and hands it to the private overload, which
         * sends it in the background. This method returns at once and never reports whether the
         * send succeeded.
         */
        fun sendErrorData(
            functionName: String,
            request_parameters: String?,
            responseCode: String,
            responce: String?,
            preferences: SharedPreferences
        ) {
            val device = DeviceDetails()
            device.setDevice("android")
            // Version name and code are fixed strings here, not read from the package.
            device.setVersionName("2.33")

            device.setVersionCode("31")
            device.setDeviceName(Build.MODEL)
            device.setDeviceVersion(getVersionCode())


            val input = InputDetails()
            input.setRequestParam(request_parameters)
            input.setFunctionName(functionName)

            val responseDetails = ResponseDetails()
            responseDetails.setResponseCode(responseCode)
            responseDetails.setResponse(responce)


            val userInfo = UserInfo()
            // Joins the first and last name from the preferences with one space.
            userInfo.setUserName("${preferences.getUserFirstName()} ${preferences.getUserLastName()}")
            userInfo.setUserEmail(preferences.getUserEmail())

            val errorLogModel = ErrorModel()
            errorLogModel.setDeviceDetails(device)
            errorLogModel.setInputDetails(input)
            errorLogModel.setResponseDetails(responseDetails)
            errorLogModel.setUserInfo(userInfo)


            sendErrorData(errorLogModel)
        }

        /**
         * A new RestClient is built for each report from appContext, so this must not run before
         * onCreate has assigned it.
         */
        private fun sendErrorData(errorLogModel: ErrorModel) {

            val restInterface =
                RestClient(
                    appContext,
                    "https://api.example/api/"
                )
                    .apiService

            // GlobalScope ties the request to no screen or lifecycle, so it can finish after the
            // caller is gone. runCatching keeps a failed request from reaching the coroutine's
            // exception handler, and the outcome is only logged.
            GlobalScope.launch {
                runCatching {
                    restInterface.sendErrorLog(appEmblem, errorLogModel)
                }.onSuccess { response ->
                    Log.e("response", "response:  ${response.isSuccessful}")
                }.onFailure { e ->
                    e.printStackTrace()
                }
            }
        }

        /**
         * For "1,234.5" with symbol "€" this returns "€1234.50". String.format uses the default
         * locale, so the decimal separator may be a comma, and the symbol comes straight from
         * mCurrencySymbol.
         */
        fun getFormattedPrice(price: String): String {
            val newPrice = price.replace(",", "").toDouble()

            return mCurrencySymbol + String.format("%.2f", newPrice)
        }

        /**
         * Treats the input as an amount in hundredths: "12,345" becomes 12345 / 100 = 123.45,
         * shown as the symbol followed by "123.45".
         */
        fun getFormattedPriceFilter(price: String): String {
            val newPrice2 = price.replace(",", "").toDouble() / 100
            return mCurrencySymbol + String.format("%.2f", newPrice2)
        }

    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before anything else, so companion members that need a context, such as
        // sendErrorData, can use it.
        appContext = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Undeliverable RxJava errors are swallowed instead of crashing the app
        RxJavaPlugins.setErrorHandler { e -> e.localizedMessage }

        // Updates the security provider through Google Play services and builds a TLSv1.2 context
        // with default key managers, trust managers and random source. Any failure, such as Play
        // services being unavailable, is printed and startup continues.
        try {
            ProviderInstaller.installIfNeeded(applicationContext)
            SSLContext.getInstance("TLSv1.2")
                .apply {
                    init(null, null, null)
                    createSSLEngine()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Koin starts last, after appContext and the security setup, logs only errors and takes
        // its modules from KoinModulesKt.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@BaseApplication)
            modules(KoinModulesKt.getMainAppModules())
        }

    }

    /**
     * ProcessLifecycleOwner sends ON_STOP after the last activity stops, with a short delay so
     * configuration changes do not count as going to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isAppForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isAppForeground = true
    }

    /**
     * ON_RESUME sets the same value as ON_START, so the flag is also true once any activity
     * resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        isAppForeground = true

    }

}
