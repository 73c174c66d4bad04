package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.checkout.ButtonBackgroundUtils
import com.bratelor.shopifymobileapp.ui.checkout.ButtonTextColorUtils
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostQuickViewOptionSearchAdapter
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel

class BoostProductListActivity : BaseActivity() {

    internal lateinit var binding: ActivityProductListBinding

    private val mLoaderDelegate = lazy { ProgressUtil(this@BoostProductListActivity) }
    private val mViewModelDelegate = lazy { ViewModelProvider(this)[ProductListViewModel::class.java] }
    private val wViewModelDelegate = lazy { ViewModelProvider(this)[WishListViewModel::class.java] }
    private val preferenceDelegate = lazy { PreferenceManager.getDefaultSharedPreferences(this@BoostProductListActivity) }

    private var isGuestEnabled: Boolean = false
    private var collectionTitle: String? = null
    private var productId: String? = null
    private var productHandle: String? = null

    private var productsFilters: ArrayList<FilterOption> = ArrayList()
    private var productsEdgeList: ArrayList<SearchProducts> = ArrayList()

    private var mIntegration: AppIntegration? = null
    private var mAppButton: AppButton? = null
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null

    internal val mLoader: com.bratelor.shopifymobileapp.commons.utils.ProgressUtil by mLoaderDelegate
    private val mViewModel by mViewModelDelegate
    private val wViewModel by wViewModelDelegate
    private val preference: SharedPreferences by preferenceDelegate


    private lateinit var advancedWishListService: RestInterface

    private fun getIntentData() {
        intent.extras?.let {
            intent.getStringExtra("title")?.let { title ->
                collectionTitle = title
                // Runs only after binding has been assigned.
                binding.textViewToolBarTitle.text = title
            }
            intent.getStringExtra("collectionId")?.let { id ->
                productId = id
            }
            intent.getStringExtra("collectionHandle")?.let { handle ->
                productHandle = handle
            }

            // ✅ Log view_item_list event in Firebase Analytics
            GoogleAnalyticsManager.logAnalyticsViewItemListEvent(firebaseAnalytics, collectionTitle!!,productHandle!!)
        }
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun getProductStatusForWishLists() {
        // Wishlist status is never requested when the feature is off.
        if (AppFeatures.isWishListEnabled().not()) {
            return
        }
        val isLogged = isLoggedIn(preference)
        if (isLogged) {
            // Each product is sent with its first variant's id, or null when it has no variants.
            val product = arrayListOf<AdvancedWishListProductDetails>()
            productsEdgeList.forEach { products ->
                val advancedWishListProductDetails = AdvancedWishListProductDetails(
                    products.id,
                    products.variants?.get(0)?.id
                )
                product.add(advancedWishListProductDetails)
            }

            // With no products there is nothing to look up, so the loader is hidden and no request
            // is made.
            if (product.isEmpty()) {
                mLoader.hide()
                return
            }

            val advWishListBody = AdvancedWishListProductStatus().apply {
                this.shop = BaseApplication.DEV_URL
                this.ids = product
                // The stored user id is base64 and is converted to the plain id before sending.
                this.customerId = Utils.convertBase64toID(getUserId(preference))
            }

            wViewModel.getProductStatus(
                advancedWishListService,
                "Bearer ${mIntegration?.wishList?.advancedWishList?.key}", advWishListBody
            )
        } else {
            // Guests get their whole wishlist by device UUID, and only when guest wishlists are
            // enabled; otherwise no request is made.
            if (isGuestEnabled) {
                wViewModel.getAllWishListProductsGuest(
                    advancedWishListService,
                    "Bearer ${mIntegration?.wishList?.advancedWishList?.key}",
                    getWishListGuestUUID(preference), BaseApplication.DEV_URL
                )
            }
        }
    }

    private fun getQueryParam(): String {
        var productVariantFiltersSearchQueryParam = ""
        // Collection filters are never sent, and range filters are left out here because they use
        // the min:max form below.
        val productFilterGroupNameData = productsFilters.filterNot {
            it.filterType.equals("collection", true) || it.displayType.equals(
                "range",
                true
            )
        }
        productFilterGroupNameData.forEach { productFilterGroupName ->
            productFilterGroupName.data.forEach { productFilter ->
                if (productFilter.selected) {
                    // Each selected option adds "id[]=key&", e.g. "color[]=Red&". The trailing '&'
                    // is kept on the last entry.
                    productVariantFiltersSearchQueryParam += "${productFilterGroupName.filterOptionId}[]=${productFilter.key}&"
                }
            }
        }

        val rangeFilters = productsFilters.filter { it.displayType.equals("range", true) }
        rangeFilters.forEach { filterData ->
            filterData.data.forEach { filterValue ->
                if (filterValue.minValue != -1f || filterValue.maxValue != -1f) {
                    productVariantFiltersSearchQueryParam += "${filterData.filterOptionId}[]=${filterValue.minValue}:${filterValue.maxValue}&"
                }
            }
        }

        logger("queryParam", "queryParam:   $productVariantFiltersSearchQueryParam")
        return productVariantFiltersSearchQueryParam
    }


    @SuppressLint("SetTextI18n")
    internal fun getSelectedVariant(products: SearchProducts) {
        // Option values are joined as "Red / M" so they can be compared directly with a variant
        // title built the same way; null means no option adapter is set.
        val selectedVariants = variantsAdapter?.list?.joinToString(" / ") { it.title }

        if (selectedVariants != null) {
            // Requires products.variants to be non-null. The loop marks the button unavailable for
            // each title that does not match until a match breaks out, so a match later in the
            // list overwrites those states; with no match the button stays unavailable.
            for (variant in products.variants!!) {
                if (selectedVariants == variant.title) {
                    // Sold out only when all three signals agree: not available, not for sale, and
                    // no stock left. Any one of them keeps the button enabled.
                    if (!variant.isAvailable && !variant.availableForSale && variant.inventoryQuantity <= 0) {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let {
                            bsButtonAddToCart?.text = it
                        } ?: run {
                            setCartButtonText("SOLD OUT")
                        }
                        bsButtonAddToCart?.isEnabled = false
                    } else {
                        bsButtonAddToCart?.let {
                            val bgColor = mAppButton?.bgColor
                            ButtonBackgroundUtils.applyBackgroundColor(bgColor, bgColor, it)
                        }
                        bsButtonAddToCart?.let {
                            val textColor = mAppButton?.textColor
                            ButtonTextColorUtils.applyTextColor(textColor, textColor, it)
                        }
                        BaseApplication.language?.addToCartButton?.let {
                            bsButtonAddToCart?.text = it
                        } ?: run {
                            setCartButtonText("ADD TO CART")
                        }
                        bsButtonAddToCart?.isEnabled = true
                    }
                    break
                } else {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    BaseApplication.language?.unavailableButton?.let {
                        bsButtonAddToCart?.text = it
                    } ?: run {
                        setCartButtonText("UNAVAILABLE")
                    }
                    bsButtonAddToCart?.isEnabled = false
                }
            }
            val filteredVariants =
                products.variants?.filter { selectedVariants == it.title }
            if (filteredVariants?.isNotEmpty() == true) {
                val price = filteredVariants[0].price
                if (price != null) {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(price)
                }
                val compareAtPrice = filteredVariants[0].compare_at_price
                if (compareAtPrice==null || compareAtPrice.replace(",", "").toDouble() == 0.00) {
                    tvQuickViewComparePrice?.beGone()
                } else {
                    tvQuickViewComparePrice?.text =
                        BaseApplication.getFormattedPrice(compareAtPrice)
                }
                return
            } else {
                // Falls back to the first variant's prices, so get(0) expects at least one
                // variant. isSetData stays false when there is no compare-at price or no view, and
                // the compare view is then hidden.
                var isSetData = false
                products.variants?.get(0)?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
                products.variants?.get(0)?.compare_at_price?.let {
                    if (it.replace(",", "").toDouble() == 0.00) {
                        tvQuickViewComparePrice?.let { view ->
                            view.beGone()
                            isSetData = true
                        }
                    } else {
                        tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                        isSetData = true
                    }
                }
                if (!isSetData) {
                    tvQuickViewComparePrice?.beGone()
                }
            }
        } else {
            // With no option adapter the first variant's prices are shown, under the same rules as
            // the fallback above.
            var isSetData = false
            products.variants?.get(0)?.price?.let {
                tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
            }
            products.variants?.get(0)?.compare_at_price?.let {
                if (it.replace(",", "").toDouble() == 0.00) {
                    tvQuickViewComparePrice?.let { view ->
                        view.beGone()
                        isSetData = true
                    }
                } else {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    isSetData = true
                }
            }
            if (!isSetData) {
                tvQuickViewComparePrice?.beGone()
            }
        }
    }

}
