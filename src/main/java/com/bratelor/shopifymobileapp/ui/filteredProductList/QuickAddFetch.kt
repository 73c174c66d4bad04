/*
 * Fetches product details over GraphQL for a quick-add cart item, stores its collection ids on the
 * item as JSON, and then passes the item to the activity's add-to-cart controller. The outcome of
 * the call is handled on the UI thread, and the loader is hidden whether the call succeeds or
 * fails.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun fetchProductCollections(activity: FilteredProductListActivity, cartModel: CartModel) {
    // A null productId or base URL throws outside runCatching, so the exception reaches the caller
    // instead of showError.
    val body: RequestBody = GraphQLQuery.productDetailQuery(cartModel.productId!!).toString()
        .toRequestBody("application/graphql".toMediaTypeOrNull())

    activity.run {
        val apiService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
        runCatching {
            // A null storefront token throws inside runCatching, so it ends up in showError.
            apiService.getProductDetails(
                BaseApplication.credential?.storefrontAccessToken!!,
                body = body
            )
        }.onSuccess { response ->
            runOnUiThread {
                mLoader.hide()
                if (response.isSuccessful) {
                    val responseBody: ShopifyProductDetailsResponse? = response.body()
                    // Keep only the last path segment of each decoded collection id
                    val collections = responseBody?.data?.node?.collections?.edges?.map {
                        // Null ids stay in the list as null entries; a decoded id such as a/b/42
                        // keeps only 42.
                        it.node?.id?.decode()?.split("/")?.last()
                    }
                    // When no collections are found, the model keeps its earlier collections
                    // value.
                    if (!collections.isNullOrEmpty()) {
                        cartModel.collections = Gson().toJson(collections)
                    }
                    // Runs even when no collections were found; a non-successful response only
                    // hides the loader.
                    addToCartController?.checkIfProductIsAvailableOrNot(cartModel, true)
                }
            }
        }.onFailure { th ->
            runOnUiThread { showError(th) }
        }
    }
}

private fun FilteredProductListActivity.showError(thr: Throwable) {
    mLoader.hide()
    // A null or empty message shows no Snackbar.
    thr.localizedMessage?.takeIf { it.isNotEmpty() }?.let {
        Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
    }
}
