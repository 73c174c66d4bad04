/*
 * Runs product searches through two repositories on a background coroutine and publishes each
 * result as LiveData for the UI to observe. Each search method launches in viewModelScope and
 * hands the repository a callback. On Success the callback casts the payload and posts it to that
 * search's own stream. Any other status posts an Exception built from the status message to the
 * one error stream that all three searches share.
 */
package com.bratelor.shopifymobileapp.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyCollectionByHandle
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifySearchResponse
import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Both repositories are injected, so this class only routes their callback results into LiveData.
 */
class SearchViewModel(
    private val repository: SearchaniseRepository,
    private val shopifyRepository: ShopifyRepository
) : ViewModel() {

    private val _searchProductResponse = MutableLiveData<ShopifyCollectionByHandle?>()
    private val _searchaniseProductResponse = MutableLiveData<SearchanizeItemResponse?>()
    private val _boostSearchProductResponse = MutableLiveData<SearchData?>()
    /**
     * An observer of this stream cannot tell which of the three searches failed, since each posts
     * here.
     */
    private val _errorResponse = MutableLiveData<Throwable?>()

    /**
     * Public getters expose the mutable holders as read-only LiveData, so only this class can post
     * values.
     */
    val searchProductResponse: LiveData<ShopifyCollectionByHandle?>
        get() = this._searchProductResponse
    val searchaniseProductResponse: LiveData<SearchanizeItemResponse?>
        get() = this._searchaniseProductResponse
    val boostSearchProductResponse: LiveData<SearchData?>
        get() = this._boostSearchProductResponse
    val errorResponse: LiveData<Throwable?>
        get() = this._errorResponse


    fun doSearch(service: RestInterface, token: String, query: RequestBody
    ) {
        // Adding Dispatchers.IO keeps the viewModelScope job, so the repository call runs off the
        // main thread but is still cancelled when the ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getSearchProducts(
                service,
                token,
                query
            ) {
                // Every status other than Success goes to the error stream, not only explicit
                // failures.
                if (it.status == Status.Success) {
                    // Only a fully present collection is published
                    (it.data as ShopifySearchResponse?)?.data?.data?.let { collection ->
                        _searchProductResponse.postValue(collection)
                    }
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun doSearchaniseSearch(service: RestInterface, apiKey: String, query: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.doSearchaniseSearch(service, query) {
                if (it.status == Status.Success) {
                    // Unlike doSearch, a null payload on Success is still posted, so observers may
                    // receive null here.
                    _searchaniseProductResponse.postValue((it.data as SearchanizeItemResponse?))
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }
    fun doSearchaniseSearch1(service: RestInterface, filter: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.doSearchaniseSearch1(service, filter) {
                if (it.status == Status.Success) {
                    // A null payload on Success is posted as well, reaching
                    // boostSearchProductResponse observers as null.
                    _boostSearchProductResponse.postValue((it.data as SearchData?))
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
 }
}
