package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterValueAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostQuickViewOptionSearchAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog

class BoostProductListActivity : BaseActivity() {

    private var addProductToWishList: AddProductToWishList? = null
    private var addProductToWishListGuest: AddProductToWishListGuest? = null
    private lateinit var advancedWishListService: RestInterface
    lateinit var binding: ActivityProductListBinding
    private var collectionTitle: String? = null
    private var filterAdapter: BoostFilterAdapter? = null
    private var filterSelected = 0
    private var filterValueAdapter: BoostFilterValueAdapter? = null
    private var hasMultipleWishList = false
    private var isGuestEnabled = false
    private var mIntegration: AppIntegration? = null
    private var productHandle: String? = null
    private var searchMenu: MenuItem? = null
    private var selectWishListDialog: SelectWishListDialog? = null
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    private var wishListPos = 0
    private var productsEdgeList: ArrayList<SearchProducts> = ArrayList()
    private var wishLists: ArrayList<AdvancedWishListModel> = ArrayList()
    private var productsFilters: ArrayList<FilterOption> = ArrayList()
    private var filterValues: ArrayList<FilterValue> = ArrayList()

    // Click on the search action view opens the search menu item
    private fun onSearchActionClick() {
        searchMenu?.let { onOptionsItemSelected(it) }
    }

    internal fun onFilterSelect(index: Int) {
        filterSelected = index
        filterValues = productsFilters[filterSelected].data
        // Any casing of "range" becomes lowercase "range". Every other display type is passed to
        // the adapter as an empty string.
        val displayType =
            if (productsFilters[this.filterSelected].displayType.equals("range", true))
                "range"
            else
                ""
        // A new value adapter is built on each filter switch so it shows only the values of the
        // selected filter.
        filterValueAdapter = BoostFilterValueAdapter(
            filterValues,
            displayType,
            this::onFilterValueSelect,
             this::onFilterValueSlide
        )
        binding.rvOptions.adapter = filterValueAdapter
        // The filter list is refreshed so its selected entry follows the new index.
        filterAdapter?.notifyDataSetChanged()
    }

    internal fun onFilterValueSelect(index: Int) {
        // In single-select filters every other value is cleared first. Tapping the value that is
        // already selected therefore toggles it off and leaves none selected.
        if(productsFilters[filterSelected].selectType.equals("single", true)) {
            productsFilters[filterSelected].data.forEachIndexed { i, value ->
                if (i != index) value.selected = false
            }
            filterValues = productsFilters[filterSelected].data
        }
        // The flag is written to both lists so the data kept for the filter and the list shown by
        // the adapter agree.
        productsFilters[filterSelected].data[index].apply {
            selected = !selected
            filterValues[index].selected = selected
        }
        filterValueAdapter?.notifyDataSetChanged()
    }

    internal fun onFilterValueSlide(minVal: Float, maxVal: Float, index: Int) {
        // Only the bounds are stored. No refresh is made, because the slider already shows what
        // the user dragged.
        productsFilters[filterSelected].data[index].apply {
            minValue = minVal
            maxValue = maxVal
        }
    }

    internal fun onLoadMore(page: String?) {
        // Continue from the cursor of the last loaded product
        val cursor = if (productsEdgeList.isNotEmpty())
            productsEdgeList[productsEdgeList.size - 1].cursors
        else
            null
        loadMoreProducts(cursor)
    }

    internal fun onProductSelected(products: SearchProducts) {
        val productId = products.id?.encodeProductID()
        // Nothing opens when the product has no ID.
        if (productId != null) {
            startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", productId))
        }
    }

    internal fun onProductWishListed(products: SearchProducts, isWishListed: Boolean, wishListPos: Int) {
        // The position is kept on the activity so it is still known after this call returns.
        this.wishListPos = wishListPos
        val productId = products.id
        val variantId = products.variants?.get(0)?.id
        if (isLoggedIn(preference)) {
            if (hasMultipleWishList) {
                // The request is held in a field because, with several wish lists, it can only be
                // finished once the user picks a list.
                addProductToWishList = AddProductToWishList()
                addProductToWishList?.productId = productId
                addProductToWishList?.variantId = variantId
                // The stored user ID is Base64 and is converted to the plain ID that the request
                // carries.
                addProductToWishList?.customerId = Utils.convertBase64toID(getUserId(preference))
                addProductToWishList?.shop = BaseApplication.DEV_URL
                if (wishLists.isNotEmpty()) {
                    // Any dialog still showing is closed first so two selection dialogs never
                    // stack.
                    if (selectWishListDialog != null) {
                        if (selectWishListDialog?.isShowing!!) {
                            selectWishListDialog?.dismiss()
                        }
                    }
                    selectWishListDialog()
                } else {
                    // The user's wish lists are not loaded yet, so they are fetched before any
                    // list can be picked.
                    mLoader.show()
                    wViewModel.getListOfWishLists(
                        advancedWishListService,
                        "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                        Utils.convertBase64toID(getUserId(preference)),
                        BaseApplication.DEV_URL
                    )
                }
            } else {
                mLoader.show()
                val wishListRequest = AddProductToWishList()
                wishListRequest.productId = productId
                wishListRequest.variantId = variantId
                wishListRequest.customerId = Utils.convertBase64toID(getUserId(preference))
                wishListRequest.shop = BaseApplication.DEV_URL
                if (isWishListed) {
                    // With a single wish list, removal is sent with an empty list of wish-list
                    // IDs.
                    wishListRequest.wishListIds = ArrayList()
                    wViewModel.removeProductFromWishList(
                        advancedWishListService,
                        "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                        wishListRequest
                    )
                } else {
                    wViewModel.addProductToWishList(
                        advancedWishListService,
                        "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                        wishListRequest
                    )
                }
            }
        } else if (!isGuestEnabled) {
            val intent = Intent(this, LoginActivity::class.java).putExtra("loginFrom", "productList")
                .putExtra("collectionTitle", collectionTitle).putExtra("productHandle", productHandle)
            // After a successful login the wish-list state of the products is fetched again, so
            // the hearts reflect the account.
            startActivityForResult(intent) {
                if (it.resultCode == Activity.RESULT_OK) {
                    getProductStatusForWishLists()
                }
            }
        } else {
            mLoader.show()
            addProductToWishListGuest = AddProductToWishListGuest()
            addProductToWishListGuest?.productId = productId
            addProductToWishListGuest?.variantId = variantId
            // Guests are identified by the stored guest UUID instead of a customer ID.
            addProductToWishListGuest?.uuid = getWishListGuestUUID(preference)
            addProductToWishListGuest?.shop = BaseApplication.DEV_URL
            if (isWishListed) {
                wViewModel.removeProductFromWishListGuest(
                    advancedWishListService,
                    "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                    addProductToWishListGuest!!
                )
            } else {
                wViewModel.addProductToWishListGuest(
                    advancedWishListService,
                    "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
                    addProductToWishListGuest!!
                )
            }
        }
    }

    // Quick add: builds the cart item from the chosen options (or the first variant) and adds it
    private fun onQuickAddConfirm(mBottomSheetDialogQuickAdd: BottomSheetDialog, product: SearchProducts) {
        // The sheet is closed before the cart item is built, so it is gone whatever the stock
        // result is.
        mBottomSheetDialogQuickAdd.dismiss()
        // The chosen option values are joined with " / " so they can be compared to variant
        // titles. For example, "Red" and "M" give "Red / M". The result is null only when there is
        // no options adapter.
        val selectedVariant = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
        val cartModel = CartModel()
        cartModel.productTitle = product.title
        product.images?.let { cartModel.productImage = it._1 }
        cartModel.productId = product.id?.encodeProductID()
        var inStock = true
        cartModel.productQuantity = 1
        val variantId: String?
        if (selectedVariant == null) {
            // With no option selection, the product's first variant stands for the product.
            if (!product.variants?.get(0)?.isAvailable!!) {
                if ((product.variants?.get(0)?.inventoryQuantity ?: 0L) <= 0L) {
                    inStock = false
                }
            }
            cartModel.productPrice = product.variants?.get(0)?.price
            cartModel.proVariantTitle = product.variants?.get(0)?.title
            variantId = product.variants?.get(0)?.id
        } else {
            // An exact title match is required. If no variant title uses the same values and
            // order, the first variant is used instead.
            val matchingVariants = product.variants?.filter { it.title == selectedVariant }
            if (!matchingVariants.isNullOrEmpty()) {
                // A variant counts as out of stock only when it is unavailable and also has no
                // positive inventory. An unavailable variant with stock left is still added as in
                // stock.
                if (!matchingVariants[0].isAvailable && matchingVariants[0].inventoryQuantity <= 0L) {
                    inStock = false
                }
                cartModel.productPrice = matchingVariants[0].price
                cartModel.proVariantTitle = matchingVariants[0].title!!
                variantId = matchingVariants[0].id!!
            } else {
                if (!product.variants?.get(0)?.isAvailable!!) {
                    if ((product.variants?.get(0)?.inventoryQuantity ?: 0L) <= 0L) {
                        inStock = false
                    }
                }
                cartModel.productPrice = product.variants?.get(0)?.price ?: "0.00"
                cartModel.proVariantTitle = product.variants?.get(0)?.title!!
                variantId = product.variants?.get(0)?.id
            }
        }
        cartModel.proVariantId = variantId?.encodeVariantID()!!
        cartModel.handle = productHandle
        cartModel.vendor = product.vendor
        getProductDetails(cartModel, inStock)
    }

    // Quick add: opens the full product page
    private fun onQuickAddViewDetails(product: SearchProducts, mBottomSheetDialogQuickAdd: BottomSheetDialog) {
        product.id?.let {
            startActivity(
                Intent(this, ProductDetailActivity::class.java)
                    .putExtra("ProductKey", it.encodeProductID())
            )
        }
        // The sheet is dismissed even when the product has no ID and no page opens.
        mBottomSheetDialogQuickAdd.dismiss()
    }

}
