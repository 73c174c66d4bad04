/*
 * Loads Shopify product details for one wish-list entry over GraphQL and, when a product comes
 * back, gives it to the fragment to add to the cart. Invoking the loader encodes the product ID,
 * builds the query body and posts it with the storefront token. The result is then handled on the
 * UI thread. A product node goes to addProductToCart. A missing node or an unsuccessful status
 * only hides the fragment's mLoader. A thrown error also hides mLoader and may show a Snackbar.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class AdvancedWishListCartLoader(
    private val fragment: WishListFragment,
    private val advancedWishListModel: AdvancedWishListProduct
) {

    companion object {
        /**
         * This sits in the companion so it can report errors for any fragment. A Snackbar appears
         * only when the error has a non-empty localized message; otherwise only the loader is
         * hidden.
         */
        fun showLoadError(fragment: WishListFragment, e: Throwable) {
            fragment.mLoader.hide()
            val root = fragment.binding.root
            e.localizedMessage?.takeIf { it.isNotEmpty() }?.let { message ->
                Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Marked suspend so the network call runs in the caller's coroutine. As an operator, callers
     * can run the loader by writing loader().
     */
    suspend operator fun invoke() {
        val encodedProductId: String = advancedWishListModel.productId?.encodeProductID()!!
        val requestBody = GraphQLQuery.productDetailQuery(encodedProductId)
            .toString()
            .toRequestBody("application/graphql".toMediaType())

        val apiService = RestClient(fragment.requireActivity(), BaseApplication.GRAPH_QL_BASE_URL!!).apiService

        // runCatching turns an exception thrown by the call into onFailure. An HTTP error status
        // still lands in onSuccess, which is why isSuccessful is checked.
        runCatching {
            apiService.getProductDetails(
                storeFrontToken = BaseApplication.credential?.storefrontAccessToken!!,
                body = requestBody
            )
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // Each branch switches to the UI thread because it touches the fragment's
                    // loader, views or cart.
                    fragment.requireActivity().runOnUiThread {
                        showProductDetails(response)
                    }
                } else {
                    fragment.requireActivity().runOnUiThread {
                        fragment.mLoader.hide()
                    }
                }
            },
            onFailure = { error ->
                fragment.requireActivity().runOnUiThread {
                    showLoadError(fragment, error)
                }
            }
        )
    }

    private fun showProductDetails(response: Response<ShopifyProductDetailsResponse>) {
        // If the body, data or node is null, the loader is hidden so it does not stay on screen.
        response.body()?.data?.node?.let { product ->
            fragment.addProductToCart(product, advancedWishListModel)
        } ?: fragment.mLoader.hide()
    }
}
