/*
 * Shows LimeSpot recommendation rows on the home screen. showLimeSpotProducts adds the section and
 * binds limeSpotAdapter to limeSpotTypesList. In an IO coroutine it then gets a context id, reused
 * from BaseApplication.lsContextId or obtained by authentication. Next it requests each configured
 * type in turn and hands every result or error to a runnable on the UI thread. In the companion,
 * addSection appends a row and posts a refresh runnable, the notify helpers redraw the adapter and
 * the error helpers remove the section. contextId is shared with onViewAllClicked.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.home.adapters.LimeSpotSectionsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * LimeSpot recommendations as rows of sliding product cards, one row per configured type
 * (bought together, related, cross-sell, new arrivals). Every view change from the background
 * coroutine is posted back with runOnUiThread; a failed call takes the section away.
 */
class LimeSpotSliderSection(
    private val context: AppCompatActivity,
    private val preference: SharedPreferences,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {
    /**
     * Language and integration settings are read once, when the section is built.
     */
    private val mLanguage = BaseApplication.language
    private val mIntegration = BaseApplication.integration
    /**
     * Set in showLimeSpotProducts; the notify helpers dereference it, so they must not run before
     * that.
     */
    private lateinit var limeSpotAdapter: LimeSpotSectionsAdapter
    /**
     * The adapter's data: one inner list per row, each holding a single LimeSpotData of a title
     * and its products.
     */
    private val limeSpotTypesList: ArrayList<ArrayList<LimeSpotData>> = ArrayList()
    /**
     * One client per section, created when the section is built.
     */
    private val limeSpotService: RestInterface = RestClient(context, "https://personalizer.io/v1/").apiService
    /**
     * Stays "" until a context id arrives, and "View all" does nothing while it is "".
     */
    private var contextId: String = ""
    /**
     * Kept so addBoughtTogetherSection can reach the binding without a parameter.
     */
    private var sectionBinding: SectionLimeSpotBinding? = null

    fun showLimeSpotProducts(sectionData: AppSectionData) {
        val binding = SectionLimeSpotBinding.inflate(inflater)
        sectionBinding = binding
        mainView.addView(binding.root)

        // "View all" is shown only when isDisplayAll is true and buttonText is set.
        if (sectionData.isDisplayAll != true || sectionData.buttonText.isNullOrEmpty()) binding.buttonViewAll.beGone()
        else binding.buttonViewAll.text = sectionData.buttonText
        if (sectionData.title.isNullOrEmpty()) binding.tvTitle.beGone() else binding.tvTitle.text = sectionData.title
        if (sectionData.subTitle.isNullOrEmpty()) binding.tvSubtitle.beGone() else binding.tvSubtitle.text = sectionData.subTitle
        binding.buttonViewAll.setOnClickListener { onViewAllClicked(this, sectionData, it) }

        val collectionSetting = BaseApplication.collectionPage
        // Card settings come from the first collection page entry, or from default AppSectionData
        // when there is none or its data is null.
        val settings = if (collectionSetting.isNotEmpty()) collectionSetting[0].data ?: AppSectionData() else AppSectionData()
        // A tapped card opens the product screen with the id passed through encodeProductID.
        limeSpotAdapter = LimeSpotSectionsAdapter(context, limeSpotTypesList, settings, "slider") { productID ->
            context.startActivity(
                Intent(context, ProductDetailActivity::class.java).putExtra("ProductKey", productID.encodeProductID())
            )
        }
        binding.rvProducts.adapter = limeSpotAdapter
        binding.rvProducts.layoutManager = LinearLayoutManager(context)

        CoroutineScope(IO).launch {
            // A context id from an earlier authentication is used again.
            val authResult = runCatching {
                // A stored non-empty id skips authentication; otherwise a null body or missing
                // contextID gives null.
                if (BaseApplication.lsContextId != "") BaseApplication.lsContextId
                else limeSpotService.doLimeSpotUserAuthentication(getLimeSpotUserRequest()).body()?.contextID
            }
            // An exception from authentication posts SliderErrorRunnable with 0 and stops the
            // coroutine.
            authResult.exceptionOrNull()?.let {
                context.runOnUiThread(SliderErrorRunnable(it, this@LimeSpotSliderSection, binding, 0))
                return@launch
            }
            // A null context id removes the section and stops here.
            contextId = authResult.getOrNull() ?: run {
                context.runOnUiThread { mainView.removeView(binding.root) }
                return@launch
            }
            // Stored globally, so later sections and screens reuse it instead of authenticating
            // again.
            BaseApplication.lsContextId = contextId

            // Entries without a type are dropped; with no types left, the section is removed.
            val types = mIntegration?.productRecommendations?.limeSpot?.limeSpotHome?.mapNotNull { it.type } ?: emptyList()
            if (types.isEmpty()) {
                context.runOnUiThread { mainView.removeView(binding.root) }
                return@launch
            }
            // The types are fetched one after another in their configured order. A failing type
            // only posts its own error runnable, and the loop goes on to the next one.
            for (type in types) {
                try {
                    // Any type outside these four is skipped with no request.
                    when (type) {
                        "bought_together" -> {
                            // A null body is passed on as null; addSection then adds no row.
                            val products = limeSpotService.getBoughtTogetherProduct(contextId, "", 6, FIELDS).body()
                            context.runOnUiThread(SectionBindActionRunnable(products, mLanguage?.boughtTogetherProduct ?: type, this@LimeSpotSliderSection))
                        }
                        "related_items" -> {
                            val products = limeSpotService.getRelatedProducts(contextId, "", 6, FIELDS).body()
                            context.runOnUiThread(SliderBindRunnable(binding, products, mLanguage?.relatedProduct ?: type, this@LimeSpotSliderSection, 0))
                        }
                        "cross_sell" -> {
                            val products = limeSpotService.getCrossSellProduct(contextId, "", 6, FIELDS).body()
                            context.runOnUiThread(SliderBindRunnable(binding, products, mLanguage?.crossSellProduct ?: type, this@LimeSpotSliderSection, 1))
                        }
                        "new_arrivals" -> {
                            // Unlike the other three calls, this one takes no empty string
                            // argument.
                            val products = limeSpotService.getNewArrivalProduct(contextId, 6, FIELDS).body()
                            context.runOnUiThread(SliderBindRunnable(binding, products, mLanguage?.newArrivalsProduct ?: type, this@LimeSpotSliderSection, 2))
                        }
                    }
                } catch (e: Throwable) {
                    // Each type maps to the number handed to SliderErrorRunnable. For example,
                    // cross_sell gives 4, and new_arrivals, like any other type, gives 2.
                    val kind = when (type) {
                        "bought_together" -> 1
                        "related_items" -> 3
                        "cross_sell" -> 4
                        else -> 2
                    }
                    context.runOnUiThread(SliderErrorRunnable(e, this@LimeSpotSliderSection, binding, kind))
                }
            }
        }
    }

    /**
     * Sends the integration's subscriber key and the user's email and names read from preference.
     */
    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        return LimeSpotUserAuthRequest().also {
            it.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
            it.userEmailAddress = preference.getUserEmail()
            it.userFirstName = preference.getUserFirstName()
            it.userLastName = preference.getUserLastName()
            it.bypassExperienceCache = false
        }
    }

    companion object {
        /**
         * The product fields asked for in every recommendation request.
         */
        private const val FIELDS =
            "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"

        /**
         * Adds one loaded type as a row (an empty answer adds none) and hides the loader.
         */
        private fun addSection(binding: SectionLimeSpotBinding?, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotSliderSection, refresh: Runnable) {
            // The loader is hidden even when the answer is empty.
            binding?.loader?.beGone()
            if (!products.isNullOrEmpty()) {
                // The row is appended before the refresh is posted, so the refresh sees it.
                section.limeSpotTypesList.add(arrayListOf(LimeSpotData(productType, ArrayList(products))))
                section.context.runOnUiThread(refresh)
            }
        }

        /**
         * Uses the binding stored in sectionBinding, which is null only before
         * showLimeSpotProducts runs.
         */
        @JvmStatic
        fun addBoughtTogetherSection(products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotSliderSection) =
            addSection(section.sectionBinding, products, productType, section, SliderTaskRunnable(section, 1))

        @JvmStatic
        fun addRelatedProductsSection(binding: SectionLimeSpotBinding, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotSliderSection) =
            addSection(binding, products, productType, section, SectionRadioRunnable(section))

        @JvmStatic
        fun addCrossSellSection(binding: SectionLimeSpotBinding, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotSliderSection) =
            addSection(binding, products, productType, section, SliderTaskRunnable(section, 0))

        @JvmStatic
        fun addNewArrivalsSectionAndNotify(binding: SectionLimeSpotBinding, products: List<LimeSpotRecommendationResponse>?, productType: String, section: LimeSpotSliderSection) =
            addSection(binding, products, productType, section, SectionActionRunnable(section))

        @JvmStatic
        fun notifyAdapterDataChanged(section: LimeSpotSliderSection) {
            // Redraws every row, not only the one just added.
            section.limeSpotAdapter.notifyDataSetChanged()
        }

        /**
         * Same effect as notifyAdapterDataChanged; so are the next two helpers.
         */
        @JvmStatic
        fun notifyAdapterDataChangedForRow(section: LimeSpotSliderSection) = notifyAdapterDataChanged(section)

        @JvmStatic
        fun notifyAdapterDataChangedAfterCrossSell(section: LimeSpotSliderSection) = notifyAdapterDataChanged(section)

        @JvmStatic
        fun notifyAdapterDataChangedAfterNewArrivals(section: LimeSpotSliderSection) = notifyAdapterDataChanged(section)

        /**
         * A failed call takes the whole section away, rows already shown included.
         */
        @JvmStatic
        fun showUserAuthError(error: Throwable, section: LimeSpotSliderSection, binding: SectionLimeSpotBinding) {
            // The message is printed only when the error has one.
            error.message?.let { print(it) }
            section.mainView.removeView(binding.root)
        }

        /**
         * The four load error helpers below all behave exactly like showUserAuthError.
         */
        @JvmStatic
        fun showFirstLoadError(error: Throwable, section: LimeSpotSliderSection, binding: SectionLimeSpotBinding) =
            showUserAuthError(error, section, binding)

        @JvmStatic
        fun showSecondLoadError(error: Throwable, section: LimeSpotSliderSection, binding: SectionLimeSpotBinding) =
            showUserAuthError(error, section, binding)

        @JvmStatic
        fun showThirdLoadError(error: Throwable, section: LimeSpotSliderSection, binding: SectionLimeSpotBinding) =
            showUserAuthError(error, section, binding)

        @JvmStatic
        fun showFourthLoadError(error: Throwable, section: LimeSpotSliderSection, binding: SectionLimeSpotBinding) =
            showUserAuthError(error, section, binding)

        /**
         * "View all" opens the list of the section once a LimeSpot context exists.
         */
        @JvmStatic
        fun onViewAllClicked(section: LimeSpotSliderSection, data: AppSectionData, view: View) {
            // The list opens only after authentication has set contextId, which is passed along
            // with the section title.
            if (section.contextId != "") {
                section.context.startActivity(
                    Intent(section.context, LimeSpotProductListActivity::class.java)
                        .putExtra("contextId", section.contextId)
                        .putExtra("title", data.title)
                )
            }
        }
    }
}
