/*
 * Runs the account screen: a list of account entries, a strip of recently viewed products, toolbar
 * cart and search actions and a logout button. onCreate wires everything in a fixed order, then
 * the activity reacts to LiveData from the cart and recently-viewed databases and from two view
 * models. Taps on account entries either start another screen or start network work: subscription
 * metafields or order tracking. That work is sent through the view models, and its results come
 * back to the handle* methods registered in listenToViewModel. The loader is shown before each
 * request and hidden by whichever handler receives the result. The email typed in the order
 * tracker dialog is kept in a field so the later email-search result can pass it on.
 */
package com.bratelor.shopifymobileapp.ui.account

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.clearUser
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityAccountBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaField
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.account.MyAccountAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.account.OrderTrackerDialog
import com.bratelor.shopifymobileapp.ui.dashboard.account.RecentlyViewedProductsAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderEmailSearchActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The header, button, language and collection settings are copied from BaseApplication when the
 * activity is constructed, so later changes to those globals are not seen by this instance.
 */
class AccountActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountBinding
    /**
     * Koin passes this activity as the definition parameter, so the loader is tied to this screen.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }
    private val recentProductsDatabase: RecentlyViewedProductsContract by inject()
    private val mViewModel: AccountViewModel by viewModel()
    private val orderTrackerViewModel: OrderTrackerViewModel by viewModel()
    private val preferences: SharedPreferences by inject()
    /**
     * Rebuilt each time the recently viewed list turns out non-empty.
     */
    private var mAdapter: RecentlyViewedProductsAdapter? = null
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val productsList: java.util.ArrayList<RecentlyViewed> = java.util.ArrayList()
    private lateinit var accountAdapter: MyAccountAdapter
    var cartMenu: MenuItem? = null
    /**
     * Stays null when no app domain is configured, and callSubscriptionsApi dereferences it.
     */
    private var adminService: RestInterface? = null
    /**
     * Both wish list flags stay false unless the wish list feature is on and store settings exist;
     * onAccountItemSelect uses them to choose the wish list screen.
     */
    private var isGuestEnabled: Boolean = false
    private var hasMultipleWishList: Boolean = false
    /**
     * Replaced with a fresh dialog on every order tracker tap.
     */
    private var orderTrackDialog: OrderTrackerDialog? = null
    private val database: CartContract by inject()
    /**
     * Only the first section's data is used, to style the recently viewed product cards.
     */
    private var collectionSetting: java.util.ArrayList<AppSection>? =
        BaseApplication.collectionPage
    private var mHeader: AppHeader? = BaseApplication.header
    private var mAppButton: AppButton? = BaseApplication.appButton
    private var mLanguage: AppLanguage? = BaseApplication.language

    var searchMenu: MenuItem? = null
    /**
     * Written by the order tracker dialog callback before any request starts, because the email
     * search result arrives later through an observer and needs this value to forward to the
     * result screen.
     */
    private var email: String = ""

    /**
     * binding must exist before initViews, setToolbar and the adapters touch it, and observers are
     * registered last, once the views they update are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponent()
        initViews()
        setToolbar()
        setUpAdapter()
        getRecentlyViewedProducts()
        listenToViewModel()
    }

    /**
     * Header flags override the menu's XML visibility only when they are non-null.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        mHeader?.search?.let {
            searchMenu?.isVisible = it
        }

        mHeader?.cart?.let {
            cartMenu?.isVisible = it
        }

        val menuIconFirst = searchMenu?.icon
        if (menuIconFirst != null) {
            // mutate() gives this icon its own drawable state, so the tint does not spread to
            // other users of the same resource.
            menuIconFirst.mutate()
            // BlendModeColorFilter exists from API 29; older versions get the same SRC_ATOP black
            // tint through PorterDuff.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                menuIconFirst.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP
                )
            } else {
                menuIconFirst.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // Both menu items use custom action views whose root is cast to CoordinatorLayout, and the
        // inner views are looked up by id inside it.
        val actionRelativeLayoutSearch: CoordinatorLayout =
            searchMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenuSearch: RelativeLayout =
            actionRelativeLayoutSearch.findViewById(R.id.relativeLayoutMenu)
        val imageViewMenuSearchIcon: ImageView =
            actionRelativeLayoutSearch.findViewById(R.id.menu_search_icon)

        // The remote icon replaces the layout's default icon only when the header supplies a
        // source.
        mHeader?.searchIcon?.src?.let {
            Glide.with(this).asDrawable()
                .load(it)
                .into(imageViewMenuSearchIcon)
        }

        val actionRelativeLayout: CoordinatorLayout =
            cartMenu?.actionView as CoordinatorLayout
        val relativeLayout: RelativeLayout =
            actionRelativeLayout.findViewById(R.id.relativeLayoutMenu)
        val hotCount: TextView = actionRelativeLayout.findViewById(R.id.menu_badge)
        val imageViewMenuIcon: ImageView = actionRelativeLayout.findViewById(R.id.menu_cart_icon)
        mHeader?.cartIcon?.src?.let {
            Glide.with(this).asDrawable()
                .load(it)
                .into(imageViewMenuIcon)
        }

        mAppButton?.textColor?.let {
            hotCount.setTextColor(Color.parseColor(it))
        }

        // The badge background is mutated and tinted with the button background color, with the
        // same API split as the search icon.
        val unwrappedDrawable = hotCount.background
        unwrappedDrawable?.let {
            mAppButton?.bgColor?.let { it1 ->
                unwrappedDrawable.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    unwrappedDrawable.colorFilter =
                        BlendModeColorFilter(
                            Color.parseColor(
                                it1
                            ), BlendMode.SRC_ATOP
                        )
                } else {
                    unwrappedDrawable.setColorFilter(
                        Color.parseColor(it1),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        // Keeps the badge in step with the cart quantity for as long as this activity is alive,
        // and a null count is shown as 0.
        database.getQuantityCount()
            .observe(this, Observer<Int> { count ->
                count?.let { Utils.updateCartMenu(it, hotCount) }
                    ?: Utils.updateCartMenu(0, hotCount)
            })

        // Clicks on an action view are not passed to onOptionsItemSelected on their own, so these
        // listeners forward them to keep cart and search navigation in one place.
        relativeLayout.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }
        relativeLayoutMenuSearch.setOnClickListener {
            searchMenu?.let { onOptionsItemSelected(it) }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The domain gets a "/" appended to form the base URL for the admin REST client used by the
     * subscriptions request.
     */
    private fun initComponent() {
        BaseApplication.appDomain?.domain?.let {
            adminService = RestClient(this, "$it/").apiService
        }

        // The wish list flags are read only when the feature is on, so otherwise both keep their
        // false defaults.
        if (AppFeatures.isWishListEnabled) {
            BaseApplication.advancedWishListStoreSettings?.general?.let {
                isGuestEnabled = it.isGuestEnabled
                hasMultipleWishList = it.hasMultipleWishList
            }
        }
    }

    /**
     * The logout button takes its label and colors from the app configuration, and it is shown
     * only while a user is logged in. onResume repeats that visibility check.
     */
    private fun initViews() {
        mLanguage?.logoutButton?.let { binding.buttonLogout.text = it }

        ButtonBackgroundColorHelper.setButtonBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor,
            binding.buttonLogout
        )
        ButtonTextColorHelper.setButtonTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor,
            binding.buttonLogout
        )

        if (preferences.isLoggedIn)
            binding.buttonLogout.beVisible()
        else binding.buttonLogout.beGone()

        binding.buttonLogout.setOnClickListener { openConfirmationDialog() }
    }

    /**
     * Returns the four base entries in fixed order, then the optional Subscriptions and
     * OrderTracker entries. For example, with both features on it yields six entries: Profile,
     * Order, WishList, Address, Subscriptions, OrderTracker.
     */
    private fun createAccountData(): ArrayList<MyAccount> {
        val accountList = arrayListOf(
            MyAccount.Profile,
            MyAccount.Order,
            MyAccount.WishList,
            MyAccount.Address
        )

        if (AppFeatures.isRechargeEnable) {
            accountList.add(MyAccount.Subscriptions)
        }

        if (AppFeatures.isOSTEnabled) {
            accountList.add(MyAccount.OrderTracker)
        }

        return accountList
    }

    /**
     * The query is scoped to BaseApplication.STORE_NAME, which must be non-null here. Every
     * emission rebuilds the list.
     */
    private fun getRecentlyViewedProducts() {
        recentProductsDatabase.getRecentlyViewedViewedProducts(BaseApplication.STORE_NAME!!)
            .observe(this) { onRecentlyViewedProductsLoaded(it) }
    }

    /**
     * Reversing before distinctBy keeps the last record per productId in source order and puts
     * newer records first. For example, [A, B, A'] with A' sharing A's productId becomes [A', B].
     * A null list is not accepted.
     */
    fun onRecentlyViewedProductsLoaded(productList: List<RecentlyViewed>?) {
        productsList.clear()
        productsList.addAll(
            productList!!.reversed().distinctBy { it.productId }
        )
        // Views are updated on the UI thread; when this already runs on the main thread,
        // runOnUiThread executes the block immediately.
        runOnUiThread {
            updateRecentProductsVisibility()
        }
    }

    /**
     * A non-empty list also recreates the horizontal adapter, so fresh data is always shown.
     */
    private fun updateRecentProductsVisibility() {
        if (productsList.isNotEmpty()) {
            binding.labelRecentProducts.beVisible()
            binding.listRecentlyViewedProducts.beVisible()
            setUpRecentlyViewedProducts()
        } else {
            binding.labelRecentProducts.beGone()
            binding.listRecentlyViewedProducts.beGone()
        }
    }

    /**
     * The loader is hidden even when no throwable arrives, and a snackbar appears only when the
     * throwable has a non-empty localized message.
     */
    private fun handleAPIError(e: Throwable?) {
        loader.hide()
        if (e == null) return
        val message = e.localizedMessage
        if (!message.isNullOrEmpty()) {
            SnackbarHelper.showSnackbar(
                binding.constraintlayout,
                message,
                Snackbar.LENGTH_LONG, "make(this, message, length)"
            )
        }
    }

    /**
     * There are three outcomes. A non-empty error field shows a snackbar. A present order opens
     * the tracker with its id and the whole detail. Anything else shows the same fallback message.
     */
    private fun handleOrderDetailsResponse(orderDetail: OrderDetail?) {
        loader.hide()
        val errorMessage = orderDetail?.error
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            // The message comes from the order UI configuration when set and is parsed with
            // Html.fromHtml, so configured text may carry HTML markup; FROM_HTML_MODE_LEGACY is
            // used on API 24 and above.
            val message: String =
                BaseApplication.orderUi?.errorMessage ?: "Requested order could not be tracked"

            val snackBar = Snackbar.make(
                binding.constraintlayout,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                } else Html.fromHtml(message), Snackbar.LENGTH_LONG
            )
            snackBar.show()

            return
        }

        // Reached when the error field is null or empty.
        val orderModel = orderDetail?.order

        if (orderModel != null) {
            startActivity(
                Intent(this, OrderTrackerActivity::class.java)
                    .putExtra("orderId", orderModel.id)
                    .putExtra("orderDetail", orderDetail)
            )
        } else {
            val message: String =
                BaseApplication.orderUi?.errorMessage ?: "Requested order could not be tracked"
            val snackBar = Snackbar.make(
                binding.root,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                } else Html.fromHtml(message), Snackbar.LENGTH_LONG
            )
            snackBar.show()
        }
    }

    /**
     * A non-empty order list opens the email search results together with the email saved from the
     * dialog. A null response or empty list shows the configured or default tracking message.
     */
    private fun handleEmailOrderSearchResponse(emailOrderSearch: OrderEmailSearchResponse?) {
        loader.hide()

        if (emailOrderSearch?.orders != null && emailOrderSearch.orders.isNotEmpty()) {
            startActivity(
                Intent(this, OrderEmailSearchActivity::class.java).putExtra(
                    "emailSearch",
                    emailOrderSearch
                ).putExtra("email", email)
            )
        } else {
            val message: String =
                BaseApplication.orderUi?.errorMessage ?: "Requested order could not be tracked"

            val snackBar = Snackbar.make(
                binding.root,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                } else Html.fromHtml(message), Snackbar.LENGTH_LONG
            )
            snackBar.show()
        }

    }

    /**
     * Picks the metafields with key "customer_string" in namespace "subscriptions" and puts the
     * first match's value into a path under the store domain. For example, value "abc" gives
     * "<domain>/tools/recurring/customer/abc/account". A web view opens only if Utils.isValidUrl
     * accepts that URL. With no match, a null value or no domain, the only effect is hiding the
     * loader.
     */
    private fun handleCustomerRechargeOrdersResponse(orderEmailSearchResponse: MetaFieldsResponse?) {
        loader.hide()
        if (orderEmailSearchResponse != null) {

            val metaList: ArrayList<MetaField>? =
                orderEmailSearchResponse.fields?.filter {
                    it.key == "customer_string" && it.namespace == "subscriptions"
                } as ArrayList<MetaField>?

            if (metaList != null && metaList.isNotEmpty()) {

                val storeURL: String? = metaList[0].value

                if (storeURL != null) {
                    val url =
                        BaseApplication.appDomain?.domain?.plus("/tools/recurring/customer/$storeURL/account")
                    if (url != null && Utils.isValidUrl(url)) {
                        startActivity(
                            Intent(
                                this,
                                WebViewActivity::class.java
                            ).putExtra("webUrl", url)
                        )
                    }
                }

            }

        }
    }

    /**
     * The default action bar title is turned off, and a custom title view with a back image stands
     * in for it.
     */
    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        supportActionBar?.let {
            ActionBarColorHelper.setActionBarColor(Color.WHITE, it)
        }

        // Lets the window draw the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()

        binding.imageViewToolbar.beGone()

        mLanguage?.myAccount?.let { binding.textViewToolBarTitle.text = it }
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)

        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    /**
     * createAccountData always includes WishList, so it is dropped here when the wish list feature
     * is off.
     */
    private fun setUpAdapter() {
        val accountList: ArrayList<MyAccount> = arrayListOf()

        if (!AppFeatures.isWishListEnabled) {
            accountList.addAll(
                createAccountData().filterNot { it == MyAccount.WishList }
            )
        } else {
            accountList.addAll(createAccountData())
        }

        accountAdapter = MyAccountAdapter(
            this,
            accountList,
            ::onAccountItemSelect
        )
        binding.listAccount.layoutManager = LinearLayoutManager(this)
        binding.listAccount.adapter = accountAdapter
    }

    /**
     * Card styling, compare-price and vendor flags come from the first collection section, or from
     * a default AppSectionData when none is configured. Tapping a product opens its detail screen
     * with the productId under "ProductKey".
     */
    private fun setUpRecentlyViewedProducts() {

        val data: AppSectionData =
            collectionSetting?.firstOrNull()?.data ?: AppSectionData()
        binding.listRecentlyViewedProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = RecentlyViewedProductsAdapter(
            this,
            productsList,
            data,
            data.showComparePrice,
            data.showVendor
        ) {
            startActivity(
                Intent(this, ProductDetailActivity::class.java).putExtra(
                    "ProductKey",
                    it.productId
                )
            )
        }
        binding.listRecentlyViewedProducts.adapter = mAdapter
    }

    /**
     * Maps an entry to an intent that is started at the end. Entries that need a user open
     * LoginActivity with a "loginFrom" tag naming the source. Subscriptions and OrderTracker
     * return early because they start a request or a dialog instead.
     */
    private fun onAccountItemSelect(account: MyAccount) {

        val intent: Intent? = when (account) {
            is MyAccount.Profile -> {

                if (preferences.isLoggedIn)
                    Intent(this, ProfileActivity::class.java)
                else
                    Intent(this, LoginActivity::class.java).putExtra(
                        "loginFrom",
                        "Profile"
                    )

            }

            is MyAccount.Order -> {
                if (preferences.isLoggedIn)
                    Intent(this, MyOrdersActivity::class.java)
                else
                    Intent(this, LoginActivity::class.java).putExtra(
                        "loginFrom",
                        "MyOrder"
                    )
            }

            is MyAccount.WishList -> {
                // Order of checks: a logged-in user gets the multi-list or single-list screen
                // depending on hasMultipleWishList, a guest gets the single list when guests are
                // allowed, and anyone else is sent to login.
                val isLoggedIn = preferences.isLoggedIn

                when {
                    isLoggedIn -> {
                        if (hasMultipleWishList) {
                            Intent(this, AdvancedWishListsActivity::class.java)
                        } else {
                            Intent(this, WishListActivity::class.java)
                        }
                    }

                    isGuestEnabled -> {
                        Intent(this, WishListActivity::class.java)
                    }

                    else -> {
                        Intent(this, LoginActivity::class.java).putExtra(
                            "loginFrom",
                            "WishListActivity"
                        )

                    }
                }
            }


            is MyAccount.Address -> {
                if (preferences.isLoggedIn)
                    Intent(this, AddressListActivity::class.java)
                else
                    Intent(this, LoginActivity::class.java).putExtra(
                        "loginFrom",
                        "MyAddress"
                    )
            }

            is MyAccount.Subscriptions -> {
                if (preferences.isLoggedIn) {
                    callSubscriptionsApi()
                    return
                } else {
                    Intent(this, LoginActivity::class.java).putExtra(
                        "loginFrom",
                        "AccountActivity"
                    )
                }


            }

            is MyAccount.OrderTracker -> {
                val orderUI = BaseApplication.orderUi
                // The tracker dialog opens only when the order UI configuration defines
                // requiredInput.
                if (orderUI?.requiredInput == null) return
                orderTrackDialog = null
                // Email plus order id calls getOrderByEmail, email alone calls getEmailOrders with
                // the fixed arguments "1" and "20", and order id alone calls getOrderDetails. Both
                // fields empty does nothing. Each call builds a client from R.string.ORDER_URL and
                // needs the tracking integration key to be present. Results come back through the
                // observers in listenToViewModel.
                orderTrackDialog = OrderTrackerDialog(this) { email, orderId ->
                    this@AccountActivity.email = email
                    if (email.isNotEmpty() && orderId.isNotEmpty()) {
                        loader.show()
                        orderTrackerViewModel.getOrderByEmail(
                            RestClient(
                                this,
                                resources.getString(R.string.ORDER_URL)
                            ).apiService,
                            BaseApplication.integration?.ordersAndShipping?.ost?.key!!,
                            orderId,
                            email
                        )
                    } else if (email.isNotEmpty()) {
                        loader.show()
                        orderTrackerViewModel.getEmailOrders(
                            RestClient(
                                this,
                                resources.getString(R.string.ORDER_URL)
                            ).apiService,
                            BaseApplication.integration?.ordersAndShipping?.ost?.key!!,
                            email,
                            "1",
                            "20"

                        )
                    } else if (orderId.isNotEmpty()) {
                        loader.show()
                        orderTrackerViewModel.getOrderDetails(
                            RestClient(
                                this,
                                resources.getString(R.string.ORDER_URL)
                            ).apiService,
                            BaseApplication.integration?.ordersAndShipping?.ost?.key!!,
                            orderId,
                        )
                    }
                }

                orderTrackDialog?.openDialog()
                return
            }
            else -> {
                print("Do nothing")
                null
            }
        }
        if (intent != null) startActivity(intent)
    }

    /**
     * Offline, the localized no-connection text is shown if it exists. Online, it fetches customer
     * metafields using the admin client, the decoded user id and the configured token; the result
     * goes to handleCustomerRechargeOrdersResponse or handleAPIError.
     */
    private fun callSubscriptionsApi() {
        if (!Utils.checkConnection(this)) {
            val message = mLanguage?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                SnackbarHelper.showSnackbar(
                    binding.constraintlayout,
                    message,
                    Snackbar.LENGTH_LONG, "make(this, message, length)"
                )
            }
        } else {
            loader.show()
            mViewModel.getCustomerMetaFields(
                adminService!!, Utils.convertBase64toID(preferences.userId)!!,
                BaseApplication.credential?.shopifyToken!!
            )
        }
    }

    /**
     * The cart and search action views route here too. Search opens the boost screen when that
     * feature is enabled. Every item is also passed to super, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.cart -> {
                val intent = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this, intent)
            }

            R.id.search -> {
                val intent: Intent = if (!AppFeatures.isBoostEnabled)
                    Intent(this, SearchActivity::class.java)
                else
                    Intent(this, BoostSearchActivity::class.java)
                Utils.startNewActivity(this, intent)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Re-checking the login state here shows the logout button after returning from login, and
     * hides it when called directly after logout.
     */
    override fun onResume() {
        super.onResume()
        if (preferences.isLoggedIn)
            binding.buttonLogout.beVisible()
        else binding.buttonLogout.beGone()
    }

    /**
     * The dialog heading is tinted with the button background color, which must be set.
     */
    fun openConfirmationDialog() {
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_confirmation, null)
        val dialogBuilder = android.app.AlertDialog.Builder(this)

        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()

        val labelHeading = dialogView.findViewById<TextView>(R.id.label_title)
        val labelDescription = dialogView.findViewById<TextView>(R.id.label_description)
        val buttonCancel = dialogView.findViewById<MaterialButton>(R.id.button_cancel)
        val buttonLogout = dialogView.findViewById<MaterialButton>(R.id.button_logout)

        labelHeading.setTextColor(Color.parseColor(mAppButton?.bgColor!!))
        labelHeading.text = mLanguage?.logoutConfirmationHeading
        labelDescription.text = mLanguage?.logoutConfirmationDescription
        buttonLogout.text = mLanguage?.logoutConfirmationPositiveButton
        buttonCancel.text = mLanguage?.logoutConfirmationNegativeButton

        buttonCancel.setOnClickListener { dialog.cancel() }
        // Logging out clears the stored user, closes the dialog and calls onResume to hide the
        // button. It then reads loginOption from the general settings.
        buttonLogout.setOnClickListener {
            preferences.clearUser()
            dialog.cancel()
            onResume()

            var loginOption: String? = null

            try {
                val settingValue = BaseApplication.generalSetting
                settingValue?.let {
                    val item = it.item

                    // Gson yields a LinkedTreeMap when the target type is not known. It is turned
                    // into a JSON tree and parsed again as GeneralSettingsItem to reach
                    // loginOption.
                    if (item is LinkedTreeMap<*, *>) {
                        val jsonString = Gson().toJsonTree(item)
                        val settingItem =
                            Gson().fromJson(jsonString, GeneralSettingsItem::class.java)

                        loginOption = settingItem.loginOption
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // When login is "required", the login screen starts and finishAffinity closes this
            // task's activities, so the user cannot navigate back.
            if (loginOption == "required") {
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }
        }
        dialog.show()
    }

    /**
     * Errors from both view models share handleAPIError, which also hides the loader.
     */
    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, ::handleAPIError)
        observe(orderTrackerViewModel.errorResponse, ::handleAPIError)
        observe(orderTrackerViewModel.orderDetail, ::handleOrderDetailsResponse)
        observe(orderTrackerViewModel.emailOrderSearch, ::handleEmailOrderSearchResponse)
        observe(
            mViewModel.customerRechargeOrdersResponse,
            ::handleCustomerRechargeOrdersResponse
        )
    }

    companion object {
        @JvmStatic
        fun onRecentlyViewedProductsLoaded(activity: AccountActivity, list: List<RecentlyViewed>?) = activity.onRecentlyViewedProductsLoaded(list)
    }
}
