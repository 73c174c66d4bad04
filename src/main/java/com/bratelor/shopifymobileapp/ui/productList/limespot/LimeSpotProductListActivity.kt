/*
 * Shows a two-column grid of recommended products fetched for a context id passed in the launching
 * Intent, and lets the user open a product or add it to or remove it from a wish list. onCreate
 * sets up the views, adapter and observers before a connectivity receiver triggers the product
 * request, so results arriving through ProductListViewModel find everything in place. Each
 * wish-list tap first resolves the product's first variant with a GraphQL call on an IO coroutine,
 * then sends a request through WishListViewModel. Its responses rebuild wishListProductIds, which
 * is pushed to the adapter to mark items. wishListPos, set on each tap, is shared state that the
 * add and delete handlers read to find the product and the scroll target.
 */
package com.bratelor.shopifymobileapp.ui.productList.limespot

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityLimeSpotProductListBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Koin supplies the loader, both view models, the preferences and the cart contract; the loader is
 * built with this activity as its parameter.
 */
class LimeSpotProductListActivity : BaseActivity() {
    private lateinit var binding: ActivityLimeSpotProductListBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var addToCartController: AddToCartController? = null
    private val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: ProductListViewModel by viewModel()
    private val wViewModel: WishListViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    var searchMenu: MenuItem? = null
    var cartMenu: MenuItem? = null
    private lateinit var advancedWishListService: RestInterface
    private var graphQLService: RestInterface? = null
    private var limeSpotService: RestInterface? = null
    /**
     * Index of the last tapped product in productList; -1 until a tap happens, and the status
     * handler only scrolls when it is not -1.
     */
    private var wishListPos: Int = -1
    /**
     * Kept as a field in the multi-list flow because the select dialog's callback later fills in
     * wishListIds and sends this same request.
     */
    private var addProductToWishList: AddProductToWishList? = null
    private var addProductToWishListGuest: AddProductToWishListGuest? = null
    /**
     * Read once when the activity is constructed; getProductStatusForWishLists returns early while
     * it is false.
     */
    private var isWishListEnabled = AppFeatures.isWishListEnabled
    /**
     * Both flags stay false unless initComponents finds general store settings while wish lists
     * are enabled; a logged-out user with isGuestEnabled false is sent to login.
     */
    private var isGuestEnabled = false
    private var hasMultipleWishList = false
    private lateinit var productsAdapter: LimeSpotProductListAdapter
    private var selectWishListDialog: SelectWishListDialog? = null
    /**
     * An empty contextId makes getAllProducts send no request, so the progress bar never appears.
     */
    private var contextId: String = ""
    /**
     * Content type for the raw GraphQL query body that getVariantOfProduct builds.
     */
    private val mediaType = "application/graphql".toMediaType()

    /**
     * Handed to the adapter at construction; setProductsToList appends to it and then notifies the
     * adapter, and its emptiness decides whether connectivity changes or errors touch the screen.
     */
    private val productList = ArrayList<LimeSpotRecommendationResponse>()

    /**
     * Filled by handleWishListsResponse and passed to the select dialog; a non-empty list lets a
     * later tap open the dialog without fetching again.
     */
    private var wishLists = ArrayList<AdvancedWishListModel>()
    /**
     * Per-product status entries from the status request, also handed to the select dialog.
     */
    private var wishListsStatus = ArrayList<AdvancedWishListProductModel>()
    /**
     * Identifiers currently shown as wish-listed; rebuilt from server responses and edited locally
     * after add or delete.
     */
    private var wishListProductIds = ArrayList<String?>()

    /*App Settings Configurations*/
    private var mHeader: AppHeader? = BaseApplication.header
    private var mAppButton: AppButton? = BaseApplication.appButton
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage
    private val wishListLanguage = BaseApplication.advancedWishListStoreSettings?.language

    /**
     * The order matters: the binding must exist before anything touches views, the adapter must
     * exist before the observers fire, and contextId must be read before launchProductListAPI can
     * trigger getAllProducts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLimeSpotProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponents()
        initViews()
        setToolbar()
        setProductListAdapter()
        getIntentData()
        listenToViewModel()
        launchProductListAPI()
    }

    /**
     * initialization of views and components
     */
    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The controller is given the loader, the main layout for messages, the cart contract and
        // the preferences.
        addToCartController = AddToCartController(this, mLoader, binding.mainLayout, database, preference)

        // Three clients with different base URLs; GRAPH_QL_BASE_URL must already be set, because
        // the !! throws when it is null.
        advancedWishListService = RestClient(this, getString(R.string.advancedWishListURL))
            .apiService
        limeSpotService = RestClient(this, "https://personalizer.io/v1/")
            .apiService
        graphQLService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!)
            .apiService

        // When wish lists are disabled the guest and multiple-list flags keep their false
        // defaults.
        if (isWishListEnabled) {
            val general = BaseApplication.advancedWishListStoreSettings?.general
            general?.let {
                isGuestEnabled = it.isGuestEnabled
                hasMultipleWishList = it.hasMultipleWishList
            }
        }
    }

    /**
     * initialization of views of activity
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // The let block returns Unit, not null, whenever noProductToCategory has a value, so the
        // default text is set only when that setting is null.
        if (mLanguage?.noProductToCategory?.let { binding.layoutPlaceHolder.tvPlaceholderMessage.text = it } == null) {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = "No products in this category"
        }
        // Glide loads the bundled box drawable into the empty-state image.
        Glide.with(this)
            .load(R.drawable.ic_box)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)
    }


    /**
     * Program toolbar action is set
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        // The built-in title and up arrow are turned off because textViewToolBarTitle shows the
        // title and imageLeftMenu acts as the back button.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Forces a white action bar whatever the header settings are.
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()

        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    /**
     * productsAdapter -> the initialization of adapter of product list
     */
    private fun setProductListAdapter() {
        // Styling comes from the first collection-page section, or a default AppSectionData when
        // the list is empty; collectionPage must not be null, because the !! after isNotEmpty
        // throws on null.
        val data = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!!
        else
            AppSectionData()

        productsAdapter =
            LimeSpotProductListAdapter(this, productList, data, ::onProductSelected, ::onProductWishListed)
        // Two products per row.
        val mLayoutManager = GridLayoutManager(this, 2)

        binding.rvProductList.apply {
            adapter = productsAdapter
            layoutManager = mLayoutManager
        }
    }

    /**
     * receive the data from previous activity through intent
     */
    private fun getIntentData() {
        // The title extra replaces the toolbar text only when it is present; a missing contextId
        // becomes the empty string, which blocks the product request.
        if (intent.extras != null) {
            intent.getStringExtra("title")?.let {
                binding.textViewToolBarTitle.text = it
            }
            contextId = intent.getStringExtra("contextId") ?: ""
        }
    }

    /**
     * init the viewModel observer events
     */
    private fun listenToViewModel() {
        // Each response LiveData is routed to the handle methods below; the adapter must already
        // exist because the handlers call productsAdapter.
        observe(mViewModel.limeSpotProductListResponse, ::handleLimeSpotProductsListResponse)
        observe(wViewModel.addToWishListResponse, ::handleAddToWishListResponse)
        observe(wViewModel.allWishListProductsGuestResponse, ::handleGuestWishListProductsResponse)
        observe(wViewModel.wishListsResponse, ::handleWishListsResponse)
        observe(wViewModel.deleteFromWishListResponse, ::handleDeleteFromWishListResponse)
        observe(wViewModel.productStatusResponse, ::handleWishListProductsStatusResponse)
        observe(wViewModel.createWishListResponse, ::handleCreateWishListResponse)
        // A product-list error shows the empty-state placeholder only when nothing has loaded yet,
        // so products already on screen stay visible.
        observe(mViewModel.errorResponse) {
            binding.progressBar.beGone()
            if (productList.isEmpty()) {
                setPlaceHolder()
            }
        }
        // Any wish-list error stops both loaders and shows the server message when there is one.
        observe(wViewModel.errorResponse) {
            mLoader.hide()
            binding.progressBar.beGone()
            val errorMessage = it?.message
            if (!errorMessage.isNullOrEmpty()) {
                Snackbar.make(binding.mainLayout, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * establishing network connection check
     * */
    private fun launchProductListAPI() {
        // Both branches require an empty productList, so once products are shown, connectivity
        // changes do nothing; coming back online after an offline notice hides both overlays and
        // fetches again.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isOnline: Boolean?) {
                    if (isOnline!! && productList.size == 0) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        getAllProducts()
                    } else if (!isOnline && productList.size == 0) {
                        callNoInternetView()
                    }
                }
            })
    }

    /**
     * get product list from server ->
     */
    private fun getAllProducts() {
        if (contextId != "") {
            binding.progressBar.beVisible()
            // The third argument is the comma-separated list of fields requested for each
            // recommended product.
            mViewModel.getLimeSpotNewArrivals(
                limeSpotService!!,
                contextId,
                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
            )
        }
    }

    /**
     * method to show the no internet connection view ->
     * */
    private fun callNoInternetView() {
        // Uses the configured no-internet text when there is one, otherwise the built-in message.
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /**
     * set no products available view holder ->
     */
    private fun setPlaceHolder() {
        // The placeholder's action button is hidden because this screen gives it nothing to do.
        binding.rvProductList.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }


    /**
     * set the products to adapter ->
     */
    private fun setProductsToList(response: ArrayList<LimeSpotRecommendationResponse>?) {
        // The list loader is hidden even when the response is null; items are appended, so each
        // response adds to what is already shown.
        binding.layoutLoader.beGone()
        response?.let {
            productList.addAll(it)
            // Asks for wish-list status right after the append, so the new items get their marks.
            getProductStatusForWishLists()
            runOnUiThread {
                productsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * API response handlers
     */
    internal fun handleLimeSpotProductsListResponse(response: List<LimeSpotRecommendationResponse>) {
        // Converts the list to an ArrayList for setProductsToList.
        binding.progressBar.beGone()
        setProductsToList(
            ArrayList(response)
        )
    }

    internal fun handleAddToWishListResponse(response: AdvancedWishListResponse?) {
        // Picks the logged-in or guest success text and keeps only the part before the first
        // comma; for example "Added,See list" gives "Added". A missing setting gives "".
        val message = if (preference.isLoggedIn())
            wishListLanguage?.successMessage?.forLoginUsers?.split(",")?.get(0) ?: ""
        else
            wishListLanguage?.successMessage?.withoutLogin?.split(",")?.get(0) ?: ""
        // HTML tags are stripped; when nothing is left, the server's own response message is shown
        // instead.
        val msg = message.getWithoutHtmlTags()
        if (msg != "") {
            if (!msg.isNullOrEmpty())
                Snackbar.make(binding.mainLayout, msg, Snackbar.LENGTH_LONG).show()
        } else if (response != null) {
            val responseMessage = response.message
            if (responseMessage != null && responseMessage.isNotEmpty()) {
                Snackbar.make(binding.mainLayout, responseMessage, Snackbar.LENGTH_LONG).show()
            }
        }

        // wishListPos points at the tapped product; for a tap at position 3,
        // productList[3].identifier is added.
        val productId = productList[wishListPos].identifier
        if (preference.isLoggedIn()) {
            wishListProductIds.add(productId)
        } else {
            wishListProductIds.add(productId)
            mLoader.hide()
        }
        // Marks the item right away, before the status refresh below confirms it.
        productsAdapter.wishListedProducts(wishListProductIds)
        // A guest UUID is saved only when none is stored yet, so the first guest add sets the UUID
        // that later guest requests reuse.
        if (preference.getWishListGuestUUID() == null)
            response?.data?.uuid?.let { uuid -> preference.setWishListGuestUUID(uuid) }
        // Reconciles the local ids with the server's view after the add.
        getProductStatusForWishLists()
    }

    internal fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        // Shows the configured removal text, and falls back to the server message only when that
        // setting is missing.
        val message = wishListLanguage?.successMessage?.forItemRemoved ?: ""
        if (message != "") {
            if (message.isNotEmpty())
                Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
        } else if (!(response?.message.isNullOrEmpty())) {
            Snackbar.make(binding.mainLayout, response?.message!!, Snackbar.LENGTH_LONG).show()
        }

        // The removal path removes the same raw identifier that the add path adds.
        val productId = productList[wishListPos].identifier
        if (preference.isLoggedIn()) {
            wishListProductIds.remove(productId)
        } else {
            wishListProductIds.remove(productId)
        }
        productsAdapter.wishListedProducts(wishListProductIds)
        getProductStatusForWishLists()
    }

    /**
     * Only a non-empty list refreshes wishLists and reopens the select dialog; the old dialog is
     * dismissed first so a single one is showing. An empty or null response only hides the loader.
     */
    internal fun handleWishListsResponse(response: ArrayList<AdvancedWishListModel>?) {
        mLoader.hide()
        response?.let {
            if (it.isNotEmpty()) {
                selectWishListDialog?.dismiss()
                wishLists.clear()
                wishLists.addAll(it)
                selectWishListDialog()
            }
        }
    }

    /**
     * Replaces both status and id lists; only entries whose status is true count, so [A true, B
     * false] gives ids [A]. The grid then scrolls back to the last tapped product.
     */
    internal fun handleWishListProductsStatusResponse(response: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        response?.let { list ->
            wishListsStatus.clear()
            wishListsStatus.addAll(list)

            wishListProductIds.clear()
            wishListProductIds.addAll(ArrayList(list.filter { it.status }.map { it.productId }))
            productsAdapter.wishListedProducts(wishListProductIds)
            if (wishListPos != -1)
                binding.rvProductList.smoothScrollToPosition(wishListPos)
        }
    }

    /**
     * After a list is created, the lists are fetched again, and handleWishListsResponse reopens
     * the select dialog with the new list included.
     */
    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        val message = response?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
        }

        wViewModel.getListOfWishLists(
            advancedWishListService,
            AppFeatures.advancedWishListKey,
            Utils.convertBase64toID(preference.getUserId()),
            BaseApplication.DEV_URL
        )
    }

    /**
     * For guests every returned product counts as wish-listed; no status filter is applied.
     */
    internal fun handleGuestWishListProductsResponse(response: AdvancedWishListProducts?) {
        response?.data?.let { data ->
            wishListProductIds.clear()
            wishListProductIds.addAll(ArrayList(data.map { it.productId }))
            productsAdapter.wishListedProducts(wishListProductIds)
        }
    }


    /**
     * Chooses the status source: logged-in users query every loaded product by identifier, guests
     * fetch their list by stored UUID, and anyone else gets no request.
     */
    private fun getProductStatusForWishLists() {
        if (!isWishListEnabled)
            return

        if (preference.isLoggedIn()) {
            val productsIDs = ArrayList<AdvancedWishListProductDetails>()
            productList.forEach {
                productsIDs.add(
                    AdvancedWishListProductDetails(
                        it.identifier,
                        null
                    )
                )
            }
            // With nothing loaded yet (for example from onResume on first start) the loader is
            // hidden and no request is sent.
            if (productsIDs.isEmpty()) {
                mLoader.hide()
                return
            }
            val productStatus = AdvancedWishListProductStatus()
            productStatus.shop = BaseApplication.DEV_URL
            productStatus.ids = productsIDs
            // The customer id sent is the stored user id passed through Utils.convertBase64toID,
            // as in every logged-in request here.
            productStatus.customerId = Utils.convertBase64toID(preference.getUserId())
            wViewModel.getProductStatus(
                advancedWishListService,
                AppFeatures.advancedWishListKey,
                productStatus
            )
        } else if (isGuestEnabled) {
            wViewModel.getAllWishListProductsGuest(
                advancedWishListService,
                AppFeatures.advancedWishListKey,
                preference.getWishListGuestUUID(),
                BaseApplication.DEV_URL
            )
        }
    }

    /**
     * fetch the id of the first variant of the product from the storefront API
     */
    private suspend fun getVariantOfProduct(productData: LimeSpotRecommendationResponse): String {
        // Suspends on the caller's dispatcher; every caller here runs it inside a Dispatchers.IO
        // coroutine because it makes a network call.
        var variantId = ""

        // The identifier is encoded into the form the storefront query expects; a null identifier
        // becomes "".
        val productIdToEncode = productData.identifier?.encodeProductID() ?: ""
        val queryObject = GraphQLQuery.productDetailWithRecommendationsQuery(productIdToEncode)
        val mReqBody: RequestBody = queryObject.toString().toRequestBody(mediaType)

        // Without a storefront access token, or when the lookup fails, variantId stays empty.
        try {
        // The storefront access token goes with the request next to the query body.
        graphQLService?.getProductDetails(
            BaseApplication.credential?.storefrontAccessToken!!,
            body = mReqBody
        )?.body()?.apply {
            // Takes only the first variant edge, decodes its id and keeps the last path segment; a
            // decoded id of a/b/123 gives "123".
            data?.node?.variants?.edges?.get(0)?.node?.id?.decode()?.split("/")?.lastOrNull()?.let { variantId = it }
        }
        } catch (e: Exception) {
        }

        return variantId
    }

    /**
     * Opens the detail screen, passing the encoded identifier under "ProductKey".
     */
    internal fun onProductSelected(productData: LimeSpotRecommendationResponse) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        startActivity(intent.putExtra("ProductKey", productData.identifier?.encodeProductID()))
    }

    internal fun onProductWishListed(
        productData: LimeSpotRecommendationResponse,
        isInWishList: Boolean,
        position: Int
    ) {
        // Stored before any async work so the add and delete handlers can find this product later.
        wishListPos = position
        if (preference.isLoggedIn()) {
            // With multiple lists, isInWishList is not used; the select dialog decides between add
            // and remove.
            if (hasMultipleWishList) {
                mLoader.show()

                // Runs on IO because of the variant lookup; dialog work is switched back through
                // runOnUiThread.
                CoroutineScope(Dispatchers.IO).launch {
                    val variantId = getVariantOfProduct(productData)
                    addProductToWishList = AddProductToWishList()
                    addProductToWishList?.productId = productData.identifier
                    addProductToWishList?.variantId = variantId
                    addProductToWishList?.customerId =
                        Utils.convertBase64toID(preference.getUserId())
                    addProductToWishList?.shop = BaseApplication.DEV_URL

                    // Cached lists open the dialog at once; otherwise the lists are fetched and
                    // handleWishListsResponse opens it.
                    if (wishLists.isNotEmpty()) {
                        runOnUiThread {
                            mLoader.hide()
                            if (selectWishListDialog?.isShowing == true)
                                selectWishListDialog?.dismiss()
                            selectWishListDialog()
                        }
                    } else {
                        wViewModel.getListOfWishLists(
                            advancedWishListService,
                            AppFeatures.advancedWishListKey,
                            Utils.convertBase64toID(preference.getUserId()),
                            BaseApplication.DEV_URL
                        )
                    }
                }
            } else {
                // Single-list users toggle directly: a product already in the list is removed with
                // an empty wishListIds, otherwise it is added.
                mLoader.show()

                CoroutineScope(Dispatchers.IO).launch {
                    val variantId = getVariantOfProduct(productData)
                    val request = AddProductToWishList()
                    request.productId = productData.identifier
                    request.variantId = variantId
                    request.customerId =
                        Utils.convertBase64toID(preference.getUserId())
                    request.shop = BaseApplication.DEV_URL
                    if (isInWishList) {
                        request.wishListIds = ArrayList()
                        wViewModel.removeProductFromWishList(
                            advancedWishListService,
                            AppFeatures.advancedWishListKey,
                            request
                        )
                    } else {
                        wViewModel.addProductToWishList(
                            advancedWishListService,
                            AppFeatures.advancedWishListKey,
                            request
                        )
                    }
                }
            }
        } else {
            // Guest requests carry the stored UUID, which may still be null before the first add
            // saves one from the response.
            if (isGuestEnabled) {
                mLoader.show()

                CoroutineScope(Dispatchers.IO).launch {
                    val variantId = getVariantOfProduct(productData)
                    addProductToWishListGuest = AddProductToWishListGuest()
                    addProductToWishListGuest?.productId = productData.identifier
                    addProductToWishListGuest?.variantId = variantId
                    addProductToWishListGuest?.uuid = preference.getWishListGuestUUID()
                    addProductToWishListGuest?.shop = BaseApplication.DEV_URL

                    if (isInWishList) {
                        wViewModel.removeProductFromWishListGuest(
                            advancedWishListService,
                            AppFeatures.advancedWishListKey,
                            addProductToWishListGuest!!
                        )
                    } else {
                        wViewModel.addProductToWishListGuest(
                            advancedWishListService,
                            AppFeatures.advancedWishListKey,
                            addProductToWishListGuest!!
                        )
                    }
                }
            } else {
                // Neither logged in nor guest-enabled: the user is sent to login, and after
                // RESULT_OK the status is refreshed so marks appear for the new session.
                val i = Intent(this, LoginActivity::class.java)
                    .putExtra("loginFrom", "LimeSpotProductList")
                startActivityForResult(i) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        getProductStatusForWishLists()
                    }
                }
            }
        }
    }

    /**
     * Create wishList here
     */
    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        // Creating a list closes the select dialog and shows the loader; the create response
        // handler then fetches the lists again.
        val mCustomDialog = CreateWishListDialog.newInstance()
        mCustomDialog.show(supportFragmentManager, "TAG")
        mCustomDialog.setCallback(object : WishListCallback {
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
     * Hands the dialog the current statuses, the lists and the pending product id; it only makes
     * sense after onProductWishListed has filled addProductToWishList.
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
            .onUpdateWishlists { mList: List<String> ->
                selectWishListDialog?.dismiss()
                // Checks connectivity before any request; offline, only the configured message is
                // shown, and nothing when it is empty.
                if (Utils.checkConnection(this)) {
                    mLoader.show()
                    // An empty selection means the product is removed from every list; otherwise
                    // it is added to the chosen ids.
                    addProductToWishList?.wishListIds = ArrayList(mList)
                    if (mList.isEmpty()) {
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
                    val noInternetMessage = mLanguage?.noInternetConnection
                    if (!noInternetMessage.isNullOrEmpty()) {
                        Snackbar.make(binding.mainLayout, noInternetMessage, Snackbar.LENGTH_LONG).show()
                    }
                }
            }.show()
    }


    /*
       Menu handling
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search opens the boost screen when that feature is on, otherwise the standard search;
        // the superclass still gets the item.
        when (item.itemId) {
            R.id.cart -> {
                val i = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this, i)
            }

            R.id.search -> {
                val i = if (!AppFeatures.isBoostEnabled)
                    Intent(this, SearchActivity::class.java)
                else
                    Intent(this, BoostSearchActivity::class.java)
                Utils.startNewActivity(this, i)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Visibility of both items follows the header settings, and only when those settings are
     * present.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        mHeader?.search?.let { searchMenu?.isVisible = it }
        mHeader?.cart?.let { cartMenu?.isVisible = it }


        val searchDrawable: Drawable? = searchMenu?.icon
        if (searchDrawable != null) {
            // mutate keeps the tint from reaching other users of the same drawable; Q and later
            // use BlendModeColorFilter, older versions use the PorterDuff overload.
            searchDrawable.mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                searchDrawable.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorBlack
                    ), BlendMode.SRC_ATOP
                )
            else
                searchDrawable.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
        }

        /*
        * customize the search icon from AppView
        * */
        val mSearchView = searchMenu?.actionView as CoordinatorLayout
        // Both action views must be CoordinatorLayouts holding these ids, otherwise the casts
        // throw.
        val mRlSearchMenu =
            mSearchView.findViewById<View>(R.id.relativeLayoutMenu) as RelativeLayout
        val searchIcon =
            mSearchView.findViewById<View>(R.id.menu_search_icon) as ImageView
        mHeader?.searchIcon?.src?.let {
            Glide.with(this).load(it).into(searchIcon)
        }

        /*
        * customize the cart icon from AppView
        * */
        val mCartView = cartMenu?.actionView as CoordinatorLayout
        val mRlCartMenu =
            mCartView.findViewById<View>(R.id.relativeLayoutMenu) as RelativeLayout
        val mMenuBadge =
            mCartView.findViewById<View>(R.id.menu_badge) as TextView
        val cartIcon =
            mCartView.findViewById<View>(R.id.menu_cart_icon) as ImageView
        mHeader?.cartIcon?.src?.let {
            Glide.with(this).load(it).into(cartIcon)
        }
        // Badge colors come from the app button settings; each color string must be one
        // Color.parseColor accepts.
        mAppButton?.textColor?.let { mMenuBadge.setTextColor(Color.parseColor(it)) }
        val backgroundBadge = mMenuBadge.background
        if (backgroundBadge != null) {
            mAppButton?.bgColor?.let {
                backgroundBadge.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    backgroundBadge.colorFilter =
                        BlendModeColorFilter(Color.parseColor(it), BlendMode.SRC_ATOP)
                else
                    backgroundBadge.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
            }
        }
        // The badge follows the cart quantity, showing 0 when the count is null.
        database.quantityCount.observe(this) { count ->
            count?.let { Utils.updateCartMenu(it, mMenuBadge) }
                ?: Utils.updateCartMenu(0, mMenuBadge)
        }
        // The custom action views take the taps, so they are routed back through
        // onOptionsItemSelected with the matching item.
        mRlCartMenu.setOnClickListener { cartMenu?.let { onOptionsItemSelected(it) } }
        mRlSearchMenu.setOnClickListener { searchMenu?.let { onOptionsItemSelected(it) } }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Refreshes wish-list marks on each resume, so changes made on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        getProductStatusForWishLists()
    }
}
