package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostProductListAdapter

class BoostProductListActivity : BaseActivity() {

    lateinit var binding: ActivityProductListBinding

    private var productsEdgeList: ArrayList<SearchProducts> = ArrayList()
    private var productsFilters: ArrayList<FilterOption> = ArrayList()
    private var wishListProductIds: ArrayList<String> = ArrayList()

    private var cursor: String? = null
    private val wishListLanguage: AdvancedWishListStoreLanguageSettings? = null
    private lateinit var productsAdapter: BoostProductListAdapter
    private var wishListPos = 0

    // Advanced Wish List
    private lateinit var advancedWishListService: RestInterface
    private var mIntegration: AppIntegration? = null

        fun handleBoostProductsListResponse(productSearchResult: SearchData?) {
            binding.progressBar.beGone()
            if (productSearchResult != null) {
                val products = productSearchResult.products
                val filters = productSearchResult.filter?.options
                if (filters != null) {
                    // Shallow copy, so removing inactive options leaves `filters` intact; the
                    // option objects are shared, so `data` set below is seen through `filters`
                    // too.
                    val availableFilterOptions = ArrayList(filters)
                    val iterator = availableFilterOptions.iterator()
                    while (iterator.hasNext()) {
                        val activeFilter = iterator.next()
                        if (activeFilter.status != "active") {
                            iterator.remove()
                        }
                    }

                    for (filter in availableFilterOptions) {
                        if (filter.values != null) {
                            val json = Gson().toJsonTree(filter.values)
                            // Gson gives `values` as an ArrayList for a JSON array and a
                            // LinkedTreeMap for a single object. Both end up as FilterValue
                            // entries in `data`. An empty array leaves `data` as it was.
                            when(filter.values) {
                                is ArrayList<*> -> {
                                    if ((filter.values as ArrayList<*>).isNotEmpty()) {
                                        val type = object : TypeToken<ArrayList<FilterValue>>() {}.type
                                        filter.data = fromJson(json, type)
                                    }
                                }
                                is LinkedTreeMap<*, *> -> {
                                    val type : FilterValue = Gson().fromJson(json,FilterValue::class.java)
                                    filter.data.add(type)
                                }
                            }
                        }
                    }


                    // Carry the range data and the selected values of the current filters over
                    for (filter in productsFilters) {
                        // Every range filter in the new response takes the range data held by the
                        // current range filter, so the chosen range survives a reload.
                        if (filter.displayType.equals("range",true)) {
                            for (d in filter.data) {
                                filters.filter { it.displayType.equals("range",true) }
                                    .map {
                                    it.data = filter.data
                                }
                            }
                        } else {
                            // A value selected before is marked selected in each new option whose
                            // key matches it, ignoring case.
                            filter.data.filter {
                                it.selected
                            }.map { selectedFilter ->
                                filters.map { a ->
                                    a.data.filter { it.key.equals(selectedFilter.key,true)
                                    }
                                        .map { it.selected = true }
                                }
                            }
                        }
                    }

                    // This must come after the carry-over above, which reads the old
                    // `productsFilters`.
                    productsFilters.clear()
                    // Only active options that have at least one value are offered.
                    productsFilters.addAll(filters
                        .filter { it.status == "active" && it.data.isNotEmpty() })
                    val iterator1 = productsFilters.iterator()
                    while (iterator1.hasNext()) {
                        val filter = iterator1.next()
                        if (filter.displayType.equals("range",true)) {
                            val it = filter.data.iterator()
                            while ((it.hasNext())) {
                                val filterValue = it.next()
                                // A range whose min equals max cannot be narrowed, so it is
                                // dropped. A range filter left with no values is removed as a
                                // whole.
                                if (filterValue.min == filterValue.max) {
                                    it.remove()
                                }
                            }
                            if (filter.data.isEmpty()) {
                                iterator1.remove()
                            }
                        }
                    }

                    setFilterData()
                }
                // With no query the filters are still refreshed, but the product list is left
                // untouched.
                if (queryParam.isEmpty()) return
                if (products != null && products.isNotEmpty()) {
                    setProductsToList(products)
                } else if (productsEdgeList.isNotEmpty()) {
                    binding.layoutLoader.beGone()
                    binding.progressBar.beGone()
                } else if (cursor != null) {
                    binding.layoutLoader.beGone()
                } else if (products.isNullOrEmpty()) { // No Record found
                    productsEdgeList.clear()
                    productsAdapter.notifyDataSetChanged()
                    setPlaceHolder()
                } else if (productsEdgeList.isEmpty()) {
                    setPlaceHolder()
                }
            } else if (productsEdgeList.isNotEmpty()) {
            } else {
                setPlaceHolder()
            }
        }


        fun handleAddToWishListResponse(advancedWishListResponse: AdvancedWishListResponse?) {
            val successMessage = if (isLoggedIn(preference))
                // Only the first comma-separated entry is shown. A missing setting gives "", which
                // falls back to the server message.
                wishListLanguage?.successMessage?.forLoginUsers?.split(",")?.get(0) ?: ""
                else wishListLanguage?.successMessage?.withoutLogin?.split(",")?.get(0) ?: ""
            val cleanedMessage: CharSequence = getWithoutHtmlTags(successMessage)
            if (cleanedMessage != "") {
                Snackbar.make(binding.mainLayout, cleanedMessage, Snackbar.LENGTH_LONG).show()
            } else if (!advancedWishListResponse?.message.isNullOrEmpty()) {
                Snackbar.make(binding.mainLayout, advancedWishListResponse?.message!!, Snackbar.LENGTH_LONG).show()
            }

            // This needs `wishListPos` to index the product this response belongs to. An index
            // outside `productsEdgeList` throws.
            val code = productsEdgeList[wishListPos].id
            if (isLoggedIn(preference)) {
                wishListProductIds.add(code)
            } else {
                wishListProductIds.add(code)
                mLoader.hide()
            }
            productsAdapter.wishListedProducts(wishListProductIds)
            // The guest UUID is stored only once, from the first response that carries one. Later
            // ones never replace it.
            if (getWishListGuestUUID(preference) == null && advancedWishListResponse != null) advancedWishListResponse.data?.uuid?.let {
                setWishListGuestUUID(preference,
                    it
                )
            }
            // Statuses are fetched again so the adapter matches the server after the local update.
            getProductStatusForWishLists()
        }

        fun handleGuestWishListProductsResponse(advancedWishListProductsReponse: AdvancedWishListProducts?) {
            if (advancedWishListProductsReponse != null) {
                advancedWishListProductsReponse.data?.let { pr ->
                    val wishListProductsCodes = pr.map { p ->
                        p.productId
                    }
                    // The server list replaces the local IDs instead of merging with them, so
                    // items removed elsewhere disappear.
                    wishListProductIds.clear()
                    wishListProductIds.addAll(wishListProductsCodes)
                    productsAdapter.wishListedProducts(wishListProductIds)
                }
            }
        }

    fun handleCreateWishListResponse(wishListResponse: AdvancedWishListResponse?) {
        val message = wishListResponse?.message
        if (!message.isNullOrEmpty()) {
            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
        // After a list is created, the user's lists are loaded again so the new one shows up.
        wViewModel.getListOfWishLists(
            advancedWishListService,
            "Bearer " + mIntegration?.wishList?.advancedWishList?.key,
            Utils.convertBase64toID(getUserId(preference)),
            BaseApplication.DEV_URL
        )
    }


    fun handleDeleteFromWishListResponse(wishListResponse: AdvancedWishListResponse?) {
        mLoader.hide()
        val cleanedMessage: String = wishListLanguage?.successMessage?.forItemRemoved ?: ""
        if (cleanedMessage != "") {
            Snackbar.make(binding.mainLayout, cleanedMessage, Snackbar.LENGTH_LONG).show()
        } else if (!wishListResponse?.message.isNullOrEmpty()) {
            Snackbar.make(binding.mainLayout, wishListResponse?.message!!, Snackbar.LENGTH_LONG).show()
        }
        // This uses the same `wishListPos` as adding, so it must still point at the product that
        // was removed.
        val code = productsEdgeList[wishListPos].id
        if (isLoggedIn(preference)) wishListProductIds.remove(code) else {
            wishListProductIds.remove(code)
        }
        productsAdapter.wishListedProducts(wishListProductIds)
        getProductStatusForWishLists()
    }
}
