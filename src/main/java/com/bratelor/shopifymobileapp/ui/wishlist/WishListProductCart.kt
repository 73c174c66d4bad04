/*
 * Fetches a wishlist product's details from the GraphQL storefront API and, on the UI thread,
 * passes the returned node to addProductToCart or hides the loader. loadProductIntoCart builds and
 * sends the request. addProductOrHideLoader handles a successful response, and
 * showProductLoadError handles a failure. Every path hides mLoader except the one that reaches
 * addProductToCart and a rethrown cancellation.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

suspend fun WishListActivity.loadProductIntoCart(advancedWishListModel: AdvancedWishListProduct) {
    val mediaType = "application/graphql".toMediaTypeOrNull()
    // A null productId throws NullPointerException here, outside runCatching, so it reaches the
    // caller and the loader is not hidden.
    val memorystoreid =
        advancedWishListModel!!.productId!!.encodeProductID()
    val graphqlQueryString = GraphQLQuery.productDetailQuery(memorystoreid).toString()
    val requestBody = graphqlQueryString.toRequestBody(mediaType)
    val apiService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
    // runCatching also catches CancellationException, so onFailure rethrows it to keep coroutine
    // cancellation working. A null access token throws inside this block and ends in
    // showProductLoadError.
    runCatching {
        // The two header parameters keep their declared defaults
        apiService.getProductDetails(
            (BaseApplication.credential?.storefrontAccessToken)!!,
            body = requestBody
        )
    }.onSuccess { response ->
        if (response.isSuccessful) {
            // View work is posted with runOnUiThread because this suspend function may resume on
            // any dispatcher.
            runOnUiThread { addProductOrHideLoader(response, advancedWishListModel) }
        } else {
            runOnUiThread { mLoader.hide() }
        }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        runOnUiThread { showProductLoadError(e) }
    }
}

private fun WishListActivity.addProductOrHideLoader(
    response: Response<ShopifyProductDetailsResponse>,
    product: AdvancedWishListProduct
) {
    // A missing body, data or node all lead to hiding the loader instead of adding.
    val _variant = response.body()?.data?.node
    if (_variant != null) {
        addProductToCart(_variant, product)
    } else {
        mLoader.hide()
    }
}

internal fun WishListActivity.showProductLoadError(e: Throwable) {
    mLoader.hide()
    // The Snackbar appears only for a non-null, non-empty message, but the loader is hidden either
    // way.
    e.localizedMessage.takeUnless { it.isNullOrEmpty() }?.let {
        Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
    }

}
