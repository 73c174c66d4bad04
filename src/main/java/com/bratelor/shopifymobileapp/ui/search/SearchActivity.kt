/*
 * Drives a product search screen that queries either Searchanise over REST, when
 * AppFeatures.isSearchaniseEnable is set, or the Shopify storefront GraphQL API, and shows
 * results, facets, filters and a quick-add sheet. Each edit of autoSearch that passes the
 * connection check resets the result lists and calls getSearchProducts, which asks SearchViewModel
 * to fetch. The view model's LiveData then feeds handleSearchaniseProductResponse or
 * handleShopifySearchResultResponse, which fill the lists that the adapters hold by reference.
 * Scrolling calls loadMoreProducts, and so does regained connectivity in Shopify mode; it keeps
 * the list and asks for the next page. The fields cursor, isTextUpdate, oldApi and
 * isLoadedAllItems carry this paging state from requests to responses. The filter panel edits
 * facet buckets in place and applyFilter restarts from the first page, while the quick-add sheet
 * builds a CartModel from the chosen variant and hands it to AddToCartController.
 */
package com.bratelor.shopifymobileapp.ui.search

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.isKeyboardShowing
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSetting
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.setupVisibility
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivitySearchBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.Bucket
import com.bratelor.shopifymobileapp.repository.models.responseModel.Facet
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchCategory
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.checkout.ButtonBackgroundUtils
import com.bratelor.shopifymobileapp.ui.checkout.ButtonTextColorUtils
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.adapters.ProductListAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.SearchaniseProductListAdapter
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import com.bratelor.shopifymobileapp.ui.account.MenuItemUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Several lateinit and nullable fields below are set in initViews, so onCreate must run initViews
 * before anything that can reach getSearchProducts, onQuickAdd or the scroll listener.
 */
class SearchActivity : BaseActivity() {
    private val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: SearchViewModel by viewModel()
    lateinit var binding: ActivitySearchBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    private var isKeyboardShowing = false
    private val database: CartContract by inject()
    private val preference: SharedPreferences by inject()
    /**
     * Read once when the activity is built; onQuickAdd uses its isVendor and isComparePrice flags
     * to show or hide the vendor and compare-price views in the sheet.
     */
    private var pageSettings: AppSectionData? = BaseApplication.productPage?.data
    /**
     * A null cursor marks a first-page request: setProductsToList then replaces the list and hides
     * the top progress bar. A non-null cursor marks a follow-up page: results are appended and
     * only the bottom loader is hidden.
     */
    var cursor: String? = null
    private lateinit var restService: RestInterface
    private var adminService: RestInterface? = null
    private var mLanguage = BaseApplication.language
    private var mAppButton = BaseApplication.appButton
    private var mHeader = BaseApplication.header
    /**
     * Holds whether the last Shopify response reported hasNextPage as anything but false, and
     * starts as true; loadMoreProducts does nothing while it is false. The Searchanise response
     * path never changes it.
     */
    private var isLoadedAllItems = true
    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage
    private var adapterSuggestions: AdapterSuggestions? = null
    private var productsAdapter: ProductListAdapter? = null
    var searchaniseProductsAdapter: SearchaniseProductListAdapter? = null
    private var productsEdgeList = ArrayList<ShopifyProductEdge>()
    /**
     * The list the Searchanise adapter shows, with tag-hidden items removed.
     * searchanizeProductListSize below keeps every item received, and its size is the startIndex
     * of the next request, so hidden items still count in the offset. Example: two pages of 20
     * with 3 items hidden leave 37 here and 40 there, and the next page starts at 40.
     */
    var searchanizeProductListDisplay = ArrayList<SearchItem>()
    var searchanizeProductListSize = ArrayList<SearchItem>()
    var searchanizeFacetList = ArrayList<SearchCategory>()
    private var variantOptionsList = ArrayList<ShopifyOptions>()
    private var filterValueAdapter: FilterValueAdapter? = null
    private var filterAdapter: FilterAdapter? = null
    /**
     * Assigned the bucket list of the facet at filterSelected itself, not a copy, so edits through
     * either name change the same Bucket objects.
     */
    private var filterValues = ArrayList<Bucket>()
    private var productsFilters = ArrayList<Facet>()
    /**
     * Index into productsFilters used by the filter-value callbacks;
     * handleSearchaniseProductResponse resets it to 0 whenever it rebuilds productsFilters, so it
     * stays in range.
     */
    private var filterSelected = 0
    /**
     * True when the next Searchanise response belongs to a new search, which then clears the lists
     * and rebuilds productsFilters from the returned facets. loadMoreProducts sets it false so the
     * next page is appended and the current filters keep their selections.
     */
    var isTextUpdate = true
    var addToCartController: AddToCartController? = null
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null
    var searchaniseFacetAdapter: FacetAdapter? = null
    private var variantsAdapter: QuickViewOptionsAdapter? = null
    var scrollListener: OnScrollListener? = null
    /**
     * Last Searchanise parameter string sent. getSearchProducts skips a request whose string
     * equals it, and resetting it to an empty string lets the next string through whatever it is.
     */
    private var oldApi: String? = ""

    /**
     * Reads the trimmed search text and either starts a fetch through mViewModel or, for empty
     * text, resets the result views. Results never come back from here: they arrive through the
     * LiveData observers set up in listenToViewModel.
     */
    fun getSearchProducts() {
        val query: String = binding.autoSearch.text.toString().trim()
        // Text made only of spaces trims to empty and takes the reset branch.
        if (query != "") {
            GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                BaseApplication.mTracker, firebaseAnalytics, "AnalyticsEventSearch"
            )
            val searchQuery = GraphQLQuery.searchQuery(query, cursor)
            val gqlQuery = searchQuery.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
            if (AppFeatures.isSearchaniseEnable) {
                var filterParams = ""
                // Builds one restrictBy[...] parameter per facet from the selections held in
                // productsFilters. Each parameter ends with "&", so the string can be put straight
                // in front of api_key.
                for (facet in productsFilters) {
                    val selectedValues = ArrayList<String>()
                    if (facet.type == "select") {
                        facet.buckets.filter { it.selected }.forEach { selectedValues.add(Utils.urlEncode(it.value)) }
                        if (selectedValues.isNotEmpty()) {
                            // The list's toString gives "[Red, Blue]", which becomes "Red, Blue",
                            // then "Red| Blue", then "Red|Blue", so two picked colour values give
                            // restrictBy[color]=Red|Blue&.
                            filterParams += "restrictBy[${facet.attribute}]=${selectedValues.toString().replace("[", "").replace(
                                "]", ""
                            ).replace(",", "|").replace("| ", "|")}&"
                        }
                    } else {
                        facet.buckets.forEach {
                            // A bucket whose bounds are both -1f has no range set, and is skipped
                            // (buttonClear writes that value). Each other bucket adds its own
                            // parameter: min 10.0 and max 50.0 give "[10.0, 50.0]", then
                            // restrictBy[price]=10.0,50.0&.
                            if (it.minValue != -1f || it.maxValue != -1f) {
                                selectedValues.clear()
                                selectedValues.add(it.minValue.toString())
                                selectedValues.add(it.maxValue.toString())
                                filterParams += "restrictBy[${facet.attribute}]=${selectedValues.toString().replace("[", "").replace(
                                    "]", ""
                                ).replace(", ", ",")}&"
                            }
                        }
                    }
                }
                // Asks for 20 results starting at the number of items already received, so the
                // first page uses startIndex=0 and the next one startIndex=20 once 20 items have
                // arrived.
                val searchaniseUrl =
                    "${filterParams}api_key=${AppFeatures.searchaniseKey ?: ""}&q=${Utils.urlEncode(query)}&sortBy=relevance&sortOrder=desc&items=true" + "&pages=true&categories=true&suggestions=true&queryCorrection=true&facets=true&facetsShowUnavailableOptions=false" + "&startIndex=${searchanizeProductListSize.size}&maxResults=20"
                // A load-more that fires again before the previous page arrives yields the same
                // startIndex and so the same string. That repeat is dropped, and only the bottom
                // loader is hidden.
                if (oldApi == searchaniseUrl) {
                    runOnUiThread { binding.layoutLoader.beGone() }
                    return
                } else {
                    oldApi = searchaniseUrl
                    // A new RestClient is built for each Searchanise request; the response is
                    // posted to searchaniseProductResponse.
                    mViewModel.doSearchaniseSearch(RestClient(this, "https://www.searchanise.com/").apiService, AppFeatures.searchaniseKey ?: "", searchaniseUrl)
                }
            } else {
                // The `!!` throws if BaseApplication.credential or its storefront token is null.
                // The cursor inside gqlQuery picks the page.
                mViewModel.doSearch(restService, BaseApplication.credential?.storefrontAccessToken!!, gqlQuery)
            }
        } else {
            // Cleared so that the first non-empty query after a reset is always sent, even if it
            // matches the last request.
            oldApi = ""
            // An empty query arrives from the coroutine started in afterTextChanged; the reset is
            // posted to the UI thread.
            runOnUiThread {
                // Posting to productList delays the reset until after the list's current layout
                // pass. Both the lists and the adapters are cleared before the placeholder is
                // shown.
                binding.productList.post {
                    if (AppFeatures.isSearchaniseEnable) {
                        searchanizeProductListDisplay.clear()
                        searchanizeProductListSize.clear()
                        searchanizeFacetList.clear()
                        searchaniseProductsAdapter?.notifyDataSetChanged()
                        searchaniseFacetAdapter?.notifyDataSetChanged()
                    } else {
                        productsEdgeList.clear()
                        productsAdapter?.notifyDataSetChanged()
                    }
                    binding.productList.beGone()
                    binding.rvFacets.beGone()
                    binding.layoutPlaceHolder.mainLayout.beVisible()
                    binding.progressBar.beGone()
                }
            }
        }
    }

    /**
     * Searchanise item ids are passed to encodeProductID as they come, unlike onProductSelected
     * below, which decodes first.
     */
    fun onSearchaniseProductSelected(id: String) {
        startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", id.encodeProductID()))
    }

    fun onProductSelected(product: ShopifyProductNode) {
        // The node id is decoded and only its last "/" segment is kept, so a decoded value a/b/123
        // opens the detail screen for 123. A null id, or a decode that returns null, opens
        // nothing.
        product.id?.decode()?.split("/")?.last()?.let {
            startActivity(
                Intent(
                    this, ProductDetailActivity::class.java
                ).putExtra("ProductKey", it.encodeProductID())
            )
        }
    }

    /**
     * Sets up the keyboard-driven suggestion list, the REST clients, the result adapter for the
     * active backend and the filter panel. onCreate calls it before initSearch and
     * launchProductListAPI, which need restService, firebaseAnalytics and scrollListener.
     */
    private fun initViews() {
        binding.tvFacet.text = mLanguage?.popularSearches ?: "Popular searches"
        // The suggestion list is hidden whenever the keyboard closes. It reappears when the
        // keyboard opens only if there is text and the adapter already holds suggestions.
        this.binding.constraintLayout.isKeyboardShowing {
            isKeyboardShowing = it
            if (!isKeyboardShowing) {
                binding.rvSuggestions.beGone()
            } else {
                if (binding.autoSearch.text.toString().isNotEmpty() && !adapterSuggestions?.lists.isNullOrEmpty()) binding.rvSuggestions.beVisible()
            }
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The `!!` throws if GRAPH_QL_BASE_URL is null. restService is lateinit and must be set
        // before any Shopify search.
        restService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        // adminService is only created when an app domain is configured, and stays null otherwise.
        BaseApplication.appDomain?.domain?.let {
            adminService = RestClient(this, "$it/").apiService
        }
        binding.tvFilter.beGone()
        if (AppFeatures.isSearchaniseEnable) {
            setSearchaniseProductListAdapter()
            binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
            binding.tvFilter.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        } else {
            setProductListAdapter()
        }
        binding.buttonClear.updateButtonTextColor(mAppButton?.bgColor ?: "#000000")
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        mLanguage?.filterButton?.let { binding.tvFilter.text = it }
        mLanguage?.filterScreenHeading?.let { binding.tvSheetTitle.text = it }
        // The panel opens only when the last response supplied facets and the search box holds
        // text; otherwise a fixed English toast is shown.
        binding.tvFilter.setOnClickListener {
            if (productsFilters.size > 0 && binding.autoSearch.text.isNotEmpty()) {
                launchFilterDialog()
            } else {
                "No filter found".showToast(this)
            }
        }
        binding.ivFilterClose.setOnClickListener {
            binding.filterView.beGone()
            binding.toolbar.beVisible()
            binding.toolbar.elevation = 8f
        }
        binding.buttonClear.setOnClickListener {
            // Resets every bucket: select buckets are unticked and range buckets get the -1f
            // bounds that getSearchProducts treats as unset. The search then runs again without
            // restrictions.
            productsFilters.forEach { filterItem ->
                filterItem.buckets.forEach {
                    it.selected = false
                    it.minValue = -1f
                    it.maxValue = -1f
                }
            }
            filterAdapter?.notifyDataSetChanged()
            filterValueAdapter?.notifyDataSetChanged()
            applyFilter()
        }
        binding.buttonApply.setOnClickListener {
            applyFilter()
        }
        binding.rvCategories.layoutManager = LinearLayoutManager(this)
        // FilterAdapter holds productsFilters itself, so refilling that list and calling
        // notifyDataSetChanged is enough to update the category column.
        filterAdapter = FilterAdapter(productsFilters) {
            onFilterSelect(it)
        }
        binding.rvCategories.adapter = filterAdapter
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Called from the category column. It binds a fresh FilterValueAdapter to the chosen facet's
     * buckets and type, and redraws the categories so the selection can be shown.
     */
    fun onFilterSelect(index: Int) {
        filterSelected = index
        filterValues = productsFilters[filterSelected].buckets
        filterValueAdapter = FilterValueAdapter(
            filterValues, productsFilters[filterSelected].type, { onFilterValueSelect(it) }, { minValue, maxValue, min ->
                onFilterValueSlide(minValue, maxValue, min)
            })
        binding.rvOptions.adapter = filterValueAdapter
        filterAdapter?.notifyDataSetChanged()
    }

    fun onFilterValueSelect(index: Int) {
        // Toggles the bucket in productsFilters, which is what getSearchProducts reads, and
        // redraws just that row. Nothing is sent until applyFilter runs.
        productsFilters[filterSelected].buckets[index].selected = !productsFilters[filterSelected].buckets[index].selected
        filterValues[index].selected = productsFilters[filterSelected].buckets[index].selected
        filterValueAdapter?.notifyItemChanged(index)
    }

    /**
     * Stores the slider bounds on the bucket at the third argument's index; they reach the query
     * only when applyFilter runs.
     */
    fun onFilterValueSlide(minValue: Float, maxValue: Float, index: Int) {
        productsFilters[filterSelected].buckets[index].minValue = minValue
        productsFilters[filterSelected].buckets[index].maxValue = maxValue
    }

    /**
     * Closes the panel and restarts paging from the first page: cursor null, lists emptied, scroll
     * total reset and oldApi cleared so the new parameter string is never dropped as a repeat.
     * isTextUpdate is left alone: if it is still true, the response replaces productsFilters with
     * fresh facet objects; if false, the current objects and their selections remain.
     */
    private fun applyFilter() {
        binding.filterView.beGone()
        binding.toolbar.beVisible()
        binding.toolbar.elevation = 8f
        cursor = null
        productsEdgeList.clear()
        searchanizeFacetList.clear()
        searchanizeProductListDisplay.clear()
        searchanizeProductListSize.clear()
        binding.progressBar.beVisible()
        scrollListener?.setPreviousTotal(0)
        oldApi = ""
        getSearchProducts()
    }

    /**
     * The filter panel replaces the toolbar on screen; onBackPressed, ivFilterClose and
     * applyFilter undo this.
     */
    private fun launchFilterDialog() {
        binding.filterView.beVisible()
        binding.toolbar.beGone()
        binding.toolbar.elevation = 0f
    }

    private fun initSearch() {
        // Tapping a suggestion empties the Searchanise lists and puts the suggestion in the search
        // box. That edit fires afterTextChanged, which starts the actual search.
        adapterSuggestions = AdapterSuggestions {
            searchanizeProductListDisplay.clear()
            searchanizeProductListSize.clear()
            binding.autoSearch.setText(it)
            binding.rvSuggestions.beGone()
            hideKeyboard()
        }
        binding.rvSuggestions.layoutManager = LinearLayoutManager(this)
        binding.rvSuggestions.adapter = adapterSuggestions
        binding.autoSearch.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including the setText calls made by suggestions and facets.
            // There is no delay, so each keystroke resets the lists and sends a request, and
            // oldApi drops only exact repeats.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) binding.rvSuggestions.beGone()
                if (Utils.checkConnection(this@SearchActivity)) {
                    // The coroutine runs on the main dispatcher, so the runOnUiThread inside runs
                    // on the spot and getSearchProducts is entered on the UI thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (AppFeatures.isSearchaniseEnable) {
                            isTextUpdate = true
                            searchanizeFacetList.clear()
                            searchanizeProductListSize.clear()
                            searchanizeProductListDisplay.clear()
                            runOnUiThread {
                                searchaniseProductsAdapter?.notifyDataSetChanged()
                                searchaniseFacetAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            isTextUpdate = true
                            productsEdgeList.clear()
                            productsAdapter?.notifyDataSetChanged()
                            scrollListener?.setPreviousTotal(0)
                        }
                        // Every new text starts from the first page; in Shopify mode this also
                        // tells setProductsToList to replace rather than append.
                        cursor = null
                        getSearchProducts()
                    }
                } else {
                    val message = mLanguage?.noInternetConnection
                    // The snackbar is shown only if a localized no-connection text exists;
                    // otherwise an offline edit shows nothing.
                    if (!message.isNullOrEmpty()) AddressSnackbarHelper.showSnackbar(binding.root, message, 0, "make(this, message, length)")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.ivClose.setOnClickListener {
            scrollListener?.setPreviousTotal(0)
            // Clearing the text fires afterTextChanged with empty input, and getSearchProducts
            // then runs its reset branch as well.
            binding.autoSearch.text.clear()
            binding.productList.beGone()
            binding.tvFilter.beGone()
            binding.tvFacet.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
        }
    }

    /**
     * Shows a bottom sheet for the product with its image, title, vendor and price, plus option
     * pickers when it has real options. bsButtonAddToCart and the price views are stored in fields
     * so getSelectedVariant can update them as options change.
     */
    @SuppressLint("SetTextI18n")
    fun onQuickAdd(product: ShopifyProductNode) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val sheetView = this.layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)
        val detailView = sheetView.findViewById<MaterialButton>(R.id.buttonView)
        tvQuickViewPrice = sheetView.findViewById(R.id.tvProductPrice)
        bsButtonAddToCart = sheetView.findViewById(R.id.buttonAddToCart)
        tvQuickViewComparePrice = sheetView.findViewById(R.id.tvProductComparePrice)
        val tvTitle = sheetView.findViewById<TextView>(R.id.tvProductTitle)
        val tvVendor = sheetView.findViewById<TextView>(R.id.tvProductVendor)
        val image = sheetView.findViewById<ImageView>(R.id.ivProduct)
        val rvVariants = sheetView.findViewById<RecyclerView>(R.id.rvOptionsList)
        val contraint = sheetView.findViewById<ConstraintLayout>(R.id.constraintLayout)
        tvTitle.setTextFontSizeColor(this, BaseApplication.appHeadingFont)
        tvVendor.setTextFontSizeColor(this, BaseApplication.appBodyFont)
        tvQuickViewPrice?.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)
        tvQuickViewComparePrice?.setTextFontSize(this, BaseApplication.appBodyFont)
        tvQuickViewComparePrice?.setTextColorSetting(BaseApplication.appSubHeadingFont)
        bsButtonAddToCart?.text = (BaseApplication.language?.addToCartButton ?: "ADD TO CART")
        // ORs the strike-through flag into the view's existing paint flags; the flag itself is the
        // fallback only when the view is null.
        tvQuickViewComparePrice?.paintFlags = (tvQuickViewComparePrice?.paintFlags ?: Paint.STRIKE_THRU_TEXT_FLAG) or Paint.STRIKE_THRU_TEXT_FLAG
        bsButtonAddToCart?.let { ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, it) }
        bsButtonAddToCart?.let { ButtonTextColorUtils.applyTextColor(mAppButton?.textColor, mAppButton?.textColor, it) }
        detailView.setButtonFontSize(this, BaseApplication.appSubHeadingFont)
        detailView.strokeColor = ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!))
        detailView.setTextColor(Color.parseColor(mAppButton?.bgColor!!))
        // With an appButton, borderRadius is taken as dp and converted, defaulting to 5 dp.
        // Without one, the value is a raw 5 passed as is.
        detailView.cornerRadius = BaseApplication.appButton?.let {
            dpToPx(it.borderRadius?.toFloat() ?: 5f)
        } ?: 5

        BaseApplication.language?.viewDetailButton?.let { detailView.text = it }
        // let returns a non-null Unit after setting the label, so the fixed English text is used
        // only when addToCartButton is null.
        BaseApplication.language?.addToCartButton?.let {
            bsButtonAddToCart?.text = it
        } ?: setCartButtonText("ADD TO CART")
        // The vendor is shown only when the page setting allows it and the vendor is non-empty. A
        // null vendor leaves the view as inflated, and with no pageSettings both this block and
        // the next are skipped.
        pageSettings?.let { settings ->
            if (settings.isVendor) {
                product.vendor?.let {
                    if (it != "") {
                        tvVendor.text = it
                    } else {
                        tvVendor.beGone()
                    }
                }
            } else {
                tvVendor.beGone()
            }
        }
        pageSettings?.let { settings ->
            if (settings.isComparePrice) {
                tvQuickViewComparePrice?.beVisible()
            } else {
                tvQuickViewComparePrice?.beGone()
            }
        }
        // Every option's selectedValue is blanked before the sheet is built. These option objects
        // belong to the product and are shared with variantOptionsList, so picks left from an
        // earlier opening would otherwise be preselected.
        product.options?.forEachIndexed { index, _ ->
            if (product.options?.get(index)?.selectedValue != "") {
                product.options?.get(index)?.selectedValue = ""
            }
        }
        variantOptionsList.clear()
        product.options?.let { options ->
            variantOptionsList.addAll(options)
            // variantOptionsList[0] throws IndexOutOfBounds when the product has an empty option
            // list; a null options list skips this whole block.
            if (!variantOptionsList[0].values.isNullOrEmpty()) {
                // A first value of "Default Title" is treated as a product with no choices. The
                // first variant alone decides the button state and the prices, and no option list
                // is shown.
                if (variantOptionsList[0].values?.get(0) == "Default Title") {
                    var availableForSale = product.variants?.edges?.get(0)?.node?.isAvailableForSale == true
                    if (availableForSale) {
                        bsButtonAddToCart?.let { ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, it) }
                        bsButtonAddToCart?.let { ButtonTextColorUtils.applyTextColor(mAppButton?.textColor, mAppButton?.textColor, it) }
                        val addtoCartText = BaseApplication.language?.addToCartButton
                        if (BaseApplication.language?.addToCartButton != null && addtoCartText != null) {
                            bsButtonAddToCart?.text = addtoCartText
                        } else {
                            setCartButtonText("ADD TO CART")
                        }
                        bsButtonAddToCart?.isEnabled = true
                    } else {
                        // An unavailable single variant gets a grey, disabled button labelled with
                        // the localized sold-out text, or "SOLD OUT" when there is none.
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        val soldOutText = BaseApplication.language?.soldOut
                        if (BaseApplication.language?.soldOut != null && soldOutText != null) {
                            bsButtonAddToCart?.text = soldOutText
                        } else {
                            setCartButtonText("SOLD OUT")
                        }
                        bsButtonAddToCart?.isEnabled = false
                    }
                    product.variants?.edges?.get(0)?.node?.price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it) }
                    if (product.variants?.edges?.get(0)?.node?.compareAtPrice != null) {
                        product.variants?.edges?.get(0)?.node?.compareAtPrice?.let {
                            tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                        }
                    } else {
                        tvQuickViewComparePrice?.beGone()
                    }
                } else {
                    // Each option change calls getSelectedVariant, which matches the combined
                    // values against the variant titles.
                    variantsAdapter = QuickViewOptionsAdapter(this, variantOptionsList) {
                        getSelectedVariant(product)
                    }
                    rvVariants.adapter = variantsAdapter
                    rvVariants.layoutManager = LinearLayoutManager(this)
                    // After a 300 ms pause the button and prices are set once, on the UI thread,
                    // from whatever values the options hold at that moment.
                    GlobalScope.launch {
                        delay(300)
                        runOnUiThread {
                            getSelectedVariant(product)
                        }
                    }
                }
            } else {
                // The first option has no values, so only the first variant's price is shown, and
                // the button keeps the default styling set above.
                product.variants?.edges?.get(0)?.node?.price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it) }
            }
        }
        product.title?.let { tvTitle.text = it }
        // The `!!` calls throw when collectionPage is null or its first section has no data; an
        // empty list falls back to a default AppSectionData.
        val data: AppSectionData = if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData()
        val constraintSet = ConstraintSet()
        constraintSet.clone(contraint)
        // Square product images get a 1:1.25 ratio and all others 1:1.4, applied through a cloned
        // ConstraintSet so the other constraints stay.
        constraintSet.setDimensionRatio(image.id, if (data.productImageType == "square") "1:1.25" else "1:1.4")
        constraintSet.applyTo(contraint)
        if (data.imageViewType.equals("fill")) {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setImageResource(R.drawable.place_holder)
        }
        // Loads only the first image, with the placeholder drawable as the thumbnail until it
        // arrives; a product without images keeps whatever the view already shows.
        product.images?.edges?.takeIf { it.isNotEmpty() }?.get(0)?.node?.originalSrc?.let {
            Glide.with(this).load(it).thumbnail(Glide.with(this).load(R.drawable.place_holder)).into(image)
        }
        bsButtonAddToCart?.setOnClickListener {
            bottomSheetDialog.dismiss()
            // Joins each option's selected value with " / ", so choices Red and M give "Red / M",
            // which must equal a variant title exactly to match. A null variantsAdapter makes this
            // null, and the first variant is used.
            val variantTitle = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.orEmpty() }
            val model = CartModel()
            model.productTitle = product.title
            product.images?.edges?.takeIf { it.isNotEmpty() }?.get(0)?.let { model.productImage = it.node?.originalSrc }
            model.productId = product.id
            model.productQuantity = 1
            val collectionIds =
                product.collections?.edges?.map { collectionEdge -> collectionEdge.node?.id?.decode()?.split("/")?.last() }
            if (!collectionIds.isNullOrEmpty()) model.collections = Gson().toJson(collectionIds)
            val availableForSale: Boolean
            val editVariant = variantTitle?.let { title ->
                product.variants?.edges?.filter {
                    it.node?.title == title
                }
            }
            if (!editVariant.isNullOrEmpty()) {
                // A matched variant supplies availability, price, title, weight and id; the `!!`
                // calls throw if its availability, title or id is null.
                availableForSale = editVariant[0].node?.isAvailableForSale!!
                model.productPrice = editVariant[0].node?.price
                model.proVariantTitle = editVariant[0].node?.title!!
                with(editVariant[0].node) {
                    model.productWeight = Utils.getProductWeight(this?.weightUnit, this?.weight)
                }
                model.proVariantId = editVariant[0].node?.id!!
            } else {
                // No title match, including a null variantTitle, falls back to the first variant,
                // and the `!!` on its availability throws if there are no variants.
                val variant = product.variants?.edges?.get(0)
                availableForSale = variant?.node?.isAvailableForSale!!
                model.productPrice = variant?.node?.price
                // A selected variant title that matches no variant still requires a title.
                model.proVariantTitle = if (variantTitle != null) variant?.node?.title!! else variant?.node?.title
                with(variant?.node) {
                    model.productWeight = Utils.getProductWeight(this?.weightUnit, this?.weight)
                }
                model.proVariantId = variant?.node?.id!!
            }
            model.handle = product.handle
            model.vendor = product.vendor
            // The sheet is already dismissed; AddToCartController decides from availableForSale
            // whether the model is added.
            addToCartController?.checkIfProductIsAvailableOrNot(model, availableForSale)
        }
        detailView.setOnClickListener {
            // Opens the detail screen only when the decoded id yields a last segment; the sheet is
            // dismissed either way.
            product.id?.decode()?.split("/")?.last().let { productID ->
                if (productID != null) {
                    startActivity(
                        Intent(
                            this, ProductDetailActivity::class.java
                        ).putExtra("ProductKey", productID.encodeProductID())
                    )
                }
            }
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()

    }

    /**
     * Matches the combined option values to a variant title, then updates the button and the
     * prices. If no variant matches, the loop leaves the button grey and disabled with the
     * localized unavailable text.
     */
    @SuppressLint("SetTextI18n")
    private fun getSelectedVariant(product: ShopifyProductNode) {
        val valueString = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.orEmpty() }
        // Every variant before the match, and all of them when none matches, paints the button
        // unavailable; the matching variant then overwrites that state and the loop stops.
        // Example: values "Blue / L" with variants Red / L then Blue / L grey the button once and
        // then apply Blue / L's availability. The `!!` throws if the product has no variants.
        for (varient in product.variants?.edges!!) {
            if (valueString != varient.node?.title) {
                bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                mLanguage?.unavailableButton?.let { bsButtonAddToCart?.text = it }
                bsButtonAddToCart?.isEnabled = false
            } else {
                if (varient.node?.isAvailableForSale == true) {
                    bsButtonAddToCart?.let { ButtonBackgroundUtils.applyBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, it) }
                    bsButtonAddToCart?.let { ButtonTextColorUtils.applyTextColor(mAppButton?.textColor, mAppButton?.textColor, it) }
                    val addtoCartText = BaseApplication.language?.addToCartButton
                    if (BaseApplication.language?.addToCartButton != null && addtoCartText != null) {
                        bsButtonAddToCart?.text = addtoCartText
                    } else {
                        setCartButtonText("ADD TO CART")
                    }
                    bsButtonAddToCart?.isEnabled = true
                } else {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    val soldOutText = BaseApplication.language?.soldOut
                    if (BaseApplication.language?.soldOut != null && soldOutText != null) {
                        bsButtonAddToCart?.text = soldOutText
                    } else {
                        setCartButtonText("SOLD OUT")
                    }
                    bsButtonAddToCart?.isEnabled = false
                }
                break
            }
        }
        // Prices come from the matching variant, or from the first variant when nothing matches or
        // no adapter exists. When the chosen variant has a compare price its text is set and the
        // method returns; otherwise the compare view is hidden.
        if (valueString != null) {
            if (product.variants?.edges?.any { it.node?.title == valueString } == true) {
                product.variants?.edges?.filter { it.node?.title == valueString }?.takeIf { it.isNotEmpty() }?.get(0)?.node?.price?.apply {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(this)
                }
                product.variants?.edges?.filter { it.node?.title == valueString }?.takeIf { it.isNotEmpty() }?.get(0)?.node?.compareAtPrice?.let {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    return
                }
                tvQuickViewComparePrice?.beGone()
            } else {
                product.variants?.edges?.get(0)?.node?.price?.apply {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(this)
                }
                product.variants?.edges?.get(0)?.node?.compareAtPrice?.let {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    return
                }
                tvQuickViewComparePrice?.beGone()
            }
        } else {
            product.variants?.edges?.get(0)?.node?.price?.apply {
                tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(this)
            }
            product.variants?.edges?.get(0)?.node?.compareAtPrice?.let {
                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                return
            }
            tvQuickViewComparePrice?.beGone()
        }
    }

    private fun setCartButtonText(text: String) {
        bsButtonAddToCart?.text = text
    }

    /**
     * Uses the activity's toolbar with a white bar and white status bar, and turns the left image
     * into a back button that runs onBackPressed.
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(false)
            it.setBackgroundDrawable(ColorDrawable(Color.parseColor("#FFFFFF")))
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#FFFFFF")
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
        mLanguage?.search?.let {
            binding.textViewToolBarTitle.text = it
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        binding.layoutPlaceHolder.apply {
            buttonPlaceHolder.beGone()
            Glide.with(this@SearchActivity).load(R.drawable.ic_search_new).into(this.ivPlaceholderImage)
            if (mLanguage?.noSearchResult != null) {
                this.tvPlaceholderMessage.text = mLanguage?.noSearchResult
            } else {
                this.tvPlaceholderMessage.text = "Search result not found"
            }
        }
    }

    /**
     * true shows the placeholder and hides both the product list and the facet row; false does the
     * opposite.
     */
    private fun setUpPlaceHolder(isVisible: Boolean) {
        if (isVisible) {
            binding.productList.beGone()
            binding.rvFacets.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
        } else {
            binding.productList.beVisible()
            binding.rvFacets.beVisible()
            binding.layoutPlaceHolder.mainLayout.beGone()
        }
    }

    /**
     * An error response only hides the loaders, so the lists and the placeholder stay as they
     * were.
     */
    private fun listenToViewModel() {
        observe(mViewModel.searchProductResponse, ::handleShopifySearchResultResponse)
        observe(mViewModel.searchaniseProductResponse, ::handleSearchaniseProductResponse)
        mViewModel.errorResponse.observe(this) {
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
        }
    }

    /**
     * The call order matters: initViews sets restService, firebaseAnalytics and scrollListener,
     * which the search watcher and the connectivity receiver rely on. addToCartController is
     * created last and is used only from quick-add clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        initViews()
        setToolbar()
        initPlaceHolder()
        initSearch()
        listenToViewModel()
        launchProductListAPI()
        addToCartController = AddToCartController(this, mLoader, binding.constraintLayout, database, preference)
    }

    /**
     * A first page (cursor null) replaces productsEdgeList, while a later page is appended. The
     * hide rules then run over the whole list, and the placeholder is shown when nothing is left.
     * A null argument leaves the list and the views alone.
     */
    private fun setProductsToList(productsEdgeList: ArrayList<ShopifyProductEdge>?) {
        if (cursor != null) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            this.productsEdgeList.clear()
        }
        productsEdgeList?.let {
            this.productsEdgeList.addAll(it)
            if (AppFeatures.isHideSearchResultEnabled) {
                BaseApplication.appHideSearchResult?.dataToBeHidden?.let { it.forEach { hideSearchResult ->
                    if (hideSearchResult.type == "tag") {
                        // containsAll of a one-item list is a plain membership test: a product is
                        // removed when its tags include the rule's result as a string.
                        this.productsEdgeList.removeAll { (it.node?.tags?.containsAll(listOf("${hideSearchResult.result}")) == true) }
                    }
                    if (hideSearchResult.type == "collection") {
                        // Collection rules carry their result as a JSON object, which Gson parses
                        // as a LinkedTreeMap; other types make the cast throw. With a result
                        // {"handle":"sale"}, every product whose collections include handle "sale"
                        // is removed, and a missing handle compares against an empty string.
                        val jsonObject = Gson().toJsonTree(hideSearchResult.result as LinkedTreeMap<*, *>).asJsonObject
                        var handle = ""
                        if (jsonObject["handle"] != null) {
                            handle = jsonObject["handle"].asString
                        }
                        this.productsEdgeList.removeAll { (it.node?.collections?.edges?.any { edge -> edge.node?.handle == handle } == true) }
                    }
                }}
            }
            runOnUiThread {
                productsAdapter?.notifyDataSetChanged()
                if (this.productsEdgeList.isNotEmpty()) {
                    setUpPlaceHolder(false)
                } else {
                    setUpPlaceHolder(true)
                }
            }
        }
    }

    /**
     * Replaces the facet row with the given categories, appends the items to both Searchanise
     * lists, and removes tag-hidden items from the display list only. Only tag rules apply on this
     * path.
     */
    private fun setSearchanizeProductsToList(searchanizeProductList: ArrayList<SearchItem>?, searchanizeFacetList: ArrayList<SearchCategory>?) {
        searchanizeFacetList?.let {
            this.searchanizeFacetList.clear()
            this.searchanizeFacetList.addAll(it)
            searchaniseFacetAdapter?.notifyDataSetChanged()
        }
        binding.tvFacet.setupVisibility(this.searchanizeFacetList)
        searchanizeProductList?.let {
            this.searchanizeProductListDisplay.addAll(it)
            this.searchanizeProductListSize.addAll(it)
            if (AppFeatures.isHideSearchResultEnabled) {
                BaseApplication.appHideSearchResult?.dataToBeHidden?.let { it.forEach { hideSearchResult ->
                    if (hideSearchResult.type == "tag") {
                        this.searchanizeProductListDisplay.removeAll { (it.tags?.containsAll(listOf("${hideSearchResult.result}")) == true) }
                    }
                }}
            }
            runOnUiThread {
                searchaniseProductsAdapter?.notifyDataSetChanged()
                if (searchanizeProductListDisplay.isNotEmpty()) {
                    setUpPlaceHolder(false)
                } else {
                    setUpPlaceHolder(true)
                }
            }
        }

    }

    /**
     * Shows the filter button only when facets exist, and binds the value column to the facet at
     * filterSelected. With no facets it stops after refreshing the categories.
     */
    private fun setFilterData() {
        if (productsFilters.isNotEmpty()) {
            binding.tvFilter.beVisible()
            filterValues = productsFilters[filterSelected].buckets
        } else {
            binding.tvFilter.beGone()
        }
        filterAdapter?.notifyDataSetChanged()
        if (productsFilters.isEmpty()) return
        filterValueAdapter = FilterValueAdapter(
            filterValues,
            productsFilters[filterSelected].type,
            {
                onFilterValueSelect(it)
            }, {minValue, maxValue, min -> onFilterValueSlide(minValue, maxValue, min) })
        binding.rvOptions.adapter = filterValueAdapter
    }

    /**
     * Uses a two-column grid over productsEdgeList, with detail, quick-add and an empty third
     * callback; the `!!` throws when collectionPage is null.
     */
    private fun setProductListAdapter() {
        val data: AppSectionData = if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData()
        productsAdapter = ProductListAdapter(this, productsEdgeList, data, false, data.showComparePrice, data.showVendor,
            { onProductSelected(it) }, { onQuickAdd(it) }, {  })
        val layoutManager = GridLayoutManager(this, 2)
        binding.productList.layoutManager = layoutManager
        binding.productList.adapter = productsAdapter
        // GridLayoutManager extends LinearLayoutManager, so the same paging listener works for
        // both layouts.
        onScroll(layoutManager)
    }

    private fun setSearchaniseProductListAdapter() {
        searchaniseProductsAdapter = SearchaniseProductListAdapter(
            this,
            searchanizeProductListDisplay, {
                onSearchaniseProductSelected(it)
            })
        val layoutManager = LinearLayoutManager(this)
        binding.productList.layoutManager = layoutManager
        binding.productList.adapter = searchaniseProductsAdapter
        onScroll(layoutManager)
        // Tapping a facet whose value differs from the current text empties the lists and puts the
        // value in the box. That setText starts a new search through afterTextChanged, and
        // clearing oldApi keeps it from being dropped.
        searchaniseFacetAdapter = FacetAdapter(this, searchanizeFacetList) {
            if (binding.autoSearch.text.toString() != it) {
                oldApi = ""
                searchanizeFacetList.clear()
                searchanizeProductListSize.clear()
                searchanizeProductListDisplay.clear()
                binding.tvFacet.beGone()
                binding.autoSearch.setText(it)
                binding.autoSearch.setSelection(it.length)
            }
        }
        binding.rvFacets.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvFacets.adapter = searchaniseFacetAdapter
    }

    private fun onScroll(layoutManager: LinearLayoutManager) {
        scrollListener = object : OnScrollListener(layoutManager, true) {
            override fun onPosition(lastVisiblePosition: Int) {}
            override fun onLoadMore() {
                // In Searchanise mode nothing loads until something is shown. productsEdgeList is
                // then empty, so the cursor passed is null, and the offset comes from
                // searchanizeProductListSize instead.
                if (AppFeatures.isSearchaniseEnable && searchanizeProductListDisplay.isEmpty()) return
                loadMoreProducts(productsEdgeList.takeIf { it.isNotEmpty() }?.get(productsEdgeList.size - 1)?.cursor)
            }
        }
        binding.productList.addOnScrollListener(scrollListener!!)
    }

    private fun launchProductListAPI() {
        // Reacts to each connectivity change. The `!!` throws if the receiver reports null.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(connectedOrConnecting: Boolean?) {
                val searchaniseEnable = AppFeatures.isSearchaniseEnable
                val isConnected = connectedOrConnecting!!
                if (searchaniseEnable) {
                    // In Searchanise mode every reconnect restarts the search from the first page
                    // with the current text. An empty text takes getSearchProducts' reset branch.
                    if (isConnected) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.progressBar.beVisible()
                        cursor = null
                        isTextUpdate = true
                        searchanizeFacetList.clear()
                        searchanizeProductListDisplay.clear()
                        searchanizeProductListSize.clear()
                        searchaniseFacetAdapter?.notifyDataSetChanged()
                        searchaniseProductsAdapter?.notifyDataSetChanged()
                        scrollListener?.setPreviousTotal(0)
                        getSearchProducts()
                        return
                    }
                    if (searchanizeProductListDisplay.size == 0) callNoInternetView()
                } else {
                    // In Shopify mode a reconnect with an empty list starts a fresh search, a
                    // reconnect with results asks for the page after the last edge's cursor, and
                    // going offline shows the no-internet view only when nothing is listed.
                    if (isConnected && productsEdgeList.size == 0) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.progressBar.beVisible()
                        cursor = null
                        isTextUpdate = true
                        searchanizeFacetList.clear()
                        searchanizeProductListDisplay.clear()
                        searchanizeProductListSize.clear()
                        searchaniseFacetAdapter?.notifyDataSetChanged()
                        searchaniseProductsAdapter?.notifyDataSetChanged()
                        scrollListener?.setPreviousTotal(0)
                        getSearchProducts()
                        return
                    }
                    if (isConnected && productsEdgeList.size > 0) {
                        loadMoreProducts(productsEdgeList[productsEdgeList.size - 1].cursor)
                        return
                    }
                    if (isConnected) return
                    if (productsEdgeList.size == 0) callNoInternetView()
                }
            }
        })
    }

    private fun callNoInternetView() {
        binding.layoutNoInternet.mainLayout.run {
            this.findViewById<TextView>(R.id.tv_message).text = mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\nPlease check your internet settings."
            binding.progressBar.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.layoutNoInternet.mainLayout.beVisible()
        }
    }

    /**
     * Does nothing once the last Shopify response said there is no next page. Otherwise it stores
     * the cursor, shows the bottom loader, marks the request as a follow-up page and fetches; the
     * response handlers hide the loader.
     */
    private fun loadMoreProducts(cursor: String?) {
        if (isLoadedAllItems) {
            this.cursor = cursor
            binding.layoutLoader.beVisible()
            isTextUpdate = false
            getSearchProducts()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        searchMenu?.isVisible = false
        mHeader?.cart?.let { cartMenu?.isVisible = it }
        // mutate gives this menu icon its own drawable state, so the black tint does not spread to
        // other users of the same drawable. BlendModeColorFilter is used on Android Q and later,
        // PorterDuff before.
        val drawable = searchMenu?.icon
        drawable?.mutate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) drawable?.colorFilter = BlendModeColorFilter(ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP)
        else drawable?.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP)
        val searchMenuView = MenuItemUtils.requireActionView(
            searchMenu, "null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout"
        ) as CoordinatorLayout
        val searchMenuLayout = searchMenuView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val searchMenuImage = searchMenuView.findViewById<ImageView>(R.id.menu_search_icon)
        mHeader?.searchIcon?.src?.let { Glide.with(this).load(it).into(searchMenuImage) }
        val cartMenuView = MenuItemUtils.requireActionView(
            cartMenu, "null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout"
        ) as CoordinatorLayout
        val cartMenuLayout = cartMenuView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val cartMenuItemCount = cartMenuView.findViewById<TextView>(R.id.menu_badge)
        val tvCartIcon = cartMenuView.findViewById<ImageView>(R.id.menu_cart_icon)
        mHeader?.cartIcon?.src?.let { Glide.with(this).load(it).into(tvCartIcon) }
        mAppButton?.textColor?.let { cartMenuItemCount.setTextColor(Color.parseColor(it)) }
        val badgeDrawable = cartMenuItemCount.background
        // The badge background is tinted with the app button colour, and its text uses the button
        // text colour, when those are set.
        if (badgeDrawable != null) {
            mAppButton?.bgColor?.let { color ->
                badgeDrawable.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    badgeDrawable.colorFilter = BlendModeColorFilter(Color.parseColor(color), BlendMode.SRC_ATOP)
                } else {
                    badgeDrawable.setColorFilter(
                        Color.parseColor(color), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
        // Follows the cart quantity from the database for the life of the activity, and shows 0
        // when the count is null.
        database.getQuantityCount().observe(this) {
            if (it == null) Utils.updateCartMenu(0, cartMenuItemCount)
            else Utils.updateCartMenu(it, cartMenuItemCount)
        }
        // Items with an action view do not reach onOptionsItemSelected on their own, so each
        // layout's click forwards its item there.
        cartMenuLayout.setOnClickListener { cartMenu?.let { onOptionsItemSelected(it) } }
        searchMenuLayout.setOnClickListener { searchMenu?.let { onOptionsItemSelected(it) } }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            }
            R.id.search -> {
                // Opens another SearchActivity through Utils.startNewActivity, although the search
                // item is hidden in onCreateOptionsMenu.
                Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides both loaders and the suggestions. For a new search it empties the lists and rebuilds
     * productsFilters from facets with showOnMobile "Y" and at least one bucket. Only a non-empty
     * item list reaches setSearchanizeProductsToList. A null result shows the placeholder only
     * when nothing is displayed.
     */
    private fun handleSearchaniseProductResponse(result: SearchanizeItemResponse?) {
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        binding.rvSuggestions.beGone()
        if (result != null) {
            if (isTextUpdate) {
                // Resetting to the first facet keeps filterSelected inside the rebuilt
                // productsFilters before setFilterData indexes it.
                filterSelected = 0
                searchanizeFacetList.clear()
                searchanizeProductListDisplay.clear()
                searchanizeProductListSize.clear()
                searchaniseFacetAdapter?.notifyDataSetChanged()
                searchaniseProductsAdapter?.notifyDataSetChanged()
                val facets = result.facets
                productsFilters.clear()
                productsFilters.addAll(facets.filter { it.showOnMobile == "Y" && it.buckets.isNotEmpty() })
                setFilterData()
            }
            // New suggestions are stored only when the response also has items. The list's
            // visibility follows the keyboard whenever suggestions are present, even if they were
            // not stored.
            if (!result.suggestions.isNullOrEmpty()) {
                if (!result.items.isNullOrEmpty()) {
                    adapterSuggestions?.setData(result.suggestions)
                }
                binding.rvSuggestions.viewVisibility(isKeyboardShowing)
            }
            val items = result.items
            val categories = result.categories
            if (!items.isNullOrEmpty()) {
                setSearchanizeProductsToList(items, categories)
            }
        } else {
            if (searchanizeProductListDisplay.isEmpty()) {
                setUpPlaceHolder(true)
            }
        }
    }

    /**
     * Non-empty edges go to setProductsToList. An empty follow-up page (cursor set) only hides the
     * bottom loader. An empty first page clears the list and shows the placeholder, and a null
     * result shows it only when the list is empty.
     */
    private fun handleShopifySearchResultResponse(result: ShopifyCollectionByHandle?) {
        binding.progressBar.beGone()
        if (result != null) {
            // Further pages are requested only while the response reports a next page.
            isLoadedAllItems = result.products?.pageInfo?.hasNextPage != false
            val edges = result.products?.edges
            if (!edges.isNullOrEmpty()) {
                setProductsToList(result.products?.edges)
                return
            }
            if (cursor != null) {
                binding.layoutLoader.beGone()
                return
            }
            if (edges.isNullOrEmpty()) {
                productsEdgeList.clear()
                productsAdapter?.notifyDataSetChanged()
            } else if (productsEdgeList.isNotEmpty()) {
                return
            }
        } else {
            if (productsEdgeList.isNotEmpty()) return
        }
        setUpPlaceHolder(true)
    }

    /**
     * Back first closes an open filter panel and brings the toolbar back; only when the panel is
     * hidden does it leave the screen.
     */
    override fun onBackPressed() {
        if (binding.filterView.isVisible) {
            binding.filterView.beGone()
            binding.toolbar.beVisible()
            binding.toolbar.elevation = 8f
        } else super.onBackPressed()
    }
}
