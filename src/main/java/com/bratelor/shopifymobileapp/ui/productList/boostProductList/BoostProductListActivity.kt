/*
 * Shows a two-column grid of a collection's products and keeps it in step with sorting, filters,
 * paging, star ratings, the cart and wish lists. Products come from the Shopify Storefront GraphQL
 * API while no filter value is selected, and from the Boost search API once one is; full loads
 * also send a Boost request so that its response can rebuild the filter panel. Requests go through
 * the two view models, and listenToViewModel routes each response to a handler that appends to
 * productsEdgeList (the list the adapter shares) or updates filter and wish-list state. Sort and
 * filter changes reset the cursor, the page and the list before reloading, and onCreate must set
 * up settings, views and the adapter before the connection listener starts the first load.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.rxBus.Event
import com.bratelor.shopifymobileapp.commons.rxBus.EventBus
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterValueAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostProductListAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostQuickViewOptionSearchAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.res.ColorStateList
import android.graphics.Paint
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSetting
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.ui.checkout.ButtonBackgroundUtils
import com.bratelor.shopifymobileapp.ui.checkout.ButtonTextColorUtils
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.Menu
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.parameter.parametersOf
import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.repository.models.responseModel.Images
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIORateList
import com.bratelor.shopifymobileapp.repository.models.responseModel.Values
import com.bratelor.shopifymobileapp.repository.models.responseModel.Variants
import android.content.Intent
import android.util.Log
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import android.app.Activity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback

/**
 * Lists the products of a collection, loaded either from the Shopify Storefront GraphQL API or
 * from the Boost search API. It also provides sorting, a filter panel, a collection banner and
 * cart and wish-list actions.
 */
class BoostProductListActivity : BaseActivity() {

    /**
     * Loader for blocking work such as wish-list calls and cart product lookups; it is built with
     * this activity as its parameter.
     */
    val mLoader by inject<ProgressUtil> { parametersOf(this) }
    private val mViewModel by viewModel<ProductListViewModel>()
    private val wViewModel by viewModel<WishListViewModel>()
    private val preference by inject<SharedPreferences>()
    /**
     * Cart store; its quantityCount drives the cart badge in the toolbar menu.
     */
    private val database: CartContract by inject()
    private var mHeader: AppHeader? = null
    private var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null
    private var mIntegration: AppIntegration? = null
    /**
     * Kept so that a click on the cart action view can be routed to onOptionsItemSelected; it
     * stays null until the options menu is created.
     */
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null
    /**
     * Collection id: getAllProducts does nothing while it is null, and it is sent to Boost as
     * collection_scope. applyFilter replaces it with the key of a selected collection filter
     * value.
     */
    private var productId: String? = null
    /**
     * Collection handle for the GraphQL query; while it is null, only the Boost request can load
     * products.
     */
    private var productHandle: String? = null
    /**
     * Created by setDataToAdapter during onCreate, before any response handler can use it.
     */
    private lateinit var productsAdapter: BoostProductListAdapter
    internal lateinit var binding: ActivityProductListBinding
    internal lateinit var addToCartController: AddToCartController
    private var adminService: RestInterface? = null
    private lateinit var advancedWishListService: RestInterface
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var bsButtonView: MaterialButton? = null
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The left pane lists the filter groups; the value adapter shows the values of the group at
     * filterSelected.
     */
    private var filterAdapter: BoostFilterAdapter? = null
    private var filterValueAdapter: BoostFilterValueAdapter? = null
    /**
     * Adapter of the most recent multi-option quick-add sheet. getSelectedVariant, onAddToCart and
     * onQuickAddConfirm read its selected values, and it stays null until such a sheet has been
     * opened.
     */
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    /**
     * Price views of the open quick-add sheet; onQuickAdd replaces them each time it inflates a
     * new sheet.
     */
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var serachData: SearchData? = null
    /**
     * Cursor handed to loadMoreProducts, reset to null on sort and filter changes. The response
     * handlers use a non-null value to tell the end of paging apart from an empty collection.
     */
    private var cursor: String? = null

    private var pageSettings: AppSectionData? = null
    /**
     * These three sort settings are kept in step by onBottomSheetItemSelected: the Storefront key
     * and the reverse flag feed the GraphQL query, and sortKey feeds Boost.
     */
    private var isSort: Boolean = false
    private var sortKey = "best-selling"
    /**
     * Boost page number, starting at 1; loadMoreProducts raises it only while filter values are
     * selected.
     */
    private var page: Int = 1
    /**
     * While true, getAllProducts may send the GraphQL request. handleShopifyProductsListResponse
     * sets it to false once Shopify reports no next page, and sort or filter changes set it back
     * to true.
     */
    private var isLoadedAllItems: Boolean = true
    private var productCollectionSortKeys = Storefront.ProductCollectionSortKeys.BEST_SELLING
    /**
     * All loaded products in display order. The adapter holds this same instance, so the code only
     * clears it or appends to it and then notifies the adapter.
     */
    private var productsEdgeList = ArrayList<SearchProducts>()
    private var variantOptionsList = ArrayList<OptionsWithValues>()
    /**
     * Active filter groups from the latest Boost response, with the user's selections carried
     * over. It is the single source for the filter panes and for getQueryParam.
     */
    private var productsFilters = ArrayList<FilterOption>()
    /**
     * Values of the group at filterSelected. It is assigned that group's own data list, so a
     * change made through either name touches the same objects.
     */
    private var filterValues = ArrayList<FilterValue>()
    private var filterSelected: Int = 0
    private var selectWishListDialog: SelectWishListDialog? = null
    private var isGuestEnabled: Boolean = false
    private var hasMultipleWishList: Boolean = false
    private var wishLists = ArrayList<AdvancedWishListModel>()
    /**
     * Ids of the listed products that are on a wish list; they are passed to the adapter to mark
     * those rows.
     */
    private var wishListProductIds = ArrayList<String?>()
    private var wishListsStatus = ArrayList<AdvancedWishListProductModel>()
    private val wishListLanguage: AdvancedWishListStoreLanguageSettings? =
        BaseApplication.advancedWishListStoreSettings?.language
    private var addProductToWishListGuest: AddProductToWishListGuest? = null
    private var addProductToWishList: AddProductToWishList? = null
    /**
     * Adapter position of the last product whose wish-list button was tapped; the add and delete
     * handlers read the product id at this index.
     */
    private var wishListPos = 0
    /**
     * Set by the add and delete handlers so that the next status response scrolls back to that
     * product.
     */
    private var scrollToWishListPos = false
    private var disposeCollectionEvent: (() -> Unit)? = null
    /**
     * Sent to Boost as event_type: collection for normal loads, filter while a filter is applied
     * without a collection choice.
     */
    private var eventType = "collection"
    /**
     * Rebuilt on every getAllProducts call from getQueryParam, followed by the fixed Boost
     * parameters.
     */
    private var queryParam = ""
    private var collectionTitle: String? = null
    private var collectionSetting: ArrayList<AppSection>? = null

    private fun getAllProducts(swipeRefresh: Boolean, checkDynamicCall: Boolean = false) {
        /*
         * Products come from two sources here: the Shopify GraphQL API
         * and the Boost search API
         */
        productId?.let {
            // Sort, filter and paging reloads pass swipeRefresh = true and use the small progress
            // bar; full loads use the full-screen loader.
            val mProgressBar: View = if (swipeRefresh) {
                binding.progressBar
            } else {
                binding.layoutLoader
            }
            mProgressBar.beVisible()

            // Selected non-collection filter values become Boost parameters. When there are none,
            // the GraphQL request below supplies the products and the Boost response only supplies
            // filters.
            queryParam = getQueryParam()
            productHandle?.let { handle ->
                if (getQueryParam().isEmpty()) {
                    // Once Shopify has reported the last page, no request is sent and the loader
                    // is only hidden.
                    if (isLoadedAllItems) {
                        // The query is built from the sort key, the reverse flag, the handle and
                        // the products already loaded.
                        val query = GraphQLQuery.boostProductListQuery(
                            productCollectionSortKeys,
                            isSort,
                            12,
                            handle,
                            productsEdgeList
                        )
                        val requestContent =
                            query.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
                        val retrofit: RestInterface =
                            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!)
                                .getApiService()
                        // The result reaches handleShopifyProductsListResponse through
                        // productsResponse.
                        mViewModel.getCollectionProductsByHandle(
                            retrofit,
                            BaseApplication.credential?.storefrontAccessToken!!,
                            requestContent
                        )
                    } else {
                        binding.layoutLoader.beGone()
                    }
                }
            }
            if (serachData != null) {
                serachData!!.totalPage
                return
            }
            // On a dynamic call with no loaded search data and no query params, nothing is sent
            // to Boost, and the progress view is hidden unless the GraphQL request above was sent.
            if (checkDynamicCall && serachData == null && getQueryParam().isEmpty()) {
                if (!isLoadedAllItems || productHandle == null) mProgressBar.beGone()
                return
            }
            // With productId 123, page 2, sort price-ascending and a selected size value M, the
            // string starts with size[]=M&, followed by
            // shop=<store>.myshopify.com&_=pf&page=2&sort=price-ascending&collection_scope=123&
            // and so on, up to locale=en.
            queryParam += "shop=${BaseApplication.STORE_NAME}.myshopify.com&"
            queryParam += "_=pf&"
            queryParam += "page=${page}&"
            queryParam += "sort=${sortKey}&"
            queryParam += "collection_scope=${productId}&"
            queryParam += "limit=24&"
            queryParam += "display=grid&"
            queryParam += "product_available=false&"
            queryParam += "variant_available=false&"
            queryParam += "build_filter_tree=true&"
            queryParam += "check_cache=false&"
            queryParam += "event_type=$eventType&"
            queryParam += "locale=en"
            val retrofit: RestInterface =
                RestClient(this, "https://services.mybcapps.com/").getApiService()
            // The result reaches handleBoostProductsListResponse through
            // boostSearchaniseProductResponse.
            mViewModel.searchProducts(retrofit, queryParam)
        }
    }

    private fun getProductDetails(product: CartModel, isInStock: Boolean) {
        mLoader.show()
        // The network call runs on IO. fetchProductDetails hands the result back on the main thread,
        // where the loader is hidden and the product goes to the cart controller with its stock flag.
        CoroutineScope(Dispatchers.IO).launch {
            fetchProductDetails(product, isInStock)
        }
    }

    /**
     * Styles the sort and filter bar and the empty-state placeholder, picks a banner and wires the
     * bar's clicks. The colors are parsed with non-null assertions, so initComponents must set
     * mAppButton first.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        /* initiating banner layout of category here */
        mLanguage?.noProductToCategory?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        } ?: binding.layoutPlaceHolder.tvPlaceholderMessage.setText("No products in this category")
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
        binding.layoutSorting.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.divider.setBackgroundColor(Color.parseColor(mAppButton?.textColor!!))

        // The banner comes from the first collection-page section. It uses that section's own
        // image when showCollectionImage is on and the image has a source, and otherwise the first
        // category collection's image; with showCollectionImage off, no banner is shown.
        if (BaseApplication.collectionPage.isNotEmpty()) {
            BaseApplication.collectionPage[0].data?.let {
                if (it.showCollectionImage == true) {
                    if (it.img?.src != null && it.img?.src!!.isNotEmpty()) {
                        val requestBuilder: RequestBuilder<Drawable> =
                            Glide.with(this)
                                .load(
                                    it.img?.src
                                )
                        requestBuilder.thumbnail(Glide.with(this).load(R.drawable.alpha_border_text))
                            .into(binding.ivBanner)
                        binding.ivBanner.beVisible()
                    }
                    // Fallback for when the section image left the banner hidden.
                    if (binding.ivBanner.visibility != View.VISIBLE) {
                        val mbannerList = ArrayList<CategoryCollection>()
                        BaseApplication.category?.collections?.let { category ->
                            if (category.isNotEmpty()) {
                                mbannerList.addAll(category)
                            }
                        }
                        if (mbannerList.isNotEmpty()) {
                            mbannerList[0].img?.src?.let { src ->
                                val requestBuilder: RequestBuilder<Drawable> =
                                    Glide.with(this)
                                        .load(
                                            src
                                        )
                                requestBuilder.thumbnail(Glide.with(this).load(R.drawable.place_holder))
                                    .into(binding.ivBanner)
                                binding.ivBanner.beVisible()
                            }
                        }
                    }
                }
            }
        }

        // The companion helpers take the activity as an argument, so these lambdas only forward to
        // them.
        binding.tvSort.setOnClickListener {
            showBottomSheet(this, it)
        }
        binding.tvFilter.setOnClickListener {
            showFilterDialog(this, it)
        }
        binding.ivFilterClose.setOnClickListener {
            showToolbarAndHideFilter(this, it)
        }
        // Clear and Apply both close the filter panel and reload with swipeRefresh = true, so the
        // small progress bar is used instead of the full-screen loader.
        binding.buttonClear.setOnClickListener {
            clearFilterSelections(this, it)
        }
        binding.tvSheetTitle.setOnClickListener { }
        binding.buttonApply.setOnClickListener {
            applyFilterClick(this, it)
        }
        binding.rvCategories.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Refreshes the whole grid whenever a collection event is posted on the bus. The
     * subscription's dispose call is kept in disposeCollectionEvent and run in onDestroy.
     */
    @SuppressLint("CheckResult")
    private fun listenNotificationEvent() {
        val subscription = EventBus.eventListen(Event.CollectionEvent::class.java)
            .subscribe {
                productsAdapter?.notifyDataSetChanged()
            }
        disposeCollectionEvent = { subscription.dispose() }
    }

    /**
     * Builds and shows the quick-add bottom sheet for one product: title, vendor, prices, image
     * and, for products with real options, an option picker whose changes run getSelectedVariant.
     * Each call creates a new sheet and replaces the stored view references.
     */
    @SuppressLint("SetTextI18n")
    fun onQuickAdd(products: SearchProducts) {

        // Reset any option value that was selected before
        products.optionsWithValues?.forEachIndexed { index, optionsWithValues ->
            val values = if (optionsWithValues.selectedValue == "") null else optionsWithValues
            if (values != null) {
                // The option objects belong to the product shown in the grid, so without this
                // reset a reopened sheet would start from the earlier choice.
                products.optionsWithValues?.get(index)?.selectedValue = ""
            }
        }

        // Rebuilt below from this product; the option adapter works on this same list.
        variantOptionsList.clear()

        val openDialog = BottomSheetDialog(this)

        val view = layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)


        bsButtonView = view.findViewById<View>(R.id.buttonView) as MaterialButton
        tvQuickViewPrice = view.findViewById<View>(R.id.tvProductPrice) as TextView
        bsButtonAddToCart = view.findViewById<View>(R.id.buttonAddToCart) as HulkButton
        tvQuickViewComparePrice = view.findViewById<View>(R.id.tvProductComparePrice) as TextView

        val tvQuickViewTitle = view.findViewById<View>(R.id.tvProductTitle) as TextView
        val tvQuickViewVendor = view.findViewById<View>(R.id.tvProductVendor) as TextView

        val ivQuickViewImage = view.findViewById<View>(R.id.ivProduct) as ImageView
        val rvVariantsOptionList = view.findViewById<View>(R.id.rvOptionsList) as RecyclerView
        val constraintLayout = view.findViewById<View>(R.id.constraintLayout) as ConstraintLayout

        tvQuickViewTitle.setTextFontSizeColor(this, BaseApplication.appHeadingFont)

        tvQuickViewVendor.setTextFontSizeColor(this, BaseApplication.appBodyFont)

        tvQuickViewPrice?.let {
            it.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)
        }

        tvQuickViewComparePrice?.let {
            it.setTextFontSize(this, BaseApplication.appSubHeadingFont)
            it.setTextColorSetting(BaseApplication.appBodyFont)
            // The compare price is drawn with a strike-through.
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        bsButtonAddToCart?.let {
            ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, it)
        }

        bsButtonAddToCart?.let {
            ButtonTextColorUtils.applyTextColor(mAppButton?.textColor, mAppButton?.textColor, it)
        }

        bsButtonView?.let {
            it.setButtonFontSize(this, BaseApplication.appSubHeadingFont)
        }

        bsButtonView?.let {
            it.strokeColor =
                    ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!))
        }

        bsButtonView?.let {
            ButtonTextColorUtils.applyTextColor(mAppButton?.bgColor, mAppButton?.bgColor, it)
        }

        bsButtonView?.let {
            // The corner radius is the app button's borderRadius in dp, converted to pixels, with
            // 5 dp when borderRadius is missing and 5 px when there is no app button at all; for
            // example, a borderRadius of 8 gives dpToPx(8f).
            it.cornerRadius = BaseApplication.appButton?.let { appButton ->
                dpToPx(
                    this,
                    appButton.borderRadius?.toFloat() ?: 5f
                )
            } ?: 5
        }

        BaseApplication.language?.viewDetailButton?.let { bsButtonView?.text = it }

        val addToCartButton = BaseApplication.language?.addToCartButton

        // Button labels come from the language settings, with fixed English text when a label is
        // missing; setCartButtonText writes to this same button.
        addToCartButton?.let {
            bsButtonAddToCart?.text = it
        } ?: setCartButtonText("ADD TO CART")

        // The vendor shows only when the product page enables it and the vendor is non-empty. With
        // no product page settings, the view keeps its inflated state.
        pageSettings?.let {
            if (it.isVendor) {
                products.vendor?.let {
                    if (it != "")
                        tvQuickViewVendor.text = it
                    else
                        tvQuickViewVendor.beGone()
                }
            } else
                tvQuickViewVendor.beGone()
        }

        pageSettings?.let {
            if (it.isComparePrice)
                tvQuickViewComparePrice?.beVisible()
            else
                tvQuickViewComparePrice?.beGone()
        }

        // Only the first option decides the layout. A first value titled Default Title marks a
        // product without real options, so the first variant's stock and prices are shown
        // directly; otherwise the option picker takes over.
        products.optionsWithValues?.let { list ->
            variantOptionsList.addAll(list)
            if (!variantOptionsList[0].values.isNullOrEmpty()) {
                if (variantOptionsList[0].values.elementAt(0).title == "Default Title") {

                    // Sold out needs both conditions: the first variant is not available and its
                    // inventory is 0 or less, where a missing inventory counts as 0.
                    if (products.variants?.get(0)?.isAvailable != true && (products.variants?.get(0)?.inventoryQuantity ?: 0L) <= 0) {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let { bsButtonAddToCart?.text = it } ?: setCartButtonText("SOLD OUT")
                        bsButtonAddToCart?.isEnabled = false
                    } else
                    {
                        bsButtonAddToCart?.let {
                            ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, it)
                        }

                        bsButtonAddToCart?.let {
                            ButtonTextColorUtils.applyTextColor(mAppButton?.textColor, mAppButton?.textColor, it)
                        }

                        val addToCartButton = BaseApplication.language?.addToCartButton

                        addToCartButton?.let {
                            bsButtonAddToCart?.text = it
                        } ?: setCartButtonText("ADD TO CART")

                        bsButtonAddToCart?.isEnabled = true
                    }

                    products.variants?.get(0)?.let {
                        it?.price?.let {
                            tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                        }
                    }

                    products.variants?.get(0)?.let {
                        it?.compare_at_price?.let {
                            // The compare price is text and commas are stripped before parsing, so
                            // 1,200.00 becomes 1200.0 and is shown, while 0.00, the default given
                            // to Shopify variants that have none, hides the view.
                            if (it.replace(",", "").toDouble() == 0.0) {
                                tvQuickViewComparePrice?.beGone()
                            } else {
                                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                            }
                        }
                    }

                } else {
                    // Each option change re-evaluates which variant is chosen.
                    variantsAdapter = BoostQuickViewOptionSearchAdapter(this, variantOptionsList) {
                        getSelectedVariant(products)
                    }

                    rvVariantsOptionList.adapter = variantsAdapter
                    rvVariantsOptionList.layoutManager = LinearLayoutManager(this)

                    // Collects on the main thread, and each emitted value refreshes the option
                    // list.
                    GlobalScope.launch(Dispatchers.Main) {
                        boostQuickAddCoroutine(this@BoostProductListActivity, products).collect {
                            variantsAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // With no option values, only the first variant's price is shown.
                products.variants?.get(0)?.let {
                    it?.price?.let {
                        tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                    }
                }
            }

        }

        products.title?.let { tvQuickViewTitle.text = it }

        // Image proportions and scaling follow the first collection-page section, or the defaults
        // of an empty AppSectionData.
        var mSectionData: AppSectionData = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!!
        else AppSectionData()

        val mSet = ConstraintSet()
        mSet.clone(constraintLayout)

        // The ratio is applied through a cloned ConstraintSet, so only the image's constraint
        // changes.
        if (mSectionData.productImageType == "square") {
            mSet.setDimensionRatio(ivQuickViewImage.id, "1:1.25")
        } else {
            mSet.setDimensionRatio(ivQuickViewImage.id, "1:1.4")
        }
        mSet.applyTo(constraintLayout)

        if (mSectionData.imageViewType == "fill") {
            ivQuickViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ivQuickViewImage.setImageResource(R.drawable.place_holder)
        }

        products.images?._1?.let {
            Glide.with(this)
                .asDrawable()
                .load(it)
                .centerCrop()
                .into(ivQuickViewImage)
        }

        bsButtonAddToCart?.setOnClickListener(
            QuickAddClickListener(
                openDialog,
                this,
                products
            )
        )

        bsButtonView?.setOnClickListener(
            QuickAddClickListener(
                products,
                openDialog,
                this
            )
        )

        openDialog.setContentView(view)
        openDialog.show()
    }


    /**
     * Appends one page of products, so callers that start over must clear productsEdgeList first.
     * Each page also refreshes wish-list status for the whole list and, with Stamped enabled, asks
     * for the ratings of every loaded product, not only the new page.
     */
    private fun setProductsToList(list: ArrayList<SearchProducts>) {
        binding.rvProductList.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutLoader.beGone()
        binding.progressBar.beGone()

        productsEdgeList.addAll(list)
        getProductStatusForWishLists()

        // Only a data-change notice is needed, because the adapter already holds productsEdgeList.
        runOnUiThread {
            binding.rvProductList.adapter?.notifyDataSetChanged()
        }

        // Star ratings are asked for only when the Stamped integration is on.
        if (!AppFeatures.isStampedIOEnable) return
        // The body has the shape {"productIds":[{"productId":"123"},
        // ...],"apiKey":...,"storeUrl":...}, and the answer goes to handleStampedIORatingResponse.
        val productIdsArray = JSONArray()
        for (product in productsEdgeList) {
            val productIdObject = JSONObject()
            productIdObject.put("productId", product.id)
            productIdsArray.put(productIdObject)
        }

        val sendObj = JSONObject()
        sendObj.put("productIds", productIdsArray)
        sendObj.put("apiKey", mIntegration?.productReview?.stampedIo?.apiKeyPublic!!)
        sendObj.put("storeUrl", mIntegration?.productReview?.stampedIo?.storeHash!!)

        mViewModel.stampedAllRateReview(
            RestClient(
                this, "https://stamped.io/api/"
            ).apiService, sendObj.toString().toRequestBody()
        )
    }

    /**
     * Each menu item uses a custom action view, a CoordinatorLayout, so clicks on those views are
     * routed by hand to onOptionsItemSelected below.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // set cart item count & move to cart
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        // The header settings show or hide search and cart; when a flag is missing, the item keeps
        // the visibility set in the menu resource.
        mHeader?.search?.let {
            searchMenu?.isVisible = it
        }
        mHeader?.cart?.let {
            cartMenu?.isVisible = it
        }

        val icon = searchMenu?.icon
        icon?.let {
            // mutate gives this item its own drawable state, so the tint does not reach other
            // users of the same icon. API 29 and above use BlendModeColorFilter; older versions
            // use the PorterDuff form.
            it.mutate()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(
                        this, R.color.colorBlack
                    ), BlendMode.SRC_ATOP
                )
            } else {
                it.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.colorBlack
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // search menu item
        val menuLayoutView: ViewGroup = searchMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenu = menuLayoutView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val menuIcon = menuLayoutView.findViewById<ImageView>(R.id.menu_search_icon)

        //  search menu
        mHeader?.searchIcon?.let {
            if (it.src != null)
                Glide.with(this).load(it.src!!).into(menuIcon)
        }

        // cart menu item
        val cartMenuLayoutView: ViewGroup = cartMenu?.actionView as CoordinatorLayout
        val cartRelativeLayoutMenu =
            cartMenuLayoutView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val cartIcon = cartMenuLayoutView.findViewById<View>(R.id.menu_badge)
        val textViewMenuBadge = cartIcon as TextView
        val cartMenuIcon = cartMenuLayoutView.findViewById<ImageView>(R.id.menu_cart_icon)

        //  cart menu
        mHeader?.cartIcon?.let {
            if (it.src != null)
                Glide.with(this).load(it.src!!).into(cartMenuIcon)
        }

        // The badge text and background follow the app button colors; the background is mutated
        // before tinting for the same reason as the search icon.
        mAppButton?.let {
            if (it.textColor != null)
                textViewMenuBadge.setTextColor(Color.parseColor(it.textColor!!))

            val background = textViewMenuBadge.background
            background?.let { bg ->
                if (it.bgColor != null) {
                    bg.mutate()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        bg.colorFilter = BlendModeColorFilter(
                            Color.parseColor(it.bgColor!!), BlendMode.SRC_ATOP
                        )
                    } else {
                        bg.setColorFilter(Color.parseColor(it.bgColor!!), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }

        // The badge follows the cart quantity while this activity lives, and a null count shows 0.
        database.quantityCount.observe(this) {
            if (it != null) {
                textViewMenuBadge.text = it.toString()
            } else {
                textViewMenuBadge.text = "0"
            }
        }

        // Bind on click listeners
        cartRelativeLayoutMenu.setOnClickListener { onCartViewClick(this, it) }
        relativeLayoutMenu.setOnClickListener {
            onSearchActionClick()
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Closes the panel, resets paging and the list, and reloads with the current selections. A
     * selected value in a collection-type filter switches the screen to that collection: its
     * handle, key and label replace the current ones and every other filter selection is dropped.
     * If several collection values are selected, the last one processed wins.
     */
    private fun applyFilter() {
        binding.filterView.beGone()
        binding.filterView.elevation = 0f
        binding.toolbar.beVisible()
        binding.toolbar.elevation = 8f
        isLoadedAllItems = true
        binding.progressBar.beVisible()
        cursor = null
        page = 1
        productsEdgeList.clear()
        // Stays filter unless a collection value is chosen below.
        eventType = "filter"

        productsFilters.filter { it.filterType.equals("collection", true) }.forEach {
            val selectedValue = it.data.filter { it.selected }
            selectedValue.forEach {
                productHandle = it.handle
                productId = it.key

                binding.textViewToolBarTitle.text = it.label

                eventType = "collection"

                //  clear
                productsFilters
                    .filter { it.filterType.equals("collection", true).not() }.forEach {
                        it.data.forEach {
                            it.selected = false
                        }
                    }

                // Refreshes the value list of the open group after its selections were cleared.
                filterValues = productsFilters[filterSelected].data

            }

        }

        getAllProducts(true)
    }


    /**
     * The no-internet view uses the localized message when there is one, and otherwise a fixed
     * English text.
     */
    private fun callNoInternetView() {
        var message = "Slow or no Internet connection.\nPlease check your internet settings."
        mLanguage?.noInternetConnection?.let {
            message = it
        }

        binding.layoutNoInternet.tvMessage.text = message
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /**
     * Reads the title, collectionId and collectionHandle extras and logs the list view. It runs
     * after setToolbar, which blanks the title, so the title from the intent is what stays shown.
     */
    private fun getIntentData() {
        intent.extras?.let {
            intent.getStringExtra("title")?.let { title ->
                collectionTitle = title
                binding.textViewToolBarTitle.text = title
            }
            intent.getStringExtra("collectionId")?.let { id ->
                productId = id
            }
            intent.getStringExtra("collectionHandle")?.let { handle ->
                productHandle = handle
            }

            // ✅ Log view_item_list event in Firebase Analytics
            GoogleAnalyticsManager.logAnalyticsViewItemListEvent(firebaseAnalytics, collectionTitle!!,productHandle!!)
        }
    }


    /**
     * Refreshes which listed products are wish-listed. It is called after each page, on every
     * resume, after an add or delete and after a successful login, and it does nothing when wish
     * lists are disabled.
     */
    private fun getProductStatusForWishLists() {
        if (AppFeatures.isWishListEnabled().not()) {
            return
        }
        val isLogged = isLoggedIn(preference)
        if (isLogged) {
            // Each listed product is sent with its first variant id, and the answer reaches
            // handleWishListProductsStatusResponse.
            val product = arrayListOf<AdvancedWishListProductDetails>()
            productsEdgeList.forEach { products ->
                val advancedWishListProductDetails = AdvancedWishListProductDetails(
                    products.id,
                    products.variants?.get(0)?.id
                )
                product.add(advancedWishListProductDetails)
            }

            // With an empty list, as on the first resume before any page has loaded, only the
            // loader is hidden.
            if (product.isEmpty()) {
                mLoader.hide()
                return
            }

            val advWishListBody = AdvancedWishListProductStatus().apply {
                this.shop = BaseApplication.DEV_URL
                this.ids = product
                this.customerId = Utils.convertBase64toID(getUserId(preference))
            }

            wViewModel.getProductStatus(
                advancedWishListService,
                "Bearer ${mIntegration?.wishList?.advancedWishList?.key}", advWishListBody
            )
        } else {
            // Guests get their whole wish-list product list by their stored UUID; with guest mode
            // off, nothing is requested.
            if (isGuestEnabled) {
                wViewModel.getAllWishListProductsGuest(
                    advancedWishListService,
                    "Bearer ${mIntegration?.wishList?.advancedWishList?.key}",
                    getWishListGuestUUID(preference), BaseApplication.DEV_URL
                )
            }
        }
    }

    /**
     * Turns the selected filter values into Boost parameters. For example, a group with
     * filterOptionId size and the values M and L selected gives size[]=M&size[]=L&, and a range
     * group price set to 10 and 50 gives price[]=10.0:50.0&. No selections give an empty string,
     * which the callers take to mean the GraphQL path.
     */
    private fun getQueryParam(): String {
        var productVariantFiltersSearchQueryParam = ""
        // Collection filters are left out because they act through collection_scope, and range
        // filters use the format below.
        val productFilterGroupNameData = productsFilters.filterNot {
            it.filterType.equals("collection", true) || it.displayType.equals(
                "range",
                true
            )
        }
        productFilterGroupNameData.forEach { productFilterGroupName ->
            productFilterGroupName.data.forEach { productFilter ->
                if (productFilter.selected) {
                    productVariantFiltersSearchQueryParam += "${productFilterGroupName.filterOptionId}[]=${productFilter.key}&"
                }
            }
        }

        val rangeFilters = productsFilters.filter { it.displayType.equals("range", true) }
        rangeFilters.forEach { filterData ->
            filterData.data.forEach { filterValue ->
                if (filterValue.minValue != -1f || filterValue.maxValue != -1f) {
                    productVariantFiltersSearchQueryParam += "${filterData.filterOptionId}[]=${filterValue.minValue}:${filterValue.maxValue}&"
                }
            }
        }

        logger("queryParam", "queryParam:   $productVariantFiltersSearchQueryParam")
        return productVariantFiltersSearchQueryParam
    }


    /**
     * Updates the quick-add button and prices after an option change. The selected values are
     * joined with " / ", so S and Blue give S / Blue, which must equal a variant title; an option
     * still unset adds an empty part, as in " / Blue", which matches no variant.
     */
    @SuppressLint("SetTextI18n")
    internal fun getSelectedVariant(products: SearchProducts) {
        val selectedVariants = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.orEmpty() }

        if (selectedVariants != null) {
            // Each non-matching variant before the match sets the button to Unavailable, and a
            // match overwrites that and ends the loop. With no match at all, the button ends as
            // Unavailable.
            for (variant in products.variants!!) {
                if (selectedVariants == variant.title) {
                    // Sold out needs all three conditions: not available, not available for sale,
                    // and inventory of 0 or less.
                    if (!variant.isAvailable && !variant.availableForSale && variant.inventoryQuantity <= 0) {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let {
                            bsButtonAddToCart?.text = it
                        } ?: run {
                            setCartButtonText("SOLD OUT")
                        }
                        bsButtonAddToCart?.isEnabled = false
                    } else {
                        bsButtonAddToCart?.let {
                            val bgColor = mAppButton?.bgColor
                            ButtonBackgroundUtils.applyBackgroundColor(bgColor, bgColor, it)
                        }
                        bsButtonAddToCart?.let {
                            val textColor = mAppButton?.textColor
                            ButtonTextColorUtils.applyTextColor(textColor, textColor, it)
                        }
                        BaseApplication.language?.addToCartButton?.let {
                            bsButtonAddToCart?.text = it
                        } ?: run {
                            setCartButtonText("ADD TO CART")
                        }
                        bsButtonAddToCart?.isEnabled = true
                    }
                    break
                } else {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    BaseApplication.language?.unavailableButton?.let {
                        bsButtonAddToCart?.text = it
                    } ?: run {
                        setCartButtonText("UNAVAILABLE")
                    }
                    bsButtonAddToCart?.isEnabled = false
                }
            }
            // Prices follow the first matching variant, and a null or zero compare price hides the
            // struck-through price.
            val filteredVariants =
                products.variants?.filter { selectedVariants == it.title }
            if (filteredVariants?.isNotEmpty() == true) {
                val price = filteredVariants[0].price
                if (price != null) {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(price)
                }
                val compareAtPrice = filteredVariants[0].compare_at_price
                if (compareAtPrice==null || compareAtPrice.replace(",", "").toDouble() == 0.00) {
                    tvQuickViewComparePrice?.beGone()
                } else {
                    tvQuickViewComparePrice?.text =
                        BaseApplication.getFormattedPrice(compareAtPrice)
                }
                return
            } else {
                // With no match, prices fall back to the first variant, and isSetData hides the
                // compare price when that variant has none.
                var isSetData = false
                products.variants?.get(0)?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
                products.variants?.get(0)?.compare_at_price?.let {
                    if (it.replace(",", "").toDouble() == 0.00) {
                        tvQuickViewComparePrice?.let { view ->
                            view.beGone()
                            isSetData = true
                        }
                    } else {
                        tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                        isSetData = true
                    }
                }
                if (!isSetData) {
                    tvQuickViewComparePrice?.beGone()
                }
            }
        } else {
            // With no option adapter, the same first-variant fallback applies.
            var isSetData = false
            products.variants?.get(0)?.price?.let {
                tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
            }
            products.variants?.get(0)?.compare_at_price?.let {
                if (it.replace(",", "").toDouble() == 0.00) {
                    tvQuickViewComparePrice?.let { view ->
                        view.beGone()
                        isSetData = true
                    }
                } else {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    isSetData = true
                }
            }
            if (!isSetData) {
                tvQuickViewComparePrice?.beGone()
            }
        }
    }


        /**
         * Handles a Boost response: it rebuilds the filter groups with the user's choices kept,
         * then lists the products only while filter values are selected.
         */
        fun handleBoostProductsListResponse(productSearchResult: SearchData?) {
            binding.progressBar.beGone()
            if (productSearchResult != null) {
                val products = productSearchResult.products
                val filters = productSearchResult.filter?.options
                if (filters != null) {
                    // Works on a copy so that inactive groups can be dropped. The copy holds the
                    // same FilterOption objects, so the data filled in below is also seen through
                    // filters.
                    val availableFilterOptions = ArrayList(filters)
                    val iterator = availableFilterOptions.iterator()
                    while (iterator.hasNext()) {
                        val activeFilter = iterator.next()
                        if (activeFilter.status != "active") {
                            iterator.remove()
                        }
                    }

                    for (filter in availableFilterOptions) {
                        if (filter.values != null) {
                            val json = Gson().toJsonTree(filter.values)
                            // Gson leaves values as a raw list or a map, depending on the JSON. A
                            // non-empty list replaces data with the parsed FilterValues, and a
                            // single object is parsed and appended as one value.
                            when(filter.values) {
                                is ArrayList<*> -> {
                                    if ((filter.values as ArrayList<*>).isNotEmpty()) {
                                        val type = object : TypeToken<ArrayList<FilterValue>>() {}.type
                                        filter.data = fromJson(json, type)
                                    }
                                }
                                is LinkedTreeMap<*, *> -> {
                                    val type : FilterValue = Gson().fromJson(json,FilterValue::class.java)
                                    filter.data.add(type)
                                }
                            }
                        }
                    }


                    // Carry the range data and the selected values of the current filters over
                    for (filter in productsFilters) {
                        // Each range filter in the new response takes the chosen bounds of the
                        // current range filter with the same id, so the chosen range survives a reload.
                        if (filter.displayType.equals("range",true)) {
                            // Bounds are copied by position: value i of the old filter gives its
                            // minValue and maxValue to value i of the new one, when that value
                            // exists.
                            filter.data.forEachIndexed { i, d ->
                                filters.filter { it.displayType.equals("range",true) && it.filterOptionId == filter.filterOptionId }
                                    .map {
                                    it.data.getOrNull(i)?.apply { minValue = d.minValue; maxValue = d.maxValue }
                                }
                            }
                        } else {
                            // Selections are carried over by key, compared without regard to case,
                            // into every new filter group, not only the group they came from.
                            filter.data.filter {
                                it.selected
                            }.map { selectedFilter ->
                                filters.map { a ->
                                    a.data.filter { it.key.equals(selectedFilter.key,true)
                                    }
                                        .map { it.selected = true }
                                }
                            }
                        }
                    }

                    // Only active groups that have values are kept.
                    productsFilters.clear()
                    productsFilters.addAll(filters
                        .filter { it.status == "active" && it.data.isNotEmpty() })
                    val iterator1 = productsFilters.iterator()
                    while (iterator1.hasNext()) {
                        val filter = iterator1.next()
                        if (filter.displayType.equals("range",true)) {
                            val it = filter.data.iterator()
                            while ((it.hasNext())) {
                                val filterValue = it.next()
                                // A range value whose min equals its max leaves nothing to slide,
                                // so it is removed, and a range group left empty is dropped.
                                if (filterValue.min == filterValue.max) {
                                    it.remove()
                                }
                            }
                            if (filter.data.isEmpty()) {
                                iterator1.remove()
                            }
                        }
                    }

                    // Rebuilds both filter panes and opens the first group.
                    setFilterData()
                }
                // With no filter values selected, the GraphQL response owns the list, so the
                // products here are ignored.
                if (getQueryParam().isEmpty()) return
                if (products != null && products.isNotEmpty()) {
                    setProductsToList(products)
                } else if (productsEdgeList.isNotEmpty()) {
                    binding.layoutLoader.beGone()
                    binding.progressBar.beGone()
                } else if (cursor != null) {
                    binding.layoutLoader.beGone()
                } else if (products.isNullOrEmpty()) { // No Record found
                    productsEdgeList.clear()
                    productsAdapter.notifyDataSetChanged()
                    setPlaceHolder()
                } else if (productsEdgeList.isEmpty()) {
                    setPlaceHolder()
                }
            } else if (productsEdgeList.isNotEmpty()) {
            } else {
                // A missing response with nothing listed also shows the placeholder.
                setPlaceHolder()
            }
        }


        /**
         * Runs after an add. The message is the first comma-separated part of the store's success
         * text for logged-in users or guests, passed through getWithoutHtmlTags, so Added,Go to
         * list gives Added; the server's message is used only when that result is empty.
         */
        fun handleAddToWishListResponse(advancedWishListResponse: AdvancedWishListResponse?) {
            val successMessage = if (isLoggedIn(preference))
                wishListLanguage?.successMessage?.forLoginUsers?.split(",")?.get(0) ?: ""
                else wishListLanguage?.successMessage?.withoutLogin?.split(",")?.get(0) ?: ""
            val cleanedMessage: CharSequence = successMessage.getWithoutHtmlTags()
            if (cleanedMessage != "") {
                Snackbar.make(binding.mainLayout, cleanedMessage, Snackbar.LENGTH_LONG).show()
            } else if (!advancedWishListResponse?.message.isNullOrEmpty()) {
                Snackbar.make(binding.mainLayout, advancedWishListResponse?.message!!, Snackbar.LENGTH_LONG).show()
            }

            // The product id is read at wishListPos, which onProductWishListed set before sending
            // the request.
            val code = productsEdgeList[wishListPos].id
            if (isLoggedIn(preference)) {
                wishListProductIds.add(code)
            } else {
                wishListProductIds.add(code)
                // Guests get the loader hidden here; for logged-in customers, it is hidden when
                // the status response arrives.
                mLoader.hide()
            }
            productsAdapter.wishListedProducts(wishListProductIds)
            // The first guest add stores the UUID that the server returns, so later guest requests
            // send it.
            if (getWishListGuestUUID(preference) == null && advancedWishListResponse != null) advancedWishListResponse.data?.uuid?.let {
                setWishListGuestUUID(preference,
                    it
                )
            }
            // Lets the coming status response scroll back to the product.
            scrollToWishListPos = true
            getProductStatusForWishLists()
        }

        /**
         * Guest status: the returned product ids replace the marked set, and a null response or
         * null data changes nothing.
         */
        fun handleGuestWishListProductsResponse(advancedWishListProductsReponse: AdvancedWishListProducts?) {
            if (advancedWishListProductsReponse != null) {
                advancedWishListProductsReponse.data?.let { pr ->
                    val wishListProductsCodes = pr.map { p ->
                        p.productId
                    }
                    wishListProductIds.clear()
                    wishListProductIds.addAll(wishListProductsCodes)
                    productsAdapter.wishListedProducts(wishListProductIds)
                }
            }
        }

    /**
     * After a list is created, shows the server message and fetches the customer's lists again;
     * handleWishListsResponse then reopens the selection dialog.
     */
    fun handleCreateWishListResponse(wishListResponse: AdvancedWishListResponse?) {
        val message = wishListResponse?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
        wViewModel.getListOfWishLists(
            advancedWishListService,
            "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
            Utils.convertBase64toID(getUserId(preference)),
            BaseApplication.DEV_URL
        )
    }


    /**
     * Mirrors the add handler for removals: it shows the store's item-removed text or else the
     * server message, unmarks the product at wishListPos and refreshes statuses.
     */
    fun handleDeleteFromWishListResponse(wishListResponse: AdvancedWishListResponse?) {
        mLoader.hide()
        val cleanedMessage: String = wishListLanguage?.successMessage?.forItemRemoved ?: ""
        if (cleanedMessage != "") {
            Snackbar.make(binding.mainLayout, cleanedMessage, Snackbar.LENGTH_LONG).show()
        } else if (!wishListResponse?.message.isNullOrEmpty()) {
            Snackbar.make(binding.mainLayout, wishListResponse?.message!!, Snackbar.LENGTH_LONG).show()
        }
        val code = productsEdgeList[wishListPos].id
        if (isLoggedIn(preference)) wishListProductIds.remove(code) else {
            wishListProductIds.remove(code)
        }
        productsAdapter.wishListedProducts(wishListProductIds)
        scrollToWishListPos = true
        getProductStatusForWishLists()
    }

    /**
     * Maps each Shopify product edge to a SearchProducts row. Edges without a node are skipped,
     * and ids keep only the decoded text after the last "/".
     */
    internal fun handleShopifyProductsListResponse(list: ShopifyCollectionByHandle?) {
        binding.progressBar.beGone()
        if (list != null) {
            // Once Shopify reports no next page, getAllProducts stops sending the GraphQL request
            // until a sort or filter change resets isLoadedAllItems.
            if (list.products?.pageInfo?.hasNextPage == false) {
                isLoadedAllItems = false
            }
            val shopifyProductNodes = list.products?.edges
            val tempList = arrayListOf<SearchProducts>()
            shopifyProductNodes?.forEach {
                val productNode = it.node ?: return@forEach
                val product = SearchProducts().apply {
                    this.id = productNode.id?.decode()?.split("/")?.last()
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
                        // A missing compare price becomes 0.00, which the quick-add sheet treats
                        // as no compare price and hides.
                        this.compare_at_price = variant.compareAtPrice ?: "0.00"
                        // isAvailableForSale may be null, and only true counts as available.
                        this.isAvailable = variant.isAvailableForSale == true
                        this.title = variant.title
                        this.price = variant.price
                        this.id = variant.id?.decode()?.split("/")?.last()
                    })
                }
                product.variants = variants
                val images = Images()
                productNode.images?.edges?.let {
                    // Only the first image is kept.
                    val imgEdgeNode = it.getOrNull(0)?.node
                    imgEdgeNode?.let {
                        images._1 = imgEdgeNode.originalSrc
                    }
                }
                product.images = images
                val optionsWithValues = arrayListOf<OptionsWithValues>()
                // Each option's value strings become Values that carry only a title; the quick-add
                // option picker is built from them.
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

            // While filter values are selected, the Boost response owns the list, so this result
            // is dropped.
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
            // A missing response keeps whatever is already listed.
            if (productsEdgeList.isNotEmpty()) {
                return
            }
            setPlaceHolder()
        }
    }


    /**
     * Each rating is matched to a listed product by comparing its product id. single
     * throws when there is no match or more than one. The catch inside the loop lets the remaining
     * ratings still apply.
     */
    internal fun handleStampedIORatingResponse(list: ArrayList<StampedIORateList>?) {
        list?.forEach {
            try {
                val index =
                    productsEdgeList.single { p ->
                        p.id == it.productId
                    }.let { searchProduct ->
                        productsEdgeList.indexOf(searchProduct)
                    }
                productsEdgeList[index].rating = it.rating?.toFloat()
                productsEdgeList[index].count = it.count
                // Only the changed row is redrawn.
                productsAdapter.notifyItemChanged(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Replaces the known statuses and marks only the products whose status is true; statuses
     * A:true and B:false leave just A marked. It also hides the loader shown by wish-list actions.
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
            // The list scrolls back only after a wish-list add or remove. -1 disables the
            // scroll.
            if (scrollToWishListPos && wishListPos != -1) {
                binding.rvProductList.smoothScrollToPosition(wishListPos)
            }
            // Cleared even when no scroll happened, so a later refresh, for example from onResume,
            // does not scroll.
            scrollToWishListPos = false
        }
    }


    /**
     * Receives the customer's wish lists. A null or empty answer only hides the loader; otherwise
     * any open selection dialog is closed and a new one is built from the fresh lists.
     */
    internal fun handleWishListsResponse(list: ArrayList<AdvancedWishListModel>?) {
        mLoader.hide()
        if (!list.isNullOrEmpty()) {
            selectWishListDialog?.dismiss()
            wishLists.clear()
            wishLists.addAll(list)
            selectWishListDialog()
        }
    }

    /**
     * Copies the global app settings into fields and builds the wish-list and admin REST services.
     * onCreate runs it first because initViews, the menu and the adapters read these fields.
     */
    @SuppressLint("MissingPermission")
    private fun initComponents() {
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

        // Guest mode and multiple lists stay off unless wish lists are enabled and the store
        // settings carry general options.
        if (AppFeatures.isWishListEnabled()) {
            BaseApplication.advancedWishListStoreSettings?.let { it ->
                it.general?.let {
                    isGuestEnabled = it.isGuestEnabled
                    hasMultipleWishList = it.hasMultipleWishList
                }
            }
        }

        // The admin service exists only when the app domain is known, and the base URL gets a
        // trailing slash.
        BaseApplication.appDomain?.domain?.let {
            adminService = RestClient(this@BoostProductListActivity, "$it/").apiService
        }

        // The Clear button's text takes the button background color, or a fixed fallback when that
        // color is unset.
        binding.buttonClear.updateButtonTextColor(mAppButton?.bgColor ?: "#000000")
    }


    /**
     * The sort sheet is built once and reused, so its adapter keeps the highlighted row between
     * openings.
     */
    @SuppressLint("SetTextI18n")
    private fun launchBottomSheetDialog() {
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val sheetTitle: TextView =
                bottomSheetView.findViewById(R.id.tv_sheet_title)!!

            if (mLanguage?.sortScreenHeading != null)
                sheetTitle.text = mLanguage?.sortScreenHeading
            // Positions in this list must match the cases in onBottomSheetItemSelected; the labels
            // are fixed English text.
            val items = arrayListOf(
                "Featured",
                "Best selling",
                "Alphabetically, A-Z",
                "Alphabetically, Z-A",
                "Price, low to high",
                "Price, high to low",
                "Date, new to old",
                "Date, old to new"
            )
            val textRecyclerView =
                bottomSheetView.findViewById<RecyclerView?>(R.id.bottom_sheet_list)
            textRecyclerView!!.layoutManager = LinearLayoutManager(this)
            bottomSheetAdapter =
                BottomSheetAdapter(this, items) { onBottomSheetItemSelected(it) }
            textRecyclerView.adapter = bottomSheetAdapter
            mBottomSheetDialogSorting!!.setContentView(bottomSheetView)
        }
        mBottomSheetDialogSorting?.show()
    }

    /**
     * Shows the filter panel in place of the toolbar, and the elevation swap puts the panel on
     * top. Back, the close icon, Apply and Clear reverse it.
     */
    private fun launchFilterDialog(){
        binding.filterView.beVisible()
        binding.filterView.elevation = 8f
        binding.toolbar.beGone()
        binding.toolbar.elevation = 0f

    }

    /**
     * Loading starts from connection changes. When connected with nothing listed, it runs a full
     * load; when connected with products listed, it loads the next page from the last product's
     * cursor; when offline with nothing listed, it shows the no-internet view. Offline with
     * products listed changes nothing.
     */
    private fun launchSearchAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object :
            ConnectionChangeReceiver() {
            override fun onConnectionChanged(isConnected: Boolean?) {
                if (isConnected!! && productsEdgeList.isEmpty()) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getAllProducts(swipeRefresh = false)
                } else {
                    if (isConnected && productsEdgeList.isNotEmpty()) {
                        loadMoreProducts(productsEdgeList[productsEdgeList.size - 1].cursors)
                    } else {
                        if (!isConnected && productsEdgeList.isEmpty()) {
                            callNoInternetView()
                        }
                    }
                }
            }
        })
    }

    private fun listenToViewModel() {
        // Each response goes to its handler, which updates the list, the filters, the star
        // ratings or the wish-list state.
        observe(mViewModel.stampedRateReview, StampedIORatingResponseHandler(this))
        observe(mViewModel.productsResponse, ShopifyProductsListResponseHandler(this))
        observe(mViewModel.boostSearchaniseProductResponse, BoostProductsListResponseHandler(this))
        observe(wViewModel.wishListsResponse, WishListsResponseHandler(this))
        observe(wViewModel.addToWishListResponse, AddToWishListResponseHandler(this))
        observe(wViewModel.deleteFromWishListResponse, DeleteFromWishListResponseHandler(this))
        observe(wViewModel.allWishListProductsGuestResponse, GuestWishListProductsResponseHandler(this))
        observe(wViewModel.productStatusResponse, WishListProductsStatusResponseHandler(this))
        observe(wViewModel.createWishListResponse, CreateWishListResponseHandler(this))

        // A product request error shows the placeholder only when nothing is listed yet, so listed
        // products stay.
        observe(mViewModel.errorResponse) {
            binding.progressBar.beGone()
            if (productsEdgeList.isEmpty()) {
                setPlaceHolder()
            }
        }
        // Wish-list errors hide both loaders, and a snackbar appears only for a non-empty message.
        observe(wViewModel.errorResponse) {
            mLoader.hide()
            binding.progressBar.beGone()
            val message = it?.message ?: return@observe
            if (message.isEmpty()) return@observe
            SnackbarHelper.showSnackbar(
                binding.mainLayout, message, Snackbar.LENGTH_LONG, "make(this, message, length)"
            )
        }
    }

    /**
     * While filter values are selected, Boost pages by number, so page goes from 1 to 2 and so on.
     * Otherwise page goes back to 1 and the GraphQL query is rebuilt with the loaded list.
     * checkDynamicCall keeps the unfiltered case from also calling Boost.
     */
    private fun loadMoreProducts(cursor: String?) {
        this.cursor = cursor
        if (getQueryParam().isNotEmpty()) page++ else page = 1
        binding.layoutLoader.beVisible()
        getAllProducts(swipeRefresh = true, checkDynamicCall = true)
    }

    /**
     * Adds one unit of a grid product to the cart. The variant comes from the option values last
     * chosen in a quick-add sheet, joined like M / Red and matched against variant titles; with no
     * option adapter, or no match, the first variant is used.
     */
    internal fun onAddToCart(product: SearchProducts) {
        val strSelectedOption =
            variantsAdapter?.list?.joinToString(" / ") { it.selectedValue!! }

        var isInStock = false
        var variantId: String? = null
        val mCart = CartModel()
        mCart.productTitle = product.title
        product.images?.let { mCart.productImage = it._1 }
        mCart.productId = product.id?.let { it.encodeProductID() }
        mCart.productQuantity = 1

        when {
            strSelectedOption == null -> {
                // In stock means available for sale or inventory above 0.
                isInStock =
                    product.variants?.get(0)?.isAvailable!! || (product.variants?.get(0)?.inventoryQuantity
                        ?: 0L) > 0L
                mCart.productPrice = product.variants?.get(0)?.price
                mCart.proVariantTitle = product.variants?.get(0)?.title
                variantId = product.variants?.get(0)?.id

            }
            else -> {
                val variantModel = product.variants?.filter {
                    it.title == strSelectedOption
                }
                if(variantModel.isNullOrEmpty()) {
                    isInStock =
                        product.variants?.get(0)?.isAvailable!! || (product.variants?.get(0)?.inventoryQuantity
                            ?: 0L) > 0L
                    mCart.productPrice = product.variants?.get(0)?.price
                    mCart.proVariantTitle = product.variants?.get(0)?.title!!
                    variantId = product.variants?.get(0)?.id
                }else{
                    isInStock =
                        variantModel[0].isAvailable!! || variantModel[0].inventoryQuantity > 0L
                    mCart.productPrice = variantModel[0].price
                    mCart.proVariantTitle = variantModel[0].title!!
                    variantId = variantModel[0].id
                }

            }

        }
        mCart.proVariantId = variantId!!.encodeVariantID()
        mCart.handle = productHandle
        mCart.vendor = product.vendor

        getProductDetails(mCart, isInStock)
    }

    /**
     * Maps the sort sheet position to all three sort settings; for example, 5 (Price, high to low)
     * gives PRICE, reverse true and price-descending. Each choice clears the list and paging and
     * reloads with the full-screen loader, while a null position only closes the sheet.
     */
    fun onBottomSheetItemSelected(position: Int?) {

        val createdKey = Storefront.ProductCollectionSortKeys.CREATED
        val priceKey = Storefront.ProductCollectionSortKeys.PRICE
        val titleKey = Storefront.ProductCollectionSortKeys.TITLE
        mBottomSheetDialogSorting?.dismiss()
        position?.let {

            isLoadedAllItems = true;
            productsEdgeList.clear()
            when (position) {
                0 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.MANUAL
                    sortKey = "manual"
                }
                1 -> {
                    isSort = false; productCollectionSortKeys =
                        Storefront.ProductCollectionSortKeys.BEST_SELLING; sortKey =
                        "best-selling"
                }

                2 -> {
                    isSort = false; productCollectionSortKeys = titleKey; sortKey =
                        "title-ascending"
                }
                3 -> {
                    isSort = true; productCollectionSortKeys = titleKey; sortKey =
                        "title-descending"
                }
                4 -> {
                    isSort = false; productCollectionSortKeys = priceKey; sortKey =
                        "price-ascending"
                }
                5 -> {
                    isSort = true; productCollectionSortKeys = priceKey; sortKey =
                        "price-descending"
                }
                6 -> {
                    isSort = true; productCollectionSortKeys = createdKey; sortKey =
                        "created-descending"
                }
                7 -> {
                    isSort = false; productCollectionSortKeys = createdKey; sortKey =
                        "created-ascending"
                }
            }
            // Highlights the chosen row in the reused sheet.
            bottomSheetAdapter?.updateTextData(it)
            runOnUiThread { binding.progressBar.beVisible() }
            cursor = null
            page = 1
            this.getAllProducts(swipeRefresh = false)

        }

    }


    // Click on the search action view opens the search menu item
    private fun onSearchActionClick() {
        searchMenu?.let { onOptionsItemSelected(it) }
    }

    /**
     * Opens a filter group in the right pane. Range groups get the slider layout and the others
     * the value list, and the left pane redraws to show the new selection.
     */
    internal fun onFilterSelect(index: Int) {
        filterSelected = index
        filterValues = productsFilters[filterSelected].data
        val displayType =
            if (productsFilters[this.filterSelected].displayType.equals("range", true))
                "range"
            else
                ""
        filterValueAdapter = BoostFilterValueAdapter(
            filterValues,
            displayType,
            this::onFilterValueSelect,
             this::onFilterValueSlide
        )
        binding.rvOptions.adapter = filterValueAdapter
        filterAdapter?.notifyDataSetChanged()
    }

    /**
     * Toggles a value. In a single-select group, every other value is cleared first, so tapping C
     * while B is selected leaves only C, and tapping C again leaves none selected.
     */
    internal fun onFilterValueSelect(index: Int) {
        if(productsFilters[filterSelected].selectType.equals("single", true)) {
            productsFilters[filterSelected].data.forEachIndexed { i, value ->
                if (i != index) value.selected = false
            }
            filterValues = productsFilters[filterSelected].data
        }
        productsFilters[filterSelected].data[index].apply {
            selected = !selected
            filterValues[index].selected = selected
        }
        filterValueAdapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the slider bounds; they reach Boost through getQueryParam when the filter is
     * next applied.
     */
    internal fun onFilterValueSlide(minVal: Float, maxVal: Float, index: Int) {
        productsFilters[filterSelected].data[index].apply {
            minValue = minVal
            maxValue = maxVal
        }
    }

    /**
     * Called through the adapter's load-more callback; with an empty list, the cursor is null.
     */
    internal fun onLoadMore(page: String?) {
        // Continue from the cursor of the last loaded product
        val cursor = if (productsEdgeList.isNotEmpty())
            productsEdgeList[productsEdgeList.size - 1].cursors
        else
            null
        loadMoreProducts(cursor)
    }

    /**
     * Opens the detail screen with the encoded product id; a product without an id is ignored.
     */
    internal fun onProductSelected(products: SearchProducts) {
        val productId = products.id?.encodeProductID()
        if (productId != null) {
            startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", productId))
        }
    }

    /**
     * Handles a row's wish-list button. Logged-in customers with several lists pick lists in a
     * dialog, fetched first when none are cached, and with a single list the product is added or
     * removed directly. Guests go to login when guest mode is off, and with it on, add or remove
     * by their UUID. The first variant is sent every time.
     */
    internal fun onProductWishListed(products: SearchProducts, isWishListed: Boolean, wishListPos: Int) {
        this.wishListPos = wishListPos
        val productId = products.id
        val variantId = products.variants?.get(0)?.id
        if (isLoggedIn(preference)) {
            if (hasMultipleWishList) {
                addProductToWishList = AddProductToWishList()
                addProductToWishList?.productId = productId
                addProductToWishList?.variantId = variantId
                addProductToWishList?.customerId = Utils.convertBase64toID(getUserId(preference))
                addProductToWishList?.shop = BaseApplication.DEV_URL
                if (wishLists.isNotEmpty()) {
                    if (selectWishListDialog != null) {
                        if (selectWishListDialog?.isShowing!!) {
                            selectWishListDialog?.dismiss()
                        }
                    }
                    selectWishListDialog()
                } else {
                    mLoader.show()
                    wViewModel.getListOfWishLists(
                        advancedWishListService,
                        "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                        Utils.convertBase64toID(getUserId(preference)),
                        BaseApplication.DEV_URL
                    )
                }
            } else {
                mLoader.show()
                val wishListRequest = AddProductToWishList()
                wishListRequest.productId = productId
                wishListRequest.variantId = variantId
                wishListRequest.customerId = Utils.convertBase64toID(getUserId(preference))
                wishListRequest.shop = BaseApplication.DEV_URL
                if (isWishListed) {
                    // An empty id list is sent with a single-list removal.
                    wishListRequest.wishListIds = ArrayList()
                    wViewModel.removeProductFromWishList(
                        advancedWishListService,
                        "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                        wishListRequest
                    )
                } else {
                    wViewModel.addProductToWishList(
                        advancedWishListService,
                        "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                        wishListRequest
                    )
                }
            }
        } else if (!isGuestEnabled) {
            val intent = Intent(this, LoginActivity::class.java).putExtra("loginFrom", "productList")
                .putExtra("collectionTitle", collectionTitle).putExtra("productHandle", productHandle)
            // After a successful login, statuses are refreshed so the rows show the customer's
            // wish lists.
            startActivityForResult(intent) {
                if (it.resultCode == Activity.RESULT_OK) {
                    getProductStatusForWishLists()
                }
            }
        } else {
            mLoader.show()
            addProductToWishListGuest = AddProductToWishListGuest()
            addProductToWishListGuest?.productId = productId
            addProductToWishListGuest?.variantId = variantId
            // The UUID may still be null before the first guest add; handleAddToWishListResponse
            // stores the one the server returns.
            addProductToWishListGuest?.uuid = getWishListGuestUUID(preference)
            addProductToWishListGuest?.shop = BaseApplication.DEV_URL
            if (isWishListed) {
                wViewModel.removeProductFromWishListGuest(
                    advancedWishListService,
                    "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                    addProductToWishListGuest!!
                )
            } else {
                wViewModel.addProductToWishListGuest(
                    advancedWishListService,
                    "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                    addProductToWishListGuest!!
                )
            }
        }
    }

    // Quick add: builds the cart item from the chosen options (or the first variant) and adds it
    private fun onQuickAddConfirm(mBottomSheetDialogQuickAdd: BottomSheetDialog, product: SearchProducts) {
        mBottomSheetDialogQuickAdd.dismiss()
        val selectedVariant = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
        val cartModel = CartModel()
        cartModel.productTitle = product.title
        product.images?.let { cartModel.productImage = it._1 }
        cartModel.productId = product.id?.encodeProductID()
        var inStock = true
        cartModel.productQuantity = 1
        val variantId: String?
        if (selectedVariant == null) {
            if (!product.variants?.get(0)?.isAvailable!!) {
                if ((product.variants?.get(0)?.inventoryQuantity ?: 0L) <= 0L) {
                    inStock = false
                }
            }
            cartModel.productPrice = product.variants?.get(0)?.price
            cartModel.proVariantTitle = product.variants?.get(0)?.title
            variantId = product.variants?.get(0)?.id
        } else {
            // A chosen combination that matches no variant title falls back to the first variant.
            val matchingVariants = product.variants?.filter { it.title == selectedVariant }
            if (!matchingVariants.isNullOrEmpty()) {
                if (!matchingVariants[0].isAvailable && matchingVariants[0].inventoryQuantity <= 0L) {
                    inStock = false
                }
                cartModel.productPrice = matchingVariants[0].price
                cartModel.proVariantTitle = matchingVariants[0].title!!
                variantId = matchingVariants[0].id!!
            } else {
                if (!product.variants?.get(0)?.isAvailable!!) {
                    if ((product.variants?.get(0)?.inventoryQuantity ?: 0L) <= 0L) {
                        inStock = false
                    }
                }
                cartModel.productPrice = product.variants?.get(0)?.price ?: "0.00"
                cartModel.proVariantTitle = product.variants?.get(0)?.title!!
                variantId = product.variants?.get(0)?.id
            }
        }
        cartModel.proVariantId = variantId?.encodeVariantID()!!
        cartModel.handle = productHandle
        cartModel.vendor = product.vendor
        getProductDetails(cartModel, inStock)
    }

    // Quick add: opens the full product page
    private fun onQuickAddViewDetails(product: SearchProducts, mBottomSheetDialogQuickAdd: BottomSheetDialog) {
        product.id?.let {
            startActivity(
                Intent(this, ProductDetailActivity::class.java)
                    .putExtra("ProductKey", it.encodeProductID())
            )
        }
        mBottomSheetDialogQuickAdd.dismiss()
    }



    /**
     * The order matters: settings come before views and the adapter, the toolbar before the intent
     * data so that the intent title stays, the adapter before the observers whose handlers use it,
     * and the connection listener last because it starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponents()
        initViews()
        setToolbar()
        setUpLanguage()
        setProductListAdapter()
        getIntentData()
        listenToViewModel()
        listenNotificationEvent()
        launchSearchAPI()

        addToCartController = AddToCartController(
            this,
            mLoader,
            binding.mainLayout,
            database,
            preference
        )
    }

    /**
     * Initiate and open Create wishList dialog
     */
    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        val dialog = CreateWishListDialog.newInstance()
        dialog.show(supportFragmentManager, "TAG")
        dialog.setCallback(object : WishListCallback {
            // Creating a list closes the selection dialog. handleCreateWishListResponse then
            // fetches the lists again, and handleWishListsResponse reopens the dialog with the new
            // list included.
            override fun onCreate(wishList: CreateAWishList) {
                selectWishListDialog?.dismiss()
                mLoader.show()
                wViewModel.createAWishList(
                    advancedWishListService,
                    AppFeatures.advancedWishListKey,
                    wishList
                )
            }

            override fun displayMessage(message: String) {
            }
        })
    }

    /**
     * Select wishListDialog
     */
    @SuppressLint("SetTextI18n")
    private fun selectWishListDialog() {
        // Built from the statuses and lists held now and the product prepared in
        // onProductWishListed; the chosen ids replace that request's wishListIds.
        selectWishListDialog = SelectWishListDialog.Builder(this)
            .wishListsStatus(wishListsStatus)
            .wishLists(wishLists)
            .productId(addProductToWishList?.productId)
            .onOpenCreateWishlistDialog { openCreateWishListDialog() }
            .onUpdateWishlists { list: List<String> ->
                selectWishListDialog?.dismiss()
                // Without a connection nothing is sent, and a message appears only when the
                // language settings have one.
                if (Utils.checkConnection(this)) {
                    mLoader.show()
                    addProductToWishList?.wishListIds = ArrayList(list)
                    // An empty selection removes the product from every wish list
                    if (list.isEmpty()) {
                        wViewModel.removeProductFromWishList(
                            advancedWishListService,
                            AppFeatures.advancedWishListKey,
                            addProductToWishList!!
                        )
                    } else {
                        wViewModel.addProductToWishList(
                            advancedWishListService,
                            AppFeatures.advancedWishListKey,
                            addProductToWishList
                        )
                    }
                } else {
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty())
                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
            }.show()
    }

    /**
     * Writes the fixed fallback labels that are used when the language settings lack a text.
     */
    private fun setCartButtonText(text: String?) {
        bsButtonAddToCart?.text = text
    }

    /**
     * Set data to products adapter
     */
    private fun setDataToAdapter() {
        // Row styling comes from the first collection-page section or from defaults. The adapter
        // holds productsEdgeList itself, so later appends only need a notify.
        val data = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!! else AppSectionData()
        productsAdapter = BoostProductListAdapter(
            this, productsEdgeList, data,
            AppFeatures.isWishListEnabled, data.showComparePrice, data.showVendor,
            { product: SearchProducts -> onQuickAdd(product) },
            { product: SearchProducts -> onAddToCart(product) },
            { product: SearchProducts -> onProductSelected(product) },
            { product: SearchProducts, isWishListed: Boolean, position: Int ->
                onProductWishListed(product, isWishListed, position)
            },
            { page: String? -> onLoadMore(page) }
        )
        binding.rvProductList.adapter = productsAdapter
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
    }

    /**
     * This function will set filter data
     */
    private fun setFilterData() {
        // Each rebuild opens the first group, whichever group was open before.
        filterSelected = 0
        if (!productsFilters.isEmpty())
            filterValues = productsFilters[filterSelected].data
        filterAdapter = BoostFilterAdapter(productsFilters) { position: Int ->
            onFilterSelect(position)
        }
        binding.rvCategories.adapter = filterAdapter
        // With no groups, only the group pane is replaced.
        if (productsFilters.isEmpty()) return
        filterValueAdapter = BoostFilterValueAdapter(
            filterValues,
            if (productsFilters[filterSelected].displayType.equals(
                    "range",
                    ignoreCase = true
                )
            ) "range" else "",
            FilterValueSelectHandler(this),
            FilterValueSlideHandler(this)
        )
        binding.rvOptions.adapter = filterValueAdapter
    }

    /**
     * This function shows the place holder
     */
    private fun setPlaceHolder() {
        // The placeholder's button is hidden, so only the image and the message show.
        binding.rvProductList.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun setProductListAdapter() {
        setDataToAdapter()
    }

    /**
     * Set toolbar
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        // The title comes from textViewToolBarTitle, not the action bar. It is blanked here and
        // set later by getIntentData or applyFilter, and the left image works as back.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(Color.WHITE)
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.text = ""
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    private fun setUpLanguage() {
        mLanguage?.sortButton?.let { binding.tvSort.text = it }
        mLanguage?.filterButton?.let { binding.tvFilter.text = it }
        mLanguage?.filterScreenHeading?.let { binding.tvSheetTitle.text = it }
    }

    /**
     * On back press
     */
    override fun onBackPressed() {
        // Back first closes an open filter panel without applying it.
        if (binding.filterView.isVisible) {
            binding.filterView.beGone()
            binding.filterView.elevation = 0f
            binding.toolbar.beVisible()
            binding.toolbar.elevation = 8f
        } else
            super.onBackPressed()
    }

    /**
     * Search opens the Boost search screen when Boost is enabled, and the standard search
     * otherwise.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(
                this,
                Intent(this, ShoppingCartActivity::class.java)
            )
            R.id.search -> Utils.startNewActivity(
                this,
                Intent(
                    this,
                    if (AppFeatures.isBoostEnabled) BoostSearchActivity::class.java else SearchActivity::class.java
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Disposes the collection event subscription before the activity is destroyed.
     */
    override fun onDestroy() {
        disposeCollectionEvent?.invoke()
        super.onDestroy()
    }

    /**
     * Statuses are refreshed on every resume, including the first, when the logged-in path finds
     * an empty list and only hides the loader.
     */
    override fun onResume() {
        super.onResume()
        getProductStatusForWishLists()
    }

    companion object {

        // Resets every filter: range filters lose their bounds, the others their selection.
        @JvmStatic
        fun clearFilterSelections(
            constraintToolbarActive: BoostProductListActivity,
            view: View
        ) {
            // -1 is the unset marker that getQueryParam skips.
            constraintToolbarActive.productsFilters.forEach {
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

            constraintToolbarActive.filterAdapter?.notifyDataSetChanged()
            constraintToolbarActive.filterValueAdapter?.notifyDataSetChanged()
            // Applying right away reloads the products, so clearing also closes the panel.
            constraintToolbarActive.applyFilter()
        }

        @JvmStatic
        fun showToolbarAndHideFilter(activity: BoostProductListActivity, view: View) {
            activity.binding.filterView.beGone()
            activity.binding.filterView.elevation = 0f

            activity.binding.toolbar.beVisible()
            activity.binding.toolbar.elevation = 8f
        }

        // Swallows the click so it does not reach the views below.
        @JvmStatic
        fun noOpClick(v: View) {
        }

        @JvmStatic
        fun applyFilterClick(activity: BoostProductListActivity, v: View) =
            activity.applyFilter()

        @JvmStatic
        fun showBottomSheet(activity: BoostProductListActivity, v: View) =
            activity.launchBottomSheetDialog()

        /**
         * The panel opens only after a Boost response has left at least one filter group.
         */
        @JvmStatic
        fun showFilterDialog(activity: BoostProductListActivity, v: View) {
            if (activity.productsFilters.size > 0) activity.launchFilterDialog()
            else "No filter found".showToast(activity)
        }


        // Reopens this screen for the collection named in the event, without animation.
        private fun onCollectionEvent(
            activity: BoostProductListActivity,
            event: Event.CollectionEvent
        ) {
            if (!Utils.checkConnection(activity)) return
            val intent = activity.intent
            activity.intent.removeExtra("collectionHandle")
            activity.intent.removeExtra("collectionId")
            activity.intent.removeExtra("title")
            intent.putExtra("collectionHandle", event.handle)
            intent.putExtra("collectionId", event.id)
            intent.putExtra("title", event.title)
            activity.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun updateCartBadge(
            txtMenuBadge: TextView,
            integer: Int?
        ) {
            if (integer != null) {
                Utils.updateCartMenu(integer, txtMenuBadge)
            } else {
                Utils.updateCartMenu(0, txtMenuBadge)
            }
        }

        /**
         * Does nothing until onCreateOptionsMenu has stored the cart item.
         */
        @JvmStatic
        fun onCartViewClick(activity: BoostProductListActivity, view: View) {
            if (activity.cartMenu == null) return
            activity.onOptionsItemSelected(activity.cartMenu!!)
        }

        @JvmStatic
        fun onQuickAddClick(dialog: BottomSheetDialog, activity: BoostProductListActivity, products: SearchProducts, view: View) =
            activity.onQuickAddConfirm(dialog, products)

        @JvmStatic
        fun onQuickAdd2(products: SearchProducts, dialog: BottomSheetDialog, activity: BoostProductListActivity, view: View) =
            activity.onQuickAddViewDetails(products, dialog)
    }
}
