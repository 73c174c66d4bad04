/*
 * Shows the products of a wishlist held by a remote wishlist service, for signed-in customers or,
 * when the store allows it, for guests identified by a stored UUID. onCreate binds the layout,
 * reads an optional list from the intent, builds the REST service, adapter and toolbar, registers
 * a connectivity receiver and subscribes handlers to WishListViewModel. Requests go out through
 * the view model and come back to the handle methods, which fill advancedWishListProducts, the
 * same list the grid adapter draws. Paging uses currentPage and isLoadedAllItems; onResume, also
 * called after add and delete responses, resets both and reloads from page one.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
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
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityWishListBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.AppFeatures.Companion.advancedWishListKey
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListProductsAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WishListActivity : BaseActivity() {
    lateinit var binding: ActivityWishListBinding
    var mAdapter: AdvancedWishListProductsAdapter? = null
    /**
     * Koin injects the loader with this activity as its parameter; it is the blocking loader used
     * around add, remove, cart and wishlist-list requests, separate from the progressBar and
     * layoutLoader views in the layout.
     */
    internal val mLoader : ProgressUtil by inject { parametersOf(this) }
    private val mViewModel : WishListViewModel by viewModel()
    /**
     * Built in initComponents from the wishlist URL resource; every request below passes it to the
     * view model, so initComponents must run before launchWishListAPI.
     */
    lateinit var advancedWishListService: RestInterface
    internal val preference : SharedPreferences by inject()
    private val database : CartContract by inject()
    private var addToCartController: AddToCartController? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var selectWishListDialog: SelectWishListDialog? = null
    private var mAppButton: AppButton? = BaseApplication.appButton
    /**
     * Pending signed-in request, built in onProductWishListed and completed by the select dialog
     * with the chosen list ids before it is sent.
     */
    var addProductToWishList: AddProductToWishList? = null
    var addProductToWishListGuest: AddProductToWishListGuest? = null
    /**
     * Store text settings are read once when the activity is constructed; each use below falls
     * back to a fixed English string when a value is null.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    private val wishListLanguage: AdvancedWishListStoreLanguageSettings? = BaseApplication.advancedWishListStoreSettings?.language
     /**
      * The same instance is handed to the adapter, so it is only changed in place (clear, addAll)
      * and followed by notifyDataSetChanged; assigning a new list here would leave the adapter
      * drawing the old one.
      */
     var advancedWishListProducts: ArrayList<AdvancedWishListProduct> = ArrayList()
    /**
     * Latest status returned for the loaded products; replaced on each status response and passed
     * to the select dialog.
     */
    private var wishListsStatus: ArrayList<AdvancedWishListProductModel> = ArrayList()
    /**
     * The customer's wishlists, filled by handleWishListsResponse and reused so the select dialog
     * can open without another fetch.
     */
    private var wishLists: ArrayList<AdvancedWishListModel> = ArrayList()
    /**
     * Set once a products response reports its current page equal to its last page; blocks further
     * page requests until onResume resets it.
     */
    private var isLoadedAllItems = false
    /**
     * Set only when the intent carries a list; its id then scopes product requests and its name
     * becomes the toolbar title.
     */
    private var advancedWishList: AdvancedWishListModel? = null
    /**
     * One-based page index sent with every product request; raised by one before each next-page
     * fetch.
     */
    private var currentPage = 1
    private var wishListPos = -1
    /**
     * Only the first section's data is used, in setUpAdvancedWishListAdapter.
     */
    private var collectionSetting : ArrayList<AppSection>? = BaseApplication.collectionPage
    /**
     * Both flags come from the store's general wishlist settings in initComponents and stay false
     * when those settings are absent.
     */
    private var isGuestEnabled = false
    private var hasMultipleWishList = false

    private fun initComponents() {

        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        BaseApplication.advancedWishListStoreSettings?.let {
            it.general?.let { general ->
                isGuestEnabled = general.isGuestEnabled
                hasMultipleWishList = general.hasMultipleWishList
            }
        }

        // The base URL of the wishlist service comes from a string resource, not from the store
        // settings.
        val url = resources.getString(R.string.advancedWishListURL)
        advancedWishListService = RestClient(this, url).apiService
    }

    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor,mAppButton?.bgColor, this@WishListActivity.binding.layoutPlaceHolder.buttonPlaceHolder)

        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor,mAppButton?.textColor, this@WishListActivity.binding.layoutPlaceHolder.buttonPlaceHolder)

        // A configured label wins; otherwise the fixed English text is applied through
        // setButtonText.
        if (mLanguage?.continueShoppingButton  != null){
            binding.layoutPlaceHolder.buttonPlaceHolder.text = mLanguage?.continueShoppingButton
        }else{
            binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")
        }

        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            // Opens the dashboard, then finishAffinity finishes this activity and those below it
            // in the task with the same affinity.
            startActivity(
                Intent(this, DashboardActivity::class.java)
                    .putExtra("from", "cartActivity"),
            )
            finishAffinity()
        }
        // Uses the configured empty-wishlist message when present, else the fixed English one.
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = if (mLanguage?.noItemsAddedToWishList != null)mLanguage?.noItemsAddedToWishList else "You haven't added any items to wishlist yet"

        Glide.with(this@WishListActivity).load(R.drawable.ic_passion).into(binding.layoutPlaceHolder.ivPlaceholderImage)

        if (wishListLanguage?.title?.login != null)binding.viewNotLogin.tvMessage.text = wishListLanguage?.title?.login else binding.viewNotLogin.tvMessage.text = "Sign in to see your wishlist"
        if (wishListLanguage?.button != null)binding.viewNotLogin.buttonLogin.text = wishListLanguage?.button?.logIn else binding.viewNotLogin.buttonLogin.setButtonText("Sign in")
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor,mAppButton?.bgColor, this@WishListActivity.binding.viewNotLogin.buttonLogin)

        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor,mAppButton?.textColor, this@WishListActivity.binding.viewNotLogin.buttonLogin)

        // Login starts with a marker naming this screen as its origin, and this activity finishes,
        // so the list is only seen again in a new instance after signing in.
        binding.viewNotLogin.buttonLogin.setOnClickListener {
            Utils.startNewActivity(
                this,
                Intent(this, LoginActivity::class.java)
                    .putExtra("loginFrom", "WishListActivity")
            )
            finish()
        }
    }

    private fun getIntentData() {
        if (intent?.getSerializableExtra("advancedWishList") != null) {
            // The extra is read once to test for presence and again to cast; anything other than
            // an AdvancedWishListModel makes the cast throw.
            advancedWishList = intent?.getSerializableExtra("advancedWishList") as AdvancedWishListModel
            advancedWishList?.let {
                // A list without a name falls back to setToolbarTitle, which then uses the
                // language title or "Wishlist".
                it.name?.let { name -> binding.textViewToolBarTitle.text = name } ?: setToolbarTitle()
            }
        } else {
            setToolbarTitle()
        }
    }

    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        // The toolbar becomes the action bar with its own title hidden; the title is shown in
        // textViewToolBarTitle instead.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(false)
            ActionBarColorHelper.setActionBarColor(Color.WHITE,this)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        // The left image works as the back button.
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    private fun setToolbarTitle() {
        // Example: no list in the intent and no configured title gives "Wishlist".
        binding.textViewToolBarTitle.text = advancedWishList?.name ?: wishListLanguage?.wishList?.title ?: "Wishlist"
    }

    private fun setUpAdvancedWishListAdapter() {
        // Without collection settings a default AppSectionData is used; otherwise the first
        // section's data, which must be non-null.
        val data: AppSectionData = if (collectionSetting.isNullOrEmpty()) AppSectionData()
        else collectionSetting!![0].data!!

        binding.rvWishList.layoutManager = GridLayoutManager(this, 2)
        // Adapter callbacks in order: open product detail, wishlist toggle, add to cart, load next
        // page.
        mAdapter = AdvancedWishListProductsAdapter(this,
            advancedWishListProducts,
            data,
            { advancedWishListProduct: AdvancedWishListProduct ->
                val intent = Intent(this, ProductDetailActivity::class.java)
                // The product id is passed through encodeProductID before being sent as the
                // ProductKey extra.
                intent.putExtra(
                    "ProductKey",
                    advancedWishListProduct.productId?.encodeProductID()
                )
                Utils.startNewActivity(this, intent)
            },{ model, position ->
                onProductWishListed(model,position)
            },{ advancedWishListModel ->
                mLoader.show()
                // loadProductIntoCart runs on Dispatchers.Default, off the main thread, after the
                // blocking loader is shown.
                lifecycleScope.launch(Dispatchers.Default) {
                    loadProductIntoCart(advancedWishListModel)
                }
            }, {
                // Load-more from the adapter: skipped once the last page has arrived, otherwise
                // the next page is fetched with shouldShowLoader false, so layoutLoader is shown
                // instead of progressBar.
                if (!isLoadedAllItems) {
                    currentPage += 1
                    getData(false)
                }
            })

        binding.rvWishList.adapter = mAdapter
    }

    /**
     * Handles a tap on a shown product's wishlist toggle along three paths: signed in with
     * multiple lists goes through the select dialog; signed in with one list sends a removal with
     * empty wishListIds; guests send a guest removal keyed by the stored UUID. Each request's
     * response handler then refreshes the screen.
     */
    private fun onProductWishListed(product: AdvancedWishListProduct, position: Int) {
        wishListPos = position
        if (isLoggedIn(preference)) {
            if (hasMultipleWishList){
                addProductToWishList = AddProductToWishList()
                addProductToWishList?.productId = product.productId
                addProductToWishList?.variantId = product.variantId
                // The stored user id goes through Utils.convertBase64toID before being sent as
                // customerId, as in every signed-in request in this class.
                addProductToWishList?.customerId = Utils.convertBase64toID(getUserId(preference))
                addProductToWishList?.shop = BaseApplication.DEV_URL
                // With lists already cached the dialog opens at once, after closing any open one
                // so only one shows; otherwise the lists are fetched and handleWishListsResponse
                // opens it.
                if (wishLists.isNotEmpty()){
                    if (selectWishListDialog?.isShowing == true) selectWishListDialog?.dismiss()
                    selectWishListDialog()
                }else{
                    mLoader.show()
                    mViewModel.getListOfWishLists(advancedWishListService,advancedWishListKey,Utils.convertBase64toID(getUserId(preference)),BaseApplication.DEV_URL)
                }
            }else{
                mLoader.show()
                val addProductToWishList = AddProductToWishList()
                addProductToWishList.productId = product.productId
                addProductToWishList.variantId = product.variantId
                addProductToWishList.customerId = Utils.convertBase64toID(getUserId(preference))
                addProductToWishList.shop = BaseApplication.DEV_URL
                addProductToWishList.wishListIds = ArrayList()
                mViewModel.removeProductFromWishList(advancedWishListService, advancedWishListKey,addProductToWishList)
            }
        }else{
            mLoader.show()
            addProductToWishListGuest = AddProductToWishListGuest()
            addProductToWishListGuest?.productId = product.productId
            addProductToWishListGuest?.variantId = product.variantId
            // The guest request is keyed by the UUID saved after a guest add.
            addProductToWishListGuest?.uuid = getWishListGuestUUID(preference)
            addProductToWishListGuest?.shop = BaseApplication.DEV_URL
            mViewModel.removeProductFromWishListGuest(advancedWishListService, advancedWishListKey,addProductToWishListGuest!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        // The callback is attached after show; its onCreate closes the select dialog and sends the
        // create request, whose response refetches the lists.
        val createWishListDialog = CreateWishListDialog.newInstance()
        createWishListDialog.show(supportFragmentManager, "TAG")
        createWishListDialog.setCallback(object :WishListCallback{
            // Left empty, so messages from the create dialog are not shown here.
            override fun displayMessage(message: String) {
            }

            override fun onCreate(wishList: CreateAWishList) {
                selectWishListDialog?.dismiss()
                mLoader.show()
                mViewModel.createAWishList(advancedWishListService, advancedWishListKey,wishList)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun selectWishListDialog(){
        // The dialog receives the cached lists, their status and the product id of the pending
        // request from onProductWishListed, which must exist before this runs.
        selectWishListDialog = SelectWishListDialog.Builder(this).wishListsStatus(wishListsStatus).wishLists(wishLists).productId(addProductToWishList?.productId)
            .onOpenCreateWishlistDialog {
                openCreateWishListDialog()
            }.onUpdateWishlists {
                // The chosen list ids replace wishListIds on the pending request; an empty choice
                // sends a removal, any other choice an add. Example: ticking two lists adds the
                // product to both ids, unticking all removes it.
                selectWishListDialog?.dismiss()
                if (Utils.checkConnection(this)){
                    mLoader.show()
                    addProductToWishList?.wishListIds = ArrayList(it)
                    if (it.isEmpty()) {
                        mViewModel.removeProductFromWishList(advancedWishListService, advancedWishListKey,addProductToWishList!!)
                    } else mViewModel.addProductToWishList(advancedWishListService, advancedWishListKey, addProductToWishList)
                }else{
                    // Offline: only a snackbar, and only when a message is configured; the choice
                    // is dropped.
                    val message = mLanguage?.noInternetConnection
                    if (!message.isNullOrEmpty()) {
                        Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }.show()
    }

    /**
     * Binds each handle method below to one LiveData of the view model for this activity's
     * lifecycle.
     */
    private fun listenToViewModel() {
        mViewModel.run {
            observe(this@WishListActivity, errorResponse, this@WishListActivity::handleAPIError)
            observe(this@WishListActivity, wishListsResponse, this@WishListActivity::handleWishListsResponse)
            observe(this@WishListActivity, wishListProducts, this@WishListActivity::handleWishListProductsResponse)
            observe(this@WishListActivity, productStatusResponse, this@WishListActivity::handleProductStatusResponse)
            observe(this@WishListActivity, subscribeResponse, this@WishListActivity::handleSubscribeToWishlistResponse)
            observe(this@WishListActivity, createWishListResponse, this@WishListActivity::handleCreateWishListResponse)
            observe(this@WishListActivity, addToWishListResponse, this@WishListActivity::handleAddProductToWishListResponse)
            observe(this@WishListActivity, deleteFromWishListResponse, this@WishListActivity::handleDeleteFromWishListResponse)
        }
    }

    private fun launchWishListAPI() {
        // Unless signed in or guest wishlists are enabled, no receiver is registered and the
        // sign-in view replaces the list.
        if (isLoggedIn(preference) || isGuestEnabled){
            ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this,
                object : ConnectionChangeReceiver() {
                    override fun onConnectionChanged(connected: Boolean?) {
                        // Connected with nothing loaded: hide overlays and fetch with the full
                        // loader. Connected with data: fetch the next page unless all are loaded.
                        // Disconnected with nothing loaded: show the no-internet view; with data
                        // the list stays.
                        if (connected!! && advancedWishListProducts.isEmpty()) {
                            /* if network available from beginning OR
                                   When user come back on screen and no data exist */
                            binding.viewNotLogin.mainLayout.beGone()
                            binding.layoutPlaceHolder.mainLayout.beGone()
                            binding.layoutNoInternet.mainLayout.beGone()
                            getData(true)
                        } else if (connected && advancedWishListProducts.size > 0) {
                            if (!isLoadedAllItems) {
                                currentPage += 1
                                getData(false)
                            }
                        } else if (!connected){
                            if (advancedWishListProducts.isEmpty()) {
                                callNoInternetView()
                            }
                        }
                    }
                })
        }else{
            binding.rvWishList.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.viewNotLogin.mainLayout.beVisible()
        }
    }

    private fun getData(shouldShowLoader: Boolean) {
        var listId: String? = null
        // Offline, only a snackbar appears and no loader is touched.
        if (Utils.checkConnection(this)) {
            // Guests without a list from the intent use the guest endpoint keyed by UUID; all
            // other cases, including a signed-out user with a list from the intent, take the
            // signed-in path.
            if (!isLoggedIn(preference) && advancedWishList == null) {
                // call api for guest
                showLoader(shouldShowLoader)
                mViewModel.getProductsOfGuestWishList(advancedWishListService, advancedWishListKey,
                    BaseApplication.DEV_URL!! ,getWishListGuestUUID(preference),currentPage)
            }else{
                // listId stays null when no list came in the intent.
                if (advancedWishList != null)listId = advancedWishList?.id
                getProducts(shouldShowLoader,listId)
            }
        }else{
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                Snackbar.make(
                    binding.constraintLayout,
                    message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun getProducts(shouldShowLoader: Boolean,listId:String?) {
        showLoader(shouldShowLoader)
        // Sends the current page, so callers set currentPage before calling.
        mViewModel.getProductsOfWishList(
            advancedWishListService, advancedWishListKey,
            Utils.convertBase64toID(getUserId(preference)),listId,BaseApplication.DEV_URL,currentPage)
    }

    /**
     * For signed-in users, status is asked for every loaded product, not only the newest page; for
     * guests the whole guest wishlist is requested instead, and only when guest mode is on.
     */
    private fun getProductStatusForWishLists() {
        if (isLoggedIn(preference)) {
            val items = ArrayList<AdvancedWishListProductDetails>()
            advancedWishListProducts.forEach {
                items.add(AdvancedWishListProductDetails(it.productId,it.variantId))
            }

            val data = AdvancedWishListProductStatus()
            data.shop = BaseApplication.DEV_URL
            data.ids = items
            data.customerId = Utils.convertBase64toID(getUserId(preference))
            mViewModel.getProductStatus(advancedWishListService, advancedWishListKey,data)
        }else if (isGuestEnabled)mViewModel.getAllWishListProductsGuest(advancedWishListService,advancedWishListKey,getWishListGuestUUID(preference), BaseApplication.DEV_URL)
    }

    private fun showLoader(shouldShowLoader: Boolean) {
        // true shows progressBar for a first load, false shows layoutLoader for paging; the
        // products and error handlers hide both.
        val shownView = if (shouldShowLoader) binding.progressBar else binding.layoutLoader
        shownView.beVisible()
    }

    /**
     * Hides every loader so none stays after a failed request, and shows the empty placeholder
     * when nothing was loaded.
     */
    fun handleAPIError(it: Throwable?) {
        val message = it?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        mLoader.hide()
        if (advancedWishListProducts.isEmpty()) setPlaceHolder()
    }

    fun handleSubscribeToWishlistResponse(advancedWishListResponse: AdvancedWishListResponse?) {
        mLoader.hide()
        val message = advancedWishListResponse?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
    }

    fun handleDeleteFromWishListResponse(advancedWishListResponse: AdvancedWishListResponse?) {
        mLoader.hide()
        // The configured removal message is preferred; the server message is shown only when that
        // one is null or empty.
        val message = wishListLanguage?.successMessage?.forItemRemoved ?:""
        if (message != "") {
            if (message.isNotEmpty()) Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
        } else {
            val responseMessage = advancedWishListResponse?.message
            if (!responseMessage.isNullOrEmpty()) Snackbar.make(binding.constraintLayout, responseMessage, Snackbar.LENGTH_LONG).show()
        }
        // Calling onResume reloads the list from page one so the removed product disappears.
        onResume()
    }

    fun handleAddProductToWishListResponse(response: AdvancedWishListResponse?) {
        binding.progressBar.beGone()
        // Only the text before the first comma of the configured message is used, then HTML tags
        // are stripped; example: "Added to wishlist,View" gives "Added to wishlist".
        val message = if (isLoggedIn(preference)) wishListLanguage?.successMessage?.forLoginUsers?.split(",")?.get(0) ?:""
        else wishListLanguage?.successMessage?.withoutLogin?.split(",")?.get(0) ?:""
        val formattedMessage = message.getWithoutHtmlTags()
        if (formattedMessage != "") {
            if (!formattedMessage.isNullOrEmpty()) Snackbar.make(binding.constraintLayout, formattedMessage, Snackbar.LENGTH_LONG).show()
        } else {
            val responseMessage = response?.message
            if (!responseMessage.isNullOrEmpty()) Snackbar.make(binding.constraintLayout, responseMessage, Snackbar.LENGTH_LONG).show()
        }
        // Signed-in users keep the blocking loader until the reload started by onResume brings its
        // products response; guests have it hidden here.
        if (!isLoggedIn(preference)) mLoader.hide()
        // The first guest add returns the UUID that later guest requests use; it is stored only
        // when none is saved yet.
        if (getWishListGuestUUID(preference) == null && response != null) response.data?.uuid?.let { setWishListGuestUUID(preference, it) }
        // refresh/call getLIST API
        onResume()
    }

    fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        val message = response?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
        // Refetching the lists leads to handleWishListsResponse, which reopens the select dialog
        // with the new list included.
        mViewModel.getListOfWishLists(advancedWishListService,advancedWishListKey,Utils.convertBase64toID(getUserId(preference)),BaseApplication.DEV_URL)
    }

    fun handleWishListsResponse(response: ArrayList<AdvancedWishListModel>?) {
        mLoader.hide()
        response?.let {
            // A null or empty response only hides the loader; the cached lists stay and no dialog
            // opens.
            if (it.isNotEmpty()) {
                selectWishListDialog?.dismiss()
                wishLists.clear()
                wishLists.addAll(response)
                selectWishListDialog()
            }
        }
    }

    fun handleProductStatusResponse(response: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        // A null response keeps the previous status.
        response?.let {
            wishListsStatus.clear()
            wishListsStatus.addAll(it)
        }
    }

    fun handleWishListProductsResponse(response: AdvancedWishListProducts?) {
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        mLoader.hide()
        response?.let { wishListProducts->
            if (wishListProducts.currentPage == wishListProducts.lastPage) {
                isLoadedAllItems = true
            }
           wishListProducts.data?.let {
                if (it.isNotEmpty()) {
                    // Page one replaces the list, later pages are appended.
                    if (currentPage != 1) {
                        binding.layoutLoader.beGone()
                    } else advancedWishListProducts.clear()

                    binding.rvWishList.beVisible()
                    binding.layoutPlaceHolder.mainLayout.beGone()

                    advancedWishListProducts.addAll(it)
                    mAdapter?.notifyDataSetChanged()
                    // Status is refreshed after each non-empty page so the select dialog reflects
                    // all loaded products.
                    getProductStatusForWishLists()
                } else {
                    if (currentPage != 1) {
                        binding.layoutLoader.beGone()
                    }
                    // An empty page shows the placeholder only when nothing has been loaded.
                    if (advancedWishListProducts.isEmpty()) setPlaceHolder()
                }
            } ?: run { if (advancedWishListProducts.isEmpty()) setPlaceHolder() }
        } ?: run { if (advancedWishListProducts.isEmpty()) setPlaceHolder() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: binding must exist before getIntentData sets the title, and
        // initComponents must create the service before launchWishListAPI.
        binding = ActivityWishListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        initComponents()
        initPlaceHolder()
        setUpAdvancedWishListAdapter()
        setToolbar()
        launchWishListAPI()
        listenToViewModel()
        addToCartController = AddToCartController(this,mLoader,binding.constraintLayout,database,preference)
    }

    override fun onResume() {
        super.onResume()
        // Without sign-in and without guest mode the sign-in view replaces the list.
        if (!isLoggedIn(preference) && !isGuestEnabled) {
            binding.rvWishList.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.viewNotLogin.mainLayout.beVisible()
        } else if (Utils.checkConnection(this)) {
            // Reload the list from the first page
            advancedWishListProducts.clear()
            currentPage = 1
            isLoadedAllItems = false
            mAdapter?.notifyDataSetChanged()
            getData(true)
        }
    }

    fun addProductToCart(node: ShopifyProductNode, product : AdvancedWishListProduct) {
        // Builds a cart entry from the Shopify node using its first image and first variant's
        // price, title and weight, but the wishlist product's own variant id; AddToCartController
        // then checks availability and reports through addProductToCartCallback.
        val cartModel = CartModel()
        cartModel.productTitle = node.title
        node.images?.let { it -> it.edges?.let { it1 -> if (it1.isNotEmpty())cartModel.productImage = it1[0].node?.originalSrc } }
        cartModel.productPrice = node.variants?.edges?.get(0)?.node?.price // get first product price
        cartModel.proVariantTitle = node.variants?.edges?.get(0)?.node?.title  // get first product Title
        cartModel.productId = node.id
        cartModel.proVariantId = product.variantId?.encodeVariantID()!!  // variant id
        cartModel.handle = node.handle
        cartModel.vendor = node.vendor
        cartModel.productWeight = Utils.getProductWeight(node.variants?.edges?.get(0)?.node?.weightUnit,node.variants?.edges?.get(0)?.node?.weight)
        addToCartController?.checkIfProductIsAvailableOrNot(cartModel,node.availableForSale ,addProductToCartCallback(this,product))
    }

    private fun callNoInternetView() {
        // The default English message is replaced by the configured one when present.
        var message = "Slow or no Internet connection.\nPlease check your internet settings."
        mLanguage?.noInternetConnection?.let {
            message = it
        }
        binding.layoutNoInternet.tvMessage.text = message
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    @SuppressLint("SetTextI18n")
    fun setPlaceHolder() {
        // Hides the grid and shows the empty placeholder; callers first check that no products are
        // loaded.
        binding.rvWishList.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }
}
