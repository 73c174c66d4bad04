/*
 * Fetches the order list in two ways, by a RequestBody query or by a user id, and publishes each
 * result on its own LiveData while both share one error stream. Each fetch runs in a
 * viewModelScope coroutine on the IO dispatcher, and the repository reports back through a
 * callback. Values reach observers through postValue, so they arrive on the main thread.
 */
package com.bratelor.shopifymobileapp.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class OrderViewModel (private val shopifyRepository: ShopifyRepository) : ViewModel() {

    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    internal val _ordersResponse = MutableLiveData<OrdersResponse>()
    val ordersResponse: LiveData<OrdersResponse>
        get() = _ordersResponse

    /**
     * Only getOrderList2 fills this, so observers of ordersResponse never see these results, and
     * observers here never see getOrderList's results.
     */
    internal val _ordersResponse2 = MutableLiveData<OrderResponseModel>()
    val ordersResponse2: LiveData<OrderResponseModel>
        get() = _ordersResponse2

    /**
     * The query goes to the repository unchanged, so the caller must build its content.
     */
    fun getOrderList(service : RestInterface,token : String, query : RequestBody ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getOrderList(service,token, query = query) {
                if (it.status == Status.Success) {
                    val response: OrdersResponse = it.data as OrdersResponse
                    _ordersResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    /**
     * Follows the same flow as getOrderList, but is keyed by userId and casts the data to
     * OrderResponseModel.
     */
    fun getOrderList2(service : RestInterface,token : String, userId : String ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getOrderList2(service,token, userId = userId) {
                if (it.status == Status.Success) {
                    val response: OrderResponseModel = it.data as OrderResponseModel
                    _ordersResponse2.postValue(response)
                } else {
                    // A failure from either fetch lands here as an Exception that carries only the
                    // status message.
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

}
