package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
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

/**
 * Lists the products of a collection, loaded either from the Shopify Storefront GraphQL API or
 * from the Boost search API. It also provides sorting, a filter drawer, a collection banner and
 * cart and wish-list actions.
 */
class BoostProductListActivity : BaseActivity() {

    val mLoader by inject<ProgressUtil>()
    private val mViewModel by viewModel<ProductListViewModel>()
    private val wViewModel by viewModel<WishListViewModel>()
    private val preference by inject<Preferences>()
    private val database by inject<DatabaseHandlerImpl>()
    private var mHeader: AppHeader? = null
    private var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null
    private var mIntegration: AppIntegration? = null
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null
    private var productId: String? = null
    private var productHandle: String? = null
    private var productsAdapter: BoostProductListAdapter? = null
    internal lateinit var binding: ActivityProductListBinding
    internal lateinit var addToCartController: AddToCartController
    private var adminService: RestInterface? = null
    private var advancedWishListService: RestInterface? = null
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var bsButtonView: MaterialButton? = null
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var filterAdapter: BoostFilterAdapter? = null
    private var filterValueAdapter: BoostFilterValueAdapter? = null
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var serachData: SearchData? = null
    private var cursor: String? = null

    private var pageSettings: AppSectionData? = null
    private var isSort: Boolean = false
    /**
     * This value is sent as the sort parameter of the Boost request.
     */
    private var sortKey: String? = "relevance"
    /**
     * Page numbers start at 1 and are sent as the page parameter, with 24 items per request.
     */
    private var page: Int = 1
    private var isLoadedAllItems: Boolean = false
    private var productCollectionSortKeys: Storefront.ProductCollectionSortKeys? = null
    private var productsEdgeList = ArrayList<SearchProducts>()
    private var variantOptionsList = ArrayList<OptionsWithValues>()
    private var productsFilters = ArrayList<FilterOption>()
    private var filterValues = ArrayList<FilterValue>()
    private var filterSelected: Int = 0
    private var selectWishListDialog: SelectWishListDialog? = null
    private var isGuestEnabled: Boolean = false
    private var hasMultipleWishList: Boolean = false
    private var wishLists = ArrayList<AdvancedWishListModel>()
    private var wishListProductIds = ArrayList<String>()
    private var wishListsStatus = ArrayList<AdvancedWishListProductModel>()
    private val wishListLanguage: AdvancedWishListStoreLanguageSettings? = null
    private var addProductToWishListGuest: AddProductToWishListGuest? = null
    private var addProductToWishList: AddProductToWishList? = null
    private var wishListPos = 0
    private var eventType: String? = null
    private var queryParam: String? = null
    private var collectionTitle: String? = null
    private var collectionSetting: ArrayList<AppSection>? = null

    /**
     * swipeRefresh picks the small progress bar over the full-screen loader. checkDynamicCall
     * suppresses the Boost request when no filters are present. Nothing happens while productId is
     * null.
     */
    private fun getAllProducts(swipeRefresh: Boolean, checkDynamicCall: Boolean = false) {
        /*
         * Products come from two sources here: the Shopify GraphQL API
         * and the Boost search API
         */
        productId?.let {
            val mProgressBar: View = if (swipeRefresh) {
                binding.progressBar
            } else {
                binding.layoutLoader
            }
            mProgressBar.beVisible()

            // The query string is rebuilt from getQueryParam() on every call, so the parameters
            // appended below never pile up across reloads. Whatever getQueryParam() returns
            // becomes the prefix, so it has to be empty or end in '&' for the "shop=" pair to stay
            // separate.
            queryParam = getQueryParam()
            productHandle?.let { handle ->
                if (getQueryParam().isEmpty()) {
                    // The GraphQL collection request is sent only when there are no query params
                    // and isLoadedAllItems is set. Otherwise the full-screen loader is hidden here
                    // and the Boost request below may still run.
                    if (isLoadedAllItems) {
                        val query = GraphQLQuery.boostProductListQuery(
                            productCollectionSortKeys,
                            isSort,
                            12,
                            handle,
                            productsEdgeList
                        )
                        val requestContent =
                            query.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
                        val retrofit: RestInterface? =
                            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!)
                                .getApiService()
                        // The storefront access token is force-unwrapped, so
                        // BaseApplication.credential must already be loaded.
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
                // Once search data has been loaded, this method sends no further Boost request.
                return
            }
            // On a dynamic call with no loaded search data and no query params, nothing is sent
            // and the progress view shown above stays visible.
            if (checkDynamicCall && serachData == null && getQueryParam().isEmpty()) {
                return
            }
            // The last pair, locale, has no trailing '&'. With page = 2 and sortKey "relevance",
            // the tail reads
            // "...page=2&sort=relevance&collection_scope=<productId>&limit=24&...&locale=en".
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
            val retrofit: RestInterface? =
                RestClient(this, "https://services.mybcapps.com/").getApiService()
            mViewModel.searchProducts(retrofit, queryParam)
        }
    }

    private fun getProductDetails(product: CartModel, isCart: Boolean) {
        mLoader.show()
        // The network call runs on IO. Work that touches the loader or starts the local DB task is
        // switched back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val retrofit =
                RestClient(this@BoostProductListActivity, BaseApplication.shopifyUrl).getApiShopify()
            val productDetails =
                retrofit?.getProductDetailsNew(product.productId.toString(), true)?.body()

            // Handle the response or error from the call.
            if (productDetails?.data != null) {
                withContext(Dispatchers.Main) {
                    val mDatabaseThread = AddToLocalDBThread(
                        database,
                        preference, product, mLoader, productDetails.data, isCart
                    ) {

                        if (isCart) {
                            addProductToServer(
                                product
                            )
                        } else {
                            addProductToWishListCall(product)
                        }
                    }
                    // On success, mLoader is handed to AddToLocalDBThread rather than hidden here.
                    // Its callback then sends the product to the cart or to the wish list,
                    // depending on isCart.
                    mDatabaseThread.execute()
                }
            } else {
                withContext(Dispatchers.Main) {
                    // When there is no response body or data, the loader shown at the start is
                    // hidden and nothing else happens.
                    mLoader.hide()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        /* initiating banner layout of category here */
        mLanguage?.noProductToCategory?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        } ?: binding.layoutPlaceHolder.tvPlaceholderMessage.setText("No products in this category")
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
        // The !! operators require mAppButton and both of its colours to be set before initViews
        // runs. Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        binding.layoutSorting.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.divider.setBackgroundColor(Color.parseColor(mAppButton?.textColor!!))

        if (BaseApplication.collectionPage.isNotEmpty()) {
            BaseApplication.collectionPage[0].data?.let {
                if (it.showCollectionImage == true) {
                    // The collection image is used only when it is enabled and its src is
                    // non-empty.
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
                    // This fallback to the first category collection image runs only when
                    // showCollectionImage is true and no collection image was shown. It relies on
                    // ivBanner not starting out VISIBLE.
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

        binding.tvSort.setOnClickListener {
            showSortingDialog()
        }
        binding.tvFilter.setOnClickListener {
            getSearchProducts()
        }
        binding.ivFilterClose.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
        // Clear and Apply both close the drawer and reload with swipeRefresh = true, so the small
        // progress bar is used instead of the full-screen loader.
        binding.buttonClear.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            getAllProducts(true)
        }
        // An empty listener still makes the title clickable, so taps on it are consumed and do not
        // reach the views behind it.
        binding.tvSheetTitle.setOnClickListener { }
        binding.buttonApply.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)

            getAllProducts(true)
        }
        binding.rvCategories.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
    }

    @SuppressLint("CheckResult")
    private fun listenNotificationEvent() {
        EventBus.eventListen(Event.CollectionEvent::class.java)
            .subscribe {
                // Any CollectionEvent redraws every row of the product list.
                productsAdapter?.notifyDataSetChanged()
            }
    }
}
