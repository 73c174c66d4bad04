/*
 * Loads one order's detail and cancels an order through ShopifyRepository, then publishes the
 * results to observers through LiveData. Each call starts a coroutine in viewModelScope, so the
 * work stops when the ViewModel is cleared. The repository callback then picks the success stream
 * for that request or the one error stream that both requests share.
 */
package com.bratelor.shopifymobileapp.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.CancelOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetailModel
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderDetailViewModel (private val shopifyRepository: ShopifyRepository) : ViewModel() {

    /**
     * Both requests share this stream, so an observer cannot tell from it alone which call failed.
     * Only the status message survives, wrapped in a plain Exception.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    internal val _orderDetailResponse = MutableLiveData<OrderDetailModel>()
    val orderDetailResponse: LiveData<OrderDetailModel>
        get() = _orderDetailResponse

    internal val _cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    val cancelOrderResponse: LiveData<CancelOrderResponse>
        get() = _cancelOrderResponse


    fun getOrderDetail(service : RestInterface,token : String, orderId : String,apiVersion : String ) {
        // Adding Dispatchers.IO keeps the job tied to the ViewModel's lifetime but runs it off the
        // main thread, which is why results go out with postValue rather than setValue.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getOrderDetail(service,token, orderId = orderId,apiVersion = apiVersion) {
                if (it.status == Status.Success) {
                    val response: OrderDetailModel = it.data as OrderDetailModel
                    // postValue hands the value to the main thread. If several posts arrive before
                    // it runs, observers see only the last one.
                    _orderDetailResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun cancelAnOrder(service : RestInterface,token : String, orderId : String,apiVersion : String ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.cancelAnOrder(service,token, orderId = orderId,apiVersion = apiVersion) {
                if (it.status == Status.Success) {
                    // The nullable cast lets a successful reply with no data through, so observers
                    // of cancelOrderResponse must handle null.
                    val response: CancelOrderResponse? = it.data as CancelOrderResponse?
                    _cancelOrderResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

}
