/*
 * Backs a product-list screen by running Shopify, LimeSpot, Searchanise and Stamped requests and
 * exposing each result as LiveData. Every public fetch launches a coroutine on the IO dispatcher
 * and hands the repository a callback that receives a result with a status. A success is cast to
 * the expected model and posted to that request's LiveData. Other statuses post an Exception to
 * one error LiveData that several requests share. Requests are independent, so callers may start
 * them in any order.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIORateList
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

class ProductListViewModel(private val shopifyRepository: ShopifyRepository, private val limeSpotRepository: LimeSpotRepository) : ViewModel() {

    /**
     * Each result keeps a private mutable holder behind a read-only LiveData getter, so only this
     * class can post values.
     */
    private val _productsResponse = MutableLiveData<ShopifyCollectionByHandle>()
    val productsResponse: LiveData<ShopifyCollectionByHandle>
        get() = _productsResponse

    private val _boostSearchaniseProductResponse = MutableLiveData<SearchData>()
    val boostSearchaniseProductResponse: LiveData<SearchData>
        get() = _boostSearchaniseProductResponse

    private val _limeSpotProductListResponse = MutableLiveData<List<LimeSpotRecommendationResponse>>()
    val limeSpotProductListResponse: LiveData<List<LimeSpotRecommendationResponse>>
        get() = _limeSpotProductListResponse

    private val _stampedRateReview = MutableLiveData<ArrayList<StampedIORateList>>()
    val stampedRateReview: LiveData<ArrayList<StampedIORateList>>
        get() = _stampedRateReview

    /**
     * Shared by the product, LimeSpot and search requests, so an observer cannot tell from this
     * value alone which request failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    fun getCollectionProductsByHandle(service: RestInterface, token: String, query: RequestBody) {

        // The callback runs off the main thread, so every update uses postValue; if several posts
        // arrive before the main thread runs, observers see only the last one.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getProductsByHandle(service, token, query) {
                if (it.status == Status.Success) {
                    val productResponse = it.data as ShopifyProductListResponse
                    // If data, shop or collectionByHandle is null, the lambda returns early after
                    // posting a "No products" error, so no product value is posted.
                    val collectionByHandle = productResponse.data?.shop?.collectionByHandle
                            ?: return@getProductsByHandle _errorResponse.postValue(Exception("No products"))
                    _productsResponse.postValue(collectionByHandle)
                } else _errorResponse.postValue(Exception(it.message))
            }
        }

    }

    fun getLimeSpotNewArrivals(service: RestInterface, contextId: String, fields: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            limeSpotRepository.getLimeSpotNewArrivals(service, contextId, fields) {
                if (it.status == Status.Success) {
                    // The cast allows null, so a successful response whose data is null posts null
                    // to observers.
                    _limeSpotProductListResponse.postValue(it.data as List<LimeSpotRecommendationResponse>?)
                } else _errorResponse.postValue(Exception(it.message))
            }
        }
    }

    fun searchProducts(service: RestInterface, filter: String) {

        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.doSearchaniseSearch1(service, filter) {
                if (it.status == Status.Success) {
                    _boostSearchaniseProductResponse.postValue(it.data as SearchData?)
                } else _errorResponse.postValue(Exception(it.message))
            }
        }

    }

    fun stampedAllRateReview(service: RestInterface, body: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.stampedAllRateReview(service, body) {
                if (it.status == Status.Success) {
                    // Only a success is posted here; any other status changes neither this
                    // LiveData nor the error LiveData.
                    _stampedRateReview.postValue(it.data as ArrayList<StampedIORateList>)
                }
            }
        }
    }

}
