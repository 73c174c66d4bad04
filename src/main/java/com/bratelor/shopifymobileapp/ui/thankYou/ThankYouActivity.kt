/*
 * Shows the result screen after checkout and, on success, reports the completed cart and loads
 * product recommendations under it. onCreate reads the "status" extra first, then styles the
 * screen for success or failure, then wires the navigation and the optional recommendation flow.
 * On success a tag request is posted in the background. When AppFeatures enables it, the user is
 * authenticated with the recommendation service, each configured recommendation type is fetched,
 * and each non-empty result is appended to limeSpotDataList, which the adapter renders. The close
 * icon, the status button and Back all reopen DashboardActivity and finish the task's earlier
 * screens.
 */
package com.bratelor.shopifymobileapp.ui.thankYou

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityThankYouBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.home.adapters.LimeSpotSectionProductsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * All network work runs on CoroutineScope(Dispatchers.IO) instances that are not tied to the
 * activity lifecycle. Any result that touches views is posted back with runOnUiThread.
 */
class ThankYouActivity : BaseActivity() {

    private lateinit var binding: ActivityThankYouBinding
    /**
     * Set from BaseApplication in onCreate. Its strings are the screen texts and also the section
     * titles that getLimeSpotProducts compares to choose an endpoint.
     */
    var mLanguage: AppLanguage? = null
    private val preference: SharedPreferences by inject()
    /**
     * Captured when the activity is built. It supplies the subscriber key and the list of
     * configured recommendation types.
     */
    private var mIntegration: AppIntegration? = BaseApplication.integration
    /**
     * Defaults to "Success", so a missing extra still shows the success screen and sends the tag
     * request.
     */
    private var status: String = "Success"
    /**
     * Only its first section is used, to style the recommendation adapter.
     */
    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage
    private var limeSpotAdapter: LimeSpotSectionProductsAdapter? = null
    /**
     * Shared between the adapter and the fetch callbacks. In this class it is cleared on the main
     * thread and appended to only inside runOnUiThread.
     */
    var limeSpotDataList: ArrayList<LimeSpotData> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThankYouBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mLanguage = BaseApplication.language
        // Must run before setupScreenUI, which branches on status.
        getIntentData()
        setupScreenUI()
        initViews()
    }

    /**
     * Overwrites status only when the extra exists, so a null extra keeps "Success".
     */
    private fun getIntentData() {
        val mIntent = intent.getStringExtra("status")
        if (mIntent != null) {
            status = mIntent
        }
    }

    /**
     * After the default back handling, opens the dashboard with from=cartActivity. finishAffinity
     * then finishes this and the earlier activities of the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, DashboardActivity::class.java).putExtra("from", "cartActivity"))
        finishAffinity()
    }

    @SuppressLint("SetTextI18n")
    private fun setupScreenUI() {
        // Each text is replaced only when the language defines it; otherwise the layout text
        // stays. The icon tint and the button share one color.
        if (status == "Success") {
            mLanguage?.thankYouSuccessTitle?.let { binding.tvStatus.text = it }
            mLanguage?.thankYouSuccessDescription?.let { binding.tvStatusMessage.text = it }
            binding.ivStatus.setImageResource(R.drawable.ic_success_status)
            mLanguage?.thankYouSuccessButton?.let { binding.buttonStatus.text = it }
            // BlendModeColorFilter needs API 29 (Q). Older versions get the same SRC_ATOP tint
            // through the PorterDuff overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.ivStatus.setColorFilter(
                    BlendModeColorFilter(Color.parseColor("#39B88A"), BlendMode.SRC_ATOP)
                )
            } else {
                binding.ivStatus.setColorFilter(
                    Color.parseColor("#39B88A"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            binding.buttonStatus.setBackgroundColor(Color.parseColor("#39B88A"))
            // Only the success path sends the abandoned-cart tag request.
            callAbandonedCartAPI()
        } else if (status == "Fail") {
            // Setting statusBarColor needs API 21 and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, or the
            // window does not draw the color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor =
                    Color.parseColor("#C0231A")
            }
            mLanguage?.facePlant?.let { binding.tvStatus.text = it }
            mLanguage?.thankYouFailedDescription?.let { binding.tvStatusMessage.text = it }
            binding.ivStatus.setImageResource(R.drawable.ic_close_status)
            mLanguage?.thankYouFailedButton?.let { binding.buttonStatus.text = it }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.ivStatus.setColorFilter(
                    BlendModeColorFilter(Color.parseColor("#FFFFFF"), BlendMode.SRC_ATOP)
                )
            } else {
                binding.ivStatus.setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            // The fail path recolors the whole layout and forces both texts to white so they stay
            // readable on it.
            binding.constraintLayout.setBackgroundColor(Color.parseColor("#C0231A"))
            binding.buttonStatus.setBackgroundColor(Color.parseColor("#922428"))
            binding.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvStatusMessage.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            // Any status other than "Success" or "Fail" changes no view and only writes to
            // standard output.
            print("Check your code mate!")
        }
    }

    private fun initViews() {
        // The list is cleared and the adapter created before authentication starts. Later fetch
        // results can then add sections and call notifyDataSetChanged on an existing adapter.
        if(AppFeatures.isLimeSpotEnable()) {
            limeSpotDataList.clear()
            initLimeSpotProductAdapter()
            doLimeSpotUserAuthentication()
        }
        // Same navigation as Back: dashboard with from=cartActivity, then finishAffinity.
        binding.ivClose.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DashboardActivity::class.java
                ).putExtra("from", "cartActivity")
            )
            finishAffinity()
        }
        // The status button navigates exactly like the close icon on both success and failure.
        binding.buttonStatus.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DashboardActivity::class.java
                ).putExtra("from", "cartActivity")
            )
            finishAffinity()
        }
    }

    private fun callAbandonedCartAPI() {
        // With no connection the request is skipped and nothing is reported.
        if (Utils.checkConnection(this)) {
            // The body is built on the main thread, before the launch, from preferences and the
            // device ID.
            val body = getAbandonedCartBody()
            CoroutineScope(Dispatchers.IO).launch {
                // runCatching turns exceptions into onFailure, whether they come from building
                // RestClient, from the apiService!! or from the call. HTTP error responses still
                // arrive in onSuccess.
                val response = runCatching {
                    RestClient(
                        this@ThankYouActivity,
                        this@ThankYouActivity.resources.getString(R.string.BASE_URL)
                    ).apiService!!.callMobileUserTagsApi(
                        BaseApplication.appEmblem,
                        body
                    )
                }.onSuccess {
                    // Non-successful responses are reported with their status code and error body,
                    // or an empty string when there is no body.
                    if (!it.isSuccessful) {
                        BaseApplication.sendErrorData(
                            "callAbandonedCartAPI",
                            Gson().toJson(body),
                            it.code().toString(),
                            it.errorBody()?.string() ?: "",
                            preference
                        )
                    }
                }.onFailure {
                    // Thrown failures are reported with an empty code and the exception message,
                    // or its toString when the message is null.
                    BaseApplication.sendErrorData(
                        "callAbandonedCartAPI",
                        Gson().toJson(body),
                        "",
                        it.message ?: "$it",
                        preference
                    )
                }
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(): AbandonedCartTagsRequestBody {
        // ANDROID_ID serves as the device identifier in the request body; the HardwareIds lint
        // warning is suppressed for it.
        val deviceID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val tagsList = AbandonedCartTags()
        tagsList.source = "hulk_mobile_app"
        // The userId is set only when an access token is stored. The !! requires convertBase64toID
        // to return non-null for a logged-in user.
        if (preference.getAccessToken() != "") {
            tagsList.userId = Utils.convertBase64toID(preference.getUserId())!!
        }
        // The product fields are sent as empty strings.
        tagsList.cartImage = ""
        tagsList.productName = ""
        tagsList.productId = ""
        // The timestamp is in whole seconds, for example 1234567 ms becomes 1234.
        tagsList.timeStamp = System.currentTimeMillis() / 1000
        val body = AbandonedCartTagsRequestBody()
        body.deviceId = deviceID
        body.tags = tagsList
        return body
    }

    /**
     * Builds the auth request, calls the service and, only when the body has a contextID, turns
     * the configured types into section titles and fetches them. A missing body or contextID ends
     * the flow without adding any section.
     */
    private fun doLimeSpotUserAuthentication() {
        CoroutineScope(Dispatchers.IO).launch {
            val requestBody = getLimeSpotUserRequest()

            val authenticationResponse = runCatching {
                RestClient(this@ThankYouActivity, "https://personalizer.io/v1/").apiService!!
                    .doLimeSpotUserAuthentication(requestBody)
            }

            authenticationResponse.onFailure {
                // The failure is printed and then reported under the label "callAbandonedCartAPI",
                // the same label the tag request uses.
                it.message?.let { s -> System.out.print(s) }
                BaseApplication.sendErrorData(
                    "callAbandonedCartAPI",
                    Gson().toJson(requestBody),
                    "",
                    it.message ?: "$it",
                    preference
                )
            }

            authenticationResponse.onSuccess {
                var contextId = ""
                val productRecommendation = ArrayList<String>()
                if(it.body()!= null && it.body()!!.contextID != null){
                    contextId = it.body()!!.contextID!!
                    // For example, types [related_items, new_arrivals] give [relatedProduct,
                    // newArrivalsProduct] in configuration order. Unknown types are skipped. The
                    // !! needs the language to define the title of every configured type.
                    mIntegration?.productRecommendations?.limeSpot?.limeSpotThankYou?.forEach {
                        if(it.type == "bought_together")
                            productRecommendation.add(mLanguage?.boughtTogetherProduct!!)
                        if(it.type == "related_items")
                            productRecommendation.add(mLanguage?.relatedProduct!!)
                        if(it.type == "cross_sell")
                            productRecommendation.add(mLanguage?.crossSellProduct!!)
                        if(it.type == "new_arrivals")
                            productRecommendation.add(mLanguage?.newArrivalsProduct!!)
                    }
                    getLimeSpotProducts(contextId, productRecommendation)
                }
            }
        }
    }

    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        val json = LimeSpotUserAuthRequest()
        // The subscriber key comes from the integration config; the user fields come from the
        // stored profile.
        json.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
        json.userEmailAddress = preference.getUserEmail()
        json.userFirstName = preference.getUserFirstName()
        json.userLastName = preference.getUserLastName()
        json.bypassExperienceCache = false
        return json
    }

    // Each entry is a localized section title; the matching recommendation list is fetched and shown under it.
    private fun getLimeSpotProducts(contextId: String,  productRecommendation : ArrayList<String> ) {
        // One service instance serves the first three branches; the new-arrivals branch builds its
        // own client.
        val productsResponse = RestClient(this, "https://personalizer.io/v1/").apiService!!
        CoroutineScope(Dispatchers.IO).launch {
            // With no titles the coroutine ends without making a request.
            if(productRecommendation.isEmpty())
                return@launch
            // Requests run one after another in list order inside one coroutine, each asking for 6
            // products with the listed fields. Titles are matched by string equality. If
            // relatedProduct and crossSellProduct were the same string, both entries would go to
            // the related endpoint.
            productRecommendation.forEach { limeSpot ->
                if(limeSpot == mLanguage?.boughtTogetherProduct){
                    val bought = runCatching { productsResponse.getBoughtTogetherProduct(contextId, "", 6, "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections") }
                    bought.onFailure {
                        it.message?.let { s -> System.out.print(s) }
                    }
                    bought.onSuccess {
                        val products = it.body()
                        this@ThankYouActivity.runOnUiThread {
                            // A null or empty body adds no section, so a failed type leaves no gap
                            // or empty header.
                            if (!products.isNullOrEmpty()) {
                                val listOfProducts = ArrayList(products)
                                limeSpotDataList.add(LimeSpotData(limeSpot, listOfProducts))
                                setUpLimeSpotProductRecommendations(limeSpotDataList)
                            }
                        }
                    }
                }else if(limeSpot == mLanguage?.relatedProduct){
                    val related = runCatching { productsResponse.getRelatedProducts(contextId, "", 6, "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections") }
                    related.onFailure {
                        it.message?.let { s -> System.out.print(s) }
                    }
                    related.onSuccess {
                        val products = it.body()
                        // The same null and empty filtering as the other branches, split across
                        // two checks.
                        if(products != null)
                            this@ThankYouActivity.runOnUiThread {
                                if (products.isNotEmpty()) {
                                    val listOfProducts = ArrayList(products)
                                    limeSpotDataList.add(LimeSpotData(limeSpot, listOfProducts))
                                    setUpLimeSpotProductRecommendations(limeSpotDataList)
                                }
                            }
                    }
                }else if(limeSpot == mLanguage?.crossSellProduct){
                    val crossShell = runCatching { productsResponse.getCrossSellProduct(contextId, "", 6, "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections") }
                    crossShell.onFailure {
                        it.message?.let { s -> System.out.print(s) }
                    }
                    crossShell.onSuccess {
                        val products = it.body()
                        this@ThankYouActivity.runOnUiThread {
                            if (!products.isNullOrEmpty()) {
                                val listOfProducts = ArrayList(products)
                                limeSpotDataList.add(LimeSpotData(limeSpot, listOfProducts))
                                setUpLimeSpotProductRecommendations(limeSpotDataList)
                            }
                        }
                    }
                }else if(limeSpot == mLanguage?.newArrivalsProduct){
                    // Unlike the other three calls, getNewArrivalProduct takes no second
                    // empty-string argument.
                    val newArrivals =  runCatching { RestClient(this@ThankYouActivity, "https://personalizer.io/v1/").apiService!!.getNewArrivalProduct(contextId, 6, "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections")
                                                        }
                    newArrivals.onFailure {
                        it.message?.let { s -> System.out.print(s) }
                    }
                    newArrivals.onSuccess {
                        val products = it.body()
                        this@ThankYouActivity.runOnUiThread {
                            if (!products.isNullOrEmpty()) {
                                val listOfProducts = ArrayList(products)
                                // This section's title is fixed text rather than the localized
                                // limeSpot title that the other branches use.
                                limeSpotDataList.add(LimeSpotData("New arrival product", listOfProducts))
                                setUpLimeSpotProductRecommendations(limeSpotDataList)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initLimeSpotProductAdapter() {
        // Uses the first collection-page section's data, or a default AppSectionData when the list
        // is empty. The !! calls require BaseApplication.collectionPage and that section's data to
        // be non-null whenever the feature is enabled.
        val data = if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData()
        // Tapping a product opens ProductDetailActivity with the encoded product ID under
        // "ProductKey".
        limeSpotAdapter = LimeSpotSectionProductsAdapter(this@ThankYouActivity,limeSpotDataList , data){ productID ->
            this.startActivity(
                Intent(
                    this,
                    ProductDetailActivity::class.java
                ).putExtra("ProductKey", productID.encodeProductID())
            )
        }
        binding.rvRecommendedProducts.adapter = limeSpotAdapter
        binding.rvRecommendedProducts.layoutManager = LinearLayoutManager(this@ThankYouActivity)
    }

    /**
     * Callers in this class pass this.limeSpotDataList itself, so the assignment leaves the field
     * unchanged. notifyDataSetChanged then redraws every section, including the one just appended.
     */
    fun setUpLimeSpotProductRecommendations(limeSpotDataList: java.util.ArrayList<LimeSpotData>) {
        this.limeSpotDataList = limeSpotDataList
        limeSpotAdapter?.notifyDataSetChanged()
    }
}
