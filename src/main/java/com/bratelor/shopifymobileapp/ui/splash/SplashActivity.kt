/*
 * Launch screen that loads store configuration and then sends the user to the next screen.
 * `onCreate` sends users with no saved shop URL to `StoreUrlActivity`. Otherwise it keeps the
 * deep-link extras and starts a Firebase Remote Config fetch. When that fetch completes, a
 * successful result copies the endpoint strings into `BaseApplication.apis`, then the view-model
 * observers are attached and, if online, the install report and the token or app-details requests
 * run. The app-details handler fills `BaseApplication`'s shared settings, reads the login option
 * and opens the dashboard, the login screen or a force-update dialog.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getColorRes
import com.bratelor.shopifymobileapp.commons.extensions.isAppInstalled
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.shopURL
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivitySplashBinding
import com.bratelor.shopifymobileapp.repository.models.local.APIs
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDetails
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductVariants
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.forceUpdate.ForceUpdateDialog
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity
import java.net.UnknownHostException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the deep-link extras between `onCreate` and navigation, because the app-details response
 * that triggers navigation arrives asynchronously after several callbacks.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Each of these stays null unless the launching intent carried the matching string extra.
     */
    private var productKey: String? = null
    private var collectionHandle: String? = null
    private var collectionId: String? = null
    private var collectionTitle: String? = null
    private var pageHandle: String? = null
    private var cart: String? = null
    /**
     * Unlike the other extras, this one is not forwarded to the next screen; it is passed to
     * `collectAppDetails` instead.
     */
    private var viewType: String? = null
    private lateinit var binding: ActivitySplashBinding
    /**
     * Koin supplies the view model and the shared preferences; `preferences` holds `shopURL`,
     * `isAppInstalled` and `isLoggedIn`.
     */
    private val mViewModel: SplashViewModel by viewModel()
    private val preferences: SharedPreferences by inject()

    companion object {
        // Fade-in time in milliseconds for the no-connectivity banner.
        const val ANIMATION_DURATION = 1000L

        @JvmStatic
        fun onRemoteConfigFailed(e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // Without a stored shop URL nothing else can be loaded. The early return skips all setup
        // after handing off to the store URL screen.
        if (preferences.shopURL.isBlank()) {
            startActivity(Intent(this, StoreUrlActivity::class.java))
            finish()
            return
        }
        // The store URL is registered before any request is built, because later calls read
        // `BaseApplication.DEV_URL`.
        BaseApplication.setUpStoreUrl(preferences.shopURL)
        BaseApplication.isAppOpened = false
        // Extras are copied only when present, so a missing key leaves the field null rather than
        // overwriting it.
        intent.getStringExtra("ProductKey")?.let { productKey = it }
        intent.getStringExtra("collectionHandle")?.let { collectionHandle = it }
        intent.getStringExtra("collectionId")?.let { collectionId = it }
        intent.getStringExtra("title")?.let { collectionTitle = it }
        intent.getStringExtra("pageHandle")?.let { pageHandle = it }
        intent.getStringExtra("cart")?.let { cart = it }
        intent.getStringExtra("viewType")?.let { viewType = it }
        // Every later step, including navigation, starts from this fetch's completion callback.
        fetchDiscount()
        // Fills the `##` placeholder in the string resource with the fixed version label.
        binding.tvVersion.text = resources.getString(R.string.replace).replace("##", "1.4.2.33")
    }

    private fun fetchDiscount() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(remoteConfigSettings {
                // With a one-hour minimum interval, a fetch within an hour of the last successful
                // one is served from the cache instead of the network.
                minimumFetchIntervalInSeconds = 3600
            })
        }
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The new values are activated only if the fetch succeeded. The chained task then returns
        // the original fetch task, so the listener below sees the fetch's success or failure
        // rather than the activation's.
        firebaseRemoteConfig.fetch(3600)
            .continueWithTask { fetchTask ->
                if (fetchTask.isSuccessful) firebaseRemoteConfig.activate().continueWithTask { fetchTask } else fetchTask
            }
            .addOnCompleteListener { task ->
                onRemoteConfigFetched(firebaseRemoteConfig, this, task)
            }
            .addOnFailureListener { e ->
                onRemoteConfigFailed(e)
            }
    }

    /**
     * On success, copies each remote endpoint string into a new `APIs` object published as
     * `BaseApplication.apis`. On failure, `BaseApplication.apis` is left unchanged.
     */
    private fun onRemoteConfigFetched(firebaseRemoteConfig: FirebaseRemoteConfig, activity: SplashActivity, task: Task<Void>) {
        // The view-model observers and the network calls start after the fetch, whether it
        // succeeded or not; a failed fetch keeps the default values.
        if (task.isSuccessful) {
            // A second activation after the chained one in `fetchDiscount`; the `getString` reads
            // below return the active values.
            firebaseRemoteConfig.activate()
            val apis = APIs()
            apis.BASE_API = firebaseRemoteConfig.getString("BASE_API")
            apis.PO_URL = firebaseRemoteConfig.getString("PO_URL")
            apis.VD_URL = firebaseRemoteConfig.getString("VD_URL")
            apis.ORDER_URL = firebaseRemoteConfig.getString("ORDER_URL")
            apis.KIWI = firebaseRemoteConfig.getString("KIWI")
            apis.ADVANCED_WISH_LIST_URL = firebaseRemoteConfig.getString("ADVANCED_WISH_LIST_URL")
            apis.BASE_RECHARGE_URL = firebaseRemoteConfig.getString("BASE_RECHARGE_URL")
            apis.LIME_SPOT_BASE_URL = firebaseRemoteConfig.getString("LIME_SPOT_BASE_URL")
            apis.JUDGEME_BASE_URL = firebaseRemoteConfig.getString("JUDGEME_BASE_URL")
            apis.MAILCHIMP_BASE_URL = firebaseRemoteConfig.getString("MAILCHIMP_BASE_URL")
            apis.STAMPED_IO_BASE_URL = firebaseRemoteConfig.getString("STAMPED_IO_BASE_URL")
            apis.YOTPO_BASE_URL = firebaseRemoteConfig.getString("YOTPO_BASE_URL")
            apis.KLAVIYO_BASE_URL = firebaseRemoteConfig.getString("KLAVIYO_BASE_URL")
            apis.SWELL_LOYALTY_REWARDS_BASE_URL = firebaseRemoteConfig.getString("SWELL_LOYALTY_REWARDS_BASE_URL")
            apis.SEARCHANISE_BASE_URL = firebaseRemoteConfig.getString("SEARCHANISE_BASE_URL")
            apis.WISH_LIST_HULK_APPS_BASE_URL = firebaseRemoteConfig.getString("WISH_LIST_HULK_APPS_BASE_URL")
            apis.HULK_REVIEWS_BASE_URL = firebaseRemoteConfig.getString("HULK_REVIEWS_BASE_URL")
            BaseApplication.apis = apis
            logger("apis", "apis:   ${Gson().toJson(apis)}")
        }
        // The observers must be attached before `handleNetworkChanges` starts the requests whose
        // results they deliver.
        activity.listenToViewModel()
        activity.handleNetworkChanges()
    }

    /**
     * Reports the install once per installation. The `isAppInstalled` flag is set only when a
     * non-null install response body arrives, so failed attempts are retried on the next launch.
     */
    private fun callAppInstalledApi() {
        if (!preferences.isAppInstalled) {
            // Runs on the IO dispatcher, so `handleAppInstallResponse` is called off the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                val requestBody = getAppInstalledRequestBody()
                // `runCatching` turns network exceptions into the `onFailure` branch. A non-2xx
                // response is reported with its HTTP code and error body, and an exception is
                // reported with an empty code and its message.
                runCatching {
                    val stringBaseUrl = resources.getString(R.string.BASE_URL)
                    val restClient = RestClient(this@SplashActivity, stringBaseUrl)

                    restClient.getApiService().callAppInstalledApi(requestBody)
                }.onSuccess { response ->
                    if (!response.isSuccessful) {
                        BaseApplication.sendErrorData("callAppInstalledApi", Gson().toJson(requestBody), response.raw().code.toString(), response.errorBody()?.string() ?: "", preferences)
                    } else handleAppInstallResponse(response.body())
                }.onFailure { e ->
                    BaseApplication.sendErrorData("callAppInstalledApi", Gson().toJson(requestBody), "", e.message ?: e.toString(), preferences)
                }
            }
        }
    }

    /**
     * Chooses between two request paths depending on whether a bearer token is already held.
     */
    @SuppressLint("SetTextI18n")
    private fun getAppData() {
        // A non-blank `appEmblem` is a previously stored `"Bearer <token>"` value, so the token
        // request is skipped and the app details are requested directly.
        if (BaseApplication.appEmblem.isNotBlank()) {
            val stringBaseUrl = resources.getString(R.string.BASE_URL)
            mViewModel.collectAppDetails(
                RestClient(this, stringBaseUrl).getApiService(),
                viewType, BaseApplication.appEmblem
            )
        } else {
            val stringBaseUrl = resources.getString(R.string.BASE_URL)
            // Requires `BaseApplication.DEV_URL` to be set by now; its result arrives through
            // `handleTokenResponse`.
            mViewModel.collectAppToken(
                RestClient(this, stringBaseUrl).getApiService(),
                BaseApplication.DEV_URL!!
            )
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAppInstalledRequestBody(): AppInstallRequestBody {
        // `ANDROID_ID` is read as a nullable string and passed through as is.
        val deviceId: String? =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        return AppInstallRequestBody().apply {
            shop = BaseApplication.DEV_URL
            this.deviceId = deviceId
            data = AppInstallData()
        }
    }

    /**
     * Maps a view-model error to a snackbar. An `UnknownHostException` shows the offline text, a
     * null message shows the generic server error, and a non-empty message is shown verbatim.
     */
    fun handleAPIError(throwable: Throwable?) {

        if (throwable is UnknownHostException) {
            AddressSnackbarHelper.showSnackbar(binding.root, "No internet connection", 0, "make(this, message, length)")
            return
        }
        val message = throwable?.message
        if (message == null) {
            AddressSnackbarHelper.showSnackbar(binding.root, "Internal server error", 0, "make(this, message, length)")
            return
        }
        if (message != "") {
            if (message.isNotEmpty()) {
                AddressSnackbarHelper.showSnackbar(binding.root, message, 0, "make(this, message, length)")
            }
        } else {
            // An empty message also clears the saved shop URL, so the next launch goes back to the
            // store URL screen through the check in `onCreate`.
            AddressSnackbarHelper.showSnackbar(binding.root, "Internal server error", 0, "make(this, message, length)")
            preferences.shopURL = ""
        }
    }

    /**
     * An empty or null token stops the flow with an error snackbar. Otherwise the token is
     * prefixed, for example `"abc"` becomes `"Bearer abc"`, cached for later launches and used to
     * request the app details.
     */
    fun handleTokenResponse(token: String?) {
        if (token == null || token.isEmpty()) {
            AddressSnackbarHelper.showSnackbar(binding.root, "Internal server error", 0, "make(this, message, length)")
        } else {
            BaseApplication.appEmblem = "Bearer $token"
            val stringBaseUrl = resources.getString(R.string.BASE_URL)
            mViewModel.collectAppDetails(RestClient(this, stringBaseUrl).getApiService(), viewType, "Bearer $token")
        }
    }

    /**
     * A null response does nothing. Otherwise each section present in the response is pushed into
     * `BaseApplication`; an absent section skips its setter, leaving any value already there.
     */
    fun handleAppDetailsResponse(appDetails: AppDetails?) {
        if (appDetails != null) {
            appDetails.appDomain?.let {
                BaseApplication.setUpAppDomain(it)
            }
            appDetails.settings?.language?.let {
                BaseApplication.setUpLanguage(it)
            }
            appDetails.settings?.credential?.let {
                BaseApplication.setUpCredential(it)
            }
            appDetails.settings?.sizeLink?.let {
                BaseApplication.setAppSizeLink(it)
            }

            appDetails.sections?.let {
                BaseApplication.setUpSectionsList(it)
            }
            appDetails.settings?.theme?.socialMedia?.let {
                BaseApplication.setUpSocialMediaLink(it)
            }
            appDetails.settings?.theme?.header?.let {
                BaseApplication.setUpAppHeader(it)
            }

            appDetails.settings?.theme?.categories?.let {
                BaseApplication.setUpCategories(it)
            }
            appDetails.settings?.integration?.let {
                BaseApplication.setUpAppIntegration(it)
            }
            appDetails.settings?.orderLimits?.let {
                BaseApplication.setUpAppOrderLimits(it)
            }
            appDetails.settings?.upSellCrossSell?.let {
                BaseApplication.setUpAppUpSellCrossSell(it)
            }
            appDetails.settings?.hideSearchResult?.let {
                BaseApplication.setUpAppHideSearchResult(it)
            }
            appDetails.settings?.notifyMeDialogDesign?.let {
                BaseApplication.notifyMeDialogDesign = it
            }
            appDetails.settings?.theme?.sideMenu?.let {
                BaseApplication.setUpAppSideMenu(it)
            }
            appDetails.settings?.theme?.bottomMenu?.let {
                BaseApplication.setUpAppBottomMenu(it)
            }
            appDetails.settings?.theme?.button?.let {
                BaseApplication.setUpAppButton(it)
            }
            // Passed through even when null, unlike the sections above.
            BaseApplication.setUpAppCollectionPage(appDetails.collectionPage)
            // Only the first product-page entry is used, and only when the list has at least one
            // element.
            if (!appDetails.productPage.isNullOrEmpty()) {
                BaseApplication.setUpAppProductDetails(appDetails.productPage!![0])
            }
            appDetails.settings?.theme?.typography?.headings?.let {
                BaseApplication.setUpAppHeadingFonts(it)
            }
            appDetails.settings?.theme?.typography?.subHeadings?.let {
                BaseApplication.setUpAppSubHeadingFonts(it)
            }
            appDetails.settings?.theme?.typography?.body?.let {
                BaseApplication.setUpAppBodyFonts(it)
            }
            appDetails.settings?.generalSetting?.let {
                BaseApplication.setUpAppGeneralSetting(it)
            }
            appDetails.settings?.freeGiftMotivator?.let {
                it.forEach { freeProductMotivator ->
                    freeProductMotivator.freeProducts?.forEach { freeProductFree ->
                        // Products without variants get a placeholder variant
                        if (freeProductFree.variants != null && freeProductFree.variants!!.size <= 0) {
                            val variant = FreeProductVariants()
                            // The id is the current millisecond clock as a decimal string, and
                            // `isDummy` marks the entry as not a real variant.
                            variant.id = "${Date().time}"
                            variant.isDummy = true
                            variant.title = ""
                            freeProductFree.variants!!.add(variant)
                        }
                    }
                }
                BaseApplication.giftMotivator = it
            }

            appDetails.settings?.theme?.generalSettings?.let {
                BaseApplication.setUpAppGeneralSettings(it)
            }

            appDetails.cart?.let {
                BaseApplication.setUpCartData(it)
            }

            appDetails.planFeatures?.let {
                BaseApplication.setUpPlanFeatures(it)
            }

            appDetails.settings?.analytics?.let {
                BaseApplication.initializeGoogleAnalytics(applicationContext, it.googleAnalytics)
                BaseApplication.initializeFacebookSDK(applicationContext, it.fbPixelId)
            }

            // Runs after the setters above, so it reads whatever integration and plan-feature
            // values they left in `BaseApplication`.
            AppFeatures(BaseApplication.integration, BaseApplication.appPlanFeatures).initiateFeatures()

            // Set only when the app-version branch below has already either shown the dialog or
            // navigated, so the fallback navigation does not run twice.
            var navigated = false
            // The general-setting item arrives as Gson's generic `LinkedTreeMap`. It is
            // re-serialised to a JSON tree and parsed into `GeneralSettingsItem` to read
            // `loginOption`. Any other type, or any parsing exception, yields null.
            val loginOption = try {
                BaseApplication.generalSetting?.item?.let {
                    if (it is LinkedTreeMap<*, *>) {
                        val jsonObject = Gson().toJsonTree(it)
                        val settings = Gson().fromJson(jsonObject, GeneralSettingsItem::class.java)
                        settings.loginOption
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // Both `"required"` and `"optional"` send logged-out users to login and logged-in
            // users to the dashboard. `"disabled"`, null or any other value goes straight to the
            // dashboard.
            val i: Intent = when (loginOption) {
                "required" -> {
                    if (preferences.isLoggedIn) {
                        Intent(this, DashboardActivity::class.java)
                    } else {
                        Intent(this, LoginActivity::class.java)
                    }
                }
                "optional" -> {
                    if (preferences.isLoggedIn) {
                        Intent(this, DashboardActivity::class.java)
                    } else {
                        Intent(this, LoginActivity::class.java)
                    }
                }
                "disabled" -> {
                    Intent(this, DashboardActivity::class.java)
                }
                else -> {
                    Intent(this, DashboardActivity::class.java)
                }
            }
            // The deep-link extras and the resolved login option ride along so the next screen can
            // open the requested content.
            i.putExtra("ProductKey", productKey)
            i.putExtra("collectionHandle", collectionHandle)
            i.putExtra("collectionId", collectionId)
            i.putExtra("title", collectionTitle)
            i.putExtra("pageHandle", pageHandle)
            i.putExtra("cart", cart)
            i.putExtra("loginOption", loginOption)

            // Navigation happens only when `BaseApplication.language` is non-null; otherwise the
            // response's message, or a fallback text, is shown and the user stays here.
            if (BaseApplication.language != null) {
                val androidVersion = appDetails.appDomain?.appVersion?.android
                if (androidVersion != null) {
                    // A version string that parses above 2.33 shows the update dialog. For
                    // example, `"3.0"` gives 3.0 > 2.33, so the dialog opens, while `"2.1"` or a
                    // non-numeric `"x"` (which parses to null and compares unequal to true)
                    // navigates on.
                    if (androidVersion.toDoubleOrNull()?.let { it > "2.33".toDouble() } == true) {
                        ForceUpdateDialog(this).openDialog()
                    } else {
                        startActivity(i)
                        // `finishAffinity` closes this activity and those below it in the task, so
                        // Back does not return to the splash.
                        finishAffinity()
                    }
                    navigated = true
                }
                // Covers responses with no Android version: they navigate directly.
                if (!navigated) {
                    startActivity(i)
                    finishAffinity()
                }
            } else {
                val message = appDetails.message ?: "There is something problem, Try again."
                if (message.isNotEmpty()) {
                    AddressSnackbarHelper.showSnackbar(binding.root, message, 0, "make(this, message, length)")
                }
            }
        }
    }

    /**
     * Any non-null body counts as a completed install report and stops future calls from
     * `callAppInstalledApi`.
     */
    fun handleAppInstallResponse(appInstallResponse: AppInstallResponse?) {
        if (appInstallResponse != null) {
            preferences.isAppInstalled = true
        }
    }

    /**
     * Checks connectivity once. When online it starts both the install report and the config
     * requests; when offline it fades in a status banner over `ANIMATION_DURATION` and starts no
     * requests.
     */
    private fun handleNetworkChanges() {
        if (Utils.checkConnection(this)) {
            callAppInstalledApi()
            getAppData()
        } else {
            binding.textViewNetworkStatus.text = getString(R.string.text_no_connectivity)
            binding.networkStatusLayout.apply {
                // Starting from alpha 0 before making the banner visible lets the animation fade
                // it in instead of it appearing at once.
                alpha = 0f
                beVisible()
                setBackgroundColor(getColorRes(R.color.colorStatusNotConnected))
                animate()
                    .alpha(1f)
                    .setDuration(ANIMATION_DURATION)
                    .setListener(null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun listenToViewModel() {
        (this@SplashActivity as AppCompatActivity).observe(
            mViewModel.errorResponse,
            ::handleAPIError
        )

        (this@SplashActivity as AppCompatActivity).observe(
            mViewModel.tokenResponse,
            ::handleTokenResponse
        )

        (this@SplashActivity as AppCompatActivity).observe(
            mViewModel.appDetailsResponse,
            ::handleAppDetailsResponse
        )

        (this@SplashActivity as AppCompatActivity).observe(
            mViewModel.appInstallResponse,
            ::handleAppInstallResponse
        )
    }
}
