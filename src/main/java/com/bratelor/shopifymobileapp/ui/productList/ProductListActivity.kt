/*
 * Drives a two-column product grid from a Storefront collectionByHandle GraphQL query, paging by
 * cursor and restarting from page one when the sort changes. The flags isLoading, isLoadedAllItems
 * and reloadPending are shared by getProducts, the two product observers, onLoadMore and the sort
 * sheet. Together they keep at most one page request in flight and drop an answer that belongs to
 * an old sort order. Wish-list hearts come from a separate REST service: after each page and on
 * every onResume, the statuses (for a customer) or the guest list (by UUID) are fetched again and
 * the hearted product ids are handed to the adapter. The quick-add sheet matches the chosen option
 * values to a variant title and builds a CartModel for AddToCartController.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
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
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.adapters.ProductListAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.shopify.buy3.Storefront
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Lists the products of a collection from the Shopify Storefront API (collectionByHandle), page by
 * page. Offers sorting, the tag filter screen, wish-list hearts, quick add and add to cart; a tap
 * opens the product. Started with the extras collectionHandle, collectionId and title.
 */
class ProductListActivity : BaseActivity() {

    lateinit var binding: ActivityProductListBinding
    /**
     * Progress overlay that is shown around wish-list requests and hidden by their response
     * handlers.
     */
    val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: ProductListViewModel by viewModel()
    private val wViewModel: WishListViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    /**
     * Created last in onCreate, once the layout it reports into exists; onAddToCart reaches it
     * through a safe call.
     */
    var addToCartController: AddToCartController? = null

    private lateinit var advancedWishListService: RestInterface
    private lateinit var productsAdapter: ProductListAdapter
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Collection handle from the "collectionHandle" extra. When it is null, getProducts shows the
     * placeholder and sends nothing.
     */
    private var productHandle: String? = null
    private var collectionId: String? = null
    private var collectionTitle: String? = null

    /**
     * The same list object is given to ProductListAdapter and is only ever cleared or appended in
     * place, so the adapter sees changes after each notify. Its last entry also provides the
     * paging cursor.
     */
    private var productsEdgeList = ArrayList<ShopifyProductEdge>()
    /**
     * The default matches "Best selling", position 1 in the sort sheet.
     */
    private var productCollectionSortKeys = Storefront.ProductCollectionSortKeys.BEST_SELLING
    /**
     * Reverse flag passed to the query with the sort key. It is true for Z-A, price high to low
     * and date new to old.
     */
    private var isSort = false

    /** true once the collection reports no further page. */
    private var isLoadedAllItems = false
    /**
     * Set by getProducts and cleared by both the response observer and the error observer, so a
     * failed page does not block later loads.
     */
    private var isLoading = false
    /** true when the sort order changed while a page request was in flight; its answer is dropped. */
    private var reloadPending = false
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null

    /**
     * These settings are read once from the application when the activity is created.
     */
    private var mLanguage = BaseApplication.language
    private var mAppButton = BaseApplication.appButton
    private var mHeader = BaseApplication.header
    private var pageSettings: AppSectionData? = BaseApplication.productPage?.data
    private var collectionSetting = BaseApplication.collectionPage
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null

    private var hasMultipleWishList = false
    private var isGuestEnabled = false
    private val wishListLanguage = BaseApplication.advancedWishListStoreSettings?.language
    private var wishLists = ArrayList<AdvancedWishListModel>()
    private var wishListsStatus = ArrayList<AdvancedWishListProductModel>()
    /**
     * Ids of the hearted products, passed whole to the adapter after every change. Entries can be
     * null when an id cannot be parsed.
     */
    private var wishListProductIds = ArrayList<String?>()
    /**
     * Position of the product whose heart was tapped last, or -1 before any tap.
     * wishListedProductId uses it to find that product.
     */
    private var wishListPos = -1
    /**
     * The request waits here while the multi-list picker is open, and is sent with the lists
     * chosen there.
     */
    private var addProductToWishList: AddProductToWishList? = null
    private var selectWishListDialog: SelectWishListDialog? = null

    private var variantsAdapter: QuickViewOptionsAdapter? = null
    private var variantOptionsList = ArrayList<ShopifyOptions>()
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null

    companion object {
        /** The running list screen; the filter screen closes it when it opens another list. */
        var instance: ProductListActivity? = null

        @JvmStatic
        fun updateCartBadge(txtMenuBadge: TextView, integer: Int?) {
            Utils.updateCartMenu(integer ?: 0, txtMenuBadge)
        }

        @JvmStatic
        fun onSortClick(activity: ProductListActivity, view: View) = activity.launchBottomSheetDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        instance = this
        // The extras must be read first, because initComponents and setToolbar both use the title
        // and handle.
        getIntentData()
        initComponents()
        setToolbar()
        initViews()
        setProductListAdapter()
        // The observers are registered before the first request is started.
        listenToViewModel()
        launchProductListAPI()
        addToCartController = AddToCartController(this, mLoader, binding.mainLayout, database, preference)
    }

    override fun onResume() {
        super.onResume()
        // Hearts are fetched again each time the screen comes to the front. For a customer the
        // call is skipped while the list is still empty, as on the first start; a guest's list is
        // requested anyway.
        getProductStatusForWishLists()
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points here, so an older list screen being
        // destroyed does not unset a newer one.
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun getIntentData() {
        productHandle = intent.getStringExtra("collectionHandle")
        collectionId = intent.getStringExtra("collectionId")
        collectionTitle = intent.getStringExtra("title")
    }

    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The wish-list REST service uses its own base URL, separate from the GraphQL endpoint.
        advancedWishListService = RestClient(this, getString(R.string.advancedWishListURL)).apiService
        // When wish lists are disabled, isGuestEnabled and hasMultipleWishList stay false, which
        // routes hearts to the login screen.
        if (AppFeatures.isWishListEnabled) {
            BaseApplication.advancedWishListStoreSettings?.general?.let {
                isGuestEnabled = it.isGuestEnabled
                hasMultipleWishList = it.hasMultipleWishList
            }
        }
        // The analytics event is logged only when both the title and the handle arrived as extras.
        if (collectionTitle != null && productHandle != null) {
            GoogleAnalyticsManager.logAnalyticsViewItemListEvent(firebaseAnalytics, collectionTitle!!, productHandle!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.text = collectionTitle ?: ""
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        // The back arrow goes through onBackPressed, so an open filter view closes before the
        // screen does.
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.noProductToCategory ?: "No products in this category"
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
        mAppButton?.bgColor?.let { binding.layoutSorting.setBackgroundColor(Color.parseColor(it)) }
        mAppButton?.textColor?.let {
            binding.tvSort.setTextColor(Color.parseColor(it))
            binding.tvFilter.setTextColor(Color.parseColor(it))
            binding.divider.setBackgroundColor(Color.parseColor(it))
        }
        // Each label falls back to English text when the language settings lack it.
        mLanguage?.sortButton?.let { binding.tvSort.text = it } ?: run { binding.tvSort.text = "Sort" }
        mLanguage?.filterButton?.let { binding.tvFilter.text = it } ?: run { binding.tvFilter.text = "Filter" }
        // The tag filter is offered only when filtering is on and the collection page has filters.
        if (!AppFeatures.isFilteringEnabled || collectionSetting.firstOrNull()?.data?.filters.isNullOrEmpty()) {
            binding.tvFilter.beGone()
            binding.divider.beGone()
        }
        binding.tvSort.setOnClickListener { onSortClick(this, it) }
        // The filter screen gets the same collection handle, id and title this list was started
        // with.
        binding.tvFilter.setOnClickListener {
            startActivity(
                Intent(this, FilterActivity::class.java)
                    .putExtra("collectionHandle", productHandle)
                    .putExtra("collectionId", collectionId)
                    .putExtra("collectionTitle", collectionTitle)
            )
        }
        // These views start hidden; the grid and placeholder are shown later by the response
        // handlers.
        binding.filterView.beGone()
        binding.swipeContainer.beGone()
        binding.ivBanner.beGone()
    }

    private fun setProductListAdapter() {
        // An empty AppSectionData stands in when the collection page has no settings, so the
        // adapter always gets a value.
        val data = collectionSetting.firstOrNull()?.data ?: AppSectionData()
        productsAdapter = ProductListAdapter(
            this, productsEdgeList, data, AppFeatures.isWishListEnabled, data.showComparePrice, data.showVendor,
            { onProductSelected(it) },
            { onQuickAdd(it) },
            { product, isWishListed, position -> onProductWishListed(product, isWishListed, position) },
            { onLoadMore() }
        )
        // Two products per row.
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
        binding.rvProductList.adapter = productsAdapter
    }

    private fun listenToViewModel() {
        observe(mViewModel.productsResponse) { handleProductsResponse(it) }
        // Mirrors the response handler: it clears isLoading and, if the sort changed meanwhile,
        // starts the new first page instead of handling the error. The placeholder appears only
        // when nothing has loaded, so a failed later page keeps the products already shown.
        observe(mViewModel.errorResponse) {
            isLoading = false
            if (reloadPending) {
                reloadPending = false
                getProducts()
                return@observe
            }
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
            if (productsEdgeList.isEmpty()) setPlaceHolder()
        }
        // Any wish-list failure hides the overlay and shows the server message when there is one.
        observe(wViewModel.errorResponse) { error ->
            mLoader.hide()
            error?.message?.takeIf { it.isNotEmpty() }?.let {
                Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
        observe(wViewModel.wishListsResponse) { handleWishListsResponse(it) }
        observe(wViewModel.addToWishListResponse) { handleAddToWishListResponse(it) }
        observe(wViewModel.deleteFromWishListResponse) { handleDeleteFromWishListResponse(it) }
        observe(wViewModel.allWishListProductsGuestResponse) { handleGuestWishListProductsResponse(it) }
        observe(wViewModel.productStatusResponse) { handleWishListProductsStatusResponse(it) }
        observe(wViewModel.createWishListResponse) { handleCreateWishListResponse(it) }
    }

    private fun launchProductListAPI() {
        // The first page is requested from the connectivity callback, not directly.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(isConnected: Boolean?) {
                // Acts only while the list is empty. Once a page has loaded, connectivity changes
                // neither reload nor cover it.
                if (isConnected == true && productsEdgeList.isEmpty()) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getProducts()
                } else if (isConnected != true && productsEdgeList.isEmpty()) {
                    callNoInternetView()
                }
            }
        })
    }

    /**
     * Asks for the next page of the collection. The query continues after the cursor of the last
     * product in productsEdgeList, so an empty list asks for the first page.
     */
    private fun getProducts() {
        // A missing handle, access token or base URL shows the placeholder and returns before
        // isLoading is set.
        val handle = productHandle ?: return setPlaceHolder()
        val token = BaseApplication.credential?.storefrontAccessToken ?: return setPlaceHolder()
        val baseUrl = BaseApplication.GRAPH_QL_BASE_URL ?: return setPlaceHolder()
        // A call while a page is in flight is dropped, so repeated onLoadMore calls from scrolling
        // cannot duplicate a page.
        if (isLoading) return
        isLoading = true
        // The full-screen progress bar is used for the first page and the smaller loader for later
        // pages.
        if (productsEdgeList.isEmpty()) binding.progressBar.beVisible() else binding.layoutLoader.beVisible()
        val query = Storefront.query { root ->
            GraphQLQuery.productListQuery(handle, 12, productCollectionSortKeys, isSort, productsEdgeList, root)
        }
        mViewModel.getCollectionProductsByHandle(
            RestClient(this, baseUrl).apiService, token,
            query.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        )
    }

    private fun handleProductsResponse(collection: ShopifyCollectionByHandle?) {
        isLoading = false
        // This answer belongs to the old sort order. onBottomSheetItemSelected has already emptied
        // the list, so the new request starts again from page one.
        if (reloadPending) {
            reloadPending = false
            getProducts()
            return
        }
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        // A null collection or missing pageInfo counts as the last page, which makes onLoadMore
        // stop asking.
        isLoadedAllItems = collection?.products?.pageInfo?.hasNextPage != true
        val edges = collection?.products?.edges
        if (!edges.isNullOrEmpty()) {
            productsEdgeList.addAll(edges)
            binding.rvProductList.beVisible()
            binding.layoutPlaceHolder.mainLayout.beGone()
            productsAdapter.notifyDataSetChanged()
            // The status request covers every listed product, so it is repeated after each page to
            // include the new ones.
            getProductStatusForWishLists()
        } else if (productsEdgeList.isEmpty()) {
            productsAdapter.notifyDataSetChanged()
            setPlaceHolder()
        }
    }

    private fun onLoadMore() {
        if (!isLoadedAllItems) getProducts()
    }

    private fun setPlaceHolder() {
        binding.progressBar.beGone()
        binding.rvProductList.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun launchBottomSheetDialog() {
        // The sheet is built once and reused, so the position highlighted through updateTextData
        // stays marked between openings.
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)
            val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val sheetTitle = bottomSheetView.findViewById<TextView>(R.id.tv_sheet_title)
            mLanguage?.sortScreenHeading?.let { sheetTitle.text = it }
            // The order must match the positions handled in onBottomSheetItemSelected.
            val items = arrayListOf(
                "Featured", "Best selling", "Alphabetically, A-Z", "Alphabetically, Z-A",
                "Price, low to high", "Price, high to low", "Date, new to old", "Date, old to new"
            )
            val list = bottomSheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)
            list.layoutManager = LinearLayoutManager(this)
            bottomSheetAdapter = BottomSheetAdapter(this, items) { onBottomSheetItemSelected(it) }
            list.adapter = bottomSheetAdapter
            mBottomSheetDialogSorting!!.setContentView(bottomSheetView)
        }
        mBottomSheetDialogSorting?.show()
    }

    /** Maps a sort position to the Storefront sort key and direction and reloads from page one. */
    fun onBottomSheetItemSelected(position: Int?) {
        mBottomSheetDialogSorting?.dismiss()
        // A null position only closes the sheet.
        if (position == null) return
        // For example, position 5 gives PRICE reversed (high to low), 6 gives CREATED reversed
        // (newest first), and 7 or any higher value gives CREATED ascending. Position 0,
        // "Featured", maps to MANUAL.
        val (key, reverse) = when (position) {
            0 -> Storefront.ProductCollectionSortKeys.MANUAL to false
            1 -> Storefront.ProductCollectionSortKeys.BEST_SELLING to false
            2 -> Storefront.ProductCollectionSortKeys.TITLE to false
            3 -> Storefront.ProductCollectionSortKeys.TITLE to true
            4 -> Storefront.ProductCollectionSortKeys.PRICE to false
            5 -> Storefront.ProductCollectionSortKeys.PRICE to true
            6 -> Storefront.ProductCollectionSortKeys.CREATED to true
            else -> Storefront.ProductCollectionSortKeys.CREATED to false
        }
        productCollectionSortKeys = key
        isSort = reverse
        bottomSheetAdapter?.updateTextData(position)
        if (Utils.checkConnection(this)) {
            // Emptying the list resets the query cursor, so the next request fetches page one in
            // the new order.
            productsEdgeList.clear()
            productsAdapter.notifyDataSetChanged()
            isLoadedAllItems = false
            // While a page is in flight, the reload is deferred to its response or error observer
            // instead of being dropped by the isLoading guard.
            if (isLoading) reloadPending = true else getProducts()
        } else {
            mLanguage?.noInternetConnection?.takeIf { it.isNotEmpty() }?.let {
                Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun onProductSelected(product: ShopifyProductNode) {
        // The detail screen gets the last path segment of the decoded id. For example, a decoded
        // id ending in "/Product/42" passes "42" to encodeProductID.
        product.id?.decode()?.split("/")?.last()?.let {
            startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", it.encodeProductID()))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onQuickAdd(product: ShopifyProductNode) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)
        val buttonView = view.findViewById<MaterialButton>(R.id.buttonView)
        bsButtonAddToCart = view.findViewById(R.id.buttonAddToCart)
        tvQuickViewPrice = view.findViewById(R.id.tvProductPrice)
        tvQuickViewComparePrice = view.findViewById(R.id.tvProductComparePrice)
        val tvTitle = view.findViewById<TextView>(R.id.tvProductTitle)
        val tvVendor = view.findViewById<TextView>(R.id.tvProductVendor)
        val image = view.findViewById<ImageView>(R.id.ivProduct)
        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptionsList)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)

        // The compare-at price is drawn struck through.
        tvQuickViewComparePrice?.paintFlags = (tvQuickViewComparePrice?.paintFlags ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
        // The button starts enabled; getSelectedVariant then sets its real state for the initial
        // selection.
        setCartButtonEnabled(true, BaseApplication.language?.addToCartButton ?: "ADD TO CART")
        mAppButton?.bgColor?.let {
            buttonView.strokeColor = ColorStateList.valueOf(Color.parseColor(it))
            buttonView.setTextColor(Color.parseColor(it))
        }
        BaseApplication.language?.viewDetailButton?.let { buttonView.text = it }
        tvTitle.text = product.title ?: ""
        if (pageSettings?.isVendor == true && !product.vendor.isNullOrEmpty()) tvVendor.text = product.vendor else tvVendor.beGone()
        if (pageSettings?.isComparePrice == false) tvQuickViewComparePrice?.beGone()

        val data = collectionSetting.firstOrNull()?.data ?: AppSectionData()
        val set = ConstraintSet()
        set.clone(constraintLayout)
        // The image ratio follows the collection's image type: 1:1.25 for "square", 1:1.4 for
        // anything else.
        set.setDimensionRatio(image.id, if (data.productImageType == "square") "1:1.25" else "1:1.4")
        set.applyTo(constraintLayout)
        if (data.imageViewType == "fill") image.scaleType = ImageView.ScaleType.CENTER_CROP
        product.images?.edges?.firstOrNull()?.node?.originalSrc?.let {
            Glide.with(this).load(it).placeholder(R.drawable.place_holder).into(image)
        }

        // Choices left on the option objects by an earlier quick view are cleared.
        product.options?.forEach { it.selectedValue = "" }
        variantOptionsList.clear()
        // Resetting the picker adapter makes findVariant treat the product as having no options
        // unless a picker is created below.
        variantsAdapter = null
        product.options?.let { variantOptionsList.addAll(it) }
        // A first value "Default Title" marks a product without options: no picker is shown.
        if (variantOptionsList.isNotEmpty() && variantOptionsList[0].values?.firstOrNull() != "Default Title") {
            // Every change of an option value recomputes the variant, price and button state.
            variantsAdapter = QuickViewOptionsAdapter(this, variantOptionsList) { getSelectedVariant(product) }
            rvOptions.layoutManager = LinearLayoutManager(this)
            rvOptions.adapter = variantsAdapter
        }
        // With a picker and nothing chosen yet, the joined title is made of empty values. For
        // example, with two options it is " / ", which matches no variant, so the button shows
        // UNAVAILABLE until every option is chosen.
        getSelectedVariant(product)

        // The sheet is closed before the product is added, so cart messages appear on the list
        // screen.
        bsButtonAddToCart?.setOnClickListener {
            dialog.dismiss()
            onAddToCart(product)
        }
        buttonView.setOnClickListener {
            dialog.dismiss()
            onProductSelected(product)
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * The variant whose title equals the chosen option values joined with " / " (null when no
     * variant has that title), or the first variant when the product has no option picker.
     */
    private fun findVariant(product: ShopifyProductNode) = run {
        // For example, the choices "Red" and "M" give "Red / M", which is compared with each
        // variant's title exactly.
        val title = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue }
        val variants = product.variants?.edges?.mapNotNull { it.node }.orEmpty()
        if (title == null) variants.firstOrNull() else variants.firstOrNull { it.title == title }
    }

    @SuppressLint("SetTextI18n")
    private fun getSelectedVariant(product: ShopifyProductNode) {
        val variant = findVariant(product)
        when {
            variant == null -> setCartButtonEnabled(false, mLanguage?.unavailableButton ?: "UNAVAILABLE")
            variant.isAvailableForSale != true -> setCartButtonEnabled(false, mLanguage?.soldOut ?: "SOLD OUT")
            else -> setCartButtonEnabled(true, mLanguage?.addToCartButton ?: "ADD TO CART")
        }
        // The price falls back to the first variant when no variant matches, so a price still
        // shows while options are incomplete.
        val shown = variant ?: product.variants?.edges?.firstOrNull()?.node
        shown?.price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it) }
        val compareAtPrice = shown?.compareAtPrice
        // The compare-at price is shown only when it is non-zero once the thousands separators are
        // removed (for example, "1,299.00" becomes 1299.0) and the page settings do not turn it
        // off.
        if (compareAtPrice != null && compareAtPrice.replace(",", "").toDouble() != 0.0 && pageSettings?.isComparePrice != false) {
            tvQuickViewComparePrice?.beVisible()
            tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(compareAtPrice)
        } else {
            tvQuickViewComparePrice?.beGone()
        }
    }

    private fun setCartButtonEnabled(enabled: Boolean, text: String) {
        // Does nothing until a quick-add sheet has set the button.
        val button = bsButtonAddToCart ?: return
        button.text = text
        button.isEnabled = enabled
        if (enabled) {
            mAppButton?.bgColor?.let { button.setBackgroundColor(Color.parseColor(it)) }
            mAppButton?.textColor?.let { button.setTextColor(Color.parseColor(it)) }
        } else {
            // A disabled button is drawn in fixed grey with white text, whatever the app button
            // colors are.
            button.setBackgroundColor(Color.parseColor("#d1d1d1"))
            button.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /** Puts one unit of the chosen (or first) variant in the cart through the cart controller. */
    private fun onAddToCart(product: ShopifyProductNode) {
        // Falls back to the first variant when no variant matches; a product with no variants is
        // not added.
        val variant = findVariant(product) ?: product.variants?.edges?.firstOrNull()?.node ?: return
        val model = CartModel()
        model.productTitle = product.title
        model.productImage = product.images?.edges?.firstOrNull()?.node?.originalSrc
        model.productId = product.id
        model.productQuantity = 1
        model.productPrice = variant.price
        model.proVariantTitle = variant.title
        model.productWeight = Utils.getProductWeight(variant.weightUnit, variant.weight)
        // A variant without an id leaves the model unsent.
        model.proVariantId = variant.id ?: return
        model.handle = product.handle
        model.vendor = product.vendor
        // Collection ids are stored as a JSON array of the last path segments of the decoded ids.
        val collectionIds = product.collections?.edges?.map { it.node?.id?.decode()?.split("/")?.last() }
        if (!collectionIds.isNullOrEmpty()) model.collections = Gson().toJson(collectionIds)
        // The controller receives the variant's availability, with a null availability treated as
        // unavailable.
        addToCartController?.checkIfProductIsAvailableOrNot(model, variant.isAvailableForSale == true)
    }

    /** Wish-list state: statuses of the listed products for a customer, the guest list by UUID. */
    private fun getProductStatusForWishLists() {
        if (!AppFeatures.isWishListEnabled) return
        if (preference.isLoggedIn()) {
            // Each product is described by its own id and the id of its first variant, both
            // reduced to the last path segment.
            val ids = productsEdgeList.mapNotNull { it.node }.map { node ->
                AdvancedWishListProductDetails(
                    node.id?.decode()?.split("/")?.last(),
                    node.variants?.edges?.firstOrNull()?.node?.id?.decode()?.split("/")?.last()
                )
            }
            if (ids.isEmpty()) return
            val body = AdvancedWishListProductStatus()
            body.shop = BaseApplication.DEV_URL
            body.ids = ArrayList(ids)
            body.customerId = Utils.convertBase64toID(preference.getUserId())
            wViewModel.getProductStatus(advancedWishListService, AppFeatures.advancedWishListKey, body)
        } else if (isGuestEnabled) {
            wViewModel.getAllWishListProductsGuest(
                advancedWishListService, AppFeatures.advancedWishListKey,
                preference.getWishListGuestUUID(), BaseApplication.DEV_URL
            )
        }
    }

    private fun onProductWishListed(product: ShopifyProductNode, isWishListed: Boolean, position: Int) {
        // Recorded before any request so that the add and delete handlers can find this product.
        wishListPos = position
        val productId = product.id?.decode()?.split("/")?.last()
        val variantId = product.variants?.edges?.firstOrNull()?.node?.id?.decode()?.split("/")?.last()
        if (preference.isLoggedIn()) {
            val request = AddProductToWishList()
            request.productId = productId
            request.variantId = variantId
            request.customerId = Utils.convertBase64toID(preference.getUserId())
            request.shop = BaseApplication.DEV_URL
            // With multiple lists, the request is parked and the picker opens. If the lists are
            // not loaded yet, they are fetched first and handleWishListsResponse opens the picker.
            if (hasMultipleWishList) {
                addProductToWishList = request
                if (wishLists.isNotEmpty()) {
                    // Dismisses a picker that is still showing before opening a fresh one built on
                    // the current lists.
                    if (selectWishListDialog?.isShowing == true) selectWishListDialog?.dismiss()
                    selectWishListDialog()
                } else {
                    mLoader.show()
                    wViewModel.getListOfWishLists(
                        advancedWishListService, AppFeatures.advancedWishListKey,
                        Utils.convertBase64toID(preference.getUserId()), BaseApplication.DEV_URL
                    )
                }
            } else {
                mLoader.show()
                if (isWishListed) {
                    // With a single list, a removal is sent with an empty wishListIds.
                    request.wishListIds = ArrayList()
                    wViewModel.removeProductFromWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
                } else {
                    wViewModel.addProductToWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
                }
            }
        } else if (!isGuestEnabled) {
            // A guest without guest wish lists logs in first; the hearts are refreshed after it.
            val intent = Intent(this, LoginActivity::class.java).putExtra("loginFrom", "productList")
                .putExtra("collectionTitle", collectionTitle).putExtra("productHandle", productHandle)
            startActivityForResult(intent) {
                if (it.resultCode == Activity.RESULT_OK) getProductStatusForWishLists()
            }
        } else {
            // A guest with guest wish lists adds or removes directly, identified by the stored
            // UUID.
            mLoader.show()
            val request = AddProductToWishListGuest()
            request.productId = productId
            request.variantId = variantId
            request.uuid = preference.getWishListGuestUUID()
            request.shop = BaseApplication.DEV_URL
            if (isWishListed) {
                wViewModel.removeProductFromWishListGuest(advancedWishListService, AppFeatures.advancedWishListKey, request)
            } else {
                wViewModel.addProductToWishListGuest(advancedWishListService, AppFeatures.advancedWishListKey, request)
            }
        }
    }

    /**
     * Returns null when wishListPos is -1 or no longer inside the list, for example after a sort
     * cleared it.
     */
    private fun wishListedProductId(): String? =
        productsEdgeList.getOrNull(wishListPos)?.node?.id?.decode()?.split("/")?.last()

    private fun handleAddToWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        // Uses the first comma-separated part of the configured success message with its HTML tags
        // removed, and falls back to the server message when that is empty.
        val message = (if (preference.isLoggedIn()) wishListLanguage?.successMessage?.forLoginUsers
        else wishListLanguage?.successMessage?.withoutLogin)?.split(",")?.get(0)?.getWithoutHtmlTags()
        (message?.takeIf { it.isNotEmpty() } ?: response?.message)?.takeIf { it.isNotEmpty() }?.let {
            Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
        }
        // The heart is marked at once, and the status request below then brings the ids in line
        // with the server.
        wishListProductIds.add(wishListedProductId())
        productsAdapter.wishListedProducts(wishListProductIds)
        // Stores the guest UUID from the first successful guest add, while none is stored yet.
        if (preference.getWishListGuestUUID() == null) response?.data?.uuid?.let { preference.setWishListGuestUUID(it) }
        getProductStatusForWishLists()
    }

    private fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        (wishListLanguage?.successMessage?.forItemRemoved?.takeIf { it.isNotEmpty() } ?: response?.message)
            ?.takeIf { it.isNotEmpty() }?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
        // Removes only the first matching id.
        wishListProductIds.remove(wishListedProductId())
        productsAdapter.wishListedProducts(wishListProductIds)
        getProductStatusForWishLists()
    }

    private fun handleGuestWishListProductsResponse(response: AdvancedWishListProducts?) {
        response?.data?.let { list ->
            wishListProductIds.clear()
            wishListProductIds.addAll(list.map { it.productId })
            productsAdapter.wishListedProducts(wishListProductIds)
        }
    }

    private fun handleWishListProductsStatusResponse(list: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        list?.let {
            wishListsStatus.clear()
            wishListsStatus.addAll(it)
            wishListProductIds.clear()
            // Only products whose status is true are hearted, and the full status list is kept for
            // the picker.
            wishListProductIds.addAll(it.filter { status -> status.status }.map { status -> status.productId })
            productsAdapter.wishListedProducts(wishListProductIds)
        }
    }

    private fun handleWishListsResponse(list: ArrayList<AdvancedWishListModel>?) {
        mLoader.hide()
        // When the server returns no lists, nothing opens and the parked request stays unsent.
        if (!list.isNullOrEmpty()) {
            selectWishListDialog?.dismiss()
            wishLists.clear()
            wishLists.addAll(list)
            selectWishListDialog()
        }
    }

    private fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        response?.message?.takeIf { it.isNotEmpty() }?.let { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
        // Fetching the lists again after a create reopens the picker with the new list, through
        // handleWishListsResponse, which also hides the overlay.
        wViewModel.getListOfWishLists(
            advancedWishListService, AppFeatures.advancedWishListKey,
            Utils.convertBase64toID(preference.getUserId()), BaseApplication.DEV_URL
        )
    }

    private fun selectWishListDialog() {
        selectWishListDialog = SelectWishListDialog.Builder(this)
            .wishListsStatus(wishListsStatus)
            .wishLists(wishLists)
            .productId(addProductToWishList?.productId)
            .onOpenCreateWishlistDialog { openCreateWishListDialog() }
            .onUpdateWishlists { list: List<String> ->
                selectWishListDialog?.dismiss()
                // Without a parked request the picker's choice has nothing to send.
                val request = addProductToWishList ?: return@onUpdateWishlists
                if (Utils.checkConnection(this)) {
                    mLoader.show()
                    request.wishListIds = ArrayList(list)
                    // Choosing no list removes the product from every list; any other choice adds
                    // it to the chosen lists.
                    if (list.isEmpty()) {
                        wViewModel.removeProductFromWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
                    } else {
                        wViewModel.addProductToWishList(advancedWishListService, AppFeatures.advancedWishListKey, request)
                    }
                } else {
                    mLanguage?.noInternetConnection?.takeIf { it.isNotEmpty() }?.let {
                        Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                    }
                }
            }.show()
    }

    private fun openCreateWishListDialog() {
        val dialog = CreateWishListDialog.newInstance()
        dialog.show(supportFragmentManager, "TAG")
        dialog.setCallback(object : WishListCallback {
            override fun onCreate(wishList: CreateAWishList) {
                // The picker is closed here because it reopens with the updated lists after the
                // create answer.
                selectWishListDialog?.dismiss()
                mLoader.show()
                wViewModel.createAWishList(advancedWishListService, AppFeatures.advancedWishListKey, wishList)
            }

            override fun displayMessage(message: String) {
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        // The search and cart icons are shown or hidden according to the header settings.
        mHeader?.search?.let { searchMenu?.isVisible = it }
        mHeader?.cart?.let { cartMenu?.isVisible = it }
        (searchMenu?.actionView as? ViewGroup)?.let { view ->
            mHeader?.searchIcon?.src?.let { Glide.with(this).load(it).into(view.findViewById<ImageView>(R.id.menu_search_icon)) }
            // A menu item with a custom action view does not reach onOptionsItemSelected by
            // itself, so the click is routed there by hand.
            view.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)?.setOnClickListener { searchMenu?.let { onOptionsItemSelected(it) } }
        }
        (cartMenu?.actionView as? ViewGroup)?.let { view ->
            mHeader?.cartIcon?.src?.let { Glide.with(this).load(it).into(view.findViewById<ImageView>(R.id.menu_cart_icon)) }
            val badge = view.findViewById<TextView>(R.id.menu_badge)
            mAppButton?.textColor?.let { badge.setTextColor(Color.parseColor(it)) }
            // The badge follows the cart's quantity count for as long as this activity lives.
            database.quantityCount.observe(this) { updateCartBadge(badge, it) }
            view.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)?.setOnClickListener { cartMenu?.let { onOptionsItemSelected(it) } }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            R.id.search -> Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // An open filter view takes the back press; only then does the screen close.
        if (binding.filterView.isVisible) binding.filterView.beGone() else super.onBackPressed()
    }
}
