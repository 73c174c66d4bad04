/*
 * Shows the store's recently viewed products in a two-column grid, with a custom toolbar and
 * search and cart menu actions. onCreate inflates the view binding, reads an optional screen title
 * from the intent, builds the toolbar, and then observes the recently viewed records for
 * BaseApplication.STORE_NAME. Each emission refills the shared productsList and, when it is not
 * empty, builds a new adapter over it. Header, button styling and collection-page settings are
 * captured from BaseApplication when the activity is constructed. The options menu styles custom
 * action views, keeps the cart badge in step with an observed quantity count, and sends clicks on
 * those views to onOptionsItemSelected, which opens search or the cart.
 */
package com.bratelor.shopifymobileapp.ui.recentViews

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityRecentViewsBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity

import org.koin.android.ext.android.inject

class RecentViewsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRecentViewsBinding
    private val database: CartContract by inject()
    private val recentProductsDatabase: RecentlyViewedProductsContract by inject()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var adminService: RestInterface? = null
    private var mAppButton: AppButton? = null
    private var mHeader: AppHeader? = null
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var screenName: String? = null
    /**
     * One list instance for the activity's lifetime; it is cleared and refilled in place, so an
     * adapter that holds it sees the new contents without being handed a new list.
     */
    private var productsList: ArrayList<RecentlyViewed>

    /**
     * Runs at construction, before onCreate, so these fields hold the BaseApplication objects
     * present at that moment; a later reassignment of those BaseApplication fields is not picked
     * up.
     */
    init {
        this.mAppButton = BaseApplication.appButton
        this.mHeader = BaseApplication.header
        this.collectionSetting = BaseApplication.collectionPage
        productsList = arrayListOf()
    }

    /**
     *  Set up recently viewed products to observer.
     */

    private fun setUpProducts() {
        // STORE_NAME must be non-null here. The observer is bound to this activity's lifecycle, so
        // it gets updates only while the activity is active and is removed when it is destroyed.
        recentProductsDatabase.getRecentlyViewedViewedProducts(BaseApplication.STORE_NAME!!)
            .observe(this) { onProductsChanged(it) }
    }

    /**
     * The list must be non-null because of the assertion below.
     */
    fun onProductsChanged(list: List<RecentlyViewed>?) {
        productsList.clear()
        // Reverses the stored order before display: a source list [A, B, C] is shown as C, B, A.
        productsList.addAll(list!!.reversed())
        runOnUiThread {
            // An empty list leaves the recycler's visibility and adapter as they were, and the
            // adapter is told that its data changed.
            if (productsList.isNotEmpty()) {
                binding.rvProductList.beVisible()
                // Each non-empty update sets a fresh GridLayoutManager and adapter rather than
                // notifying the existing one.
                setUpRecentlyViewedProducts()
            } else {
                binding.rvProductList.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     *  Set up recently viewed products to adapter.
     */

    private fun setUpRecentlyViewedProducts() {
        // collectionSetting must be non-null. Only the first section's data drives the adapter,
        // and its showComparePrice and showVendor flags are passed separately; with no sections, a
        // default AppSectionData is used.
        val data = if (collectionSetting!!.isNotEmpty()) {
            collectionSetting?.get(0)!!.data!!
        } else {
            AppSectionData()
        }
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
        // The trailing lambda receives the tapped item and opens the product detail screen with
        // its productId under the "ProductKey" extra.
        val adapter = RecentViewsProductsAdapter(
            this, productsList, data,
            data.showComparePrice, data.showVendor
        ) {
            startActivity(
                Intent(this, ProductDetailActivity::class.java)
                    .putExtra("ProductKey", it.productId)
            )
        }
        binding.rvProductList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the later steps, because each of them reads views through
        // it.
        binding = ActivityRecentViewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
        // Runs before setToolbar so that screenName is already set when the title is written.
        getIntentData()
        setToolbar()
        setUpProducts()
    }

    /**
     *  Initialize analytics and the admin service.
     */

    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val appDomain = BaseApplication.appDomain
        // The admin service is built only when a domain is known, with a slash appended: a domain
        // "abc" gives the base "abc/"; otherwise adminService stays null.
        if (appDomain?.domain != null)
            adminService = RestClient(this, appDomain.domain + "/").apiService
    }

    /**
     *  Fetch the screen name from the intent.
     */

    private fun getIntentData() {
        if (intent.extras != null) {
            if (intent.hasExtra("screenName")) {
                screenName = intent.getStringExtra("screenName")
            }
        }
    }

    /**
     *  set up tool bar and back navigation in this class
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        // The action bar's own title is hidden; textViewToolBarTitle shows screenName instead, and
        // if no name was passed the view keeps its layout text.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }
        window.addFlags(Int.MIN_VALUE)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        screenName?.let {
            binding.textViewToolBarTitle.text = it
        }
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        // The left image acts as the back button, as the home-as-up arrow is disabled above.
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * this method onCreateOptionsMenu
     * used to configure menu item cart and search
     */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        // Visibility follows the header's search and cart flags only when the header and the flag
        // are non-null; otherwise the menu resource's default applies.
        mHeader?.run { search?.let { it1 -> searchMenu?.isVisible = it1 } }
        mHeader?.run { cart?.let { it1 -> cartMenu?.isVisible = it1 } }
        searchMenu?.icon?.let {
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // users of the same resource. API 29 and later use BlendModeColorFilter; older
            // versions use the PorterDuff form.
            it.mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack),
                    BlendMode.SRC_ATOP
                )
            } else {
                it.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // Both menu items must have a CoordinatorLayout action view; a missing or different view
        // makes this cast throw.
        val actionViewSearch = searchMenu?.actionView as CoordinatorLayout
        val rlcontainerSearch = actionViewSearch.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val ivSearch = actionViewSearch.findViewById<ImageView>(R.id.menu_search_icon)

        if (mHeader != null) {
            mHeader?.searchIcon?.src?.let {
                // When the header gives an icon source, Glide loads it as a bitmap into the action
                // view's icon and replaces the layout's default.
                Glide.with(this)
                    .asBitmap().load(it)
                    .into(ivSearch)
            }

        }
        val cartActionViewSearch = cartMenu?.actionView as CoordinatorLayout
        val relativeLayoutCart =
            cartActionViewSearch.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val textViewMenuBadge =
            cartActionViewSearch.findViewById<View>(R.id.menu_badge) as TextView
        val ivCart = cartActionViewSearch.findViewById<ImageView>(R.id.menu_cart_icon)

        if (mHeader != null) {
            mHeader?.cartIcon?.src?.let {
                Glide.with(this)
                    .asBitmap().load(it)
                    .into(ivCart)
            }

        }
        // Colors are parsed with Color.parseColor, which throws IllegalArgumentException on a
        // string it cannot read, such as one missing its leading '#'.
        mAppButton?.textColor?.let { textViewMenuBadge.setTextColor(Color.parseColor(it)) }
        textViewMenuBadge.background?.let {
            mAppButton?.bgColor?.let { it1 ->
                it.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.colorFilter = BlendModeColorFilter(
                        Color.parseColor(it1),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    it.setColorFilter(Color.parseColor(it1), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        // The badge follows the cart quantity for as long as the activity lives; a null count is
        // shown as 0.
        database.getQuantityCount()
            .observe(this) {
                it?.let { count -> Utils.updateCartMenu(count, textViewMenuBadge) }
                    ?: Utils.updateCartMenu(0, textViewMenuBadge)
            }
        // A custom action view takes the taps itself, so the framework does not call
        // onOptionsItemSelected for them; these listeners forward the matching MenuItem by hand.
        relativeLayoutCart.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }
        rlcontainerSearch.setOnClickListener {
            searchMenu?.let { onOptionsItemSelected(it) }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * called when an item in the menu was selected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                /**
                 * when you click on search item will be redirected to search screen
                 * or boost search screen
                 */
                val intent: Intent = if (!AppFeatures.isBoostEnabled()) {
                    Intent(this, SearchActivity::class.java)
                } else {
                    Intent(this, BoostSearchActivity::class.java)
                }
                /**
                 * this method startNewActivity used to redirect the activity
                 */
                Utils.startNewActivity(this, intent)
            }
            R.id.cart -> {
                /**
                 * when you click on cart item will be redirected to shopping cart screen
                 */
                val intent = Intent(this, ShoppingCartActivity::class.java)
                /**
                 * this method startNewActivity used to redirect the activity
                 */
                Utils.startNewActivity(this, intent)
            }
            else -> {
            }
        }

        // The superclass result is returned for every item, including search and cart after they
        // have been handled.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * A static forwarder for callers, including Java code, that hold an activity instance; it
         * only delegates to that instance's onProductsChanged.
         */
        @JvmStatic
        fun onProductsChanged(activity: RecentViewsActivity, list: List<RecentlyViewed>?) = activity.onProductsChanged(list)
    }
}
