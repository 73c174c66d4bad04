package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.rxBus.Event
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostQuickViewOptionSearchAdapter
import com.shopify.buy3.Storefront

class BoostProductListActivity : BaseActivity() {
    private var productsEdgeList = arrayListOf<SearchProducts>()
    private var page = 0
    private var isLoadedAllItems = false
    private var isSort = false
    private var cursor: String? = null

    private var productCollectionSortKeys: Storefront.ProductCollectionSortKeys? = null
    private lateinit var binding: ActivityProductListBinding
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    private var productHandle: String? = null
    private var cartMenu: MenuItem? = null
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    private var sortKey: String? = null
    private var mLanguage: AppLanguage? = null


    @SuppressLint("SetTextI18n")
    private fun launchBottomSheetDialog() {
        // The dialog and its adapter are built once and reused; later calls only show it again.
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val sheetTitle: TextView =
                bottomSheetView.findViewById(R.id.tv_sheet_title)!!

            // The heading from the app language replaces the layout's title only when it is set.
            if (mLanguage?.sortScreenHeading != null)
                sheetTitle.text = mLanguage?.sortScreenHeading
            // The order of these labels must match the positions handled in
            // onBottomSheetItemSelected, 0 for "Featured" through 7 for "Date, old to new".
            val items = arrayListOf(
                "Featured",
                "Best selling",
                "Alphabetically, A-Z",
                "Alphabetically, Z-A",
                "Price, low to high",
                "Price, high to low",
                "Date, new to old",
                "Date, old to new"
            )
            val textRecyclerView =
                bottomSheetView.findViewById<RecyclerView?>(R.id.bottom_sheet_list)
            textRecyclerView!!.layoutManager = LinearLayoutManager(this)
            bottomSheetAdapter =
                BottomSheetAdapter(this, items) { onBottomSheetItemSelected(it) }
            textRecyclerView.adapter = bottomSheetAdapter
            mBottomSheetDialogSorting!!.setContentView(bottomSheetView)
        }
        mBottomSheetDialogSorting?.show()
    }

    private fun launchFilterDialog(){
        // The filter panel is raised above the list, and the toolbar is hidden and flattened so it
        // casts no shadow over the panel.
        binding.filterView.beVisible()
        binding.filterView.elevation = 8f
        binding.toolbar.beGone()
        binding.toolbar.elevation = 0f

    }

    private fun launchSearchAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object :
            ConnectionChangeReceiver() {
            override fun onConnectionChanged(isConnected: Boolean?) {
                // Connected with nothing shown loads the first page with the full loader.
                // Connected with items shown continues from the last item's cursor. Offline with
                // nothing shown shows the no-internet view. Offline with items shown leaves the
                // list as it is.
                if (isConnected!! && productsEdgeList.isEmpty()) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getAllProducts(showLoader = true)
                } else {
                    if (isConnected && productsEdgeList.isNotEmpty()) {
                        loadMoreProducts(productsEdgeList[productsEdgeList.size - 1].cursors)
                    } else {
                        if (!isConnected && productsEdgeList.isEmpty()) {
                            callNoInternetView()
                        }
                    }
                }
            }
        })
    }

    private fun listenToViewModel() {
        // Review rating states are only logged; nothing on screen changes.
        observe(mViewModel.stampedRateReview) {
            when (it.status) {
                Status.LOADING -> {
                    Log.e("TAG", Status.LOADING.name)
                }
                Status.SUCCESS -> {
                    Log.e("TAG", Status.SUCCESS.name)
                }
                Status.ERROR -> {
                    Log.e(TAG, Status.ERROR.name)
                }
                else -> Unit
            }
        }

        observe(mViewModel.productsResponse) {
            mLoader.hide()
            hideShimmer()
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
            binding.swipeContainer.isRefreshing = false
            binding.layoutNoInternet.mainLayout.beGone()

            it?.let {
                // setHeader runs only when the first results arrive into an empty list.
                if (it != null && productsEdgeList.isEmpty())
                    setHeader()
                // A null cursor marks a first page, either an initial load or a new sort order, so
                // the old items are dropped; with a cursor set, the response is appended to what
                // is already shown.
                if (this.cursor == null) {
                    productsEdgeList.clear()
                }

                if (it != null) {
                    // Each edge and its node are asserted non-null, so a response with null edges
                    // or a null node throws here.
                    productsEdgeList.addAll(it.edges!!.map { it.node!! })
                    // The adapter and layout manager are rebuilt only for a non-empty first page;
                    // appended pages just refresh the existing adapter.
                    if (productsEdgeList.size > 0 && this.cursor == null) {
                        binding.recyclerView.layoutManager = LinearLayoutManager(this)
                        binding.recyclerView.adapter = ProductListAdapter(
                            this@BoostProductListActivity,
                            productsEdgeList,
                            false
                        )
                    } else {
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }

                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.recyclerView.beVisible()
                    this.isLoadedAllItems = it.pageInfo?.hasNextPage == true
                }
            }

        }

        observe(mViewModel.boostSearchaniseProductResponse) {
            mLoader.hide()
            hideShimmer()
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
            binding.swipeContainer.isRefreshing = false
            binding.layoutNoInternet.mainLayout.beGone()

            it?.let {
                if (it != null && productsEdgeList.isEmpty())
                    setHeader()
                if (this.cursor == null) {
                    productsEdgeList.clear()
                }

                if (it != null) {
                    productsEdgeList.addAll(it)
                    if (productsEdgeList.size > 0 && this.cursor == null) {
                        binding.recyclerView.layoutManager = LinearLayoutManager(this)
                        binding.recyclerView.adapter = ProductListAdapter(
                            this@BoostProductListActivity,
                            productsEdgeList,
                            false
                        )
                    } else {
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }

                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.recyclerView.beVisible()
                }
            }

        }
        observe(wViewModel.wishListsResponse) {
            if (it != null) {
                // The wish list is prepared by Utils and kept in the local database, so it is
                // available without another request.
                Utils.wishListPopulateCloudinary(it)
                wishListData = it
                mDatabase.wishListDataDao().insert(wishListData)
            }
        }
        // The loader is hidden whatever the outcome; only success is logged.
        observe(wViewModel.addToWishListResponse) {

            when (it.status) {
                Status.SUCCESS -> {
                    Log.e(TAG, "SUCCESS")
                    mLoader.hide()
                }
                else -> {
                    mLoader.hide()
                }
            }
        }

        observe(wViewModel.deleteFromWishListResponse) {
            Log.e(TAG, "observe: now going deleteFromWishListResponse")

            when (it.status) {
                Status.SUCCESS -> {
                    Log.e(TAG, "deleteFromWishListResponse SUCCESS")
                    mLoader.hide()
                }
                else -> {
                    mLoader.hide()
                }
            }
        }
        observe(wViewModel.allWishListProductsGuestResponse) {

            if (it != null) {
                Utils.wishListProductPopulateCloudinary(it)
                currentWishListProductData = it

                mDatabase.productsWishListDao()
                    .insertAllWishListsData(currentWishListProductData)
            }
        }
        observe(wViewModel.productStatusResponse) {
            when (it.status) {
                Status.SUCCESS -> {
                    Log.e(TAG, "SUCCESS")
                    mLoader.hide()
                }
                else -> {
                    mLoader.hide()
                }
            }
        }

        observe(wViewModel.createWishListResponse) {

            when (it.status) {
                Status.SUCCESS -> {
                    Log.e(TAG, "SUCCESS")
                    mLoader.hide()
                }
                else -> {
                    mLoader.hide()
                }
            }
        }


        observe(mViewModel.errorResponse) {
            binding.progressBar.beGone()
            // The placeholder replaces the list only when nothing is shown; on a failed later page
            // the loaded items stay visible.
            if (productsEdgeList.isEmpty()) {
                setPlaceHolder()
            }
        }
        observe(wViewModel.errorResponse) {
            mLoader.hide()
            binding.progressBar.beGone()
            // A null or empty message shows no snackbar, but the loader and progress bar are still
            // hidden.
            val message = it?.message ?: return@observe
            if (message.isEmpty()) return@observe
            SnackbarHelper.showSnackbar(
                binding.mainLayout, message, Snackbar.LENGTH_LONG
            )
        }
    }

    private fun loadMoreProducts(cursor: String?) {
        this.cursor = cursor
        // With a query set, each load advances the page, e.g. page 2 becomes 3; without one it
        // stays at 1.
        if (queryParam.isNotEmpty()) page++ else page = 1
        binding.layoutLoader.beVisible()
        getAllProducts(getMoreProducts = true, showLoader = false)
    }

    internal fun onAddToCart(product: SearchProducts) {
        // Selected option values are joined to match a variant title, e.g. "Red" and "M" give "Red
        // / M". With no options adapter, or no variant with that title, the first variant is used.
        val strSelectedOption =
            variantsAdapter?.list?.joinToString(" / ") { it.selectedValue!! }

        var isInStock = false
        var variantId: String? = null
        val mCart = CartModel()
        mCart.productTitle = product.title
        product.images?.let { mCart.productImage = it._1 }
        mCart.productId = product.id?.let { encodeProductID(it) }
        // Every add from this screen puts exactly one unit in the cart.
        mCart.productQuantity = 1

        when {
            strSelectedOption == null -> {
                // The item counts as in stock if the variant is available or has a quantity above
                // 0; a null quantity counts as 0. A null or empty variants list, or a null
                // isAvailable, throws here.
                isInStock =
                    product.variants?.get(0)?.isAvailable!! || (product.variants?.get(0)?.inventoryQuantity
                        ?: 0L) > 0L
                mCart.productPrice = product.variants?.get(0)?.price
                mCart.proVariantTitle = product.variants?.get(0)?.title
                variantId = product.variants?.get(0)?.id

            }
            else -> {
                val variantModel = product.variants?.filter {
                    it.title == strSelectedOption
                }
                if(variantModel.isNullOrEmpty()) {
                    isInStock =
                        product.variants?.get(0)?.isAvailable!! || (product.variants?.get(0)?.inventoryQuantity
                            ?: 0L) > 0L
                    mCart.productPrice = product.variants?.get(0)?.price
                    mCart.proVariantTitle = product.variants?.get(0)?.title!!
                    variantId = product.variants?.get(0)?.id
                }else{
                    isInStock =
                        variantModel[0].isAvailable!! || variantModel[0].inventoryQuantity > 0L
                    mCart.productPrice = variantModel[0].price
                    mCart.proVariantTitle = variantModel[0].title!!
                    variantId = variantModel[0].id
                }

            }

        }
        // A null variant id throws here.
        mCart.proVariantId = encodeVariantID(variantId!!)
        mCart.handle = productHandle
        mCart.vendor = product.vendor

        getProductDetails(mCart, isInStock)
    }

    /**
     * Maps a sheet position to a sort key and reloads from the start. A null position only
     * dismisses the sheet.
     */
    fun onBottomSheetItemSelected(position: Int?) {

        val createdKey = Storefront.ProductCollectionSortKeys.CREATED
        val priceKey = Storefront.ProductCollectionSortKeys.PRICE
        val titleKey = Storefront.ProductCollectionSortKeys.TITLE
        mBottomSheetDialogSorting?.dismiss()
        position?.let {

            isLoadedAllItems = true;
            // The list is cleared before the request, so the response observers see it empty and
            // call setHeader again.
            productsEdgeList.clear()
            when (position) {
                0 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.MANUAL
                    sortKey = "manual"
                }
                1 -> {
                    isSort = true; productCollectionSortKeys =
                        Storefront.ProductCollectionSortKeys.BEST_SELLING; sortKey =
                        "best-selling"
                }

                2 -> {
                    isSort = false; productCollectionSortKeys = titleKey; sortKey =
                        "title-ascending"
                }
                3 -> {
                    isSort = true; productCollectionSortKeys = titleKey; sortKey =
                        "title-descending"
                }
                4 -> {
                    isSort = false; productCollectionSortKeys = priceKey; sortKey =
                        "price-ascending"
                }
                5 -> {
                    isSort = true; productCollectionSortKeys = priceKey; sortKey =
                        "price-descending"
                }
                6 -> {
                    isSort = true; productCollectionSortKeys = createdKey; sortKey =
                        "created-ascending"
                }
                7 -> {
                    isSort = false; productCollectionSortKeys = createdKey; sortKey =
                        "created-descending"
                }
            }
            // Moves the sheet's highlighted entry to the chosen position.
            bottomSheetAdapter?.updateTextData(it)
            runOnUiThread { binding.progressBar.beVisible() }
            // Cursor null and page 1 make the response observers treat the next result as a fresh
            // first page and rebuild the adapter.
            cursor = null
            page = 1
            this.getAllProducts(showLoader = true)

        }

    }

    companion object {
        // Reopens this screen for the collection named in the event, without animation.
        private fun onCollectionEvent(
            activity: BoostProductListActivity,
            event: Event.CollectionEvent
        ) {
            // When offline the event is ignored and the current collection stays on screen.
            if (!Utils.checkConnection(activity)) return
            // This is the same Intent object as activity.intent, so the removed extras are
            // replaced by the event's values before it is reused.
            val intent = activity.intent
            activity.intent.removeExtra("collectionHandle")
            activity.intent.removeExtra("collectionId")
            activity.intent.removeExtra("title")
            intent.putExtra("collectionHandle", event.handle)
            intent.putExtra("collectionId", event.id)
            intent.putExtra("title", event.title)
            // Transitions are disabled both before and after finish so that the restart looks like
            // an in-place reload.
            activity.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }

        private fun updateCartBadge(
            txtMenuBadge: TextView,
            integer: Int?
        ) {
            // A null count shows as an empty badge value of 0.
            if (integer != null) {
                Utils.updateCartMenu(integer, txtMenuBadge)
            } else {
                Utils.updateCartMenu(0, txtMenuBadge)
            }
        }

        private fun onCartViewClick(activity: BoostProductListActivity, view: View) {
            // Before the menu is created there is nothing to route the click to, so it is ignored;
            // afterwards it acts like tapping the cart menu item.
            if (activity.cartMenu == null) return
            activity.onOptionsItemSelected(activity.cartMenu!!)
        }
    }

}
