package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.annotation.SuppressLint
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.Images
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIORateList
import com.bratelor.shopifymobileapp.repository.models.responseModel.Values
import com.bratelor.shopifymobileapp.repository.models.responseModel.Variants
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterValueAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostProductListAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog

// Handlers for Shopify product list, star rating and wish list responses, the component
// setup, and the view click handlers. Members used here that are declared elsewhere
// in this class:
//   private fun setProductsToList(list: ArrayList<SearchProducts>)
//   private fun applyFilter()
//   internal val mLoader: ProgressUtil
//   private fun getQueryParam(): String
//   private fun launchBottomSheetDialog()
//   private fun launchFilterDialog()
//   private fun selectWishListDialog()
//   private fun setPlaceHolder()
class BoostProductListActivity : BaseActivity() {

    private lateinit var binding: ActivityProductListBinding

    private lateinit var productsAdapter: BoostProductListAdapter

    private var productsEdgeList: ArrayList<SearchProducts> = arrayListOf()

    private var isLoadedAllItems: Boolean = false

    private var collectionSetting: ArrayList<AppSection>? = null

    private var pageSettings: AppSectionData? = null

    private var mAppButton: AppButton? = null

    private var mIntegration: AppIntegration? = null

    private var mHeader: AppHeader? = null

    private var mLanguage: AppLanguage? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var productsFilters: ArrayList<FilterOption> = arrayListOf()

    private var filterAdapter: BoostFilterAdapter? = null

    private var filterValueAdapter: BoostFilterValueAdapter? = null

    private var adminService: RestInterface? = null

    private var wishListProductIds: ArrayList<String?> = arrayListOf()

    private var wishLists: ArrayList<AdvancedWishListModel> = arrayListOf()

    private var wishListsStatus: ArrayList<AdvancedWishListProductModel> = arrayListOf()

    private var isGuestEnabled: Boolean = false

    private var selectWishListDialog: SelectWishListDialog? = null

    private var wishListPos: Int = 0

    private var advancedWishListService: RestInterface? = null

    private var hasMultipleWishList: Boolean = false

    private var productId: String? = null

    private var cursor: String? = null

    /**
     * Maps each Shopify product edge to a SearchProducts row. Edges without a node are skipped,
     * and ids keep only the decoded text before the first "/".
     */
    internal fun handleShopifyProductsListResponse(list: ShopifyCollectionByHandle?) {
        binding.progressBar.beGone()
        if (list != null) {
            if (list.products?.pageInfo?.hasNextPage == false) {
                isLoadedAllItems = false
            }
            val shopifyProductNodes = list.products?.edges
            val tempList = arrayListOf<SearchProducts>()
            shopifyProductNodes?.forEach {
                val productNode = it.node ?: return@forEach
                val product = SearchProducts().apply {
                    this.id = productNode.id?.decode()?.split("/")?.first()
                    this.cursors = it.cursor
                    this.title = productNode.title
                    this.vendor = productNode.vendor
                    this.handle = productNode.handle
                    this.available = productNode.availableForSale
                }
                val variants = arrayListOf<Variants>()
                productNode.variants?.edges?.forEach { shopPyVariant ->
                    val variant = shopPyVariant.node ?: return@forEach
                    variants.add(Variants().apply {
                        // A variant without a compare-at price gets "0.00" rather than null.
                        this.compare_at_price = variant.compareAtPrice ?: "0.00"
                        this.available = variant.isAvailableForSale
                        this.title = variant.title
                        this.price = variant.price
                        this.id = variant.id?.decode()?.split("/")?.first()
                    })
                }
                product.variants = variants
                val images = Images()
                productNode.images?.edges?.let {
                    // Only the first image edge is used, stored as images._1. With no edges, the
                    // product gets an empty Images object.
                    val imgEdgeNode = it.getOrNull(0)?.node
                    imgEdgeNode?.let {
                        images._1 = imgEdgeNode.originalSrc
                    }
                }
                product.images = images
                val optionsWithValues = arrayListOf<OptionsWithValues>()
                productNode.options?.forEach { shopifyOption ->
                    val option = OptionsWithValues()
                    option.values = arrayListOf<Values>().apply {
                        shopifyOption.values?.forEach { shopifyValue ->
                            add(Values().apply {
                                this.title = shopifyValue
                            })
                        }
                    }
                    option.name = shopifyOption.name
                    optionsWithValues.add(option)
                }
                product.optionsWithValues = optionsWithValues
                tempList.add(product)
            }

            // While a query parameter is present, the mapped page is dropped and the list is left
            // as it is.
            if (getQueryParam().isNotEmpty()) {
                return
            } else if (tempList.isNotEmpty()) {
                setProductsToList(tempList)
            } else if (productsEdgeList.isNotEmpty()) {
                binding.layoutLoader.beGone()
                binding.progressBar.beGone()
            } else if (cursor != null) {
                binding.layoutLoader.beGone()
            } else if (tempList.isEmpty()) {
                productsEdgeList.clear()
                productsAdapter.notifyDataSetChanged()
                setPlaceHolder()
            } else if (productsEdgeList.isNotEmpty()) {
                return
            } else {
                setPlaceHolder()
            }

        } else {
            // A null response keeps whatever is already listed. The placeholder appears only when
            // nothing is shown.
            if (productsEdgeList.isNotEmpty()) {
                return
            }
            setPlaceHolder()
        }
    }


    /**
     * Each rating is matched to a listed product by comparing its encoded product id. single
     * throws when there is no match or more than one. The catch inside the loop lets the remaining
     * ratings still apply.
     */
    internal fun handleStampedIORatingResponse(list: ArrayList<StampedIORateList>?) {
        list?.forEach {
            try {
                val index =
                    productsEdgeList.single { p ->
                        p.id == it.productId?.encodeProductID()
                    }.let { searchProduct ->
                        productsEdgeList.indexOf(searchProduct)
                    }
                productsEdgeList[index].rating = it.rating
                productsEdgeList[index].count = it.count
                // Only the changed row is redrawn, not the whole list.
                productsAdapter.notifyItemChanged(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Replaces the cached status list. The adapter then receives only the ids whose status is
     * true.
     */
    internal fun handleWishListProductsStatusResponse(list: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        list?.let { wishListStatusList ->
            wishListsStatus.clear()
            wishListsStatus.addAll(wishListStatusList)

            wishListProductIds.clear()
            wishListProductIds.addAll(ArrayList(wishListStatusList.filter {
                it.status
            }.map {
                it.productId
            }))
            productsAdapter.wishListedProducts(wishListProductIds)
            // -1 disables the scroll. The field starts at 0, so without an update this scrolls to
            // the top.
            if (wishListPos != -1) {
                binding.rvProductList.smoothScrollToPosition(wishListPos)
            }
        }
    }


    /**
     * The loader is hidden even when the list is null or empty. In that case no dialog is shown.
     */
    internal fun handleWishListsResponse(list: ArrayList<AdvancedWishListModel>?) {
        mLoader.hide()
        if (!list.isNullOrEmpty()) {
            // Any open selection dialog is closed before the list is refreshed, so only one is
            // visible at a time.
            selectWishListDialog?.dismiss()
            wishLists.clear()
            wishLists.addAll(list)
            selectWishListDialog()
        }
    }

    @SuppressLint("MissingPermission")
    private fun initComponents() {
        // Copies the app-wide settings from BaseApplication once, when the screen is set up.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this@BoostProductListActivity)
        mHeader = BaseApplication.header
        mIntegration = BaseApplication.integration
        collectionSetting = BaseApplication.collectionPage
        mAppButton = BaseApplication.appButton
        pageSettings = BaseApplication.productPage?.data ?: null
        mLanguage = BaseApplication.language

        advancedWishListService = RestClient(
            this@BoostProductListActivity, getString(R.string.advancedWishListURL)
        ).apiService

        // Both wish list flags stay false unless the feature is enabled and the store settings
        // include a general section.
        if (AppFeatures.isWishListEnabled()) {
            BaseApplication.advancedWishListStoreSettings?.let { it ->
                it.general?.let {
                    isGuestEnabled = it.isGuestEnabled
                    hasMultipleWishList = it.hasMultipleWishList
                }
            }
        }

        // adminService stays null when no app domain is known. The domain gets a trailing "/" to
        // form the base URL.
        BaseApplication.appDomain?.domain?.let {
            adminService = RestClient(this@BoostProductListActivity, "$it/").apiService
        }

        // Falls back to black text when no app button colour is configured.
        binding.buttonClear.updateButtonTextColor(mAppButton?.bgColor ?: "#000000")
    }

    companion object {

        // Resets every filter: range filters lose their bounds, the others their selection.
        private fun clearFilterSelections(
            constraintToolbarActive: BoostProductListActivity,
            view: View
        ) {
            constraintToolbarActive.productsFilters.forEach {
                // "range" is matched ignoring case. Range bounds of -1f mean no bound is set.
                if (it.displayType.equals("range", ignoreCase = true)) {
                    it.data.forEach { dt ->
                        dt.minValue = -1f
                        dt.maxValue = -1f
                    }
                } else {
                    it.data.forEach { dt ->
                        dt.selected = false
                    }
                }
            }

            // Both adapters are refreshed before the filter runs, so the cleared state shows while
            // results reload.
            constraintToolbarActive.filterAdapter?.notifyDataSetChanged()
            constraintToolbarActive.filterValueAdapter?.notifyDataSetChanged()
            constraintToolbarActive.applyFilter()
        }

        private fun showToolbarAndHideFilter(activity: BoostProductListActivity, view: View) {
            activity.binding.filterView.beGone()
            // Elevation moves from the filter view to the toolbar, so the visible bar casts the
            // shadow.
            activity.binding.filterView.elevation = 0f

            activity.binding.toolbar.beVisible()
            activity.binding.toolbar.elevation = 8f
        }

        // Swallows the click so it does not reach the views below.
        private fun noOpClick(v: View) {
        }

        private fun applyFilterClick(activity: BoostProductListActivity, v: View) =
            activity.applyFilter()

        private fun showBottomSheet(activity: BoostProductListActivity, v: View) =
            activity.launchBottomSheetDialog()

        private fun showFilterDialog(activity: BoostProductListActivity, v: View) {
            // The dialog opens only once filters have been loaded. Otherwise a toast explains that
            // none exist.
            if (activity.productsFilters.size > 0) activity.launchFilterDialog()
            else "No filter found".showToast(activity)
        }

    }

}
