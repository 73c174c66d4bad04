/*
 * Fetches a product's details over GraphQL, stores its collection tags on the cart item, then runs
 * the add-to-cart availability check. The request runs in the suspend function; a thrown error and
 * a received response are each posted to the UI thread, the response through
 * ProductDetailsResultRunnable, which calls handleProductDetailsResponse. Both paths hide the
 * loader.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Perform GraphQL query to get shopify product details data model
 * @param cartModel Cart item model(model which hold request product data)
 */
internal suspend fun BoostProductListActivity.fetchProductDetails(
    cartModel: CartModel,
    isProductAvailableForSale: Boolean
) {

    // The query is sent as a raw application/graphql body rather than JSON; productId must be set
    // or this throws before any request is made.
    val body = GraphQLQuery.productDetailQuery(cartModel.productId!!)
        .toString().toRequestBody("application/graphql".toMediaType())

    val apiService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

    val response: Response<ShopifyProductDetailsResponse>

    try {
        response = apiService.getProductDetails(
            BaseApplication.credential?.storefrontAccessToken!!,
            body = body
        )
    } catch (e: Throwable) {
        runOnUiThread { showProductDetailsError(e) }
        // Returning here skips the response handling, so the availability check does not run after
        // a request that threw.
        return
    }

    runOnUiThread(ProductDetailsResultRunnable(this, response, cartModel, isProductAvailableForSale))
}

/**
 * Process response from UI thread
 * @param response Shopify product details response
 * @param cartModel Cart item model(model which hold request product data)
 */
private fun BoostProductListActivity.handleProductDetailsResponse(
    response: Response<*>,
    cartModel: CartModel,
    isProductAvailableForSale: Boolean
) {
    // Hidden before the success check, so a non-2xx response still clears the loader but skips the
    // availability check.
    mLoader.hide()
    if (response.isSuccessful) {
        (response.body() as ShopifyProductDetailsResponse?)?.let {
            // Each collection id is decoded and only its last path segment kept, e.g. a decoded
            // a/b/123 gives 123; a missing id yields a null entry.
            val tags = it.data?.node?.collections?.edges?.map { collection ->
                val title = collection.node?.id?.decode()?.split("/")?.last()
                title
            }

            // Only a non-empty tag list replaces collections, so an absent or empty collection
            // list leaves the existing value in place.
            if (!tags.isNullOrEmpty()){
                cartModel.collections = Gson().toJson(tags)
            }
        }
        addToCartController?.checkIfProductIsAvailableOrNot(cartModel,isProductAvailableForSale)
    }
}

internal fun BoostProductListActivity.showProductDetailsError(e: Throwable) {
    mLoader.hide()
    // Without a non-empty message no snackbar appears; the loader is still hidden.
    e.localizedMessage.takeUnless { it.isNullOrEmpty() }?.let {
        SnackbarHelper.showSnackbar(binding.mainLayout, it, 0, "make(this, message, length)")
    }
}

private class ProductDetailsResultRunnable(
    private val mActivity: BoostProductListActivity,
    private val response: Response<*>,
    private val cartModel: CartModel,
    private val isProductAvailableForSale: Boolean
) : Runnable {

    override fun run() {
        mActivity.handleProductDetailsResponse(response, cartModel,isProductAvailableForSale)
    }
}
