/*
 * Loads one page of a collection's products through ShopifyRepository and exposes the outcome as
 * two LiveData streams, one for the product list and one for errors. The screen calls
 * getFilteredProducts with the service, handle, filter keys, sort order, page and view, then
 * observes productsResponse and errorResponse. The request runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProducts
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilteredProductListViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {

    private val _productsResponse: MutableLiveData<ArrayList<FilteredProductModel>> = MutableLiveData()
    val productsResponse: LiveData<ArrayList<FilteredProductModel>> get() = _productsResponse

    private val _errorResponse: MutableLiveData<Throwable?> = MutableLiveData()
    val errorResponse: LiveData<Throwable?>
        get() = _errorResponse

    fun getFilteredProducts(
        service: RestInterface,
        handle: String,
        filteredKeys: String?,
        sortBy: String,
        page: Int,
        view: String?
    ) {
        // Running on the IO dispatcher keeps the request off the main thread; postValue is used
        // below because it may be called from a background thread and delivers the value to
        // observers on the main thread.
        viewModelScope.launch(context = (viewModelScope.coroutineContext + Dispatchers.IO)) {
            shopifyRepository.getFilteredProducts(
                service, handle, filteredKeys, sortBy, page, view
            ) { response ->
                if (response.status == Status.Success) {
                    // A success status is taken to carry FilteredProducts; any other data type
                    // makes this cast throw.
                    val products = (response.data as FilteredProducts).products
                    if (products == null) {
                        // A successful response with null products is reported as an error rather
                        // than as an empty list.
                        _errorResponse.postValue(Exception("No products"))
                    } else {
                        _productsResponse.postValue(products)
                    }
                } else {
                    // Failures forward the response message as the exception text; if that message
                    // is null, the exception carries no message.
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }
}
