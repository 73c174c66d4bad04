/*
 * Fetches a product by id on the IO dispatcher with a GraphQL product-details request, hides the
 * loader, builds a one-unit CartModel from the fetched product's first variant, and passes it to
 * the activity on the UI thread. Any request exception, missing variant or unknown availability
 * ends the coroutine after the loader is hidden, so the activity receives nothing. Product id and
 * collections come from productData rather than the fetched product.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal fun crossSellProductAddToCart(productId: String, mediaType: MediaType?, activity: ProductDetailActivity, productData: ShopifyProductNode?, mLoader: ProgressUtil) {
    // Assigned inside the coroutine from the result of the try expression.
    var productVariantsResponse: Response<ShopifyProductDetailsResponse>? = null
    CoroutineScope(Dispatchers.IO).launch {
        val pQuery = GraphQLQuery.productDetailWithRecommendationsQuery(productId).toString()
        val body = pQuery.toRequestBody(mediaType)
        // Requires BaseApplication.GRAPH_QL_BASE_URL to be set.
        val mRestClient: RestClient = RestClient(activity, BaseApplication.GRAPH_QL_BASE_URL!!)
        productVariantsResponse = try {
            // A missing access token throws inside the try, so it is handled like a network
            // failure.
            mRestClient.apiService.getProductDetails(BaseApplication.credential?.storefrontAccessToken!!, body = body)
        } catch (e: Exception) {
            activity.runOnUiThread { mLoader.hide() }
            return@launch
        }
        // Hiding the loader here means every later early return leaves no spinner; a response
        // without a body gives a null product and returns below.
        activity.runOnUiThread { mLoader.hide() }
        val product = productVariantsResponse?.body()?.data?.node
        val cartModel: CartModel?

        val isAddOnProductAvailable: Boolean
        val model = CartModel()
        model.productTitle = product?.title
        // Only the first image is used, and only when the list is non-empty.
        if (product?.images?.edges?.isNotEmpty() == true) {
            model.productImage = product.images?.edges?.get(0)?.node?.originalSrc
        }
        val variantList = product?.variants?.edges?.firstOrNull()?.node ?: return@launch

        // Requires a first variant; if the product or its variants are missing this returns and
        // nothing reaches the activity.
        isAddOnProductAvailable = variantList.isAvailableForSale ?: return@launch
        model.productPrice = variantList.price
        model.proVariantTitle = variantList.title
        model.productWeight = Utils.getProductWeight(variantList.weightUnit, variantList.weight)
        // Assumes the first variant always has an id.
        model.proVariantId = (variantList.id!!)
        model.productId = (productData?.id)
        // A cross-sell item is always added as a single unit.
        model.productQuantity = (1)

        // Collection ids are the last path segment of each decoded global id
        val collectionsList = productData?.collections?.edges?.map { it.node?.id?.decode()?.split("/")?.last() }
        val gson = Gson()
        // For a decoded id "a/b/123" the list is ["123"], stored as that JSON array; a null or
        // empty list leaves collections unset.
        if (!collectionsList.isNullOrEmpty()) {
            model.collections = gson.toJson(collectionsList)
        }
        cartModel = model
        // Both activity calls run on the UI thread, first with false, then the availability check
        // with the built model.
        activity.runOnUiThread {
            activity.setUpSellCrossSellFromMainProduct(false)
            activity.checkProductAvailableOrNot(isAddOnProductAvailable, cartModel)
        }
    }
}
