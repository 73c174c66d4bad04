/*
 * Runs the product search screen. Typing is debounced. getSearchProducts then builds a query from
 * the trimmed text, the selected filters, the sort key and the page number, and hands it to
 * SearchViewModel. Results return through the observed LiveData to
 * handleBoostSearchProductResponse. It rebuilds the filter options and appends products to
 * productsEdgeList, the list the grid adapter shows. A synchronized queue tracks first-page
 * searches in flight: each one pushes an entry, and a non-null response or an error removes the
 * oldest, so only a response arriving with no newer search pending fills the list. Tapping quick
 * add opens a bottom sheet where the user picks variant options; the chosen variant becomes a
 * CartModel that goes to getProductDetails.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivitySearchBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BoostSearchActivity : BaseActivity() {

    /**
     * Assigned first in onCreate. Every view access below goes through it, so nothing that reads
     * it may run earlier.
     */
    lateinit var binding: ActivitySearchBinding
    private lateinit var restService: RestInterface
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in initViews only when BaseApplication.appDomain has a domain; otherwise it keeps
     * no value.
     */
    private lateinit var adminService: RestInterface
    /**
     * Koin builds the loader with this activity as its parameter. It is shown while
     * getProductDetails looks up the cart.
     */
    val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: SearchViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()

    /**
     * Created by onQuickAdd only for products with real options. getSelectedVariant and the
     * add-to-cart click read its list to build the selected variant title; while it is null, the
     * first variant is used.
     */
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    /**
     * These settings are read from BaseApplication once, when the activity is constructed, and are
     * not refreshed afterwards.
     */
    private var pageSettings: AppSectionData? = BaseApplication.productPage?.data
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var mAppButton: AppButton? = BaseApplication.appButton
    private var mHeader: AppHeader? = BaseApplication.header

    private var collectionSetting: ArrayList<AppSection>? = BaseApplication.collectionPage


    lateinit var addToCartController: AddToCartController
    /**
     * These hold views of the quick-add sheet that is open now, so getSelectedVariant and
     * setCartButtonText can update them after the sheet is built.
     */
    private var tvQuickViewPrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var tvQuickViewComparePrice: TextView? = null

    private var isLoadedAllItems = true
    /**
     * Filled with the product's own OptionsWithValues objects, since addAll copies references.
     * Selections made through the option adapter therefore land on the product's options too.
     */
    private var variantOptionsList: ArrayList<OptionsWithValues> = arrayListOf()
    /**
     * This list is the one handed to BoostProductListAdapter. It is only cleared and appended in
     * place, so the adapter sees every change once notifyDataSetChanged is called.
     */
    private var productsEdgeList: ArrayList<SearchProducts> = arrayListOf()
    /**
     * Holds one search term per first-page request in flight. Every read and write except the
     * check in loadMoreProducts is wrapped in synchronized(queue).
     */
    private val queue: ArrayList<String> = ArrayList()
    /**
     * The 1-based results page sent as "page=". resetPagination sets it back to 1, and
     * loadMoreProducts raises it before requesting the next page.
     */
    private var page = 1
    var isTextUpdate: Boolean = true


    /**
     * The cart lookup runs on IO and its result is handled on Main. With no stored row and an
     * available product, the item is added directly. Otherwise it is either reported as already in
     * the cart or passed to the product details request and the cart controller's stock check.
     */
    private fun getProductDetails(model: CartModel, isAvailable: Boolean) {
        mLoader.show()
        CoroutineScope(Dispatchers.IO).launch {
            // Looks up stored cart rows by the encoded product id, off the main thread.
            val details = database.getProduct(model.productId.toString())
            withContext(Dispatchers.Main) {
                if (details.size == 0 && isAvailable) {
                    ProductDetailsRequest(model, this@BoostSearchActivity, isAvailable).execute()
                } else if (details.isNotEmpty() && model.productId!!.contains(details[0].productId.orEmpty())) {
                    mLoader.hide()
                    Snackbar.make(
                        binding.constraintLayout,
                        "Product already added to cart",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    // Reached when nothing is stored and the product is unavailable, or when the
                    // stored row's id is not found in the model's id. Unlike the first branch,
                    // this one hides the loader before the request starts.
                    mLoader.hide()
                    ProductDetailsRequest(model, this@BoostSearchActivity, isAvailable).execute()

                }
            }
        }

    }

    /**
     * Builds a new quick-add bottom sheet for one product each time it is called. It styles the
     * sheet from the button, language and collection settings, and resets any earlier option
     * choices. It shows either an option picker or the first variant's stock state and price. The
     * add button turns the chosen variant into a CartModel for getProductDetails.
     */
    @SuppressLint("SetTextI18n")
    fun onQuickAdd(products: SearchProducts) {
        val mBottomSheetDialog = BottomSheetDialog(this)
        val sheetView = this.layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)

        val mProductImage: ImageView = sheetView.findViewById(R.id.ivProduct)
        val tvNameOfProduct: TextView = sheetView.findViewById(R.id.tvProductTitle)
        val mRecyclerView: RecyclerView = sheetView.findViewById(R.id.rvOptionsList)
        val viewDetailBtn: MaterialButton = sheetView.findViewById(R.id.buttonView)
        tvQuickViewPrice = sheetView.findViewById<View>(R.id.tvProductPrice) as TextView
        tvQuickViewComparePrice = sheetView.findViewById<View>(R.id.tvProductComparePrice) as TextView
        bsButtonAddToCart = sheetView.findViewById<View>(R.id.buttonAddToCart) as MaterialButton
        val vendorTV: TextView = sheetView.findViewById(R.id.tvProductVendor)
        val constraintLayout: ConstraintLayout = sheetView.findViewById(R.id.constraintLayout)
        // ORs the strike-through flag into the existing paint flags, so other flags on the
        // compare-price text are kept.
        tvQuickViewComparePrice?.paintFlags =
            tvQuickViewComparePrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
        // Color.parseColor throws on a string it cannot parse, so the app button colours must be
        // valid colour strings. The bgColor!! below also requires a non-null value.
        bsButtonAddToCart?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor))
        bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor))
        viewDetailBtn.setStrokeColor(ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!)))
        viewDetailBtn.setTextColor(Color.parseColor(mAppButton?.bgColor))
        BaseApplication.language?.viewDetailButton?.let {
            viewDetailBtn.text = it
        }
        // The let block returns Unit whenever it runs, so the fallback text is used only when the
        // language or its addToCartButton is null.
        BaseApplication.language?.addToCartButton?.let {
            bsButtonAddToCart?.text = it
        } ?: run {
            setCartButtonText("ADD TO CART")
        }
        // Uses the first collection section's settings, or defaults when the list is empty.
        // collectionSetting itself must not be null, because of the !! on isNotEmpty().
        val settings = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        // The constraints are cloned from the layout, the image ratio is changed, and the result
        // is applied back; changes made on the set alone would not reach the views.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // A "square" image type gets a 1:1.25 ratio; every other value, including null, gets
        // 1:1.4.
        if (settings.productImageType == "square") {
            constraintSet.setDimensionRatio(mProductImage.id, "1:1.25")
        } else {
            constraintSet.setDimensionRatio(mProductImage.id, "1:1.4")
        }
        constraintSet.applyTo(constraintLayout)

        // With "fill", the image is centre-cropped and shows the placeholder until Glide delivers
        // the bitmap.
        if (settings.imageViewType == "fill") {
            mProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            mProductImage.setImageResource(R.drawable.place_holder)
        }

        // Clear any option value left selected from an earlier quick add
        products.optionsWithValues?.let { options ->
            for ((index, item) in options.withIndex()) {
                if (item.selectedValue != "") {
                    products.optionsWithValues?.get(index)?.selectedValue = ""

                }
            }
        }

        // Cleared before refilling, so options from the previous quick-add product don't stay in
        // the picker.
        variantOptionsList.clear()
        // The vendor appears only when the page settings enable it and the vendor is non-empty. A
        // null vendor leaves the text view as inflated.
        pageSettings?.let {
            if (it.isVendor) {
                products.vendor?.let { vendor ->
                    if (vendor != "") {
                        vendorTV.text = vendor
                    } else {
                        vendorTV.beGone()
                    }
                }
            } else {
                vendorTV.beGone()
            }
        }

        pageSettings?.let {
            if (it.isComparePrice)
                tvQuickViewComparePrice?.beVisible()
            else
                tvQuickViewComparePrice?.beGone()
        }
        // The first option must exist. If its first value is titled "Default Title", the product
        // is treated as single-variant and no picker is shown.
        products.optionsWithValues?.let {
            variantOptionsList.addAll(it)

            if (!variantOptionsList[0].values.isNullOrEmpty()) {
                if (variantOptionsList[0].values[0].title != "Default Title") {
                    variantsAdapter = BoostQuickViewOptionSearchAdapter(
                        this,
                        variantOptionsList
                    ) {
                        getSelectedVariant(products)
                    }
                    mRecyclerView.adapter = variantsAdapter
                    mRecyclerView.layoutManager = LinearLayoutManager(this)
                    // Launching on Main from the main thread queues this work until after
                    // onQuickAdd returns. Because all selections were just cleared, the first
                    // getSelectedVariant call joins empty values; two options give " / ", which
                    // matches no variant title, so the button starts disabled.
                    GlobalScope.launch(Dispatchers.Main) {

                        variantsAdapter?.notifyDataSetChanged()
                        getSelectedVariant(products)
                    }
                } else {
                    // The product is sold out only when the first variant is not available and its
                    // inventoryQuantity is null or at most 0. An unavailable variant with quantity
                    // 3 still gets an enabled button.
                    var isProductAvailable = false
                    products.variants?.let { variants ->
                        if (variants[0]?.isAvailable == true) {
                            isProductAvailable = true
                        }
                    }
                    if (!isProductAvailable && (products.variants?.get(0)?.inventoryQuantity ?: 0L) <= 0) {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let { btnTxt ->
                            bsButtonAddToCart?.text = btnTxt
                        } ?: run {
                            setCartButtonText("SOLD OUT")
                        }
                        bsButtonAddToCart?.isEnabled = false
                    } else {
                        bsButtonAddToCart?.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor))
                        bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor))
                        BaseApplication.language?.addToCartButton?.let { btnTxt ->
                            bsButtonAddToCart?.text = btnTxt
                        } ?: run {
                            setCartButtonText("ADD TO CART")
                        }
                        bsButtonAddToCart?.isEnabled = true
                    }
                    products.variants?.get(0)?.price?.let { price ->
                        tvQuickViewPrice?.text =
                            BaseApplication.getFormattedPrice(price)
                    }
                    products.variants?.get(0)?.compare_at_price?.let { compare_at_price ->
                        tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(
                            compare_at_price
                        )
                    }
                }
            } else {
                // When the first option has no values, only the first variant's price is set, and
                // the button keeps the colours and text set above.
                products.variants?.get(0)?.price?.let { price ->
                    tvQuickViewPrice?.text =
                        BaseApplication.getFormattedPrice(
                            price
                        )
                }
            }
        }
        products.title?.let {
            tvNameOfProduct.text = it
        }
        products.images?._1?.let {
            Glide.with(this).asBitmap().load(it).centerCrop()
                .into(mProductImage)
        }

        // Dismisses the sheet and builds a one-unit cart entry. The selected values are joined
        // with " / " in option order, so "Red" and "M" give "Red / M". That string is matched
        // against variant titles, falling back to the first variant when nothing matches or no
        // option adapter exists.
        bsButtonAddToCart?.setOnClickListener {
            mBottomSheetDialog.dismiss()
            val selectedVariant = variantsAdapter?.list?.joinToString(" / ") { option ->
                option.selectedValue.toString()
            }
            val model = CartModel()
            model.productTitle = products.title
            products.images?.let { images ->
                model.productImage = images._1
            }
            model.productId = products.id?.encodeProductID()
            model.productQuantity = 1
            val isAvailable: Boolean
            val variantId: String?
            if (selectedVariant == null) {
                // availableForSale!! and the later variantId!! require the chosen variant to carry
                // both values.
                isAvailable = products.variants?.get(0)?.availableForSale!!
                model.productPrice = products.variants?.get(0)?.price
                model.proVariantTitle = products.variants?.get(0)?.title
                variantId = products.variants?.get(0)?.id
            } else {
                val selectedVariantList =
                    products.variants?.filter { variant -> variant.title == selectedVariant }
                if (!selectedVariantList.isNullOrEmpty()) {
                    isAvailable = selectedVariantList[0].availableForSale!!
                    model.productPrice = selectedVariantList[0].price
                    model.proVariantTitle = selectedVariantList[0].title!!
                    variantId = selectedVariantList[0].id
                } else {
                    isAvailable = products.variants?.get(0)?.availableForSale!!
                    model.productPrice = products.variants?.get(0)?.price
                    model.proVariantTitle = products.variants?.get(0)?.title!!
                    variantId = products.variants?.get(0)?.id
                }
            }
            model.proVariantId = variantId!!.encodeVariantID()
            model.handle = products.handle
            model.vendor = products.vendor
            getProductDetails(model, isAvailable)
        }

        // Opens the product page with the encoded id under "ProductKey". The sheet is dismissed
        // whether or not an id exists.
        viewDetailBtn.setOnClickListener {
            products.id?.let { it1 ->
                startActivity(
                    Intent(
                        this, ProductDetailActivity::class.java
                    ).putExtra("ProductKey", it1.encodeProductID())
                )
            }
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }

    /**
     * Inflates the cart menu and hides the search item. The cart item's visibility follows the
     * header setting. Both custom action views are styled from the header icons and button
     * colours, and the badge follows the stored cart quantity.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        searchMenu?.isVisible = false
        mHeader?.cart?.let {
            cartMenu?.isVisible = it
        }

        val searchIcon = searchMenu?.icon
        // mutate() gives this item its own drawable state, so the tint does not spread to other
        // users of the same icon.
        searchIcon?.mutate()
        // API 29 and above use BlendModeColorFilter; older versions fall back to the PorterDuff
        // setColorFilter overload.
        if (Build.VERSION.SDK_INT >= 29) {
            if (searchIcon != null) {
                searchIcon.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack),
                    BlendMode.SRC_ATOP
                )
            }
        } else {
            searchIcon?.setColorFilter(
                ContextCompat.getColor(this, R.color.colorBlack),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // The menu's action views must be CoordinatorLayouts; the cast throws for any other view
        // or a missing item.
        val rootViewSearch = searchMenu?.actionView as CoordinatorLayout
        val relativeLayoutSearch: RelativeLayout = rootViewSearch.findViewById(R.id.relativeLayoutMenu)

        //Image View
        val searchImageView = rootViewSearch.findViewById<ImageView>(R.id.menu_search_icon)
        mHeader?.searchIcon?.src?.let {
            Glide.with(this).asBitmap().load(it).into(searchImageView)
        }

        //Cart menu
        val rootViewCart = cartMenu?.actionView as CoordinatorLayout
        val relativeLayoutCart: RelativeLayout = rootViewCart.findViewById(R.id.relativeLayoutMenu)
        val quantity = rootViewCart.findViewById<View>(R.id.menu_badge) as TextView
        val cartImageView = rootViewCart.findViewById<ImageView>(R.id.menu_cart_icon)

        mHeader?.cartIcon?.src?.let {
            Glide.with(this).asBitmap().load(it).into(cartImageView)
        }
        mAppButton?.textColor?.let {
            quantity.setTextColor(Color.parseColor(it))

        }
        val mBadge: Drawable? = quantity.background
        if (mBadge != null) {
            mAppButton?.bgColor?.let {
                mBadge.mutate()
                if (Build.VERSION.SDK_INT >= 29) {
                    mBadge.colorFilter =
                        BlendModeColorFilter(
                            Color.parseColor(it),
                            BlendMode.SRC_ATOP
                        )
                } else {
                    mBadge.setColorFilter(
                        Color.parseColor(it),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }

        }
        // The badge tracks the stored cart quantity for the activity's lifetime. A null count is
        // shown as 0.
        database.quantityCount.observe(this) {
            it?.let { count ->
                Utils.updateCartMenu(count, quantity)
            } ?: run {
                Utils.updateCartMenu(0, quantity)
            }
        }

        // Clicks on a custom action view do not reach onOptionsItemSelected on their own, so they
        // are forwarded here.
        relativeLayoutCart.setOnClickListener {
            this.cartMenu?.let { onOptionsItemSelected(it) }
        }

        relativeLayoutSearch.setOnClickListener {
            this.searchMenu?.let { onOptionsItemSelected(it) }
        }

        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Posted by the debounce handler. It starts SearchProgressTask from an IO coroutine instead of
     * running it on the handler's thread.
     */
    private val runnable = Runnable {
        CoroutineScope(Dispatchers.IO).launch {
           SearchProgressTask(this@BoostSearchActivity).execute()

        }
    }

    /**
     * Bound to the looper of the thread that constructs the activity, normally the main thread.
     * myLooper()!! requires that thread to have one.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)


    /**
     * Builds the search query string from the trimmed text, the filter selections, the page, the
     * sort key and the event type, and starts the request through the view model. Blank text
     * clears the results instead.
     */
    private fun getSearchProducts() {
        var key: String = binding.autoSearch.text.toString()
        key = key.trim()
        if (key != "") {
            GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                BaseApplication.mTracker, firebaseAnalytics,
                "AnalyticsEventSearch"
            )

            // Reset on every call, so the filter parameters always reflect the current selections.
            queryParam = ""

            // Each selected value of a non-range filter adds one URL-encoded entry. Option "color"
            // with "Red" and "Blue" selected gives "color[]=Red&color[]=Blue&".
            for (item in productsFilters.filter {
                !it.displayType.equals("range")
            }) {
                for (k in item.data.filter { dataItem -> dataItem.selected }) {
                    queryParam += item.filterOptionId + "[]=" + Utils.urlEncode(k.key.toString()) + "&"
                }
            }

            // In range filters, -1 marks a bound as unset. A pair is sent when either bound is
            // set, so min 10 with max unset gives "id[]=10.0:-1.0&".
            for (item in productsFilters.filter {
                it.displayType.equals("range")
            }) {

                for (k in item.data) {
                    if (k.minValue != -1f || k.maxValue != -1f) {
                        queryParam += item.filterOptionId + "[]=" + k.minValue + ":" + k.maxValue + "&"
                    }

                }
            }

            // Only first-page searches are queued. Later pages are requested only while the queue
            // is empty, so their responses don't pop an entry.
            if (page <= 1) {
                synchronized(queue) { queue.add(key) }
            }

            // Appends the store, page, sort key and URL-encoded term. The fixed limit of 24 sets
            // the size of each page.
            queryParam += "shop=" + BaseApplication.STORE_NAME + ".myshopify.com&page=" + page + "&sort=" + sortKey + "&q=" + Utils.urlEncode(key) + "&limit=24&display=grid&collection_scope=0&product_available=false&variant_available=false&build_filter_tree=true&check_cache=false&event_type=$eventType"

            mViewModel.doSearchaniseSearch1(
                RestClient(this, "https://services.mybcapps.com/").apiService, queryParam
            )
        } else {
            // Routed through runOnUiThread so the view changes run on the main thread, whichever
            // thread called this method. The reset clears the results without starting a new
            // search.
            runOnUiThread {
                binding.productList.beGone()
                binding.rvFacets.beGone()
                binding.layoutPlaceHolder.root.beVisible()
                binding.progressBar.beGone()
                resetPagination(isLoadAgain = false)
                binding.layoutSorting.beGone()
            }
        }


    }

    /**
     * Joins the adapter's selected values with " / " and compares the result with each variant
     * title in turn. Every variant before the match sets the button to unavailable; the match then
     * sets it to add or sold out and stops the loop. With titles "S" and "M" and "M" selected, the
     * first pass disables the button and the second re-enables it if M is available. With no
     * match, the button ends disabled.
     */
    @SuppressLint("SetTextI18n")
    fun getSelectedVariant(products: SearchProducts) {
        var selectedVariant: String? = null

        if (variantsAdapter != null) {
            val curVariant = variantsAdapter?.list

            if (curVariant != null) {
                selectedVariant = curVariant.joinToString(" / ") { it.selectedValue.toString() }
            }
        }

        // variants must not be null here, because of the !!.
        for (i in products.variants!!) {
            if (selectedVariant == i.title) {
                if (i.isAvailable) {
                    bsButtonAddToCart?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor))
                    bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor))
                    BaseApplication.language?.addToCartButton?.let { btnTxt ->
                        bsButtonAddToCart?.text = btnTxt
                    } ?: run {
                        setCartButtonText("ADD TO CART")
                    }
                    bsButtonAddToCart?.isEnabled = true

                } else {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    BaseApplication.language?.soldOut?.let { btnTxt ->
                        bsButtonAddToCart?.text = btnTxt
                    } ?: run {
                        setCartButtonText("SOLD OUT")
                    }
                    bsButtonAddToCart?.isEnabled = false
                }
                break
            } else {
                bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                // Without an unavailableButton text in mLanguage, the button keeps whatever text
                // it had.
                mLanguage?.unavailableButton?.let { btnTxt ->
                    bsButtonAddToCart?.text = btnTxt
                }
                bsButtonAddToCart?.isEnabled = false
            }
        }
        // The matched variant's price and compare price are shown; the compare price is formatted
        // even when null. When there is no match, the first variant's prices are used, and the
        // compare price is hidden if that variant has none.
        selectedVariant?.let { selectedItem ->
            val selectedVariantList =
                products.variants?.filter { it.title == selectedItem }
            if (!selectedVariantList.isNullOrEmpty()) {
                selectedVariantList[0].price?.let { price ->
                    tvQuickViewPrice?.text =
                        BaseApplication.getFormattedPrice(price)
                }
                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(
                    selectedVariantList[0].compare_at_price
                )

            } else {
                products.variants?.get(0)?.price?.let { price ->
                    tvQuickViewPrice?.text =
                        BaseApplication.getFormattedPrice(price)
                }
                products.variants?.get(0)?.compare_at_price?.let { compare_at_price ->
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(
                        compare_at_price
                    )
                } ?: run {
                    tvQuickViewComparePrice?.beGone()
                }

            }
        }
            ?: kotlin.run {
                products.variants?.get(0)?.price?.let { price ->
                    tvQuickViewPrice?.text =
                        BaseApplication.getFormattedPrice(price)
                }
                products.variants?.get(0)?.compare_at_price?.let { compare_at_price ->
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(
                        compare_at_price
                    )

                } ?: run {
                    tvQuickViewComparePrice?.beGone()
                }
            }
    }

    /**
     * Turns a search response into filter options and product pages. It parses active filter
     * values, carries the user's earlier filter choices into the new options, and drops empty
     * filters. It pops the oldest queued search and appends products only when no newer search is
     * pending. Otherwise it keeps existing results or shows the placeholder.
     */
    fun handleBoostSearchProductResponse(productsResponse: SearchData?) {
        binding.progressBar.beGone()
        if (productsResponse != null) {
            val products = productsResponse.products
            productsResponse.filter?.let { filter ->
                filter.options?.let { options ->
                    val dataItem = options.filter { item ->
                        item.status == "active"
                    }


                    for (item in dataItem) {
                        // Gson leaves untyped values as an ArrayList for a JSON array or a
                        // LinkedTreeMap for an object. The value is turned back into a JSON tree
                        // so it can be parsed again as FilterValue.
                        val data = item.values ?: continue
                        val jsonElement = Gson().toJsonTree(data)

                        when (data) {
                            // Json Array
                            is ArrayList<*> -> {

                                // An empty array leaves item.data unchanged.
                                if (data.isNotEmpty()) {
                                    val type: Type =
                                        object : TypeToken<ArrayList<FilterValue>>() {}.type
                                    val list = jsonElement.fromJson<Any>(type)
                                    item.data = list as ArrayList<FilterValue>
                                }
                            }

                            // Json Object
                            is LinkedTreeMap<*, *> -> {
                                val list: FilterValue =
                                    Gson().fromJson(jsonElement, FilterValue::class.java)
                                item.data.add(list)
                            }
                        }
                    }

                    //Updating selected items
                    for (i in productsFilters) {
                        // Range filters take the whole earlier data list, so the slider bounds
                        // survive the refresh. For other filters, each earlier selected key marks
                        // matching keys in the new option as selected; keys are compared ignoring
                        // case.
                        when {
                            i.displayType.equals("range", ignoreCase = true) -> {
                                for (j in i.data) {
                                    for (k in options.filter { option ->
                                        option.displayType.equals(
                                            "range",
                                            ignoreCase = true
                                        ) && option.filterOptionId == i.filterOptionId
                                    }) {
                                        k.data = i.data
                                    }
                                }
                            }
                            else -> {
                                for (j in i.data.filter { it.selected }) {
                                    for (k in options.filter { option -> option.filterOptionId == i.filterOptionId }) {
                                        for (l in k.data.filter {
                                            it.key.equals(
                                                j.key,
                                                ignoreCase = true
                                            )
                                        }) {
                                            l.selected = true
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // Replaced in place, because the filter adapter and getSearchProducts read
                    // this same list. Active options with no values are left out.
                    productsFilters.clear()
                    productsFilters.addAll(options.filter { it.status == "active" && it.data.isNotEmpty() })


                    // Drop range values without a span and range filters left empty
                    val filterIterator = productsFilters.iterator()
                    while (filterIterator.hasNext()) {
                        val i = filterIterator.next()
                        when {
                            i.displayType.equals("range", ignoreCase = true) -> {
                                val iter = i.data.iterator()
                                while (iter.hasNext()) {
                                    val item = iter.next()
                                    // A range whose min equals max has nothing to slide, for
                                    // example min 20 and max 20, so it is removed.
                                    if (item.min == item.max) iter.remove()

                                }
                                if (i.data.isNullOrEmpty()) {
                                    filterIterator.remove()
                                }
                            }
                        }
                    }
                    setFilterData()
                }
            }



            // Pops the oldest first-page search and empties the list. The scroll listener's total
            // is reset so paging restarts from the new results. Typing "ab" then "abc" queues
            // both; the "ab" response pops one entry and clears, but with "abc" still pending its
            // products are not shown.
            synchronized(queue) {
                if (queue.isNotEmpty()) {
                    queue.removeAt(0)
                    productsEdgeList.clear()
                    productsAdapter?.notifyDataSetChanged()
                    scrollListener?.setPreviousTotal(0)
                }
            }
            binding.layoutLoader.beGone()
            if (!products.isNullOrEmpty()) {
                // This returns whether or not the products were shown, so an outdated response
                // that has products never brings up the placeholder.
                if (synchronized(queue) { queue.isEmpty() }) {
                    binding.progressBar.beGone()
                    setProductsToList(products)
                }
                return
            }

            // An empty page after earlier pages means paging ran out; the results already loaded
            // stay on screen.
            if (productsEdgeList.isNotEmpty()) {
                return
            }
            resetPagination(isLoadAgain = false)
        } else {
            if (productsEdgeList.isNotEmpty()) {
                return
            }
        }
        setUpPlaceHolder(true)
    }

    /**
     * Sets the no-results placeholder image and message and hides its button, using a default
     * message when no language text exists.
     */
    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        Glide.with(this).load(R.drawable.ic_search_new)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)
        if (mLanguage?.noSearchResult != null)
            binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                mLanguage?.noSearchResult
        else
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = "Search result not found"
    }

    /**
     * Wires the search field and the clear icon.
     */
    private fun initSearch() {
        binding.autoSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Connectivity is checked on every change; while offline, nothing is scheduled and
                // only the language's message is shown.
                if (Utils.checkConnection(this@BoostSearchActivity)) {
                    // Debounce the search while the user is typing
                    handler.removeCallbacks(runnable)
                    // Each change cancels the pending run, so a search starts 600 ms after the
                    // last keystroke.
                    handler.postDelayed(runnable, 600)
                } else {
                    mLanguage?.noInternetConnection?.let { mesg ->
                        if (mesg.isNotEmpty())
                            Snackbar.make(binding.root, mesg, Snackbar.LENGTH_LONG)
                                .show()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Clearing resets the pagination without starting a new search.
        binding.ivClose.setOnClickListener {
            binding.autoSearch.text.clear()
            binding.productList.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
            resetPagination(isLoadAgain = false)
            binding.layoutSorting.beGone()
        }
    }

    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    /**
     * The active filter options in the filter panel. Their FilterValue objects hold the selections
     * and range bounds that getSearchProducts reads.
     */
    private var productsFilters: ArrayList<FilterOption> =
        ArrayList()
    /**
     * Index in productsFilters of the option whose values fill the right-hand list.
     */
    private var filterSelected: Int = 0
    /**
     * Normally the same list object as productsFilters[filterSelected].data, so edits through
     * either name reach the other.
     */
    private var filterValues: ArrayList<FilterValue> =
        ArrayList()
    private var filterAdapter: BoostFilterAdapter? = null
    private var filterValueAdapter: BoostFilterValueAdapter? = null
    private var productsAdapter: BoostProductListAdapter? = null
    private var bottomSheetAdapter: BottomSheetAdapter? = null


    /**
     * Sets up analytics, REST clients, the product grid, button colours and texts, and the filter
     * panel handlers.
     */
    private fun initViews() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        restService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        BaseApplication.appDomain?.domain?.let { it ->
            adminService = RestClient(this, "$it/").apiService
        }

        setProductListAdapter()

        binding.buttonClear.updateButtonTextColor(mAppButton?.bgColor ?: "#000000")
        // textColor and bgColor must both be set, because of the !!.
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvSort.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        mLanguage?.sortButton?.let {
            binding.tvSort.text = it
        }
        mLanguage?.filterButton?.let {
            binding.tvFilter.text = it
        }
        mLanguage?.filterScreenHeading?.let {
            binding.tvSheetTitle.text = it
        }

        binding.tvSort.setOnClickListener { launchSortDialog() }
        binding.tvFilter.setOnClickListener {
            // The filter panel opens only when filters exist and the search field has text.
            if (productsFilters.size > 0 && binding.autoSearch.text.isNotEmpty()) {
                launchFilterDialog()
            } else {
                "No filter found".showToast(this)
            }
        }
        binding.ivFilterClose.setOnClickListener {
            binding.filterView.beGone()
            binding.toolbar.beVisible()
            binding.toolbar.elevation = 8f

        }
        // Range bounds go back to the -1 "unset" marker and other values are deselected. The new
        // filters then apply and reload page 1.
        binding.buttonClear.setOnClickListener {
            for (i in productsFilters) {
                when {
                    i.displayType.equals("range", ignoreCase = true) -> {
                        for (j in i.data) {
                            j.minValue = -1f
                            j.maxValue = -1f
                        }
                    }
                    else -> {
                        for (j in i.data) {
                            j.selected = false
                        }
                    }
                }
            }

            filterAdapter?.notifyDataSetChanged()
            filterValueAdapter?.notifyDataSetChanged()
            applyFilter()
        }
        binding.buttonApply.setOnClickListener {
            applyFilter()
        }

        binding.rvCategories.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.layoutManager = LinearLayoutManager(this)

    }

    /**
     * Closes the filter panel and restarts from page 1 with the current filter and sort state.
     */
    private fun applyFilter() {
        binding.filterView.beGone()
        binding.filterView.elevation = 0f
        binding.toolbar.beVisible()
        binding.toolbar.elevation = 8f
        isLoadedAllItems = true
        binding.progressBar.beVisible()
        resetPagination("", true)
    }

    /**
     * Shows the inline filter panel over the list in place of the toolbar; no dialog is created.
     */
    private fun launchFilterDialog() {
        binding.filterView.beVisible()
        binding.filterView.elevation = 8f
        binding.toolbar.beGone()
        binding.toolbar.elevation = 0f
    }

    /**
     * The connection callback decides the action. Connected with an empty list starts a page-1
     * search, connected with items loads the next page, and disconnected with an empty list shows
     * the no-internet view. Disconnected with items does nothing. isConnected must not be null,
     * because of the !!.
     */
    private fun launchProductListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(isConnected: Boolean?) {
                if (isConnected!! && (productsEdgeList.size == 0)) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.progressBar.beVisible()
                    isTextUpdate = true
                    resetPagination("", true)
                } else if (isConnected
                    && productsEdgeList.size > 0
                ) {
                    loadMoreProducts()
                } else if (!isConnected
                    && productsEdgeList.size == 0
                ) callNoInternetView()
            }

        })
    }

    /**
     * The sort sheet is built on first use and reused, so the adapter keeps its highlighted
     * choice. Label order must match the positions handled in onBottomSheetItemSelected.
     */
    private fun launchSortDialog() {
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting =
                BottomSheetDialog(this)
            val sheetView = this.layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)

            val mHeading: TextView = sheetView.findViewById(R.id.tv_sheet_title)
            mLanguage?.sortScreenHeading?.let {
                mHeading.text = it
            }

            val sortingOption = arrayListOf(
                "Featured",
                "Best selling",
                "Alphabetically, A-Z",
                "Alphabetically, Z-A",
                "Price, low to high",
                "Price, high to low",
                "Date, new to old",
                "Date, old to new"
            )
            val mRecyclerViewCategory: RecyclerView = sheetView.findViewById(R.id.bottom_sheet_list)
            mRecyclerViewCategory.layoutManager = LinearLayoutManager(this)

            bottomSheetAdapter = BottomSheetAdapter(
                this,
                sortingOption
            ) { s ->
                onBottomSheetItemSelected(s)
            }
            mRecyclerViewCategory.adapter = bottomSheetAdapter
            mBottomSheetDialogSorting!!.setContentView(sheetView)
        }
        mBottomSheetDialogSorting?.show()
    }


    private var isSort: Boolean = false
    /**
     * Sent as "sort=" in every query. A sort choice changes it, and it defaults to best selling.
     */
    private var sortKey: String = "best-selling"
    private var queryParam = ""
    /**
     * Sent unchanged as "event_type=" in every query.
     */
    private var eventType = "filter"

    /**
     * Routes view model results and errors into this activity.
     */
    private fun listenToViewModel() {
        observe(mViewModel.boostSearchProductResponse) {
            handleBoostSearchProductResponse(it)
        }

        // An error removes its queue entry, so the pending-search count stays in step with the
        // requests; the list is left as it was.
        observe(mViewModel.errorResponse) {
            binding.progressBar.beGone()
            synchronized(queue) {
                if (queue.isNotEmpty()) queue.removeAt(0)
            }

        }
    }

    /**
     * Requests the next page only when results exist and no first-page search is pending. Page 1
     * becomes 2 before the request is built.
     */
    private fun loadMoreProducts() {
        if (productsEdgeList.isNotEmpty() && queue.isEmpty()) {
            page++
            binding.layoutLoader.beVisible()
            isTextUpdate = false
            getSearchProducts()
        }
    }

    /**
     * Appends a page to productsEdgeList, then applies the hide-results rules from
     * BaseApplication. Those rules run over the whole list, including earlier pages.
     */
    private fun setProductsToList(products: ArrayList<SearchProducts>?) {
        binding.layoutLoader.beGone()
        binding.progressBar.beGone()
        if (products != null) {
            productsEdgeList.addAll(products)

            if (AppFeatures.isHideSearchResultEnabled()) {
                BaseApplication.appHideSearchResult?.dataToBeHidden?.forEach { item ->
                    if (item.type == "tag") {
                        // Removes products whose tags contain the configured value.
                        productsEdgeList.removeAll { it.tags?.contains(item.value) == true }
                    }

                    // The rule's result is a Gson map; its "handle" field names the collection
                    // whose products are removed.
                    if (item.type == "collection" && item.result != null) {
                        val result = item.result as LinkedTreeMap<*, *>
                        val node = Gson().toJsonTree(result).asJsonObject

                        var handle = ""
                        if (node.get("handle") != null) {
                            handle = node.get("handle").asString
                        }
                        productsEdgeList.removeAll { it.collectionHandle == handle }
                    }
                }
            }

            // The adapter refresh and the placeholder switch run on the main thread. If every
            // product was hidden, the placeholder is shown.
            runOnUiThread {
                productsAdapter?.notifyDataSetChanged()

                if (productsEdgeList.isNotEmpty()) {
                    setUpPlaceHolder(false)
                } else {
                    setUpPlaceHolder(true)
                }
            }
        }
    }


    /**
     * Sets up a white toolbar and status bar with a back icon that goes through onBackPressed, so
     * an open filter panel closes first.
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#FFFFFF")))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#FFFFFF")
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        mLanguage?.search?.let {
            binding.textViewToolBarTitle.text = it
        }

    }

    /**
     * Shows the no-internet layout with the language message, or the default text, and hides
     * progress and the placeholder.
     */
    private fun callNoInternetView() {
        val mTvMessage: TextView =
            binding.layoutNoInternet.mainLayout.findViewById(R.id.tv_message)
        var noInternet = "Slow or no Internet connection.\nPlease check your internet settings."
        mLanguage?.noInternetConnection?.let {
            noInternet = it
        }
        mTvMessage.text = noInternet
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()

    }

    /**
     * Switches between the product grid with facets and the empty-result placeholder.
     */
    private fun setUpPlaceHolder(isShow: Boolean) {
        if (isShow) {
            binding.productList.beGone()
            binding.rvFacets.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
        } else {
            binding.productList.beVisible()
            binding.rvFacets.beVisible()
            binding.layoutPlaceHolder.mainLayout.beGone()
        }
    }

    /**
     * Back first closes the filter panel and restores the toolbar. Only when the panel is hidden
     * does it leave the screen.
     */
    override fun onBackPressed() {
        if (binding.filterView.isVisible) {

            binding.filterView.beGone()
            binding.filterView.elevation = 0f
            binding.toolbar.beVisible()
            binding.toolbar.elevation = 8f

        } else {
            super.onBackPressed()
        }
    }




    /**
     * The binding must exist before initViews. The observers are registered before
     * launchProductListAPI can start the first search. The cart controller is built last because
     * it receives binding.constraintLayout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        setToolbar()
        initPlaceHolder()
        initSearch()
        listenToViewModel()
        launchProductListAPI()
        binding.layoutSorting.beGone()


        addToCartController = AddToCartController(
            this,
            mLoader,
            binding.constraintLayout,
            database,
            preference
        )
    }


    /**
     * The search item reopens search, choosing the Boost screen or the plain one by feature flag.
     * Every item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                val cartItem = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this, cartItem)
            }
            R.id.search -> {
                val intent = if (AppFeatures.isBoostEnabled()){
                    Intent(this, BoostSearchActivity::class.java)
                } else Intent(this, SearchActivity::class.java)
                Utils.startNewActivity(this, intent)
            }

        }
        return super.onOptionsItemSelected(item)
    }

    private var scrollListener: OnScrollListener? = null

    /**
     * A GridLayoutManager is a LinearLayoutManager, so the grid's manager works here. Reaching the
     * end of the list calls loadMoreProducts, which applies its own guards.
     */
    private fun onScroll(layoutManager: LinearLayoutManager) {
        scrollListener = object :
            OnScrollListener(layoutManager, true) {
            override fun onLoadMore() {
                loadMoreProducts()

            }

            override fun onPosition(firstVisItem: Int) {
            }


        }
        binding.productList
            .addOnScrollListener(scrollListener!!)
    }

    /**
     * Resets to page 1 and empties the results, notifying the adapter only if something was
     * removed. The scroll listener's total is zeroed so paging restarts. The collectionHandle
     * value is only logged. With isLoadAgain false, nothing is requested.
     */
    internal fun resetPagination(collectionHandle: String? = "", isLoadAgain: Boolean = true) {
        logger(
            "resetPagination",
            "resetPagination:      $collectionHandle"
        )
        page = 1
        val size = productsEdgeList.size
        productsEdgeList.clear()
        if (size > 0) {
            runOnUiThread { productsAdapter?.notifyDataSetChanged() }
        }
        scrollListener?.setPreviousTotal(0)
        if (isLoadAgain)
            getSearchProducts()
    }

    private fun setCartButtonText(msg: String) {
        bsButtonAddToCart?.text = msg

    }

    /**
     * Shows the sort and filter bar when filters exist and selects the first option. It rebuilds
     * both filter adapters. "range" goes to the value adapter when that option is a range filter,
     * otherwise an empty string. When there are no filters, filterValues keeps its previous list.
     */
    private fun setFilterData() {
        var rangeFilter = ""
        filterSelected = 0

        if (productsFilters.isNotEmpty()) {
            binding.layoutSorting.beVisible()
            filterValues = productsFilters[filterSelected].data
        } else
            binding.layoutSorting.beGone()

        filterAdapter = BoostFilterAdapter(productsFilters) {
            onFilterSelect(it)
        }
        binding.rvCategories.adapter = filterAdapter

        if (productsFilters.isNotEmpty() &&
            productsFilters[filterSelected].displayType.equals("range", ignoreCase = true)
        )
            rangeFilter = "range"

        filterValueAdapter = BoostFilterValueAdapter(
            filterValues,
            rangeFilter,
            { index ->
                onFilterValueSelect(index)
            }, { minValue: Float, maxValue: Float, position: Int ->
                onFilterValueSlide(
                    minValue,
                    maxValue,
                    position
                )
            }
        )
        binding.rvOptions.adapter = filterValueAdapter
    }

    /**
     * The adapter receives productsEdgeList itself, so later in-place changes show after a notify.
     * Card callbacks route to quick add, add to cart, product details and wishlist, on a
     * two-column grid.
     */
    private fun setProductListAdapter() {

        val settings = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        productsAdapter = BoostProductListAdapter(
            this,
            productsEdgeList,
            settings,
            false,
            settings.showComparePrice,
            settings.showVendor,
            { product -> onQuickAdd(product) },
            { product -> onAddToCart(product) },
            { product -> onProductSelected(product) },
            { products, isWishListed, position ->
                onProductWishListed(
                    products,
                    isWishListed,
                    position
                )
            },
            { }
        )

        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.productList.layoutManager = gridLayoutManager
        binding.productList.adapter = productsAdapter
        onScroll(gridLayoutManager)
    }

    /**
     * Shows the progress bar and builds a wishlist item from the first variant. A missing variant
     * id stays null rather than being encoded. When offline, the language's connection message is
     * shown.
     */
    fun onProductWishListed(
        products: SearchProducts,
        isWishListed: Boolean,
        position: Int
    ) {
        binding.progressBar.beVisible()
        val item = WishListModel()
        item.productId = products.id?.encodeProductID()
        item.variantId = products.variants?.get(0)?.id.let { it?.encodeVariantID() }
        item.productTitle = products.title
        item.variantTitle = products.variants?.get(0)?.title
        item.price = products.variants?.get(0)?.price
        item.vendor = products.vendor

        if (!Utils.checkConnection(this)) {
            mLanguage?.noInternetConnection?.let { mesg ->
                if (mesg.isNotEmpty())
                    Snackbar.make(binding.root, mesg, Snackbar.LENGTH_LONG)
                        .show()

            }
        }
    }

    /**
     * Switches the right-hand list to the chosen option's values with a new value adapter, then
     * notifies the option adapter so it redraws.
     */
    fun onFilterSelect(index: Int) {
        filterSelected = index
        filterValues = productsFilters[filterSelected].data
        var rangeFilter = ""

        if (productsFilters[filterSelected].displayType.equals("range", ignoreCase = true))
            rangeFilter = "range"

        filterValueAdapter = BoostFilterValueAdapter(
            filterValues,
            rangeFilter,
            { index ->
                onFilterValueSelect(index)
            }, { minValue: Float, maxValue: Float, position: Int ->
                onFilterValueSlide(
                    minValue,
                    maxValue,
                    position
                )
            }
        )
        binding.rvOptions.adapter = filterValueAdapter
        filterAdapter?.notifyDataSetChanged()

    }

    /**
     * For a "single" select type, every other value is cleared before toggling. With A selected,
     * tapping C leaves only C; tapping C again leaves none. Multi-select values toggle
     * independently.
     */
    fun onFilterValueSelect(index: Int) {

        if (productsFilters[filterSelected].selectType.equals("single", ignoreCase = true)) {
            for ((rangeIndex, item) in productsFilters[filterSelected].data.withIndex()) {
                if (rangeIndex != index) {
                    item.selected = false
                }
            }
            filterValues = productsFilters[filterSelected].data
        }

        productsFilters[filterSelected].data[index].selected =
            !productsFilters[filterSelected].data[index].selected
        filterValues[index].selected = productsFilters[filterSelected].data[index].selected
        filterValueAdapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the bounds; they reach the query at the next search, for example after Apply.
     */
    fun onFilterValueSlide(minValue: Float, maxValue: Float, index: Int) {
        productsFilters[filterSelected].data[index].minValue = minValue
        productsFilters[filterSelected].data[index].maxValue = maxValue

    }

    /**
     * Positions follow the sort sheet's label order; position 4, "Price, low to high", sends
     * "price-ascending". A null position only closes the sheet. Any other non-null position keeps
     * the previous key but still reloads page 1.
     */
    fun onBottomSheetItemSelected(position: Int?) {
        mBottomSheetDialogSorting?.dismiss()
        when (position) {
            0 -> {
                sortKey = "manual"
                isSort = false
            }
            1 -> {
                isSort = true
                sortKey = "best-selling"
            }
            2 -> {
                sortKey = "title-ascending"
                isSort = false
            }
            3 -> {
                sortKey = "title-descending"
                isSort = true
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
        if (position != null) {
            isLoadedAllItems = true
            bottomSheetAdapter?.updateTextData(position)

            runOnUiThread {
                binding.progressBar.beVisible()
            }
            isTextUpdate = false
            resetPagination("", true)
        }
    }

    /**
     * Adds the first variant directly when it is marked available, passing its availableForSale to
     * getProductDetails; otherwise it shows a sold-out message. The id and availableForSale must
     * be present, because of the !!.
     */
    fun onAddToCart(
        products: SearchProducts
    ) {
        if (products.variants?.get(0)?.isAvailable == true) {

            val model = CartModel()
            model.productTitle = products.title
            products.images?.let { images ->
                model.productImage = images._1
            }
            model.productId = products.id?.encodeProductID()
            model.productQuantity = 1
            model.productPrice = products.variants?.get(0)?.price
            model.proVariantTitle = products.variants?.get(0)?.title
            model.proVariantId = products.variants?.get(0)?.id!!.encodeVariantID()
            model.handle = products.handle
            model.vendor = products.vendor
            getProductDetails(
                model,
                products.variants?.get(0)?.availableForSale!!
            )
        } else {
            Snackbar.make(
                binding.constraintLayout,
                "This product is sold out",
                Snackbar.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Opens the product page with the encoded id under "ProductKey"; a product without an id does
     * nothing.
     */
    fun onProductSelected(product: SearchProducts) {
        product.id?.encodeProductID()?.let {
            startActivity(
                Intent(
                    this, ProductDetailActivity::class.java
                ).putExtra("ProductKey", it)
            )
        }
    }


}
