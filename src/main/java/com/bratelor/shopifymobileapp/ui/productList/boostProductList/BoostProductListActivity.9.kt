package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterValueAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostProductListAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.WishListCallback

class BoostProductListActivity : BaseActivity() {

    private lateinit var advancedWishListService: RestInterface
    private var selectWishListDialog: SelectWishListDialog? = null
    private var wishLists: ArrayList<AdvancedWishListModel>? = ArrayList()
    private var wishListsStatus: ArrayList<AdvancedWishListProductModel>? = null
    private var addProductToWishList: AddProductToWishList? = null

    private var bsButtonAddToCart: MaterialButton? = null
    private var productId: String? = null
    private var productsEdgeList = ArrayList<SearchProducts>()

    private var mLanguage: AppLanguage? = null
    private var collectionSetting: ArrayList<AppSection?>? = ArrayList()

    private lateinit var filterAdapter: BoostFilterAdapter
    private lateinit var filterValueAdapter: BoostFilterValueAdapter
    private lateinit var productsAdapter: BoostProductListAdapter
    private lateinit var binding: ActivityProductListBinding
    private lateinit var addToCartController: AddToCartController
    private var productsFilters = ArrayList<FilterOption>()
    private var filterValues: ArrayList<FilterValue>? = null
    private var filterSelected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initComponents()
        initViews()
        setToolbar()
        setUpLanguage()
        // The adapter is built here, before getIntentData and the first search, so it uses
        // collectionSetting and productsEdgeList as they stand at this point.
        setProductListAdapter()
        getIntentData()
        listenToViewModel()
        listenNotificationEvent()
        launchSearchAPI()

        // Being lateinit, the controller throws if anything reads it before this assignment runs.
        addToCartController = AddToCartController(
            this,
            mLoader,
            binding.mainLayout,
            database,
            preference
        )
    }

    /**
     * Initiate and open Create wishList dialog
     */
    @SuppressLint("SetTextI18n")
    private fun openCreateWishListDialog() {
        val dialog = CreateWishListDialog.newInstance()
        dialog.show(supportFragmentManager, "TAG")
        dialog.setCallback(object : WishListCallback {
            override fun onCreate(wishList: CreateAWishList) {
                // The selection dialog is closed first so the loader shows over the screen rather
                // than over the dialog.
                selectWishListDialog?.dismiss()
                mLoader.show()
                wViewModel.createAWishList(
                    advancedWishListService,
                    advancedWishListKey = AppFeatures.advancedWishListKey,
                    wishList = wishList
                )
            }

            override fun displayMessage(message: String) {
            }
        })
    }

    /**
     * Select wishListDialog
     */
    @SuppressLint("SetTextI18n")
    private fun selectWishListDialog() {
        selectWishListDialog = SelectWishListDialog.Builder(this)
            .wishListsStatus(wishListsStatus)
            .wishLists(wishLists)
            .productId(addProductToWishList?.productId)
            .onOpenCreateWishlistDialog { openCreateWishListDialog() }
            .onUpdateWishlists { list: List<String> ->
                selectWishListDialog?.dismiss()
                if (Utils.checkConnection(this)) {
                    mLoader.show()
                    // The request carries the full set of chosen wish lists, not just the ones
                    // that changed.
                    addProductToWishList?.wishListIds = ArrayList(list)
                    // An empty selection removes the product from every wish list
                    if (list.isEmpty()) {
                        // addProductToWishList must be non-null by now. It is set by the adapter
                        // callback just before this dialog opens.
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
                    val message = mLanguage?.noInternetConnection
                    // Without a localized message, nothing is shown to the user.
                    if (!message.isNullOrEmpty())
                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
            }.show()
    }

    private fun setCartButtonText(text: String?) {
        bsButtonAddToCart?.text = text
    }

    /**
     * Set data to products adapter
     */
    private fun setDataToAdapter() {
        // collectionSetting must be non-null here, and when it has entries the first section must
        // carry data. An empty list falls back to a default AppSectionData.
        val data = if (collectionSetting?.isNotEmpty()!!)
            collectionSetting?.get(0)?.data!! else AppSectionData()
        productsAdapter = BoostProductListAdapter(
            this, productsEdgeList, data,
            AppFeatures.isWishListEnabled, data.showComparePrice, data.showVendor,
            { product: SearchProducts -> onQuickAdd(product) },
            { button: MaterialButton? -> bsButtonAddToCart = button },
            { wishListProduct: AddProductToWishList? ->
                addProductToWishList = wishListProduct
                // The product is stored before the dialog is built, because the builder reads its
                // productId.
                selectWishListDialog()
            },
            { position: Int -> productsAdapter.notifyItemChanged(position) },
            { getProductStatusForWishLists() }
        )
        binding.rvProductList.adapter = productsAdapter
        // Products are laid out in two columns.
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
    }

    /**
     * This function will set filter data
     */
    private fun setFilterData() {
        // Each rebuild starts on the first filter. With no filters, filterValues keeps its
        // previous value.
        filterSelected = 0
        if (!productsFilters.isEmpty())
            filterValues = productsFilters[filterSelected].data
        filterAdapter = BoostFilterAdapter(productsFilters) { position: Int ->
            filterSelected = position
            filterValues = productsFilters[position].data
        }
        binding.rvCategories.adapter = filterAdapter
        filterValueAdapter = BoostFilterValueAdapter(
            filterValues,
            if (productsFilters[filterSelected].displayType.equals(
                    "range",
                    ignoreCase = true
                )
            ) "range" else "",
            { position: Int -> filterValueAdapter.notifyItemChanged(position) },
            { launchSearchAPI() }
        )
        binding.rvOptions.adapter = filterValueAdapter
    }

    /**
     * This function shows the place holder
     */
    private fun setPlaceHolder() {
        // The placeholder replaces the list, and its action button stays hidden.
        binding.rvProductList.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun setProductListAdapter() {
        setDataToAdapter()
    }

    /**
     * Set toolbar
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Navigation uses the custom imageLeftMenu button, so the built-in up arrow stays off.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(Color.WHITE)
        )
        // This flag is required for the window to paint the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.text = ""
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    private fun setUpLanguage() {
        // Each label keeps its layout text when mLanguage or the matching string is null.
        mLanguage?.sortButton?.let { binding.tvSort.text = it }
        mLanguage?.filterButton?.let { binding.tvFilter.text = it }
        mLanguage?.filterScreenHeading?.let { binding.tvSheetTitle.text = it }
    }

    /**
     * On back press
     */
    override fun onBackPressed() {
        // While the filter panel is open, back closes it and restores the toolbar instead of
        // leaving the screen.
        if (binding.filterView.isVisible) {
            binding.filterView.beGone()
            binding.filterView.elevation = 0f
            binding.toolbar.beVisible()
            binding.toolbar.elevation = 8f
        } else
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(
                this,
                Intent(this, ShoppingCartActivity::class.java)
            )
            R.id.search -> Utils.startNewActivity(
                this,
                Intent(
                    this,
                    if (AppFeatures.isBoostEnabled) BoostSearchActivity::class.java else SearchActivity::class.java
                )
            )
        }
        // The result of super is always returned, even for the cart and search items handled
        // above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Wish-list status is refreshed on every resume, including the first one after onCreate,
        // so it reflects changes made on other screens.
        getProductStatusForWishLists()
    }
}
