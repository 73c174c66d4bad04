/*
 * Builds one home-screen section of recommended products. showLimeSpotProducts inflates the
 * section view, adds it to mainView and sets its title, subtitle and view-all button, then on an
 * IO coroutine gets a context ID, either cached in BaseApplication or from an authentication
 * request. With that ID it requests each recommendation type configured in limeSpotHome, one after
 * another, and posts each answer or error to the UI thread. The companion functions append a
 * loaded type as a row to limeSpotTypesList, the list the adapter was built with, and refresh the
 * adapter, or remove the whole section on failure. contextId is the state shared with the view-all
 * click.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotCarouselBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthResponse
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.home.adapters.LimeSpotSectionsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

import retrofit2.Response

internal class LimeSpotCarouselSection(
    private val context: AppCompatActivity,
    private val preference: SharedPreferences,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {
    /**
     * These values are read from BaseApplication once, when the section is built, so later
     * reassignments there are not seen by this instance.
     */
    private val mLanguage: AppLanguage? = BaseApplication.language
    val mIntegration: AppIntegration? = BaseApplication.integration
    private val collectionSetting: ArrayList<AppSection> =
        BaseApplication.collectionPage
    lateinit var limeSpotAdapter: LimeSpotSectionsAdapter
    /**
     * Each entry is one carousel row; addSection always adds an inner list with exactly one
     * LimeSpotData, so two loaded types give two entries of size one.
     */
    private val limeSpotTypesList: ArrayList<ArrayList<LimeSpotData>> = ArrayList()
    private val limeSpotService: RestInterface =
        RestClient(
            context,
            "https://personalizer.io/v1/"
        ).apiService
    /**
     * Empty means no context ID is known yet; onButtonViewAllClick opens nothing while it stays
     * empty.
     */
    private var contextId :String = ""
    /**
     * Holds the most recently inflated binding so addSectionToList, which gets no binding
     * argument, can still hide the loader; before the first showLimeSpotProducts it is null and
     * that step is skipped.
     */
    private var sectionBinding: SectionLimeSpotCarouselBinding? = null

    fun showLimeSpotProducts(sectionData : AppSectionData){
        val binding = SectionLimeSpotCarouselBinding.inflate(inflater)
        sectionBinding = binding
        mainView.addView(binding.root)

        // The empty-text check below can still hide a button that isDisplayAll made visible, so
        // the button shows only when both allow it.
        binding.buttonViewAll.visibility = if (sectionData.isDisplayAll!!) View.VISIBLE else View.GONE

        if (sectionData.buttonText == null || sectionData.buttonText == "" )
            binding.buttonViewAll.beGone()
        else binding.buttonViewAll.text = sectionData.buttonText

        if (sectionData.title == null) binding.tvTitle.beGone()
        else {
            if (sectionData.title == "") {
                binding.tvTitle.beGone()
                // An empty but present title hides the title view and gives the view-all button a
                // smaller vertical padding of 1 dp, against 12 dp on each side.
                binding.buttonViewAll.setPadding(getDp(12), getDp(1), getDp(12), getDp(1))
            }
            binding.tvTitle.text = sectionData.title
        }
        if (sectionData.subTitle == null) binding.tvSubtitle.beGone()
        else {
            if (sectionData.subTitle == "") binding.tvSubtitle.beGone()
            binding.tvSubtitle.text = sectionData.subTitle
        }

        // this here is the section itself, so the companion handler can read its context and
        // current contextId at click time.
        binding.buttonViewAll.setOnClickListener { onButtonViewAllClick(this, sectionData, it) }

        // Adapter styling comes from the first collection page entry when one exists, otherwise
        // from a default AppSectionData.
        val currentSectionData = if (collectionSetting.isNotEmpty()) collectionSetting[0].data!! else AppSectionData()
            // limeSpotAdapter is set here, so refreshAdapter and its wrappers must not run before
            // this method has been called at least once.
            limeSpotAdapter = LimeSpotSectionsAdapter(context, limeSpotTypesList, currentSectionData, "carousel") { productID ->
            context.startActivity(
                Intent(context, ProductDetailActivity::class.java).putExtra(
                    "ProductKey", productID.encodeProductID()
                )
            )
        }
        binding.rvProducts.adapter = limeSpotAdapter
        // The default LinearLayoutManager stacks the rows vertically.
        binding.rvProducts.layoutManager = LinearLayoutManager(context)

        CoroutineScope(IO).launch {
            var limeSpotAuthResponse: Response<LimeSpotUserAuthResponse>? = null
            var authError: Throwable? = null
            try {
                // A context ID cached in BaseApplication skips the network call and is wrapped in
                // a successful Response, so both paths go through the same body check below.
                if(BaseApplication.lsContextId != "") {
                    contextId = BaseApplication.lsContextId
                    limeSpotAuthResponse = Response.success(LimeSpotUserAuthResponse().apply {
                        this.contextID = BaseApplication.lsContextId
                    })
                }
                else {
                    limeSpotAuthResponse = limeSpotService.doLimeSpotUserAuthentication(
                        getLimeSpotUserRequest()
                    )
                }

            } catch (e: Throwable) {
                // The error is kept rather than rethrown so the code after the try can tell a
                // failed call from a call that returned no context ID.
                authError = e
            }

            authError?.let {
                // Posted to the UI thread because removing the view must happen there;
                // limeSpotAuthResponse stays null in this case, so neither branch below runs.
                context.runOnUiThread(CarouselErrorRunnable(it, this@LimeSpotCarouselSection, binding, 0))
            }

            // When the body or its contextID is null, the section is removed.
            if (limeSpotAuthResponse?.body() != null && limeSpotAuthResponse?.body()
                    ?.contextID != null
            ) {
                contextId = limeSpotAuthResponse.body()!!.contextID!!

                // Each configured type becomes its translated label, and the labels keep the order
                // of the limeSpotHome entries, which becomes the order the rows are requested in.
                val sectionTypeList: ArrayList<String> = ArrayList()
                mIntegration?.productRecommendations?.limeSpot?.limeSpotHome?.let {
                    for (section in it) {
                        if (section.type == "bought_together") sectionTypeList.add(mLanguage?.boughtTogetherProduct!!)
                        if (section.type == "related_items") sectionTypeList.add(mLanguage?.relatedProduct!!)
                        if (section.type == "cross_sell") sectionTypeList.add(mLanguage?.crossSellProduct!!)
                        if (section.type == "new_arrivals") sectionTypeList.add(mLanguage?.newArrivalsProduct!!)
                    }
                }

                CoroutineScope(IO).launch {

                    // No recognised type configured means nothing will ever be shown, so the empty
                    // section is removed at once.
                    if (sectionTypeList.isEmpty()) {
                        context.runOnUiThread(Runnable {
                            mainView.removeView(binding.root)
                        })
                        return@launch
                    }

                    // Types are matched by label, so the order of this if-chain decides which
                    // request runs when two labels are equal; the calls run one after another, and
                    // each result or error is posted to the UI thread separately.
                    for (productType in sectionTypeList) {
                        if (productType == mLanguage?.boughtTogetherProduct) {
                            try {
                                // Every type is requested with the same count of 6 and the same
                                // field list; the bought-together, related and cross-sell calls
                                // also pass an empty second argument.
                                val response = limeSpotService.getBoughtTogetherProduct(
                                    contextId,
                                    "",
                                    6,
                                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                                )

                                val products = response.body()
                                context.runOnUiThread(CarouselBindRunnable(binding, products, productType, this@LimeSpotCarouselSection, 0))
                            } catch (e: Throwable) {
                                context.runOnUiThread(CarouselErrorRunnable(e, this@LimeSpotCarouselSection, binding, 1))
                            }
                        } else if (productType == mLanguage?.relatedProduct) {
                            try {
                                val response = limeSpotService.getRelatedProducts(
                                    contextId,
                                    "",
                                    6,
                                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                                )
                                // Unlike the other types, a null body here posts nothing to the UI
                                // thread.
                                response.body()?.let {
                                    context.runOnUiThread(CarouselBindRunnable(binding, it, productType, this@LimeSpotCarouselSection, 1))
                                }
                            } catch (e: Throwable) {
                                context.runOnUiThread(CarouselErrorRunnable(e, this@LimeSpotCarouselSection, binding, 2))
                            }
                        } else if (productType == mLanguage?.crossSellProduct) {
                            try {
                                val response = limeSpotService.getCrossSellProduct(
                                    contextId,
                                    "",
                                    6,
                                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                                )

                                val products = response.body()
                                context.runOnUiThread(CarouselBindRunnable(binding, products, productType, this@LimeSpotCarouselSection, 2))
                            } catch (e: Throwable) {
                                context.runOnUiThread(CarouselErrorRunnable(e, this@LimeSpotCarouselSection, binding, 3))
                            }
                        } else if (productType == mLanguage?.newArrivalsProduct) {
                            try {
                                val response = limeSpotService.getNewArrivalProduct(
                                    contextId,
                                    6,
                                    "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                                )

                                val products = response.body()
                                // New arrivals go through a different runnable that gets no
                                // binding argument.
                                context.runOnUiThread(SectionBindActionRunnable(products, productType, this@LimeSpotCarouselSection))
                            } catch (e: Throwable) {
                                context.runOnUiThread(CarouselErrorRunnable(e, this@LimeSpotCarouselSection, binding, 4))
                            }
                        } else {
                            context.runOnUiThread(Runnable {
                                mainView.removeView(binding.root)
                            })
                        }
                    }
                }
            } else if (authError == null) {
                // Reached when the call succeeded without a usable context ID; the authError check
                // keeps this and the error path above from both removing the view.
                context.runOnUiThread(Runnable {
                    mainView.removeView(binding.root)
                })
            }
        }
    }

    /**
     * The request is built from the integration key and the user's email, first name and last name
     * stored in preferences, with the experience cache not bypassed.
     */
    private fun getLimeSpotUserRequest():LimeSpotUserAuthRequest{
        val userAuthRequest = LimeSpotUserAuthRequest()
        userAuthRequest.also {
            it.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
            it.userEmailAddress = preference.getUserEmail()
            it.userFirstName = preference.getUserFirstName()
            it.userLastName = preference.getUserLastName()
            it.bypassExperienceCache = false
        }
        return userAuthRequest
    }

    companion object {
        /**
         * Shows one loaded recommendation type as a new row. The loader is hidden after the first
         * answered request, even when it returns no products; an empty or null list adds no row.
         */
        private fun addSection(binding: SectionLimeSpotCarouselBinding?, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotCarouselSection, refresh: Runnable) {
            binding?.loader?.beGone()
            if (!products.isNullOrEmpty()) {
                val productList = ArrayList(products)
                val limeSpotData = ArrayList<LimeSpotData>()
                limeSpotData.add(LimeSpotData(productType, productList))
                // The row is added to the same list object the adapter holds, so the refresh
                // posted next is what makes it appear.
                section.limeSpotTypesList.add(limeSpotData)
                section.context.runOnUiThread(refresh)
            }
        }

        @JvmStatic
        fun addInitialSection(binding: SectionLimeSpotCarouselBinding, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotCarouselSection) =
            addSection(binding, products, productType, section, CarouselTaskRunnable(section, 0))

        @JvmStatic
        fun addLoadedSection(binding: SectionLimeSpotCarouselBinding, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotCarouselSection) =
            addSection(binding, products, productType, section, CarouselTaskRunnable(section, 1))

        @JvmStatic
        fun addRetrySection(binding: SectionLimeSpotCarouselBinding, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotCarouselSection) =
            addSection(binding, products, productType, section, SectionRadioRunnable(section))

        @JvmStatic
        fun addSectionToList(products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotCarouselSection) =
            addSection(section.sectionBinding, products, productType, section, SectionSetupRunnable(section))

        @JvmStatic
        fun onButtonViewAllClick(section: LimeSpotCarouselSection, sectionData: AppSectionData, view: View) {
            val context = section.context
            val contextId = section.contextId
            // With no context ID the click is ignored; otherwise the list screen gets the context
            // ID and the section title as extras.
            if (contextId != "") {
                context.startActivity(Intent(context , LimeSpotProductListActivity::class.java).putExtra(
                    "contextId" , contextId).putExtra(
                    "title" , sectionData.title))
            }
        }

        @JvmStatic
        fun refreshAdapter(section: LimeSpotCarouselSection) {
            // Redraws every row, since the adapter is not told which row was added.
            section.limeSpotAdapter.notifyDataSetChanged()
        }

        /**
         * These three names all end in the same full refresh.
         */
        @JvmStatic
        fun refreshAdapterOnInit(section: LimeSpotCarouselSection) = refreshAdapter(section)

        @JvmStatic
        fun refreshAdapterOnRetry(section: LimeSpotCarouselSection) = refreshAdapter(section)

        @JvmStatic
        fun refreshAdapterOnLoad(section: LimeSpotCarouselSection) = refreshAdapter(section)

        /**
         * A failed call takes the whole section away, rows already shown included.
         */
        @JvmStatic
        fun showAuthError(error: Throwable, section: LimeSpotCarouselSection, binding: SectionLimeSpotCarouselBinding) {
            // The message, when there is one, only goes to standard output.
            error.message?.let { str ->
                print(str)
            }
            section.mainView.removeView(binding.root)
        }

        /**
         * Every error variant ends in the same removal of the section.
         */
        @JvmStatic
        fun showLoadError(error: Throwable, section: LimeSpotCarouselSection, binding: SectionLimeSpotCarouselBinding) =
            showAuthError(error, section, binding)

        @JvmStatic
        fun showSectionLoadError(error: Throwable, section: LimeSpotCarouselSection, binding: SectionLimeSpotCarouselBinding) =
            showAuthError(error, section, binding)

        @JvmStatic
        fun showErrorAndRemove(error: Throwable, section: LimeSpotCarouselSection, binding: SectionLimeSpotCarouselBinding) =
            showAuthError(error, section, binding)

        @JvmStatic
        fun showRetryError(error: Throwable, section: LimeSpotCarouselSection, binding: SectionLimeSpotCarouselBinding) =
            showAuthError(error, section, binding)
    }
}
