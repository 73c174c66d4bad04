/*
 * Shows one collection's products in a two-column grid that is fetched page by page for a sort key
 * and filter query, and lets the user toggle wish-list membership and quick-add a product to the
 * cart from a bottom sheet. A connectivity callback starts getProducts, the view model's
 * productsResponse reaches handleProductsResponse, and setProductsToList appends the rows to
 * productsEdgeList, which the adapter reads directly. Each load then asks the wish-list service
 * for status, and that answer replaces wishListProductIds and redraws the hearts. The fields page,
 * loadedPage and isLoadedAllItems control paging, and wishListPos ties a wish-list response back
 * to the row that was tapped. onCreate must build the adapter before it attaches observers or
 * starts any request, because the response handlers use productsAdapter.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSetting
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.hulkviews.dpToPx
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityFilteredProductListBinding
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

/**
 * Screen for one collection's filtered, sorted and paged product grid, with wish-list toggling and
 * a quick-add sheet.
 */
class FilteredProductListActivity : BaseActivity() {


    lateinit var binding: ActivityFilteredProductListBinding
    /**
     * Loader built with this activity as its parameter; wish-list calls show it, and the response
     * and error handlers hide it.
     */
    val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: FilteredProductListViewModel by viewModel()
    private val wViewModel: WishListViewModel by viewModel()
    private val preference: SharedPreferences by inject()

    /**
     * Client for the separate wish-list service, created in initComponents. It must exist before
     * onResume calls getProductStatusForWishLists.
     */
    private lateinit var advancedWishListService: RestInterface
    private var productHandle: String? = null
    private var collectionId: String? = null
    /**
     * One-based page number of the latest request. onLoadMore increments it, and a sort change
     * resets it to 1.
     */
    private var page: Int = 1
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    /**
     * Created on first use and then reused, so the sort list and its adapter survive between
     * openings.
     */
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private var isSort = true
    /**
     * Sort key sent with each product request. The default matches index 1 of the sort sheet.
     */
    private var sortKey = "best-selling"
    private lateinit var productsAdapter: FilteredProductListAdapter
    /**
     * Copied from the store's wish-list settings in initComponents, and only when wish lists are
     * enabled. If true, a logged-in toggle opens the list picker instead of adding or removing
     * directly.
     */
    private var hasMultipleWishList: Boolean = false
    /**
     * When true, a user who is not logged in can keep a wish list under a stored guest UUID
     * instead of being sent to login.
     */
    private var isGuestEnabled: Boolean = false

    private var mAppButton = BaseApplication.appButton
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var pageSettings: AppSectionData? = BaseApplication.productPage?.data
    private val wishListLanguage = BaseApplication.advancedWishListStoreSettings?.language
    /**
     * Backing list that the grid adapter shares by reference. A page-1 load clears it, and later
     * pages append to it.
     */
    private var productsEdgeList = ArrayList<FilteredProductModel>()
    private var selectWishListDialog: SelectWishListDialog? = null
    /**
     * Customer's wish lists as returned by the service, used to fill the select dialog.
     */
    private var wishLists = ArrayList<AdvancedWishListModel>()
    /**
     * Full per-product status rows from the last status response, passed to the select dialog so
     * that it can mark which lists hold the product.
     */
    private var wishListsStatus = ArrayList<AdvancedWishListProductModel>()
    /**
     * Adapter position of the last tapped heart, or -1 before any tap. The add and delete handlers
     * read the product id from this index.
     */
    private var wishListPos: Int = -1
    /**
     * True only between a toggle's response and the status refresh that follows it.
     */
    private var scrollToToggled = false
    /**
     * The last page whose products were added to the list. 0 means none yet.
     */
    private var loadedPage = 0
    /**
     * Ids of wish-listed products. Each status or guest response replaces the whole list, and add
     * and delete change one entry in between.
     */
    private var wishListProductIds = ArrayList<String?>()
    /**
     * Set when a later page returns no products, which stops onLoadMore and the reconnect refetch.
     */
    private var isLoadedAllItems = false
    /**
     * Request kept in a field because the select-dialog callback finishes it after the user picks
     * lists.
     */
    private var addProductToWishList: AddProductToWishList? = null
    private var addProductToWishListGuest: AddProductToWishListGuest? = null
    /**
     * Filter string from the intent. getProducts turns its dots and spaces into hyphens before
     * sending it.
     */
    private var filterQuery: String? = null
    private var collectionTitle: String? = null
    private var collectionSetting = BaseApplication.collectionPage
    /**
     * Option adapter of the open quick-add sheet. getSelectedVariant and onQuickAddToCartClicked
     * read the user's choices from it.
     */
    private var variantsAdapter: QuickViewFilterOptionsAdapter? = null
    private var variantOptionsList = ArrayList<OptionWithValues>()
    private val database: CartContract by inject()

    /**
     * Views of the current quick-add sheet, kept in fields so that getSelectedVariant can update
     * price and button state when an option changes.
     */
    private var bsButtonView: MaterialButton? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    companion object {
        /**
         * Static reference to the running screen. onDestroy clears it only when it still points to
         * the instance being destroyed.
         */
        private var instance: FilteredProductListActivity? = null

        fun setInstance(activity: FilteredProductListActivity?) {
            this.instance = activity
        }

        fun getInstance(): FilteredProductListActivity? {
            return instance
        }

        @JvmStatic
        fun onSortClicked(activity: FilteredProductListActivity, view: View) = activity.launchBottomSheetDialog()

        /**
         * Opens the filter screen and passes along the current handle, id, title and filter query.
         */
        @JvmStatic
        fun onFilterClicked(activity: FilteredProductListActivity, view: View) = activity.startActivity(Intent(activity, FilterActivity::class.java).putExtra("collectionHandle", activity.productHandle).putExtra("collectionId", activity.collectionId).putExtra("collectionTitle", activity.collectionTitle).putExtra("filteredTags", activity.filterQuery))

        @JvmStatic
        fun onToolbarBackClicked(activity: FilteredProductListActivity, view: View) = activity.onBackPressed()
    }

    /**
     * Cart helper created at the end of onCreate with the shared loader, root layout, cart
     * database and preferences.
     */
    var addToCartController: AddToCartController? = null

    /**
     * Replaces the progress bar and empty-state placeholder with the no-internet view. The
     * localized message is used when present, else a built-in fallback.
     */
    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /**
     * Copies the intent extras into fields. A missing extra leaves the field's current value,
     * which is null on a fresh screen.
     */
    private fun getIntentData() {
        intent.getStringExtra("collectionHandle")?.let {
            productHandle = it
        }
        intent.getStringExtra("collectionId")?.let {
            collectionId = it
        }
        intent.getStringExtra("collectionTitle")?.let {
            collectionTitle = it
        }
        intent.getStringExtra("filteredKeys")?.let {
            filterQuery = it
        }
    }

    /**
     * Refreshes wish-list state for the loaded products. Logged-in users get a status query,
     * guests with guest mode on get their full guest list, and everyone else gets no request. The
     * result comes back through the productStatusResponse or allWishListProductsGuestResponse
     * observers.
     */
    private fun getProductStatusForWishLists() {
        if (!AppFeatures.isWishListEnabled) return
        if (preference.isLoggedIn()) {
            val productIds = ArrayList<AdvancedWishListProductDetails>()
            // Each product is identified by its id together with its first variant's id.
            for (i in 0 until productsEdgeList.size) {
                productIds.add(AdvancedWishListProductDetails(productsEdgeList[i].product?.id, productsEdgeList[i].product?.variants?.get(0)?.id))
            }

            // Nothing loaded means nothing to query, so the loader shown by a wish-list tap is
            // hidden here, since no response will arrive to hide it.
            if (productIds.isEmpty()) {
                mLoader.hide()
                return
            }
            val productStatus = AdvancedWishListProductStatus()
            productStatus.shop = BaseApplication.DEV_URL
            productStatus.ids = productIds
            productStatus.customerId = Utils.convertBase64toID(preference.getUserId())
            wViewModel.getProductStatus(advancedWishListService, AppFeatures.advancedWishListKey, productStatus)
        } else if (isGuestEnabled) {
            wViewModel
                .getAllWishListProductsGuest(advancedWishListService, AppFeatures.advancedWishListKey, preference.getWishListGuestUUID(), BaseApplication.DEV_URL)
        }
    }

    /**
     * Asks the view model for the current page. Page 1 shows the full progress bar, and later
     * pages show the small bottom loader.
     */
    private fun getProducts() {
        if (page == 1) {
            binding.progressBar.beVisible()
        } else {
            binding.layoutLoader.beVisible()
        }

        // No request is made without a configured domain. In that case the spinner shown above
        // stays visible.
        BaseApplication.appDomain?.domain?.let {
            // A new REST client is built on the domain with a trailing slash. The filter query
            // "Size 10.5" becomes "Size-10-5", and productHandle must already be set from the
            // intent.
            mViewModel.getFilteredProducts(RestClient(this, it + "/").apiService, productHandle!!, filterQuery?.replace(".", "-")?.replace(" ", "-"), sortKey, page, "filter")
        }
    }

    /**
     * Matches the quick-add sheet's chosen option values against variant titles to set the
     * add-to-cart button and the shown prices.
     */
    @SuppressLint("SetTextI18n")
    fun getSelectedVariant(productModel: FilteredProductModel) {
        // Selected values are joined in adapter order, so Size "M" and Color "Red" give "M / Red".
        // An unchosen option adds an empty string, for example "M / ".
        val selectedOption = variantsAdapter?.list?.joinToString(separator = " / ") { option ->
            option.selectedValue ?: ""
        }

        selectedOption?.let { selectedTitle ->
            for (variantItem in productModel.product?.variants!!) {
                // The loop marks the button unavailable for each variant that does not match and
                // stops at the first one that does. The button ends enabled only if some variant
                // title equals the joined selection.
                if (selectedTitle != variantItem.title) {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    if (BaseApplication.language?.unavailableButton != null) {
                        BaseApplication.language?.unavailableButton?.let { unavailableButton ->
                            bsButtonAddToCart?.text = unavailableButton
                        }
                    } else {
                        setCartButtonText("UNAVAILABLE")
                    }
                    bsButtonAddToCart?.isEnabled = false
                } else {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
                    bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))


                    if (BaseApplication.language?.addToCartButton != null) {
                        BaseApplication.language?.addToCartButton?.let { addToCartButton ->
                            bsButtonAddToCart?.text = addToCartButton
                        }
                    } else {
                        setCartButtonText("ADD TO CART")
                    }

                    bsButtonAddToCart?.isEnabled = true
                    // Stops at the match so that a later, non-matching variant cannot switch the
                    // button back to unavailable.
                    break
                }
            }

            // Prices come from the first matching variant. If nothing matches, they fall back to
            // the first variant below.
            val selectedVariants = productModel.product!!.variants!!.filter { it.title == selectedTitle }

            if (selectedVariants.isNotEmpty()) {
                selectedVariants[0].apply {
                    price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it) }

                    if (compareAtPrice != null) {
                        compareAtPrice?.let { tvQuickViewComparePrice?.text = BaseApplication.getFormattedPriceFilter(it) }
                    } else {
                        tvQuickViewComparePrice?.beGone()
                    }
                }
            } else {
                productModel.product!!.variants!![0].price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it) }

                if (productModel.product!!.variants!![0].compareAtPrice != null) {
                    productModel.product!!.variants!![0].compareAtPrice?.let {
                        tvQuickViewComparePrice?.text = BaseApplication.getFormattedPriceFilter(it)
                    }
                } else {
                    tvQuickViewComparePrice?.beGone()
                }
            }
        }
        // A null selection means no option adapter exists, as on a "Default Title" product, so the
        // first variant's prices are shown.
        if (selectedOption == null) {
            productModel.product?.variants?.get(0)?.price?.let {
                tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it)
            }
            productModel.product?.variants?.get(0)?.compareAtPrice?.let {
                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPriceFilter(it)
            } ?: tvQuickViewComparePrice?.beGone()
        }
    }

    /**
     * Handles a successful add. It shows a configured success message or the server's message,
     * marks the tapped product, stores the guest UUID if none is saved yet, and then re-queries
     * status so that the grid matches the server.
     */
    fun handleAddToWishListResponse(advancedWishListResponse: AdvancedWishListResponse?) {
        // The configured text can hold several comma-separated variants, and only the first is
        // used, with HTML tags removed. For example, "<b>Saved</b>,Added" shows "Saved".
        val message = (if (preference.isLoggedIn()) {
            wishListLanguage?.successMessage?.forLoginUsers?.split(",")?.get(0) ?: ""
        } else {
            wishListLanguage?.successMessage?.withoutLogin?.split(",")?.get(0) ?: ""
        }).getWithoutHtmlTags()
        if (message != "") {
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
            }
        } else {
            advancedWishListResponse?.message?.let {
                if (it.isNotEmpty()) Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        }

        // Relies on wishListPos still indexing the row that was tapped in onProductWishListed.
        val id = productsEdgeList[wishListPos].product?.id
        if (preference.isLoggedIn()) {
            wishListProductIds.add(id)
        } else {
            wishListProductIds.add(id)
            mLoader.hide()
        }
        productsAdapter.wishListedProducts(wishListProductIds)
        // The first guest add returns the UUID that identifies this device's guest list for later
        // requests.
        if (preference.getWishListGuestUUID() == null) {
            advancedWishListResponse?.data?.uuid?.let {
                preference.setWishListGuestUUID(it)
            }
        }
        // Makes the coming status response scroll the grid back to the toggled row.
        scrollToToggled = true
        getProductStatusForWishLists()
    }

    /**
     * After a new list is created, the customer's lists are fetched again. That response reaches
     * handleWishListsResponse, which reopens the picker with the new list included.
     */
    fun handleCreateWishListResponse(advancedWishListResponse: AdvancedWishListResponse?) {
        advancedWishListResponse?.message?.let {
            if (it.isNotEmpty()) Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        }
        wViewModel.getListOfWishLists(advancedWishListService, AppFeatures.advancedWishListKey, Utils.convertBase64toID(preference.getUserId()), BaseApplication.DEV_URL)
    }

    /**
     * Handles a successful removal. It prefers the configured removed-item message, unmarks the
     * tapped row locally, and then re-queries status.
     */
    fun handleDeleteFromWishListResponse(advancedWishListResponse: AdvancedWishListResponse?) {
        mLoader.hide()
        val message = wishListLanguage?.successMessage?.forItemRemoved ?: ""
        if (message != "") {
            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
        } else {
            advancedWishListResponse?.message?.let {
                if (it.isNotEmpty()) Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        }

        val id = productsEdgeList[wishListPos].product?.id
        if (preference.isLoggedIn()) {
            wishListProductIds.remove(id)
        } else {
            wishListProductIds.remove(id)
        }

        productsAdapter.wishListedProducts(wishListProductIds)
        // The status refresh then replaces the local list and scrolls back to wishListPos.
        scrollToToggled = true
        getProductStatusForWishLists()
    }

    /**
     * A guest response lists every wish-listed product, so it replaces wishListProductIds
     * completely. A null data field leaves the current marks unchanged.
     */
    fun handleGuestWishListProductsResponse(advancedWishListProducts: AdvancedWishListProducts?) {
        advancedWishListProducts?.data?.let { wishListData ->
            val productsList = wishListData.map { it.productId }
            wishListProductIds.clear()
            wishListProductIds.addAll(ArrayList(productsList))
            productsAdapter.wishListedProducts(wishListProductIds)
        }
    }

    /**
     * Handles a page of products. An empty or null page shows the placeholder if the list is still
     * empty; otherwise it marks the end of paging.
     */
    fun handleProductsResponse(productModels:  ArrayList<FilteredProductModel>?) {
        binding.progressBar.beGone()
        if (!productModels.isNullOrEmpty()) {
            setProductsToList(productModels)
        } else {
            if (productsEdgeList.isEmpty()) {
                setPlaceHolder()
            } else {
                binding.layoutLoader.beGone()
                // Once this is set, onLoadMore and the reconnect branch stop requesting pages
                // until a sort change clears it.
                isLoadedAllItems = true
            }
        }
    }

    /**
     * Stores all status rows for the picker and keeps only the ids whose status is true as the
     * wish-listed set. For example, rows A true and B false leave only A marked.
     */
    fun handleWishListProductsStatusResponse(wishListsStatusResponse: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        wishListsStatusResponse?.let { wishListsStatusItems ->
            wishListsStatus.clear()
            wishListsStatus.addAll(wishListsStatusResponse)
            val productsList = wishListsStatusItems.filter { it.status }.map { it.productId }
            wishListProductIds.clear()
            wishListProductIds.addAll(ArrayList(productsList))
            productsAdapter.wishListedProducts(wishListProductIds)
            // Scrolls only for a refresh that follows a toggle. Refreshes from page loads or
            // onResume leave the scroll position alone.
            if (scrollToToggled && wishListPos != -1)
                binding.rvProductList.smoothScrollToPosition(wishListPos)
            scrollToToggled = false
        }
    }

    /**
     * An empty or null answer only hides the loader. A non-empty one replaces the cached lists and
     * reopens the picker, so a dialog that is already open is dismissed first.
     */
    fun handleWishListsResponse(wishListsInfo: ArrayList<AdvancedWishListModel>?) {
        mLoader.hide()
        if (!wishListsInfo.isNullOrEmpty()) {
            selectWishListDialog?.dismiss()
            wishLists.clear()
            wishLists.addAll(wishListsInfo)
            selectWishListDialog()
        }
    }

    /**
     * Creates analytics and the wish-list client and reads the wish-list flags. It also hides the
     * filter button and its divider when filtering is off or the first collection section has no
     * filters.
     */
    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The wish-list service uses its own base URL from resources, separate from the store
        // domain.
        advancedWishListService = RestClient(this, resources.getString(R.string.advancedWishListURL)).apiService
        if (AppFeatures.isWishListEnabled) {
            BaseApplication.advancedWishListStoreSettings?.general?.apply {
                this@FilteredProductListActivity.isGuestEnabled = this.isGuestEnabled
                this@FilteredProductListActivity.hasMultipleWishList = this.hasMultipleWishList
            }
        }
        if (AppFeatures.isFilteringEnabled) {
            // Filters missing or empty: hide the filter button
            if (collectionSetting?.get(0)?.data?.filters?.isEmpty() != false) {
                binding.tvFilter.beGone()
                binding.divider.beGone()
            }
        } else {
            binding.tvFilter.beGone()
            binding.divider.beGone()
        }
    }

    /**
     * Sets the empty-state text and image, colours the sort and filter bar from the app button
     * settings, and wires its buttons. The app button colours must be present, because they are
     * unwrapped with !!.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        mLanguage?.filterProductNotFind?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        } ?: run {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = "No product found for applied filter."
        }
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
        binding.layoutSorting.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.divider.setBackgroundColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvSort.setOnClickListener { onSortClicked(this, it) }
        binding.tvFilter.setOnClickListener { onFilterClicked(this, it) }
    }

    /**
     * Builds the sort sheet on first use only. Later calls show the same dialog, keeping the
     * adapter's highlighted choice.
     */
    @SuppressLint("SetTextI18n")
    private fun launchBottomSheetDialog() {
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)
            val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val sortingTitle = bottomSheetView.findViewById<TextView>(R.id.tv_sheet_title)
            mLanguage?.sortScreenHeading?.let { sortingTitle.text = it }
            // The order must match the indices in onBottomSheetItemSelected: index 0 maps to
            // "manual", 1 to "best-selling", and so on up to 7 for "created-ascending".
            val titlesList = arrayListOf("Featured", "Best selling", "Alphabetically, A-Z", "Alphabetically, Z-A", "Price, low to high", "Price, high to low", "Date, new to old", "Date, old to new")
            val bsList = bottomSheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)
            bsList.layoutManager = LinearLayoutManager(this)
            // A tapped row's index goes to onBottomSheetItemSelected, which maps it to a sort key.
            bottomSheetAdapter = BottomSheetAdapter(this, titlesList) { onBottomSheetItemSelected(it) }
            bsList.adapter = bottomSheetAdapter
            mBottomSheetDialogSorting!!.setContentView(bottomSheetView)
        }
        mBottomSheetDialogSorting?.show()

    }

    /**
     * All product loading starts from connectivity changes. The receiver is tied to this activity
     * and unregisters itself, so no direct call to getProducts happens at startup.
     */
    private fun launchProductListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(isNetConnected: Boolean?) {
                when {
                    // When connected with nothing loaded, the first page is fetched. When
                    // connected with a partial list, the current page is requested only if it has
                    // not been added yet. When disconnected with nothing loaded, the no-internet view
                    // is shown. When disconnected with products on screen, nothing happens.
                    isNetConnected == true && productsEdgeList.size == 0 -> {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.layoutSorting.beVisible()
                        getProducts()
                    }
                    // Example: page was raised to 3 but the connection dropped before its
                    // response, so loadedPage is still 2 and page 3 is requested again. If
                    // loadedPage is 3, nothing is requested.
                    isNetConnected == true && productsEdgeList.size > 0 && !isLoadedAllItems && loadedPage != page -> {
                        getProducts()
                    }
                    // A null connection state would throw here, since the value is unwrapped with
                    // !!.
                    !isNetConnected!! && productsEdgeList.size == 0 -> {
                        callNoInternetView()
                    }
                }
            }
        })
    }

    /**
     * Connects the view-model streams to the handlers above. A product-load error shows the empty
     * placeholder, and a wish-list error shows its message in a snackbar.
     */
    private fun listenToViewModel() {
        with(mViewModel) {
            // The error content is ignored, so any failed product request looks the same as an
            // empty result.
            observe(errorResponse) { _ ->
                binding.progressBar.beGone()
                setPlaceHolder()
            }
            observe(productsResponse) { handleProductsResponse(it) }
        }

        with(wViewModel) {
            // Also hides both loaders, since a failed wish-list call may have shown either one.
            observe(errorResponse) { baseError ->
                mLoader.hide()
                binding.progressBar.beGone()
                baseError?.message?.let { errorMessage ->
                    if (errorMessage.isNotEmpty()) Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG).show()
                }
            }

            observe(wishListsResponse) { handleWishListsResponse(it) }

            observe(addToWishListResponse) { handleAddToWishListResponse(it) }
            observe(deleteFromWishListResponse) { handleDeleteFromWishListResponse(it) }
            observe(allWishListProductsGuestResponse) { handleGuestWishListProductsResponse(it) }
            observe(productStatusResponse) { handleWishListProductsStatusResponse(it) }
            observe(createWishListResponse) { handleCreateWishListResponse(it) }
        }
    }

    /**
     * Maps a sort-sheet index to a sort key and reloads from page 1. A null index only closes the
     * sheet, and an index above 7 keeps the previous key but still reloads.
     */
    fun onBottomSheetItemSelected(integer: Int?) {
        mBottomSheetDialogSorting?.dismiss()
        if (integer == null) return
        when (integer) {
            0 -> {
                isSort = false
                sortKey = "manual"
            }
            1 -> {
                isSort = true
                sortKey = "best-selling"
            }
            2 -> {
                isSort = false
                sortKey = "title-ascending"
            }
            3 -> {
                isSort = true
                sortKey = "title-descending"
            }
            4 -> {
                isSort = false
                sortKey = "price-ascending"
            }
            5 -> {
                isSort = true
                sortKey = "price-descending"
            }
            6 -> {
                isSort = true
                sortKey = "created-descending"
            }
            7 -> {
                isSort = false
                sortKey = "created-ascending"
            }

        }


        // Highlights the chosen row even when no reload follows because the device is offline.
        bottomSheetAdapter?.updateTextData(integer)
        if (Utils.checkConnection(this)) {
            // Reset to page 1 so that setProductsToList clears the old rows before adding the
            // newly sorted ones.
            page = 1
            isLoadedAllItems = false
            getProducts()
        } else {
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Called by the adapter when the grid nears its end. It requests the next page unless an empty
     * page has already ended paging.
     */
    fun onLoadMore() {
        if (!isLoadedAllItems) {
            page++
            getProducts()
        }
    }

    /**
     * Opens product detail with the encoded product id. A product without an id does nothing.
     */
    fun onProductSelected(productModel: FilteredProductModel) {
        productModel.product?.id?.let {
            startActivity(Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", it.encodeProductID()))
        }
    }

    /**
     * Routes a heart tap by login state. Logged-in users with several lists get the picker,
     * logged-in users with one list get a direct add or remove, guests with guest mode use the
     * guest endpoints, and all other users go to login.
     */
    fun onProductWishListed(productModel: FilteredProductModel, isWishListed: Boolean, adapterPosition: Int) {
        // Remembered so that the response handlers know which row to update and where to scroll.
        wishListPos = adapterPosition
        if (preference.isLoggedIn()) {
            // Builds the request now but sends it only after the picker returns the chosen list
            // ids.
            if (hasMultipleWishList) {
                addProductToWishList = AddProductToWishList()
                addProductToWishList?.productId = productModel.product?.id
                addProductToWishList?.variantId = productModel.product?.variants?.get(0)?.id
                addProductToWishList?.customerId = Utils.convertBase64toID(preference.getUserId())
                addProductToWishList?.shop = BaseApplication.DEV_URL
                // Cached lists let the picker open at once. Otherwise the lists are fetched first,
                // and handleWishListsResponse opens the picker.
                if (wishLists.isNotEmpty()) {
                    if (selectWishListDialog?.isShowing == true) {
                        selectWishListDialog?.dismiss()
                    }
                    selectWishListDialog()
                } else {
                    mLoader.show()
                    wViewModel.getListOfWishLists(advancedWishListService, AppFeatures.advancedWishListKey, Utils.convertBase64toID(preference.getUserId()),
                        BaseApplication.DEV_URL)
                }
            } else {
                mLoader.show()
                val addProductToWishList = AddProductToWishList()
                addProductToWishList.productId = productModel.product?.id
                addProductToWishList.variantId = productModel.product?.variants?.get(0)?.id
                addProductToWishList.customerId = Utils.convertBase64toID(preference.getUserId())
                addProductToWishList.shop = BaseApplication.DEV_URL

                // With a single list, the current heart state decides the call. An already
                // wish-listed product is removed with an empty list-id set.
                if (isWishListed) {
                    addProductToWishList.wishListIds = ArrayList()
                    wViewModel.removeProductFromWishList(advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishList)
                } else {
                    wViewModel.addProductToWishList(advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishList)
                }
            }
        } else {
            if (!isGuestEnabled) {
                // After a successful login, status is re-queried so the grid shows the account's
                // wish list. The tap itself is not replayed.
                this@FilteredProductListActivity.startActivityForResult(Intent(this, LoginActivity::class.java)
                    .putExtra("loginFrom", "productList")
                    .putExtra("collectionTitle", collectionTitle)
                    .putExtra("productHandle", productHandle)) {
                    if (it.resultCode == RESULT_OK) {
                        getProductStatusForWishLists()
                    }
                }
            } else {
                mLoader.show()
                addProductToWishListGuest = AddProductToWishListGuest()
                addProductToWishListGuest?.productId = productModel.product?.id
                addProductToWishListGuest?.variantId = productModel.product?.variants?.get(0)?.id
                // The UUID is null until the first guest add returns one, which
                // handleAddToWishListResponse then stores.
                addProductToWishListGuest?.uuid = preference.getWishListGuestUUID()
                addProductToWishListGuest?.shop = BaseApplication.DEV_URL
                if (isWishListed) {
                    wViewModel.removeProductFromWishListGuest(advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishListGuest!!)
                } else {
                    wViewModel.addProductToWishListGuest(advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishListGuest!!)
                }
            }
        }

    }

    /**
     * Builds and shows the quick-add sheet for one product. Its views are stored in fields so that
     * option changes can update price and button state, and its buttons lead to add-to-cart or
     * product detail.
     */
    @SuppressLint("SetTextI18n")
    fun onQuickAdd(productModel: FilteredProductModel) {

        // Reset any option selected in a previous quick view
        productModel.optionsWithValues?.forEach { option ->
            if (option.selectedValue != "") {
                option.selectedValue = ""
            }
        }
        // The option list is shared with the new option adapter, so it is emptied before this
        // product's options are copied in.
        variantOptionsList.clear()
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)
        bsButtonView = view.findViewById<View>(R.id.buttonView) as MaterialButton
        tvQuickViewPrice = view.findViewById<View>(R.id.tvProductPrice) as TextView
        bsButtonAddToCart = view.findViewById<View>(R.id.buttonAddToCart) as MaterialButton
        tvQuickViewComparePrice = view.findViewById<View>(R.id.tvProductComparePrice) as TextView
        val productTitle = view.findViewById<View>(R.id.tvProductTitle) as TextView
        val productVendor = view.findViewById<View>(R.id.tvProductVendor) as TextView
        val productImage = view.findViewById<View>(R.id.ivProduct) as ImageView
        val rvOptionsList = view.findViewById<View>(R.id.rvOptionsList) as RecyclerView
        val productView = view.findViewById<View>(R.id.constraintLayout) as ConstraintLayout

        productTitle.setTextFontSizeColor(this, BaseApplication.appHeadingFont)
        productVendor.setTextFontSizeColor(this, BaseApplication.appBodyFont)
        tvQuickViewPrice?.setTextFontSizeColor(this, BaseApplication.appSubHeadingFont)
        tvQuickViewComparePrice?.setTextFontSize(this, BaseApplication.appSubHeadingFont)
        tvQuickViewComparePrice?.setTextColorSetting(BaseApplication.appBodyFont)
        // The compare-at price is struck through by adding the strike-through flag to the current
        // paint flags.
        tvQuickViewComparePrice?.paintFlags = (tvQuickViewComparePrice?.paintFlags ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
        bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))

        bsButtonView?.setButtonFontSize(this, BaseApplication.appSubHeadingFont)
        bsButtonView?.strokeColor = ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonView?.setTextColor(Color.parseColor(mAppButton?.bgColor!!))
        // Corner radius is the configured border radius in dp converted to pixels, falling back to
        // 5 dp; with no app button settings it is 5.
        bsButtonView?.cornerRadius = BaseApplication.appButton?.let { appButton ->
            dpToPx(appButton.borderRadius?.toFloat() ?: 5.0F)
        } ?: 5


        BaseApplication.language?.viewDetailButton?.let {
            bsButtonView?.text = it
        }

        // The vendor line is shown only when page settings enable it and the vendor is non-empty.
        // With no page settings, the line keeps whatever the layout shows.
        pageSettings?.let {
            if (it.isVendor) {
                productModel.product?.vendor?.let { vendorText ->
                    if (vendorText != "") {
                        productVendor.text = vendorText
                    } else {
                        productVendor.beGone()
                    }
                }
            } else {
                productVendor.beGone()
            }
        }

        // The compare-price view's visibility follows the page setting. The price code below can
        // still hide it when no compare-at price exists.
        pageSettings?.let { isCompare ->
            tvQuickViewComparePrice?.let { comparePrice ->
                if (isCompare.isComparePrice) comparePrice.beVisible() else comparePrice.beGone()
            }
        }


        productModel.optionsWithValues?.let { value ->

            variantOptionsList.addAll(value)

            if (variantOptionsList.isNotEmpty()) {

                // A first option named "Default Title" marks a product without real options, so
                // the button is enabled at once and the first variant's prices are shown without
                // an option list.
                if (variantOptionsList[0].name.equals("Default Title")) {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
                    bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))

                    if (BaseApplication.language?.addToCartButton != null) {
                        BaseApplication.language?.addToCartButton?.let { addToCartButton ->
                            bsButtonAddToCart?.text = addToCartButton
                        }
                    } else {
                        setCartButtonText("ADD TO CART")
                    }

                    bsButtonAddToCart?.isEnabled = true
                    productModel.product?.variants?.get(0)?.price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it) }
                    productModel.product?.variants?.get(0)?.compareAtPrice?.let {
                        tvQuickViewComparePrice?.text = BaseApplication.getFormattedPriceFilter(it)
                    } ?: tvQuickViewComparePrice?.beGone()

                } else {
                    // Each option change in the adapter calls getSelectedVariant, which
                    // re-evaluates the joined selection against the variant titles.
                    variantsAdapter = QuickViewFilterOptionsAdapter(this, variantOptionsList) {
                        getSelectedVariant(productModel)
                    }
                    rvOptionsList.adapter = variantsAdapter
                    rvOptionsList.layoutManager = LinearLayoutManager(this)

                    // The first price and button check runs on the main thread in a later turn,
                    // rather than inside this method.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            getSelectedVariant(productModel)
                        }
                    }
                }

            } else {
                productModel.product?.variants?.get(0)?.price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it) }
            }
        }
        productModel.product?.title?.let {
            productTitle.text = it
        }

        // Uses the first collection section's display settings, or default settings when none are
        // configured.
        val collectionData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        val set = ConstraintSet()
        set.clone(productView)
        // Sets the image's width-to-height ratio: square images get 1:1.25, and any other type
        // gets 1:1.4.
        if (collectionData.productImageType == "square") {
            set.setDimensionRatio(productImage.id, "1:1.25")
        } else {
            set.setDimensionRatio(productImage.id, "1:1.4")
        }
        set.applyTo(productView)

        if (collectionData.imageViewType == "fill") {
            productImage.scaleType = ImageView.ScaleType.CENTER_CROP
            productImage.setImageResource(R.drawable.place_holder)
        }

        // Loads the first media item, if present, over a placeholder thumbnail.
        productModel.product?.media?.let {
            it[0]?.media?.let {
                Glide.with(this).load(it).centerCrop()
                    .thumbnail(Glide.with(this).load(R.drawable.place_holder)).into(productImage)
            }
        }

        bsButtonAddToCart?.setOnClickListener {
            onQuickAddToCartClicked(dialog, this, productModel, it)
        }
        bsButtonView?.setOnClickListener {
            onQuickViewDetailsClicked(productModel, dialog, this, it)
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Builds a cart entry from the sheet's current selection and hands it to
     * fetchProductCollections on an IO coroutine, with the loader showing.
     */
    private fun onQuickAddToCartClicked(
        dialog: BottomSheetDialog, mContext: FilteredProductListActivity, mProductModel: FilteredProductModel, it: View,
    ) {

        // The selection is read before the dialog is dismissed, and it is built the same way as in
        // getSelectedVariant, so the same variant title is matched.
        val selectedOption = mContext.variantsAdapter?.list?.joinToString(separator = " / ") { option ->
            option.selectedValue ?: ""
        }

        dialog.dismiss()

        // Every quick add puts exactly one unit in the cart. The image is the first media item,
        // and the product id is encoded.
        val cartModel = CartModel().apply {
            productTitle = mProductModel.product?.title
            mProductModel.product?.media?.takeIf { it.isNotEmpty() }?.let { productImage = it[0].media }
            mProductModel.product?.id?.let { productId = it.encodeProductID() }
                productQuantity= 1
        }

        // Use the variant matching the selected options, or the first variant otherwise
        val selectedVariants = selectedOption?.let { option ->
            mProductModel.product?.variants?.filter { it.title == option }
        }
        // Example: a matched variant priced "1999" gives "19.99", and "2500" gives "25.0". The
        // variant id must not be null, because it is unwrapped with !! below.
        val variantId: String?
        if (!selectedVariants.isNullOrEmpty()) {
            // The theme's filter view gives prices in cents.
            cartModel.productPrice = selectedVariants[0].price?.let { (it.toDouble() / 100).toString() }
            cartModel.proVariantTitle = selectedVariants[0].title!!
            cartModel.productWeight = Utils.getProductWeight(selectedVariants[0])
            variantId = selectedVariants[0].id
        } else {
            cartModel.productPrice = mProductModel.product?.variants?.get(0)?.price?.let { (it.toDouble() / 100).toString() }
            cartModel.proVariantTitle = mProductModel.product?.variants?.get(0)?.title
            cartModel.productWeight = Utils.getProductWeight(mProductModel.product?.variants?.get(0))
            variantId = mProductModel.product?.variants?.get(0)?.id
        }
        // The encoded variant id, the handle this screen was opened with and the vendor complete
        // the entry. The product must not be null here.
        cartModel.proVariantId = variantId!!.encodeVariantID()
        cartModel.handle = mContext.productHandle
        cartModel.vendor = mProductModel.product!!.vendor

        mContext.mLoader.show()
       // The coroutine is not tied to this activity's lifecycle, so it can keep running after the
       // screen closes.
       CoroutineScope(Dispatchers.IO).launch {
            fetchProductCollections(mContext, cartModel)
        }
    }

    /**
     * Opens product detail for the product in the sheet, then closes the sheet.
     */
    private fun onQuickViewDetailsClicked(
        mProductModel: FilteredProductModel, dialog: BottomSheetDialog, mContext: FilteredProductListActivity, it: View,
    ) {
        mProductModel.product?.id?.let {
            mContext.startActivity(Intent(mContext, ProductDetailActivity::class.java)
                .putExtra("ProductKey",  it.encodeProductID()))
        }
        dialog.dismiss()
    }


    /**
     * Shows the create-list dialog. When it returns a new list, the picker is closed and the
     * create request is sent; handleCreateWishListResponse then refetches the lists.
     */
    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        CreateWishListDialog.newInstance().apply {
            show(supportFragmentManager, "TAG")
            setCallback(object : WishListCallback {
                override fun displayMessage(message: String) {
                }

                override fun onCreate(wishListAdvanced: CreateAWishList) {
                    selectWishListDialog?.dismiss()
                    mLoader.show()
                    wViewModel.createAWishList(advancedWishListService, AppFeatures.advancedWishListKey, wishListAdvanced)
                }

            })
        }
    }

    /**
     * Builds and shows the picker from the cached lists and statuses for the product in the
     * pending request, and stores it so that it can be dismissed on later refreshes.
     */
    @SuppressLint("SetTextI18n")
    private fun selectWishListDialog() {
        selectWishListDialog = SelectWishListDialog.Builder(this)
            .wishListsStatus(wishListsStatus)
            .wishLists(wishLists)
            .productId(addProductToWishList?.productId)
            .onOpenCreateWishlistDialog {
                openCreateWishListDialog()
            }
            .onUpdateWishlists { mList ->
                selectWishListDialog?.dismiss()
                // The request is sent only when online; offline, the picker simply closes and a
                // localized message is shown if one is configured.
                if (Utils.checkConnection(this@FilteredProductListActivity)) {
                    mLoader.show()
                    // The chosen list ids replace any earlier ones in the pending request.
                    addProductToWishList?.wishListIds = ArrayList(mList)
                    // Clearing every list is sent as a removal, and any non-empty selection is
                    // sent as an add to exactly those lists.
                    if (mList.isEmpty()) {
                        wViewModel.removeProductFromWishList(advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishList!!)
                    } else {
                        wViewModel.addProductToWishList(advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishList)
                    }
                } else {
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(this@FilteredProductListActivity.binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            .show()
    }


    private fun setCartButtonText(unavailableCart: String) {
        bsButtonAddToCart?.text = unavailableCart
    }


    /**
     * Creates the grid adapter over the shared productsEdgeList using the first collection
     * section's display settings. The adapter's callbacks route quick add, product taps, heart
     * taps and load-more back to this activity.
     */
    private fun setDataToAdapter() {

        val collectionData: AppSectionData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        productsAdapter = FilteredProductListAdapter(
            this, productsEdgeList, collectionData, AppFeatures.isWishListEnabled,
            collectionData.showComparePrice, collectionData.showVendor,
            { product ->
                onQuickAdd(product)
            },
            { onProductSelected(it) },
            { productModel, inWishList, adapterPosition ->
                onProductWishListed(productModel, inWishList, adapterPosition)
            },
            { onLoadMore() }
        )
        binding.rvProductList.adapter = productsAdapter
        // Two columns per row.
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
    }

    /**
     * Hides the grid and the placeholder button, and shows the empty-state message and image.
     */
    private fun setPlaceHolder() {
        binding.rvProductList.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun setProductListAdapter() {
        setDataToAdapter()
    }

    /**
     * Page 1 replaces the list and later pages append to it. Either way, loadedPage records the
     * page, and wish-list status is re-queried for all loaded products.
     */
    private fun setProductsToList(productsList: ArrayList<FilteredProductModel>?) {
        if (page > 1) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            productsEdgeList.clear()
        }
        productsList?.let {
            loadedPage = page
            productsEdgeList.addAll(productsList)
            // Status is requested before the redraw, and the response redraws the hearts again
            // when it arrives.
            getProductStatusForWishLists()
            productsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Uses the layout's own title and back icon instead of the action bar title. The title comes
     * from the intent, so getIntentData must run first.
     */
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
        binding.textViewToolBarTitle.text = collectionTitle
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onToolbarBackClicked(this, it) }
    }

    /**
     * Replaces the sort and filter labels with localized text when provided.
     */
    private fun setUpLanguage() {
        mLanguage?.apply {
            sortButton?.let { binding.tvSort.text = it }
            filterButton?.let { binding.tvFilter.text = it }
        }
    }

    /**
     * Runs setup in order. Views and fields are set first, the adapter is created before observers
     * are attached and before the connectivity receiver starts loading, and the cart controller is
     * created last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilteredProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers the static instance before any other setup step.
        FilteredProductListActivity.setInstance(this)
        initComponents()
        initViews()
        getIntentData()
        setToolbar()
        setUpLanguage()
        setProductListAdapter()
        // Observers must be attached after setProductListAdapter, because their handlers use the
        // lateinit productsAdapter.
        listenToViewModel()
        launchProductListAPI()
        addToCartController = AddToCartController(this, mLoader, binding.mainLayout, database, preference)
    }

    /**
     * Re-queries wish-list status on each return to the screen, so changes made elsewhere, such as
     * on product detail, are reflected.
     */
    override fun onResume() {
        super.onResume()
        getProductStatusForWishLists()
    }

    override fun onDestroy() {
        // Clears the static instance only if it still points here, so a newer instance that
        // registered itself is not erased.
        if (getInstance() == this) setInstance(null)
        super.onDestroy()
    }

}
