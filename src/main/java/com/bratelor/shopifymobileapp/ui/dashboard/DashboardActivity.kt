/*
 * Hosts the app's main screen. onCreate builds the toolbar, the bottom tabs and the side drawer
 * from the menus held in BaseApplication, then wires the observers, fires the start-up calls and
 * routes the launching intent's extras; onNewIntent routes later intents the same way. A tab's
 * index in tabItems is also its bottom navigation item id, so setting selectedItemId runs the
 * selection listener, which swaps fragments through loadFragment. Tab fragments are cached in
 * tabFragments by tag and hidden or shown rather than replaced, and activeSlug is saved so a
 * restore reopens the same tab. The companion's static handlers receive clicks, observed values
 * and task results, each with the activity passed in.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setFcmToken
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityDashboardBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscriptionStatus
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoUserEmail
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.DashboardCallback
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.AccountActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.account.AccountFragment
import com.bratelor.shopifymobileapp.ui.dashboard.adapters.DrawerAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment
import com.bratelor.shopifymobileapp.ui.dashboard.categories.CategoriesFragment
import com.bratelor.shopifymobileapp.ui.dashboard.home.HomeFragment
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.AdvancedWishListsFragment
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.WishListFragment
import com.bratelor.shopifymobileapp.ui.home.HomeActivity
import com.bratelor.shopifymobileapp.ui.home.openSectionLink
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationHistoryActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The main screen: bottom tabs built from the backend's bottom menu, the side drawer built from
 * its side menu, the toolbar with search and cart, and the routing of the extras it is started
 * with.
 */
class DashboardActivity : BaseActivity() {

    /**
     * Set first in onCreate, before any setup step or companion handler reaches a view through it.
     */
    private lateinit var binding: ActivityDashboardBinding

    /**
     * Koin view model for this activity. It carries the token renewal, settings, newsletter and
     * LimeSpot calls, and its LiveData is observed in listenToViewModel.
     */
    private val mViewModel: DashboardViewModel by viewModel()

    private val orderTrackerViewModel: OrderTrackerViewModel by viewModel()

    /**
     * Built with this activity as its Koin parameter. It is shown before a newsletter call and
     * hidden on success or on error.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }

    /**
     * Holds the login state, the customer access token, the user's name and email and the push
     * token, all read or written here through extension functions.
     */
    private val preference: SharedPreferences by inject()

    /**
     * Its quantity count is observed twice: once in onCreateOptionsMenu for the toolbar badge, and
     * once in listenToViewModel.
     */
    private val database: CartContract by inject()

    /**
     * These are read from BaseApplication once, when the activity object is built, so a field
     * reassigned later is not seen here. setUpBottomMenu and setUpDrawer read BaseApplication's
     * menus directly instead.
     */
    private var mLanguage = BaseApplication.language
    private var mHeader: AppHeader? = BaseApplication.header
    private var mAppButton = BaseApplication.appButton
    private var mIntegration = BaseApplication.integration

    /**
     * Set in onCreateOptionsMenu so the custom action views can forward their taps to
     * onOptionsItemSelected. Both stay null until the menu exists.
     */
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null

    /**
     * Slugs of the bottom tabs in their order; the fragments read it to know which tabs exist.
     */
    var menuList: ArrayList<String>? = null
    /**
     * A tab's index in this list is its bottom navigation item id. Changing the order means
     * rebuilding the menu as well.
     */
    private val tabItems = ArrayList<AppBottomMenuItem>()
    /**
     * Top-level drawer entries, handed to DrawerAdapter. onDrawerItemClicked uses indexOf on this
     * list to find the row to refresh.
     */
    private val drawerItems = ArrayList<AppBottomMenuItem>()
    private var drawerAdapter: DrawerAdapter? = null
    private var activeFragment: Fragment? = null
    private var activeSlug: String? = null
    /**
     * Maps a fragment tag to its instance. The same tag is used when the fragment is added to the
     * FragmentManager, so after a restore the fragment can be found again by that tag.
     */
    private val tabFragments = HashMap<String, Fragment>()

    /**
     * The suppression covers the unchecked cast below, where DashboardInsetsListener is also used
     * as the token task's OnCompleteListener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DashboardInsetsListener(this, 0))
        // Each tab fragment keeps one instance in its class; a new dashboard takes new ones.
        if (savedInstanceState == null) {
            // These resets run only on a fresh start. On a restore the instances stay in place,
            // matching the fragments the FragmentManager brings back.
            HomeFragment.killInstance()
            CategoriesFragment.Companion.killInstance()
            CartFragment.killInstance()
            WishListFragment.killInstance()
            AdvancedWishListsFragment.killInstance()
            AccountFragment.killInstance()
        }
        // A restored dashboard shows the tab that was showing; its fragments come back with it.
        activeSlug = savedInstanceState?.getString("activeSlug")
        // The order of these calls matters. setUpBottomMenu reads the activeSlug set just above to
        // reselect the tab, and getIntentData runs last, so a tab it selects replaces the default
        // selection.
        setToolbar()
        setUpBottomMenu()
        setUpDrawer()
        listenToViewModel()
        callStartUpApis()
        // The token arrives asynchronously, so its listeners run after onCreate has returned.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(DashboardInsetsListener(this, 1) as OnCompleteListener<String>)
            .addOnFailureListener(DashboardCallback.INSTANCE)
        getIntentData(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the slug is saved here; the fragments are saved by the FragmentManager under their
        // tags.
        outState.putString("activeSlug", activeSlug)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reaching the running dashboard is routed like the first one, without
        // rebuilding the tabs.
        getIntentData(intent)
    }

    override fun onBackPressed() {
        // Back first closes an open drawer, then returns to the first tab, and only then leaves.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // Back from another tab goes to the first tab before it leaves the app.
        if (tabItems.isNotEmpty() && binding.bottomNavigation.selectedItemId != 0) {
            // Setting the id runs the selection listener, which loads the first tab's fragment.
            binding.bottomNavigation.selectedItemId = 0
            return
        }
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        // A null header flag leaves the visibility that menu_cart declares.
        mHeader?.search?.let { searchMenu?.setVisible(it) }
        mHeader?.cart?.let { cartMenu?.setVisible(it) }

        searchMenu?.icon?.run {
            // mutate gives this icon its own drawable state, so the black tint does not reach
            // other users of the same resource. API 29 and later take a BlendModeColorFilter;
            // older versions take the PorterDuff form.
            mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(this@DashboardActivity, R.color.colorBlack),
                    BlendMode.SRC_ATOP
                )
            } else {
                setColorFilter(
                    ContextCompat.getColor(this@DashboardActivity, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // Both items are expected to carry a CoordinatorLayout action view; the relative layout
        // inside it is the view that receives the tap.
        val customSearchView = searchMenu?.actionView as CoordinatorLayout
        val menuItemRelativeLayout = customSearchView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val searchImageView = customSearchView.findViewById<ImageView>(R.id.menu_search_icon)
        // A remote icon from the header, when there is one, replaces the layout's own drawable.
        mHeader?.searchIcon?.src?.let {
            Glide.with(this).asDrawable().load(it).into(searchImageView)
        }

        val customCartView = cartMenu?.actionView as CoordinatorLayout
        val menuItemRelativeLayoutCart = customCartView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val textCartItemCount = customCartView.findViewById<TextView>(R.id.menu_badge)
        val cartIcon = customCartView.findViewById<ImageView>(R.id.menu_cart_icon)
        mHeader?.cartIcon?.src?.let {
            Glide.with(this).asDrawable().load(it).into(cartIcon)
        }

        // The button colors are strings given to Color.parseColor, which throws
        // IllegalArgumentException on a color it cannot parse.
        mAppButton?.textColor?.let { textCartItemCount.setTextColor(Color.parseColor(it)) }
        textCartItemCount.background?.let { drawable ->
            mAppButton?.bgColor?.let {
                drawable.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    drawable.colorFilter = BlendModeColorFilter(Color.parseColor(it), BlendMode.SRC_ATOP)
                } else {
                    drawable.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // Each emitted count redraws the toolbar badge, with a null count shown as 0.
        database.getQuantityCount().observe(this) { onCountChanged(textCartItemCount, it) }

        // Taps on the custom action views do not reach onOptionsItemSelected by themselves.
        menuItemRelativeLayoutCart.setOnClickListener(DashboardClickListener(this, 0))
        menuItemRelativeLayout.setOnClickListener(DashboardClickListener(this, 1))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                // The cart tab is used when the bottom menu has one; otherwise the cart screen.
                if (menuList?.contains("cart") == true) openCartFragment()
                else Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            }

            // When Boost is on, Boost search replaces the regular search screen.
            R.id.search -> {
                val intent = Intent(
                    this,
                    if (!AppFeatures.isBoostEnabled) SearchActivity::class.java
                    else BoostSearchActivity::class.java
                )
                Utils.startNewActivity(this, intent)
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar shows the hamburger for the drawer and the store logo; the title is set per tab.
     */
    @SuppressLint("WrongConstant")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            // Home-as-up is off; the drawer opens from imageLeftMenu instead, which draws a black
            // DrawerArrowDrawable.
            setDisplayHomeAsUpEnabled(false)
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
        // This flag makes the window paint the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.imageLeftMenu.setImageDrawable(DrawerArrowDrawable(this).apply {
            color = ContextCompat.getColor(this@DashboardActivity, R.color.colorBlack)
        })
        binding.imageLeftMenu.setOnClickListener { onViewClick(this, it) }
        // Tapping the logo selects the home tab, and does nothing when the bottom menu has no home
        // tab.
        binding.imageViewToolbar.setOnClickListener { onDashboardClick(this, it) }
        mHeader?.logo?.src?.let {
            Glide.with(this).asDrawable().load(it).into(binding.imageViewToolbar)
        }
    }

    private fun setToolbarTitle(item: AppBottomMenuItem?) {
        // The home tab shows the logo, the other tabs their title.
        if (item == null || item.slug == "home") {
            binding.textViewToolBarTitle.beGone()
            binding.imageViewToolbar.beVisible()
        } else {
            binding.imageViewToolbar.beGone()
            binding.textViewToolBarTitle.beVisible()
            binding.textViewToolBarTitle.text = item.title
        }
    }

    /**
     * One tab per bottom menu item whose slug has a screen. The wishlist tab needs the wishlist
     * feature and shows the lists screen when the store allows several lists.
     */
    private fun setUpBottomMenu() {
        // Both tabItems and the menu are cleared first, because this runs again when the wishlist
        // settings arrive.
        tabItems.clear()
        BaseApplication.bottomMenu?.items?.forEach { item ->
            if (item.slug == "wishlist" && !AppFeatures.isWishListEnabled) return@forEach
            // A slug outside TAB_SLUGS gets no tab. For example, a bottom menu of home, blog and
            // cart yields two tabs: home with id 0 and cart with id 1.
            if (item.slug in TAB_SLUGS) tabItems.add(item)
        }
        // A null slug never passes the TAB_SLUGS test, so menuList has exactly one entry per tab,
        // in the same order.
        menuList = ArrayList(tabItems.mapNotNull { it.slug })

        val menu = binding.bottomNavigation.menu
        menu.clear()
        tabItems.forEachIndexed { index, item ->
            val menuItem = menu.add(Menu.NONE, index, index, item.title)
            // The placeholder shows until Glide delivers the remote icon. onLoadCleared leaves the
            // last icon in place.
            menuItem.setIcon(R.drawable.place_holder)
            item.image?.src?.let { src ->
                Glide.with(this).asDrawable().load(src).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        menuItem.icon = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }
        if (tabItems.isEmpty()) binding.bottomNavigation.beGone() else binding.bottomNavigation.beVisible()
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            val item = tabItems.getOrNull(menuItem.itemId) ?: return@setOnItemSelectedListener false
            loadFragment(item)
            true
        }
        // Selecting runs the listener, which shows the tab: the one that was showing stays, and a
        // first build opens the first tab.
        val currentIndex = tabItems.indexOfFirst { it.slug == activeSlug }
        // For example, if activeSlug was "cart" and the rebuilt tabs are home and cart, index 1 is
        // selected. If cart is no longer a tab, index 0 is selected.
        if (tabItems.isNotEmpty()) binding.bottomNavigation.selectedItemId = if (currentIndex >= 0) currentIndex else 0
    }

    /**
     * The fragment of a tab, made once per dashboard or found again after a restore. The wishlist
     * tab shows the lists screen when the store allows several lists and the customer is logged in.
     */
    private fun getTabFragment(slug: String): Fragment {
        // Several lists need both the store setting and a logged-in customer. The same wishlist
        // tab can therefore resolve to either of two tags.
        val multipleWishLists = BaseApplication.advancedWishListStoreSettings?.general?.hasMultipleWishList == true && preference.isLoggedIn()
        val tag = if (slug == "wishlist" && multipleWishLists) "wishlists" else slug
        // getOrPut builds at most one fragment per tag for each dashboard. The FragmentManager
        // lookup comes first, so a restored fragment is reused rather than added a second time. A
        // login between two calls makes "wishlist" resolve to "wishlists", which is a separate
        // cache entry.
        return tabFragments.getOrPut(tag) {
            // Tags come only from TAB_SLUGS, so the else branch is reached only by "account".
            supportFragmentManager.findFragmentByTag(tag) ?: when (tag) {
                "home" -> HomeFragment.newInstance()
                "categories" -> CategoriesFragment.Companion.newInstance()
                "cart" -> CartFragment.newInstance()
                "wishlists" -> AdvancedWishListsFragment.newInstance()
                "wishlist" -> WishListFragment.newInstance()
                else -> AccountFragment.newInstance()
            }
        }
    }

    /**
     * Shows the tab's fragment over the container: the one showing is hidden (its onHiddenChanged
     * runs), and a fragment is added the first time and shown after that.
     */
    private fun loadFragment(item: AppBottomMenuItem) {
        val slug = item.slug ?: return
        val fragment = getTabFragment(slug)
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding rather than removing keeps each tab's views and state alive between switches.
        activeFragment?.let { if (it != fragment && it.isAdded) transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment)
        else transaction.add(R.id.frameContainer, fragment, tabFragments.entries.first { it.value == fragment }.key)
        // commitNow applies the change at once, so isAdded is already true on the next switch. The
        // state-loss variant lets it run even after the state has been saved.
        transaction.commitNowAllowingStateLoss()
        activeFragment = fragment
        activeSlug = slug
        setToolbarTitle(item)
    }

    /**
     * Returns false when no tab has the slug, so callers can open a separate screen instead.
     * Otherwise the selection listener loads the tab.
     */
    private fun selectTab(slug: String): Boolean {
        val index = tabItems.indexOfFirst { it.slug == slug }
        if (index < 0) return false
        binding.bottomNavigation.selectedItemId = index
        return true
    }

    fun loadCollectionFragment() {
        // Nothing happens when the bottom menu has no categories tab.
        selectTab("categories")
    }

    fun openCartFragment() {
        selectTab("cart")
    }

    /**
     * The cart tab's checkout button: the cart validates itself and starts the checkout.
     */
    fun checkOut() {
        val fragment = CartFragment.newInstance()
        with(CartFragment) { fragment.binding.handleCartViewClick(fragment) }
    }

    fun onSelectNavigation(screen: String, url: String, title: String) {
        // Only "CheckoutScreen" is handled; any other screen is ignored. The title falls back to
        // the given one when the language has no checkout text.
        if (screen == "CheckoutScreen") {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("webUrl", url)
                    .putExtra("title", mLanguage?.checkoutButton ?: title)
            )
        }
    }

    /**
     * The side drawer: the side menu's items (nested twice at most) and, when Messenger is on,
     * a Messenger item.
     */
    private fun setUpDrawer() {
        drawerItems.clear()
        // Messenger items show only while the Messenger integration is on; one is added when the
        // side menu has none.
        val pageId = mIntegration?.chatAndCommunication?.messengerChannel?.pageId
        val messengerOn = AppFeatures.isMessengerEnabled && pageId != null
        // For example, with Messenger off, a side menu of Shop, fb and About keeps only Shop and
        // About.
        BaseApplication.sideMenu?.items?.let { items -> drawerItems.addAll(items.filter { it.type != "fb" || messengerOn }) }
        if (messengerOn && drawerItems.none { it.type == "fb" }) {
            // The added item has no slug, so a tap on it only opens the Messenger dialog.
            drawerItems.add(AppBottomMenuItem(title = "Messenger", type = "fb"))
        }
        // With no entries the hamburger is hidden and no adapter is set.
        if (drawerItems.isEmpty()) {
            binding.imageLeftMenu.beGone()
            return
        }
        // The first callback handles row taps; the second flips a row's expansion and refreshes
        // that position.
        drawerAdapter = DrawerAdapter(this, drawerItems, { menu, _ -> onDrawerItemClicked(menu) }, { menu, pos ->
            menu.isExpand = !menu.isExpand
            drawerAdapter?.notifyItemChanged(pos)
        })
        binding.rvDrawer.layoutManager = LinearLayoutManager(this)
        binding.rvDrawer.adapter = drawerAdapter
    }

    private fun onDrawerItemClicked(menu: AppBottomMenuItem) {
        // Gives -1 for an item that is not a top-level entry, such as a child, and such an item
        // falls through to the routing below.
        val topPosition = drawerItems.indexOf(menu)
        if (menu.type == "navigation" && topPosition >= 0) {
            menu.isExpand = !menu.isExpand
            drawerAdapter?.notifyItemChanged(topPosition)
            return
        }
        // The drawer closes before any navigation, so it is not left open over the new tab or
        // screen.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        if (menu.type == "fb") {
            showMessengerDialog(menu)
            return
        }
        // Items of a tab's type open that tab (or its own screen when the bottom menu has no such
        // tab); the others open what their slug names (a collection or page handle, a product or
        // blog id, or a web address).
        val type = menu.type ?: return
        // A type that matches a tab slug selects that tab. For example, type "cart" switches to
        // the cart tab when there is one, and otherwise starts ShoppingCartActivity below.
        if (selectTab(type)) return
        // Each return startActivity(...) returns Unit, which ends the function once the screen has
        // started.
        when (type) {
            "home" -> return startActivity(Intent(this, HomeActivity::class.java))
            "categories" -> return startActivity(Intent(this, CategoriesActivity::class.java))
            "cart" -> return startActivity(Intent(this, ShoppingCartActivity::class.java))
            "account" -> return startActivity(Intent(this, AccountActivity::class.java))
            "notifications" -> return startActivity(Intent(this, NotificationHistoryActivity::class.java).putExtra("title", menu.title))
        }
        // An item of another type with no slug does nothing.
        val slug = menu.slug ?: return
        globalClickManager(
            AppSectionSliderLink(type = type, id = slug, handle = slug, title = menu.title, url = slug, blogId = slug)
        )
    }

    private fun showMessengerDialog(menu: AppBottomMenuItem) {
        // Without a page id no dialog is shown. The id is read again here from mIntegration.
        val pageId = mIntegration?.chatAndCommunication?.messengerChannel?.pageId ?: return
        val dialogView = layoutInflater.inflate(R.layout.dialog_confirmation, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialogView.findViewById<TextView>(R.id.label_title).text = menu.title
        dialogView.findViewById<TextView>(R.id.label_description).beGone()
        val buttonCancel = dialogView.findViewById<MaterialButton>(R.id.button_cancel)
        // The confirmation layout's button_logout serves as the Continue button here. Both button
        // texts fall back to English when the language lacks them.
        val buttonOpen = dialogView.findViewById<MaterialButton>(R.id.button_logout)
        buttonCancel.text = mLanguage?.cancelButton ?: "Cancel"
        buttonOpen.text = mLanguage?.continueText ?: "Continue"
        buttonCancel.setOnClickListener { onAlertDialogClick(this, dialog, it) }
        buttonOpen.setOnClickListener { onAlertButtonClick(this, pageId, dialog, it) }
        dialog.show()
    }

    /**
     * Opens the screen the activity was started for: a product, a collection, a page, the cart
     * tab or the wishlist tab.
     */
    private fun getIntentData(intent: Intent?) {
        // Without extras there is nothing to route.
        val extras = intent?.extras ?: return
        val from = extras.getString("from")
        val productKey = extras.getString("ProductKey")
        val collectionHandle = extras.getString("collectionHandle")
        val pageHandle = extras.getString("pageHandle")
        val cart = extras.getString("cart")
        // The first matching case wins. For example, an intent with both a ProductKey and a
        // collectionHandle opens only the product.
        when {
            !productKey.isNullOrEmpty() -> startActivity(
                Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", productKey)
            )

            !collectionHandle.isNullOrEmpty() -> startActivity(
                Intent(
                    this,
                    if (!AppFeatures.isBoostEnabled) ProductListActivity::class.java
                    else BoostProductListActivity::class.java
                )
                    .putExtra("collectionHandle", collectionHandle)
                    .putExtra("collectionId", extras.getString("collectionId"))
                    .putExtra("title", extras.getString("title"))
            )

            !pageHandle.isNullOrEmpty() -> globalClickManager(
                AppSectionSliderLink(type = "page", handle = pageHandle, title = extras.getString("title"))
            )

            !cart.isNullOrEmpty() || from == "cartActivity" || from == "cartFragment" -> {
                // Without a cart tab, the cart screen opens instead.
                if (!selectTab("cart")) startActivity(Intent(this, ShoppingCartActivity::class.java))
            }

            // The result of selectTab is ignored, so these two do nothing when the tab is missing.
            from == "WishList" -> selectTab("wishlist")

            from == "Account" -> selectTab("account")
        }
    }

    /**
     * The calls made once per start: customer token renewal, review settings, wishlist store
     * settings, LimeSpot user and order tracker settings.
     */
    private fun callStartUpApis() {
        // The view models are made here, on the main thread.
        val ostViewModel = orderTrackerViewModel
        // The condition checks and client setup run on the IO dispatcher, and the view model calls
        // are made from that coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            val storefrontToken = BaseApplication.credential?.storefrontAccessToken
            val graphQlUrl = BaseApplication.GRAPH_QL_BASE_URL
            // Renewal needs a logged-in customer with a stored token, plus the storefront token
            // and the GraphQL base URL. If any is missing, renewal is skipped.
            if (preference.isLoggedIn() && preference.accessToken.isNotEmpty() && storefrontToken != null && graphQlUrl != null) {
                mViewModel.refreshCustomerAccessToken(
                    RestClient(this@DashboardActivity, graphQlUrl).apiService,
                    storefrontToken,
                    Utils.requestBody(GraphQLQuery.renewToken(preference.accessToken).toString()),
                    preference
                )
            }
            // Each optional call is gated by its feature flag and by the URL or key it needs; a
            // null value skips the call.
            if (AppFeatures.isHulkReviewEnable) {
                BaseApplication.DEV_URL?.let {
                    mViewModel.getHulkReviewsSettings(
                        RestClient(this@DashboardActivity, "https://reviews.hulkapps.com/api/public/v2/").apiService, it
                    )
                }
            }
            if (AppFeatures.isWishListEnabled) {
                BaseApplication.DEV_URL?.let {
                    mViewModel.getAdvancedWishListSettings(
                        RestClient(this@DashboardActivity, getString(R.string.advancedWishListURL)).apiService,
                        it,
                        AppFeatures.advancedWishListKey
                    ) {
                        // The wishlist tab follows the store's settings; nothing runs once the
                        // screen is gone.
                        lifecycleScope.launch(Dispatchers.Main) { setUpBottomMenu() }
                    }
                }
            }
            if (AppFeatures.isOSTEnabled) {
                mIntegration?.ordersAndShipping?.ost?.key?.let {
                    // runCatching stops a failing order tracker call from ending the coroutine
                    // before anything after it; the message is printed.
                    runCatching {
                        ostViewModel.getOSTSettings(
                            RestClient(this@DashboardActivity, getString(R.string.ORDER_URL)).apiService, it
                        )
                    }.onFailure { e -> print(e.localizedMessage) }
                }
            }
        }
        // LimeSpot authenticates only while lsContextId is empty. The observer in
        // listenToViewModel stores the returned id, so later dashboards skip this call.
        if (AppFeatures.isLimeSpotEnable && BaseApplication.lsContextId == "") {
            mViewModel.authenticateLimeSpotUser(
                RestClient(this, "https://personalizer.io/v1/").apiService,
                LimeSpotUserAuthRequest().also {
                    it.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
                    it.userEmailAddress = preference.getUserEmail()
                    it.userFirstName = preference.getUserFirstName()
                    it.userLastName = preference.getUserLastName()
                    it.bypassExperienceCache = false
                }
            )
        }
    }

    private fun listenToViewModel() {
        // An error from any mViewModel call hides the loader and shows its message.
        observe(mViewModel.errorResponse, ::handleAPIError)
        database.getQuantityCount().observe(this, DashboardObserver(this, 1))
        mViewModel.mailChimpResponse.observe(this, DashboardObserver(this, 0))
        // Only a true Klaviyo result confirms the subscription.
        mViewModel.klaviyoResponse.observe(this) { onBooleanObserved(this, it) }
        mViewModel.limeSpotUserAuthResponse.observe(this) { response ->
            // Later LimeSpot sections reuse this context instead of authenticating again.
            response?.contextID?.let { BaseApplication.lsContextId = it }
        }
    }

    private fun handleAPIError(e: Throwable?) {
        loader.hide()
        // A null or empty message still hides the loader, but shows nothing.
        e?.message?.let {
            if (it.isNotEmpty()) Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Subscribes the given email to the enabled newsletter service (Mailchimp or Klaviyo)
     */
    fun addSubscriberToNewsletter(email: String) {
        // Without a connection no call is made, and the no-internet text is shown, or nothing at
        // all when the language lacks that text.
        if (Utils.checkConnection(this)) {
            // Mailchimp is used when both services are enabled.
            if (AppFeatures.isMailChimpEnabled) {
                val mailchimp = mIntegration?.emailMarketing?.mailchimp
                loader.show()
                // The host is built from the mailchimp bc value, and the key is sent prefixed with
                // "apikey".
                mViewModel.addSubscriberToNewsletter(
                    RestClient(this, "https://${mailchimp?.bc}.api.mailchimp.com/3.0/").getApiService(),
                    "apikey ${mailchimp?.key}",
                    mailchimp?.listId!!,
                    MailChimpSubscriber(email, SubscriptionStatus.SUBSCRIBED)
                )
            } else if (AppFeatures.isKlaviyoEnabled) {
                val klaviyo = mIntegration?.emailMarketing?.klaviyo
                loader.show()
                mViewModel.addSubscriberToKlaviyoNewsletter(
                    RestClient(this, "https://a.klaviyo.com/api/v2/").getApiService(),
                    klaviyo?.listId!!,
                    KlaviyoSubscriptionRequest(klaviyo.key!!, arrayListOf(KlaviyoUserEmail(email)))
                )
            }
        } else {
            showErrorSnack(mLanguage?.noInternetConnection ?: "")
        }
    }

    /**
     * Shows the given message in a snackbar
     */
    fun showErrorSnack(message: String) {
        // Empty messages are dropped, so callers can pass a missing language text as an empty
        // string.
        if (message.isNotEmpty()) Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
    }

    fun globalClickManager(appLink: AppSectionSliderLink) = openSectionLink(appLink)

    private fun showSubscribedMessage() {
        loader.hide()
        // The message is the language's email text followed by a fixed English phrase.
        showErrorSnack("${mLanguage?.email} subscribed successfully")
    }

    companion object {
        /**
         * Only these slugs become tabs. The order of the tabs follows the bottom menu, not this
         * list.
         */
        private val TAB_SLUGS = listOf("home", "categories", "cart", "wishlist", "account")

        @JvmStatic
        fun onCountChanged(textView: TextView, count: Int?) {
            Utils.updateCartMenu(count ?: 0, textView)
        }

        @JvmStatic
        fun onPrimaryClick(activity: DashboardActivity, view: View) {
            // Both action-view taps go through onOptionsItemSelected, so they behave like ordinary
            // menu taps. Nothing happens before the menu exists.
            activity.cartMenu?.let { activity.onOptionsItemSelected(it) }
        }

        @JvmStatic
        fun onSecondaryClick(activity: DashboardActivity, view: View) {
            activity.searchMenu?.let { activity.onOptionsItemSelected(it) }
        }

        @JvmStatic
        fun onViewClick(activity: DashboardActivity, view: View) {
            activity.binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        @JvmStatic
        fun onDashboardClick(activity: DashboardActivity, view: View) {
            activity.selectTab("home")
        }

        @JvmStatic
        fun onValueChanged(activity: DashboardActivity, count: Int?) {
            // The badge is keyed by the cart tab's index, which is also its item id. Without a
            // cart tab no badge is shown.
            val index = activity.tabItems.indexOfFirst { it.slug == "cart" }
            if (index < 0) return
            // For example, a count of 3 shows 3, while 0 or null removes the badge.
            if (count != null && count > 0) {
                activity.binding.bottomNavigation.getOrCreateBadge(index).number = count
            } else {
                activity.binding.bottomNavigation.removeBadge(index)
            }
        }

        @JvmStatic
        fun onMainChimpSuccess(activity: DashboardActivity, response: MainChimpSuccess?) {
            activity.showSubscribedMessage()
        }

        @JvmStatic
        fun onBooleanObserved(activity: DashboardActivity, subscribed: Boolean?) {
            if (subscribed == true) activity.showSubscribedMessage()
        }

        @JvmStatic
        fun onApplyInsets(activity: DashboardActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the view by the system bar insets keeps content out from under the bars. The
            // insets are returned unchanged.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return insets
        }

        /**
         * The device's push token is kept for the calls that register it with the backend.
         */
        @JvmStatic
        fun onResult(activity: DashboardActivity, task: Task<*>) {
            // On a failed task the error is logged and no token is stored, so any previously
            // stored token stays.
            if (!task.isSuccessful) {
                Log.e("DashboardActivity", "getInstanceId failed" + task.exception)
                return
            }
            (task.result as? String)?.let { activity.preference.setFcmToken(it) }
        }

        @JvmStatic
        fun onTaskFailure(exception: Exception) {
            print(exception.printStackTrace())
        }

        @JvmStatic
        fun onAlertDialogClick(activity: DashboardActivity, dialog: AlertDialog, view: View) {
            dialog.cancel()
        }

        @JvmStatic
        fun onAlertButtonClick(activity: DashboardActivity, pageId: String, dialog: AlertDialog, view: View) {
            // The dialog is dismissed before Messenger opens, so it is gone on return.
            dialog.dismiss()
            // Utils.openOtherApp receives the Messenger package and a user link built from the
            // page id.
            Utils.openOtherApp(activity, "com.facebook.orca", "fb-messenger://user/$pageId")
        }
    }
}
