package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.BaseLoaderDialog
import com.bratelor.shopifymobileapp.commons.Preference
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.approvals.ApprovalsViewModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.shopify.buy3.Storefront
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Lists a collection's products with filter, sort and wish-list state, and shows cart and search
 * actions in the toolbar.
 */
class BoostProductListActivity : BaseActivity() {

    private var productHandle: String? = null
    private var productId: String? = null
    lateinit var binding: ActivityProductListBinding
    private val mLoader: BaseLoaderDialog by inject { parametersOf(this) }

    private val mViewModel: ProductListViewModel by viewModel()

    private var mAppButton: AppButton? = null

    private val wViewModel: ApprovalsViewModel by viewModel()
    private val preference: Preference by inject()
    private val database: CartContract by inject()
    private var mHeader: AppHeader? = null

    //               lang data
    private var mLanguage: AppLanguage? = null

    //            Integrations
    private var mIntegration: AppIntegration? = null

    private val wishListLanguage: AdvancedWishListStoreLanguageSettings? =
        BaseApplication.advancedWishListStoreSettings?.language

    private var wishListPos = -1
    private var page = 1
    private var isLoadedAllItems: Boolean = true
    private var cursor: String? = null
    private var filterSelected = 0
    private var productCollectionSortKeys = Storefront.ProductCollectionSortKeys.BEST_SELLING

    //  Wish list products
    private var wishListProductIds = ArrayList<String>()
    private var productsEdgeList = ArrayList<SearchProducts>()
    private var variantOptionsList = ArrayList<OptionsWithValues>()

    private var wishLists = ArrayList<AdvancedWishListModel>()
    private var wishListsStatus = ArrayList<AdvancedWishListProductModel>()

    private var productsFilters = ArrayList<FilterOption>()
    private var filterValues = ArrayList<FilterValue>()

    private var sortKey = "best-selling"
    private var queryParam = ""
    private var eventType = "collection"

    //    MENU ITEM
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null


    /**
     * Appends rather than replaces, so callers must clear productsEdgeList before loading page one
     * of a new query.
     */
    private fun setProductsToList(list: ArrayList<SearchProducts>) {
        binding.rvProductList.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutLoader.beGone()
        binding.progressBar.beGone()

        productsEdgeList.addAll(list)
        getProductStatusForWishLists()

        // The adapter is told about the new rows on the main thread, because this method may be
        // reached from a network callback.
        runOnUiThread {
            binding.rvProductList.adapter?.notifyDataSetChanged()
        }

        // The ids come from the whole accumulated productsEdgeList, not just the new page, so
        // every review request covers all products shown so far.
        val productIdsArray = JSONArray()
        for (product in productsEdgeList) {
            val productIdObject = JSONObject()
            productIdObject.put("productId", product.id)
            productIdsArray.put(productIdObject)
        }

        val sendObj = JSONObject()
        sendObj.put("productIds", productIdsArray)
        // Requires the Stamped integration (public key and store hash) to be loaded first; if
        // either is null, the !! throws a NullPointerException.
        sendObj.put("apiKey", mIntegration?.productReview?.stampedIo?.apiKeyPublic!!)
        sendObj.put("storeUrl", mIntegration?.productReview?.stampedIo?.storeHash!!)

        mViewModel.stampedAllRateReview(
            RestClient(
                this, "https://stamped.io/api/"
            ).apiService, sendObj.toString().toRequestBody()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // set cart item count & move to cart
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        // Visibility is set only when the header gives a value; otherwise the menu XML default
        // stays.
        mHeader?.search?.let {
            searchMenu?.isVisible = it
        }
        mHeader?.cart?.let {
            cartMenu?.isVisible = it
        }

        val icon = searchMenu?.icon
        icon?.let {
            // mutate() gives this icon its own drawable state, so the tint does not spread to
            // other users of the same shared drawable.
            it.mutate()

            // BlendModeColorFilter exists only from API 29 (Q); older devices use the PorterDuff
            // overload for the same SRC_ATOP tint.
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

        mAppButton?.let {
            if (it.textColor != null)
                // Color.parseColor throws IllegalArgumentException on a malformed colour string.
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

        // A null count shows as "0", so the badge always has text.
        database.quantityCount.observe(this) {
            if (it != null) {
                textViewMenuBadge.text = it.toString()
            } else {
                textViewMenuBadge.text = "0"
            }
        }

        // Bind on click listeners
        cartRelativeLayoutMenu.setOnClickListener { }
        relativeLayoutMenu.setOnClickListener {
            cartToCheckOut()
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun applyFilter() {
        binding.filterView.beGone()
        binding.filterView.elevation = 0f
        binding.toolbar.beVisible()
        binding.toolbar.elevation = 8f
        // Paging is reset (no cursor, page 1, empty list) so the reload starts fresh under the new
        // filter.
        isLoadedAllItems = true
        binding.progressBar.beVisible()
        cursor = null
        page = 1
        productsEdgeList.clear()
        // Stays "filter" unless a collection value is selected below, which switches the request
        // to that collection.
        eventType = "filter"

        productsFilters.filter { it.filterType.equals("collection", true) }.forEach {
            val selectedValue = it.data.filter { it.selected }
            selectedValue.forEach {
                // With several selected collection values, the last one wins for handle, id and
                // title.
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

                // filterSelected must be a valid index into productsFilters, or this throws
                // IndexOutOfBoundsException.
                filterValues = productsFilters[filterSelected].data

            }

        }

        getAllProducts(true)
    }


    private fun callNoInternetView() {
        // Fallback used when the language settings carry no noInternetConnection text.
        var message = "Slow or no Internet connection.\\nPlease check your internet settings."
        mLanguage?.noInternetConnection?.let {
            message = it
        }

        binding.layoutNoInternet.tvMessage.text = message
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }
}
