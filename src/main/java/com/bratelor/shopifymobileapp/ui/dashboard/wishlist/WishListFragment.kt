/*
 * Shows the signed-in customer's or guest's wishlist products in a two-column grid. It pages them
 * in from a remote wishlist service through WishListViewModel and reacts to each result stream the
 * ViewModel exposes. Lifecycle hooks read store settings from BaseApplication, build the views and
 * load page 1, while onResume and onHiddenChanged reset paging and reload. Each observed response
 * updates shared state (the product list, currentPage, isLoadedAllItems, cached wishlists and
 * their status) and then switches between the grid, empty-state, no-login and no-internet views.
 * Toggling a product either removes it or, when multiple wishlists are enabled, opens a dialog to
 * choose lists, and add-to-cart fetches full product details on a background coroutine before
 * building a CartModel.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.extensions.wishListGuestUUID
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentWishListBinding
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListProductsAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

/**
 * Fragment for wishlist
 */
class WishListFragment : Fragment() {

    /**
     * Built in initComponents, which onViewCreated calls before any request is launched; every
     * ViewModel call in this class passes this instance.
     */
    internal lateinit var advancedWishListService: RestInterface
    /**
     * Inflated in onCreateView; as a lateinit property, touching it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentWishListBinding
    /**
     * The same list object is handed to the adapter in setUpAdvancedWishListAdapter and is only
     * changed in place (clear/addAll), each time followed by notifyDataSetChanged.
     */
    internal var advancedWishListProducts = arrayListOf<AdvancedWishListProduct>()
    /**
     * Set in onAttach only when the host is a DashboardActivity; otherwise it stays null, and
     * onContinueShoppingButtonClick does nothing.
     */
    private var activity: DashboardActivity? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Koin resolves this lazily with the current activity as its parameter, so the first use must
     * come after the fragment is attached, or requireActivity throws.
     */
    internal val mLoader by inject<ProgressUtil> { parametersOf(requireActivity()) }
    internal val preference by inject<SharedPreferences>()

    internal var mAdapter: AdvancedWishListProductsAdapter? = null
    private val mViewModel by viewModel<WishListViewModel>()
    private var mLanguage: AppLanguage? = null
    private var mAppButton: AppButton? = null
    /**
     * Read once when the fragment object is constructed, so later changes to
     * BaseApplication.advancedWishListStoreSettings are not seen by this instance.
     */
    private val wishListLanguage = BaseApplication.advancedWishListStoreSettings?.language

    /**
     * One-based page number sent with every product request; reset to 1 on resume and incremented
     * just before a next-page load.
     */
    private var currentPage = 1
    /**
     * Becomes true once a response reports currentPage equal to lastPage; while true, scroll-end
     * and reconnect callbacks stop asking for further pages.
     */
    private var isLoadedAllItems = false

    /**
     * Both flags are copied from the store's general settings in initComponents and stay false
     * when those settings are absent.
     */
    private var isGuestEnabled = false
    private var hasMultipleWishList = false

    // region Add to cart variable
    private val database by inject<CartContract>()
    private var addToCartController: AddToCartController? = null
    /**
     * Parent of the add-to-cart coroutines. As a SupervisorJob, one failing child does not cancel
     * the others, and cancelling it in onDestroy stops any fetch still in flight.
     */
    private val addToCartJob = SupervisorJob()
    // endregion

    private var wishLists = arrayListOf<AdvancedWishListModel>()
    /**
     * Optional list taken from the fragment arguments. While it is null, a guest is served from
     * the guest endpoint and a logged-in user gets products with a null list id.
     */
    private var advancedWishList: AdvancedWishListModel? = null
    private var selectWishListDialog: SelectWishListDialog? = null
    /**
     * Membership data from the product status call, passed to the selection dialog so it can show
     * which lists already hold the product.
     */
    private var wishListsStatus = arrayListOf<AdvancedWishListProductModel>()
    private var collectionSetting: ArrayList<AppSection>? = null
    private var wishListPos = -1

    // States
    internal var addProductToWishList: AddProductToWishList? = null
    internal var addProductToWishListGuest: AddProductToWishListGuest? = null

    /**
     * newInstance keeps returning the same fragment until killInstance clears it; onDestroy calls
     * killInstance, so the next newInstance after a destroy builds a fresh fragment.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: WishListFragment? = null

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

        fun newInstance(): WishListFragment {
            if (instance == null) {
                instance = WishListFragment()
            }
            return instance as WishListFragment
        }
    }

    // region Life Cycle of Fragment
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves activity null, which turns off the continue-shopping routing and
        // makes the activity!! uses in onViewCreated and launchWishListAPI throw.
        if (context is DashboardActivity) {
            activity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWishListBinding.inflate(inflater)
        getIntentData()
        return binding.root
    }

    /**
     * Order matters here. initComponents fills the service, colours, language and guest flags that
     * the placeholder setup and the first load read, and the adapter is attached before any data
     * can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        initPlaceHolder()
        setUpAdvancedWishListAdapter()
        launchWishListAPI()
        listenToViewModel()
        // Created last, after the views are bound, because it is given the layout that hosts its
        // snackbars and the injected cart database and preferences.
        addToCartController =
            AddToCartController(activity!!, mLoader, binding.constraintLayout, database, preference)
    }

    /**
     * Guests are blocked only when guest wishlists are disabled. Otherwise, when online, paging is
     * reset to page 1 and reloaded with the full-screen progress bar. When offline, nothing is
     * reloaded here; the connection receiver registered in launchWishListAPI does that once the
     * network returns.
     */
    override fun onResume() {
        super.onResume()
        if (!preference.isLoggedIn && !isGuestEnabled) {
            binding.rvWishList.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.viewNoLogin.mainLayout.beVisible()
        } else if (Utils.checkConnection(requireActivity())) {
            advancedWishListProducts.clear()
            currentPage = 1
            isLoadedAllItems = false
            mAdapter?.notifyDataSetChanged()
            getData(true)
        }
    }

    /**
     * A fragment switched with show/hide does not get onResume, so becoming visible triggers the
     * same reset and reload by hand.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        }
    }

    /**
     * Cancelling the job stops pending add-to-cart fetches before their Main-thread block can
     * touch a destroyed view, and clearing the singleton keeps newInstance from handing back this
     * dead fragment.
     */
    override fun onDestroy() {
        addToCartJob.cancel()
        killInstance()
        super.onDestroy()
    }

    // endregion

    // region Hooks
    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())

        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        collectionSetting = BaseApplication.collectionPage

        // Both flags keep their false defaults unless the store settings and their general section
        // exist.
        BaseApplication.advancedWishListStoreSettings?.let {
            it.general?.let {
                isGuestEnabled = it.isGuestEnabled
                hasMultipleWishList = it.hasMultipleWishList
            }
        }

        // The wishlist service has its own base URL, taken from a string resource, separate from
        // the rest of the app's client setup.
        advancedWishListService =
            RestClient(requireActivity(), resources.getString(R.string.advancedWishListURL)).getApiService()
    }

    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        ButtonBackgroundColorHelper.setButtonBackgroundColor(
            mAppButton?.bgColor, mAppButton?.bgColor, binding.layoutPlaceHolder.buttonPlaceHolder
        )
        ButtonTextColorHelper.setButtonTextColor(
            mAppButton?.textColor, mAppButton?.textColor, binding.layoutPlaceHolder.buttonPlaceHolder
        )
        // Each label uses the server-provided language text when present and otherwise falls back
        // to a built-in English string.
        mLanguage?.continueShoppingButton?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.text = it
        } ?: run {
            binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")
        }
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            onContinueShoppingButtonClick(it)
        }
        mLanguage?.noItemsAddedToWishList?.let {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = it
        } ?: run {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = "You haven't added any items to wishlist yet"
        }
        Glide.with(requireActivity()).load(R.drawable.ic_passion)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)

        // The no-login view is prepared even for guests so onResume and launchWishListAPI can
        // simply make it visible.
        wishListLanguage?.title?.login?.let {
            binding.viewNoLogin.tvMessage.text = it
        } ?: run {
            binding.viewNoLogin.tvMessage.text = "Sign in to see your wishlist"
        }

        wishListLanguage?.button?.let {
            binding.viewNoLogin.buttonLogin.text = it.logIn
        } ?: run {
            binding.viewNoLogin.buttonLogin.setButtonText("Sign in")
        }
        ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor, binding.viewNoLogin.buttonLogin)
        ButtonTextColorHelper.setButtonTextColor(mAppButton?.textColor, mAppButton?.textColor, binding.viewNoLogin.buttonLogin)
        binding.viewNoLogin.buttonLogin.setOnClickListener {
            onLoginButtonClick(it)
        }
    }

    /**
     * Stays inside the dashboard when its menu lists "categories", by swapping in the collection
     * fragment; otherwise it starts CategoriesActivity.
     */
    fun onContinueShoppingButtonClick(v: View) {
        activity?.let {
            if (it.menuList!!.contains("categories")) {
                it.loadCollectionFragment()
            } else {
                Utils.startNewActivity(requireActivity(), Intent(requireActivity(), CategoriesActivity::class.java))
            }
        }
    }

    /**
     * The launch is tagged with the extra loginFrom = "WishListFragment", so the login screen can
     * tell where it was opened from.
     */
    private fun onLoginButtonClick(v: View) {
        Utils.startNewActivity(
            requireActivity(),
            Intent(requireActivity(), LoginActivity::class.java)
                .putExtra("loginFrom", "WishListFragment")
        )
    }

    // endregion

    // region Launch API Methods
    private fun launchWishListAPI() {
        // Same guard as onResume. When it passes, a connection receiver tied to the activity's
        // lifetime handles loading, and no request is made directly here.
        if (!preference.isLoggedIn && !isGuestEnabled) {
            binding.rvWishList.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.viewNoLogin.mainLayout.beVisible()
        } else {
            // checking connection changes here while page navigation as well
            ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
                activity!!,
                object : ConnectionChangeReceiver() {
                    override fun onConnectionChanged(isConnected: Boolean?) {
                        // Four cases: online with nothing shown loads page 1; online with items
                        // and more pages loads the next one; offline with nothing shown shows the
                        // no-internet view; offline with items shown changes nothing.
                        if (isConnected!! && advancedWishListProducts.isEmpty()) {
                            binding.viewNoInternet.mainLayout.beGone()
                            binding.layoutPlaceHolder.mainLayout.beGone()
                            getData(true)
                        } else if (isConnected && advancedWishListProducts.size > 0) {
                            if (!isLoadedAllItems) {
                                // The page counter moves before the request, so a reconnect after
                                // page 2 asks for page 3.
                                currentPage++
                                getData(false)
                            }
                        } else if (!isConnected && advancedWishListProducts.isEmpty()) {
                            callNoInternetView()
                        }
                    }
                }
            )
        }
    }

    private fun callNoInternetView() {
        binding.viewNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.viewNoInternet.mainLayout.beVisible()
    }

    /**
     * Offline calls only show a snackbar. A user who is not logged in and has no chosen list is
     * served from the guest endpoint using the stored guest UUID; every other case goes through
     * getProducts with the chosen list's id or null.
     */
    private fun getData(loader: Boolean) {
        if (Utils.checkConnection(requireActivity())) {
            if (!preference.isLoggedIn && advancedWishList == null) {
                (if (loader) binding.progressBar else binding.layoutLoader).beVisible()
                mViewModel.getProductsOfGuestWishList(
                    advancedWishListService,
                    AppFeatures.advancedWishListKey,
                    BaseApplication.DEV_URL!!,
                    preference.wishListGuestUUID,
                    currentPage
                )
            } else {
                getProducts(loader, if (advancedWishList == null) null else advancedWishList!!.id)
            }
        } else {
            binding.root.showSnackbar(mLanguage?.noInternetConnection)
        }
    }

    /**
     * The two branches differ only in the list id sent; a null id asks for the user's products
     * without naming a list.
     */
    private fun getProducts(loader: Boolean, listId: String?) {
        if (listId == null) {
            (if (loader) binding.progressBar else binding.layoutLoader).beVisible()
            mViewModel.getProductsOfWishList(
                advancedWishListService,
                AppFeatures.advancedWishListKey,
                Utils.convertBase64toID(preference.userId),
                null,
                BaseApplication.DEV_URL,
                currentPage
            )
        } else {
            (if (loader) binding.progressBar else binding.layoutLoader).beVisible()
            mViewModel.getProductsOfWishList(
                advancedWishListService,
                AppFeatures.advancedWishListKey,
                Utils.convertBase64toID(preference.userId),
                listId,
                BaseApplication.DEV_URL,
                currentPage
            )
        }
    }

    // endregion

    // region View Model Stuff
    private fun listenToViewModel() {
        // Each ViewModel result stream is routed to one handler, and each handler hides whichever
        // loaders it needs to, since the request sites show different ones.
        observe(mViewModel.errorResponse, ::handleAPIError)
        observe(mViewModel.wishListsResponse, ::handleWishListsResponse)
        observe(mViewModel.wishListProducts, ::handleWishListProductsResponse)
        observe(mViewModel.subscribeResponse, ::handleSubscribeToWishListResponse)
        observe(mViewModel.deleteFromWishListResponse, ::handleDeleteFromWishListResponse)
        observe(mViewModel.addToWishListResponse, ::handleAddToWishListResponse)
        observe(mViewModel.productStatusResponse, ::handleWishListProductsStatusResponse)
        observe(mViewModel.createWishListResponse, ::handleCreateWishListResponse)
    }

    /**
     * A failure hides every loader and shows the error text. The empty-state view appears only
     * when no products are displayed, so a failed next-page load keeps the items already loaded.
     */
    internal fun handleAPIError(e: Throwable?) {
        binding.root.showSnackbar(e?.message)
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        mLoader.hide()

        if (advancedWishListProducts.isNullOrEmpty()) setPlaceHolder()
    }

    /**
     * Fetched lists replace the cache, and the selection dialog is shown only when at
     * least one list came back.
     */
    internal fun handleWishListsResponse(wishLists: ArrayList<AdvancedWishListModel>?) {
        mLoader.hide()
        if (!wishLists.isNullOrEmpty()) {
            this.wishLists.clear()
            this.wishLists.addAll(wishLists)
            selectWishListDialog()
        }
    }

    /**
     * After a list is created, the lists are fetched again; handleWishListsResponse then rebuilds
     * the selection dialog with the new list included.
     */
    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        binding.root.showSnackbar(response?.message)
        mViewModel.getListOfWishLists(
            advancedWishListService,
            AppFeatures.advancedWishListKey,
            Utils.convertBase64toID(preference.userId),
            BaseApplication.DEV_URL
        )
    }

    /**
     * Example: on page 1 with 10 items, the list is cleared and refilled; on page 2 the items are
     * appended. A response with currentPage 3 and lastPage 3 sets isLoadedAllItems. An empty or
     * null page leaves existing items alone and shows the empty-state view only when the list is
     * empty.
     */
    internal fun handleWishListProductsResponse(products: AdvancedWishListProducts?) {
        mLoader.hide()
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()

        if (products != null) {
            if (products.currentPage == products.lastPage) {
                isLoadedAllItems = true
            }
            products.data?.let { data ->
                if (data.isNotEmpty()) {
                    if (currentPage != 1) {
                        binding.layoutLoader.beGone()
                    } else {
                        advancedWishListProducts.clear()
                    }
                    binding.rvWishList.beVisible()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.viewNoLogin.mainLayout.beGone()
                    advancedWishListProducts.addAll(data)
                    mAdapter?.notifyDataSetChanged()

                    // Asks again for list membership after every non-empty page, covering all
                    // products loaded so far, so the selection dialog has current status.
                    getProductStatusForWishLists()
                } else {
                    if (currentPage != 1) {
                        binding.layoutLoader.beGone()
                    }
                    if (advancedWishListProducts.isNullOrEmpty()) {
                        setPlaceHolder()
                    } else {
                        print("'if' must have both main and 'else' branches if used as an expression")
                    }
                }
            } ?: run {
                if (advancedWishListProducts.isNullOrEmpty()) {
                    setPlaceHolder()
                }
            }
        } else if (advancedWishListProducts.isEmpty()) {
            setPlaceHolder()
        }
    }

    internal fun handleSubscribeToWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        binding.root.showSnackbar(response?.message)
    }

    /**
     * A configured removal message is preferred and shown on the constraint layout; otherwise the
     * server message is shown. onResume then reloads from page 1 so the removed item disappears.
     */
    internal fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()

        val itemRemovedMessage = wishListLanguage?.successMessage?.forItemRemoved ?: ""
        if (itemRemovedMessage != "") {
            binding.constraintLayout.showSnackbar(itemRemovedMessage)
        } else {
            binding.root.showSnackbar(response?.message)
        }
        onResume()
    }

    /**
     * Only the first comma-separated part of the configured message is used, with HTML stripped;
     * for example "<b>Saved</b>,View list" becomes "Saved". An empty result falls back to the
     * server message.
     */
    internal fun handleAddToWishListResponse(response: AdvancedWishListResponse?) {
        binding.progressBar.beGone()

        val successMessage: String =
            if (preference.isLoggedIn) wishListLanguage?.successMessage?.forLoginUsers?.split(",")?.get(0).orEmpty()
            else wishListLanguage?.successMessage?.withoutLogin?.split(",")?.get(0).orEmpty()

        val withoutHtmlTags = successMessage.getWithoutHtmlTags()
        if (withoutHtmlTags != "") {
            binding.root.showSnackbar(withoutHtmlTags)
        } else {
            binding.root.showSnackbar(response?.message)
        }
        // The guest UUID is stored only the first time one comes back, so later guest calls keep
        // using the same guest wishlist.
        if (preference.wishListGuestUUID == null && response != null) {
            response.data?.uuid?.let { uuid ->
                preference.wishListGuestUUID = uuid   // Saving guest id
            }
        }
        onResume()
    }

    /**
     * A null result keeps the previous status instead of clearing it.
     */
    internal fun handleWishListProductsStatusResponse(list: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        if (list != null) {
            wishListsStatus.clear()
            wishListsStatus.addAll(list)
        }
    }

    // endregion

    // region Wish List Adapter
    private fun setUpAdvancedWishListAdapter() {
        // Product cards take their styling from the first collection-page section; an empty
        // section list gives a default AppSectionData.
        val data: AppSectionData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }
        val manager = GridLayoutManager(requireActivity(), 2)
        binding.rvWishList.layoutManager = manager
        mAdapter = AdvancedWishListProductsAdapter(
            requireActivity(),
            advancedWishListProducts,
            data,
            {
                // Tapping a product opens its detail screen with the raw product id encoded into
                // the key format that screen expects.
                Utils.startNewActivity(
                    requireActivity(),
                    Intent(requireActivity(), ProductDetailActivity::class.java)
                        .putExtra("ProductKey", it.productId?.encodeProductID())
                )
            },
            { model, pos ->
                onProductWishListed(model, pos)
            },
            { product ->
                mLoader.show()
                // loads the product details in the background before adding it to the cart
                CoroutineScope(Dispatchers.IO + addToCartJob).launch {
                    // Product details are fetched on the IO dispatcher, and the code switches back
                    // to Main before touching the loader. When no product comes back, nothing is
                    // added to the cart.
                    val productNode = Utils.getShopifyProduct(product.productId)
                    withContext(Dispatchers.Main) {
                        mLoader.hide()
                        productNode?.let { addProductToCart(it, product) }
                    }
                }
            },
            {
                // Called by the adapter when more items are wanted; it asks for the next page only
                // while more pages remain.
                if (!isLoadedAllItems) {
                    currentPage++
                    getData(false)
                }
            }
        )

        binding.rvWishList.adapter = mAdapter
    }

    /**
     * Logged-in users with multiple wishlists get a list-selection dialog, drawn from cached lists
     * or opened after the lists are fetched (through handleWishListsResponse). Logged-in users
     * with a single wishlist, and guests, have the product removed straight away.
     */
    private fun onProductWishListed(product: AdvancedWishListProduct, pos: Int) {
        wishListPos = pos
        if (preference.isLoggedIn) {
            // If multiple wishlist is active
            if (hasMultipleWishList) {
                addProductToWishList = AddProductToWishList()
                addProductToWishList?.productId = product.productId
                addProductToWishList?.variantId = product.variantId
                addProductToWishList?.customerId = Utils.convertBase64toID(preference.userId)
                addProductToWishList?.shop = BaseApplication.DEV_URL
                if (wishLists.isNotEmpty()) {
                    selectWishListDialog?.let {
                        // Any dialog still open is dismissed before a new one is built for this
                        // product.
                        if (it.isShowing) selectWishListDialog?.dismiss()
                    }
                    selectWishListDialog()
                } else {
                    mLoader.show()
                    mViewModel.getListOfWishLists(
                        advancedWishListService,
                        AppFeatures.advancedWishListKey,
                        Utils.convertBase64toID(preference.userId),
                        BaseApplication.DEV_URL
                    )
                }
            } else {
                mLoader.show()
                AddProductToWishList().also {
                    it.productId = product.productId
                    it.variantId = product.variantId
                    it.customerId = Utils.convertBase64toID(preference.userId)
                    it.shop = BaseApplication.DEV_URL
                    // An empty list-id collection sends the single-wishlist removal without naming
                    // any list.
                    val data = ArrayList<String>()
                    it.wishListIds = data
                    mViewModel.removeProductFromWishList(advancedWishListService, AppFeatures.advancedWishListKey, it)
                }
            }
        } else {
            mLoader.show()
            addProductToWishListGuest = AddProductToWishListGuest()
            addProductToWishListGuest?.productId = product.productId
            addProductToWishListGuest?.variantId = product.variantId
            addProductToWishListGuest?.uuid = preference.wishListGuestUUID
            addProductToWishListGuest?.shop = BaseApplication.DEV_URL
            mViewModel.removeProductFromWishListGuest(
                advancedWishListService,
                AppFeatures.advancedWishListKey,
                addProductToWishListGuest!!
            )
        }
    }

    /**
     * Logged-in users send every loaded product/variant pair for a status lookup; guests with
     * guest wishlists enabled fetch all their guest products instead; anyone else skips the call.
     */
    private fun getProductStatusForWishLists() {
        if (preference.isLoggedIn) {
            val product = ArrayList<AdvancedWishListProductDetails>()
            advancedWishListProducts.forEach {
                product.add(AdvancedWishListProductDetails(it.productId, it.variantId))
            }
            val status = AdvancedWishListProductStatus()
            status.shop = BaseApplication.DEV_URL
            status.ids = product
            status.customerId = Utils.convertBase64toID(preference.userId)
            mViewModel.getProductStatus(advancedWishListService, AppFeatures.advancedWishListKey, status)
        } else if (isGuestEnabled) {
            mViewModel.getAllWishListProductsGuest(
                advancedWishListService,
                AppFeatures.advancedWishListKey,
                preference.wishListGuestUUID, BaseApplication.DEV_URL
            )
        }
    }

    // endregion

    // region Utility Methods
    private fun getIntentData() {
        // A wishlist passed as the serializable argument "advancedWishList" narrows the products
        // to that list.
        arguments?.let {
            if (it.getSerializable("advancedWishList") != null) {
                advancedWishList = it.getSerializable("advancedWishList") as AdvancedWishListModel
            }
        }
    }

    /**
     * Null or empty messages are skipped, so handlers can pass nullable server text without their
     * own checks.
     */
    private fun View.showSnackbar(message: CharSequence?) {
        if (!message.isNullOrEmpty()) {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setPlaceHolder() {
        binding.rvWishList.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        // The dialog is shown through the host activity's fragment manager. Its create callback
        // shows the loader and sends the request, whose result arrives in
        // handleCreateWishListResponse.
        activity?.let { act ->
            val dialog = CreateWishListDialog.newInstance()
            dialog.show(act.supportFragmentManager, "TAG")
            dialog.setCallback(object : WishListCallback {
                override fun displayMessage(message: String) {
                }

                override fun onCreate(wishList: CreateAWishList) {
                    mLoader.show()
                    mViewModel.createAWishList(
                        advancedWishListService, AppFeatures.advancedWishListKey, wishList
                    )
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectWishListDialog() {
        // The dialog receives the cached lists, their status, and the product id from
        // addProductToWishList, which onProductWishListed fills in before opening it.
        selectWishListDialog = SelectWishListDialog.Builder(requireContext())
            .wishListsStatus(wishListsStatus)
            .wishLists(wishLists)
            .productId(addProductToWishList?.productId)
            .onOpenCreateWishlistDialog { openCreateWishListDialog() }
            .onUpdateWishlists {
                selectWishListDialog?.dismiss()
                if (Utils.checkConnection(requireActivity())) {
                    binding.progressBar.beVisible()
                    // The dialog's selected ids are copied into the pending request. No selection
                    // removes the product from every list, while any selection adds it to exactly
                    // those lists.
                    addProductToWishList?.wishListIds = ArrayList(it)
                    when {
                        it.isEmpty() -> {
                            mViewModel.removeProductFromWishList(
                                advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishList!!
                            )
                        }
                        else -> {
                            mViewModel.addProductToWishList(
                                advancedWishListService, AppFeatures.advancedWishListKey, addProductToWishList
                            )
                        }
                    }
                } else {
                    binding.root.showSnackbar(mLanguage?.noInternetConnection)
                }
            }
            .show()
    }

    /**
     * The cart entry takes its title, first image, and first variant's price, title and weight
     * from the fetched product. The variant id is taken from the wishlist entry and re-encoded, so
     * the variant the user saved is the one added.
     */
    internal fun addProductToCart(product: ShopifyProductNode, advancedWishListProduct: AdvancedWishListProduct) {

        val cartModel = CartModel()
        cartModel.productTitle = product.title
        product.images?.let {
            it.edges?.let {
                if (it.isNotEmpty()) {
                    cartModel.productImage = it[0].node?.originalSrc
                }
            }
        }
        cartModel.productPrice = product.variants?.edges?.get(0)?.node?.price
        cartModel.proVariantTitle = product.variants?.edges?.get(0)?.node?.title
        cartModel.productId = product.id
        cartModel.proVariantId = advancedWishListProduct.variantId?.encodeVariantID()!!
        cartModel.handle = product.handle
        cartModel.vendor = product.vendor
        cartModel.productWeight = Utils.getProductWeight(
            product.variants?.edges?.get(0)?.node?.weightUnit,
            product.variants?.edges?.get(0)?.node?.weight
        )

        product.collections?.let {
            it.edges?.let { edges ->
                val collections = ArrayList<String?>(edges.size)
                for (edge in edges) {
                    // Each collection id is decoded and only its last path segment is kept; for a
                    // decoded id ending in /Collection/42 the stored entry is 42.
                    collections.add(
                        edge.node?.id?.decode()?.split("/")?.last()
                    )
                }

                // The segments are stored as a JSON array string, and with no collections the
                // field is left unset.
                if (collections.isNotEmpty()) {
                    cartModel.collections = Gson().toJson(collections)
                }

            }
        }
        // Once the product is in the cart, AddProductToCartCallback takes it off the wishlist.
        addToCartController?.checkIfProductIsAvailableOrNot(cartModel, product.availableForSale, AddProductToCartCallback(this, advancedWishListProduct))
    }


    // endregion
}
