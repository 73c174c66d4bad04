/*
 * Runs order-tracking requests through the repository on the IO dispatcher and publishes the
 * results as LiveData for the UI to observe. Email searches feed emailOrderSearch, while lookups
 * by email and by order id both feed orderDetail. Any non-success status is wrapped in an
 * Exception carrying the response message and posted to the shared errorResponse. getOSTSettings
 * works differently: it is a suspend call that queries the service directly and writes into global
 * state on BaseApplication and AppFeatures instead of LiveData.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderTrackerViewModel(private val hulkAppsRepository: HulkAppsRepository) : ViewModel()  {


    private val _emailOrderSearch = MutableLiveData<OrderEmailSearchResponse>()
    val emailOrderSearch: LiveData<OrderEmailSearchResponse>
        get() = _emailOrderSearch

    /**
     * Shared by all three request methods, so an observer cannot tell which request failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

     /**
      * Written by both getOrderByEmail and getOrderDetails, so the latest post from either
      * replaces the other.
      */
     private val _orderDetail = MutableLiveData<OrderDetail>()
     val orderDetail: LiveData<OrderDetail>
         get() = _orderDetail

    fun getEmailOrders(
        service: RestInterface,
        token: String,
        email: String,
        page: String,
        limit: String
    ) {
        // The callback runs off the main thread, so results go out through postValue. If several
        // posts land before the main thread runs, only the last is delivered. Running in
        // viewModelScope cancels the job when the view model is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkAppsRepository.getEmailOrders(service, token, email, page, limit) { response ->
                when (response.status) {
                    Status.Success -> {
                        // Assumes a success always carries an OrderEmailSearchResponse; any other
                        // type throws ClassCastException inside the coroutine.
                        val data = (response.data as OrderEmailSearchResponse)
                        _emailOrderSearch.postValue(data)
                    }
                    else -> _errorResponse.postValue(Exception(response.message))
                }

            }
        }
    }

    /**
     * Must be called from a coroutine. An unsuccessful HTTP response changes nothing. A successful
     * one with no body, no general section, or appStatus false sets isOSTEnabled to false. No
     * branch here sets it to true.
     */
    suspend fun getOSTSettings(service: RestInterface, token: String) {
        val response = service.getOSTSettings(token)
        if (response.isSuccessful) {
            val ostSettingsResponse = response.body()
            val general = ostSettingsResponse?.general
            if (ostSettingsResponse == null || general == null || !general.appStatus) {
                AppFeatures.isOSTEnabled = false
            }
            else {
                // orderUi is replaced by the search page object. If searchPage is null, every ?.
                // assignment below is skipped, and orderUi stays null.
                BaseApplication.orderUi = ostSettingsResponse.searchPage
                BaseApplication.orderUi?.translations = ostSettingsResponse.general?.translations
                BaseApplication.orderUi?.orderNumberPrefix = ostSettingsResponse.general?.orderNumberPrefix
                BaseApplication.orderUi?.dateFormat = ostSettingsResponse.general?.dateFormat
                BaseApplication.orderUi?.timeFormat = ostSettingsResponse.general?.timeFormat
                // Result page fields are copied only when that section is present; otherwise
                // orderUi keeps whatever the search page object already held.
                val resultPage = ostSettingsResponse.resultPage
                if (resultPage != null) {
                    BaseApplication.orderUi?.shopId = resultPage.shopId
                    BaseApplication.orderUi?.layout = resultPage.layout
                    BaseApplication.orderUi?.displayMap = resultPage.displayMap
                    BaseApplication.orderUi?.mapType = resultPage.mapType
                    BaseApplication.orderUi?.shippingInformation = resultPage.shippingInformation
                    BaseApplication.orderUi?.packageDetails = resultPage.packageDetails
                    BaseApplication.orderUi?.progressBarColor = resultPage.progressBarColor
                    BaseApplication.orderUi?.createdAt = resultPage.createdAt
                    BaseApplication.orderUi?.updatedAt = resultPage.updatedAt
                    BaseApplication.orderUi?.updatedAt = resultPage.updatedAt
                }
            }
        }
    }

    fun getOrderByEmail(
        service: RestInterface,
        token: String,
        order_id: String,
        email: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkAppsRepository.getOrderByEmail(service, token, order_id, email) { response ->
                when (response.status) {
                    Status.Success -> {
                        // The same cast assumption applies: a success must carry an OrderDetail.
                        val data = (response.data as OrderDetail)
                        _orderDetail.postValue(data)
                    }
                    else -> _errorResponse.postValue(Exception(response.message))
                }

            }
        }
    }


    fun getOrderDetails(
        service: RestInterface,
        token: String,
        order_id: String,
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Shares the flow of getOrderByEmail, looking the order up by id alone and posting to
            // the same orderDetail and errorResponse.
            hulkAppsRepository.getOrderDetails(service, token, order_id ) { response ->
                when (response.status) {
                    Status.Success -> {
                        val data = (response.data as OrderDetail)
                        _orderDetail.postValue(data)
                    }
                    else -> _errorResponse.postValue(Exception(response.message))
                }

            }
        }
    }
}
