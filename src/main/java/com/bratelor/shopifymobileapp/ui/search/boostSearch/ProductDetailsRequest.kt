/*
 * Fetches a product's details over GraphQL, stores the product's collection ids in the cart model,
 * and then hands the model to the activity's add-to-cart availability check. execute must run in a
 * coroutine. Every UI step, including hiding the loader, the snackbar and the cart check, is
 * posted to the main thread through runOnUiThread. The loader is hidden on both the success and
 * the failure path.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class ProductDetailsRequest(
    private val cartModel: CartModel,
    private val activity: BoostSearchActivity,
    private val isProductAvailableForSale: Boolean,
) {
    suspend fun execute() {
        // Both this and the base URL below use !!, so a null value throws from execute before
        // runCatching can catch it.
        val productId = cartModel.productId!!
        val graphQuery = GraphQLQuery.productDetailQuery(productId)
        val query = graphQuery.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
        val graphQlBaseUrl: String = BaseApplication.GRAPH_QL_BASE_URL!!
        val apiServices = RestClient(activity, graphQlBaseUrl).getApiService()

        runCatching {
            // Because this runs inside runCatching, a null access token or any network exception
            // takes the failure path instead of escaping.
            apiServices.getProductDetails(BaseApplication.credential?.storefrontAccessToken!!, body = query)
        }.onSuccess { response ->
            activity.runOnUiThread {
                activity.mLoader.hide()
                // A non-2xx response only hides the loader: no error is shown and the cart check
                // is skipped.
                if (response.isSuccessful) {
                    val productCollection = response.body()?.data?.node?.collections?.edges?.map {
                        // Keeps the last "/"-separated segment of each decoded collection id;
                        // entries can be null and are still serialized.
                        it.node?.id?.decode()?.split("/")?.last()
                    }
                    // A null or empty list leaves any existing collections value untouched. For
                    // example, ids "12" and "34" are stored as the JSON string ["12","34"].
                    if (!productCollection.isNullOrEmpty()) {
                        cartModel.collections = Gson().toJson(productCollection)
                    }
                    activity.addToCartController?.checkIfProductIsAvailableOrNot(cartModel, isProductAvailableForSale)
                }
            }
        }.onFailure { error: Throwable ->
            activity.runOnUiThread {
                showProductDetailsError(activity, error)
            }
        }
    }

    companion object {
        private fun showProductDetailsError(
            activity: BoostSearchActivity,
            error: Throwable,
        ) {
            activity.mLoader.hide()
            val view = activity.binding.root
            val message = error.localizedMessage
            // A failure without a message hides the loader but shows no snackbar.
            if (!message.isNullOrEmpty())
                AddressSnackbarHelper.showSnackbar(view, message, 0, "make(this, message, length)")
        }
    }
}
