/*
 * Shows the store's categories from the cached BaseApplication data in a RecyclerView, styled by
 * the categories' layout value, under a custom toolbar with search and cart menu items. onCreate
 * inflates the binding, then initViews copies the collections and picks an adapter through
 * setUpCollections, then setToolbar builds the title bar. The framework later calls
 * onCreateOptionsMenu, which styles the custom action views and ties the cart badge to the cart
 * database's quantity LiveData. Taps on those action views go through companion helpers back into
 * onOptionsItemSelected, and collection taps reach onCollectionClicked, which chooses the next
 * screen.
 */
package com.bratelor.shopifymobileapp.ui.categories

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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCategoriesBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.Categories
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper
import com.bratelor.shopifymobileapp.ui.account.MenuItemUtils
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.categories.CollectionAdapter
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity

import org.koin.android.ext.android.inject

class CategoriesActivity : BaseActivity() {

    /**
     * Injected by Koin; only its quantityCount LiveData is used here, to keep the cart badge
     * current.
     */
    private val database: CartContract by inject()
    private lateinit var binding: ActivityCategoriesBinding

    /**
     * Held so the companion click helpers can forward action-view taps to onOptionsItemSelected;
     * both stay null until onCreateOptionsMenu has run.
     */
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null
    private var collections: ArrayList<CategoryCollection>? = null
    /**
     * Set by setUpCollections to the matched layout string and sent on to SubCollectionActivity;
     * it stays null when the layout matches no case.
     */
    private var type: String? = null
    private var categories: Categories? = null
    /**
     * These three are read from BaseApplication once, when the activity object is created, so
     * later changes there are not seen by this instance.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var mHeader: AppHeader? = BaseApplication.header
    private var mAppButton: AppButton? = BaseApplication.appButton

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        // A header flag changes visibility only when it is non-null; otherwise the visibility from
        // the menu resource stays.
        mHeader?.search?.let { searchMenu?.setVisible(it) }
        mHeader?.cart?.let { cartMenu?.setVisible(it) }

        searchMenu?.icon?.apply {
            // mutate() gives this icon its own drawable state, so the tint does not spread to
            // other places that share the same drawable.
            mutate()
            // BlendModeColorFilter exists only from API 29 (Q); older devices get the same
            // SRC_ATOP tint through PorterDuff.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                colorFilter =
                    BlendModeColorFilter(
                        ContextCompat.getColor(this@CategoriesActivity, R.color.colorBlack),
                        BlendMode.SRC_ATOP
                    )
            } else
                setColorFilter(
                    ContextCompat.getColor(this@CategoriesActivity, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
        }

        // Items with an action view do not pass their taps to onOptionsItemSelected by themselves,
        // so click listeners are set on these layouts further down.
        val actionView = MenuItemUtils.requireActionView(
            searchMenu,
            "null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout"
        ) as CoordinatorLayout

        val searchLayout = actionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val optionMenu = actionView.findViewById<ImageView>(R.id.menu_search_icon)

        // The remote icon is loaded only when a source is given; otherwise the image from the
        // action view's layout stays.
        mHeader?.searchIcon?.src?.let {
            Glide.with(this)
                .asDrawable()
                .load(it)
                .into(optionMenu)
        }

        val actionView2 = MenuItemUtils.requireActionView(
            cartMenu,
            "null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout"
        ) as CoordinatorLayout

        val cartLayout = actionView2.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val textViewMenuBadge = actionView2.findViewById<TextView>(R.id.menu_badge)
        val optionMenu2 = actionView2.findViewById<ImageView>(R.id.menu_cart_icon)

        mHeader?.cartIcon?.src?.let {
            Glide.with(this)
                .asDrawable()
                .load(it)
                .into(optionMenu2)
        }

        // The color strings go through Color.parseColor, so they must be in a form it accepts,
        // such as "#FF0000".
        mAppButton?.textColor?.let {
            textViewMenuBadge.setTextColor(Color.parseColor(it))
        }
        // The badge background is tinted only when it has a background drawable and a bgColor is
        // set; it is mutated first for the same reason as the search icon.
        textViewMenuBadge.background?.let { background ->
            mAppButton?.bgColor?.let { bgColor ->
                background.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    background.colorFilter = BlendModeColorFilter(
                        Color.parseColor(bgColor),
                        BlendMode.SRC_ATOP
                    )
                } else
                    background.setColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC_ATOP)
            }
        }

        // The observer is bound to this activity's lifecycle, and each new quantity, or null,
        // refreshes the badge text.
        database.quantityCount.observe(this@CategoriesActivity) { integer -> updateCartBadge(textViewMenuBadge, integer) }

        cartLayout.setOnClickListener { onCartMenuClicked(this, it) }
        searchLayout.setOnClickListener { onSearchMenuClicked(this, it) }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both cases open the next screen through Utils.startNewActivity, and the result comes from
     * super, so this method never reports the item as handled on its own.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(
                this,
                Intent(this, ShoppingCartActivity::class.java)
            )
            // The search screen is chosen at tap time: BoostSearchActivity when the Boost feature
            // is on, SearchActivity otherwise.
            R.id.search -> Utils.startNewActivity(
                this,
                Intent(
                    this,
                    if (!AppFeatures.isBoostEnabled) SearchActivity::class.java
                    else BoostSearchActivity::class.java
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null or empty collection list leaves the RecyclerView with no adapter and type null, so
     * the screen shows nothing.
     */
    private fun initViews() {
        collections = ArrayList()
        categories = BaseApplication.category
        categories?.collections?.let {
            if (it.isNotEmpty()) {
                collections?.addAll(it)
                setUpCollections()
            }
        }
    }

    internal fun onCollectionClicked(collection: CategoryCollection) {

        // A sub-collection passes the whole collection object plus the current layout type; other
        // collections go to a product list.
        val mIntent = if (collection.isSubCollection) {
            Intent(this, SubCollectionActivity::class.java)
                .putExtra("collection", collection)
                .putExtra("type", type)
        } else {
            // A collection without a link handle ends the method here and no screen opens.
            val handle = collection.link?.handle ?: return

            // collectionId keeps only the text after the last "/" of the link id; for example,
            // "gid://shopify/Collection/42" sends "42", and an id without a slash is sent whole.
            Intent(
                this,
                if (!AppFeatures.isBoostEnabled) ProductListActivity::class.java else BoostProductListActivity::class.java
            )
                .putExtra("collectionHandle", handle)
                .putExtra(
                    "collectionId",
                    collection.link?.id?.split("/")?.last()
                )
                .putExtra("title", collection.title)
        }
        startActivity(mIntent)
    }

    /**
     * Two-column grid for the "round" style; the adapter calls onCollectionClicked for each tapped
     * item.
     */
    private fun setCollectionAdapterType1(collections: ArrayList<CategoryCollection>) {
        val collectionAdapter = CollectionAdapter(
            this@CategoriesActivity,
            "round",
            collections,
            ::onCollectionClicked
        )
        binding.listCollection.layoutManager = GridLayoutManager(this@CategoriesActivity, 2)
        binding.listCollection.adapter = collectionAdapter
    }

    /**
     * Vertical list with the "list" style passed to the adapter.
     */
    private fun setCollectionAdapterType2(collections: ArrayList<CategoryCollection>) {
        val collectionAdapter = CollectionAdapter(
            this@CategoriesActivity,
            "list",
            collections,
            ::onCollectionClicked
        )
        binding.listCollection.layoutManager = LinearLayoutManager(this@CategoriesActivity)
        binding.listCollection.adapter = collectionAdapter
    }

    /**
     * Also a vertical list, like type 2; only the style string passed to the adapter differs.
     */
    private fun setCollectionAdapterType3(collections: ArrayList<CategoryCollection>) {
        val collectionAdapter = CollectionAdapter(
            this@CategoriesActivity,
            "rectangle",
            collections,
            ::onCollectionClicked
        )
        binding.listCollection.layoutManager = LinearLayoutManager(this@CategoriesActivity)
        binding.listCollection.adapter = collectionAdapter
    }

    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        // The built-in title is hidden because textViewToolBarTitle shows the title in its place.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        supportActionBar?.let { ActionBarColorHelper.setActionBarColor(Color.WHITE, it) }

        // Lets the window draw the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val textViewToolBarTitle = binding.textViewToolBarTitle
        textViewToolBarTitle.beVisible()
        val imageLeftMenu = binding.imageLeftMenu
        imageLeftMenu.beVisible()
        val imageViewToolbar = binding.imageViewToolbar
        imageViewToolbar.beGone()

        // With no categoriesText in the language data, the title keeps the text from the layout.
        mLanguage?.categoriesText?.let {
            binding.textViewToolBarTitle.setText(it)
        }
        // The left image acts as a back arrow and closes the screen through onViewClicked.
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onViewClicked(this, it) }
    }

    /**
     * Example: layout "list" sets type to "list" and builds a LinearLayoutManager with the "list"
     * adapter style; any unknown or null layout builds no adapter.
     */
    private fun setUpCollections() {
        when (categories?.layout) {
            "round" -> {
                type = "round"
                setCollectionAdapterType1(collections?.let { it } ?: return)
            }
            "list" -> {
                type = "list"
                setCollectionAdapterType2(collections?.let { it } ?: return)
            }
            "rectangle" -> {
                type = "rectangle"
                val list = collections ?: return
                print("")
                setCollectionAdapterType3(list)
            }
            else -> print("Do Nothing")
        }
    }


    /**
     * binding must be inflated and set before initViews and setToolbar, since both use its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setToolbar()
    }

    /**
     * Static helpers that take the activity as a parameter and reach its private menu items
     * through it.
     */
    companion object {
        /**
         * A null count shows as 0 on the badge.
         */
        @JvmStatic
        fun updateCartBadge(textViewMenuBadge: TextView, integer: Int?) {
            if (integer == null)
                Utils.updateCartMenu(0, textViewMenuBadge)
            else
                Utils.updateCartMenu(integer, textViewMenuBadge)
        }

        /**
         * Does nothing if the menu has not been created yet, since cartMenu is then null.
         */
        @JvmStatic
        fun onCartMenuClicked(activity: CategoriesActivity, view: View) {
            activity.cartMenu?.let { activity.onOptionsItemSelected(it) }
        }

        @JvmStatic
        fun onSearchMenuClicked(activity: CategoriesActivity, view: View) {
            activity.searchMenu?.let { activity.onOptionsItemSelected(it) }
        }

        @JvmStatic
        fun onViewClicked(activity: CategoriesActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
