package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository
import com.bratelor.shopifymobileapp.repository.repositories.KiwiRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Starts product-detail requests in the background and hands each result to the UI through the
 * callback that posts it to LiveData.
 */
class ProductDetailsViewModel : ViewModel() {

    private val shopifyRepository = ShopifyRepository()
    private val judgeMeRepository = JudgeMeRepository()
    private val stampedIORepository = StampedIORepository()
    private val kiwiRepository = KiwiRepository()

    fun getJudgeMeProductId(
        service: RestInterface, shopDomain: String, handle: String, apiToken: String
    ) {
        // Adding Dispatchers.IO keeps the network call off the main thread, and viewModelScope
        // cancels it when the ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            judgeMeRepository.getJudgeMeProductId(
                service,
                shopDomain,
                handle,
                apiToken,
                judgeMeProductIdCallback = this@ProductDetailsViewModel::judgeMeProductIdCallback
            )
        }
    }

    fun getJudgeMeProductReviews(
        service: RestInterface,
        shopDomain: String,
        perPage: String,
        page: String,
        apiToken: String,
        productId: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            judgeMeRepository.getJudgeMeProductReviews(
                service,
                shopDomain,
                perPage,
                page,
                apiToken,
                productId,
                judgeMeProductReviewsCallback = this@ProductDetailsViewModel::judgeMeProductReviewsCallback
            )
        }
    }

    fun getLimeSpotProducts(
        contextId: String,
        context: Context,
        productData: ShopifyProductNode?,
        list: ArrayList<String>
    ) {
        // Read once on the calling thread, before the coroutine starts, so a later language change
        // does not affect a request already sent.
        val language = BaseApplication.language
        // Each call builds a new client for this base URL instead of using an injected service.
        val apiService = RestClient(context, "https://personalizer.io/v1/").apiService
        // Unlike the other requests, this one runs in its own scope rather than viewModelScope, so
        // clearing the ViewModel does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            fetchLimeSpotProducts(
                list,
                language,
                apiService,
                contextId,
                productData,
                context,
                this@ProductDetailsViewModel
            )
        }
    }

    fun getProductDetails(
        service: RestInterface, token: String, query: RequestBody
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getProductDetails(
                service,
                token,
                query,
                productDetailsCallback = this@ProductDetailsViewModel::productDetailsCallback
            )
        }
    }

    fun getProductOptions(
        service: RestInterface,
        storeId: String,
        productId: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getProductOptions(
                service,
                storeId,
                productId,
                productOptionsCallback = this@ProductDetailsViewModel::productOptionsCallback
            )
        }
    }

    fun getSizingChart(
        service: RestInterface, queries: HashMap<String, Any?>
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            kiwiRepository.getSizingChart(
                service,
                queries,
                sizingChartCallback = this@ProductDetailsViewModel::sizingChartCallback
            )
        }
    }

    fun getStampedIoReviews(
        service: RestInterface,
        token: String,
        stampedIOId: String,
        productId: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            stampedIORepository.getStampedIoReviews(
                service,
                token,
                stampedIOId,
                productId,
                stampedIoReviewsCallback = this@ProductDetailsViewModel::stampedIoReviewsCallback
            )
        }
    }

    fun getSubscriptionProduct(
        service: RestInterface,
        productId: String,
        token: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The repository takes the token before the productId, which is the reverse of this
            // method's parameter order.
            shopifyRepository.isSubscriptionProduct(
                service,
                token,
                productId,
                subscriptionProductCallback = this@ProductDetailsViewModel::subscriptionProductCallback
            )
        }
    }

    // Callback
    private fun judgeMeProductIdCallback(judgeMeProductIdResponse: JudgeMeProductIdResponse?) {
        // These callbacks run on the IO dispatcher, so they use postValue instead of setValue. If
        // several results arrive before the main thread runs, observers see only the last one. A
        // null response is posted as it is, so observers must handle null.
        _judgeMeProductIdLiveData.postValue(judgeMeProductIdResponse)
    }

    private fun judgeMeProductReviewsCallback(dataJudgeMeProductReviewsResponse: DataJudgeMeProductReviewsResponse?) {
        _judgeMeProductReviewsLiveData.postValue(dataJudgeMeProductReviewsResponse)
    }

    private fun productDetailsCallback(shopifyProductDetailsResponse: ShopifyProductDetailsResponse?) {
        _productNodeLiveData.postValue(shopifyProductDetailsResponse)
    }

    private fun productOptionsCallback(shopifyProductOptionsResponse: ShopifyProductOptionsResponse?) {
        _productOptionsLiveData.postValue(shopifyProductOptionsResponse)
    }

    private fun sizingChartCallback(sizingChart: DataSizingChartResponse?) {
        _sizingChartLiveData.postValue(sizingChart)
    }

    private fun stampedIoReviewsCallback(dataStampedIOReviewsResponse: DataStampedIOReviewsResponse?) {
        _stampedIoReviewsLiveData.postValue(dataStampedIOReviewsResponse)
    }

    private fun subscriptionProductCallback(isSubscriptionProduct: Boolean?) {
        _subscriptionProductLiveData.postValue(isSubscriptionProduct)
    }
}
