/*
 * Runs the network calls behind the cart and checkout screens and hands each result to the UI
 * through LiveData. Every method except sendAbandonedCartTags launches a coroutine on the IO
 * dispatcher inside viewModelScope and calls a repository method with a callback. That callback
 * inspects the response status and posts either the typed data to that call's own holder or an
 * Exception to the single shared error holder. Values are published with postValue, which may be
 * called from any thread, and observers read them through the read-only getters at the end of the
 * class.
 */
package com.bratelor.shopifymobileapp.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlotsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.repositories.LogBaseIORepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Each method takes its RestInterface as an argument rather than holding one. Only getLogBaseSlots
 * uses logBaseIORepository; every other call goes to shopifyRepository.
 */
internal class ShoppingCartViewModel(private val shopifyRepository: ShopifyRepository,
                                     private val logBaseIORepository: LogBaseIORepository) : ViewModel() {

    /**
     * Each private MutableLiveData below is written only inside this class and is exposed through
     * a matching read-only LiveData getter further down.
     */
    private val _rechargeCheckoutResponse = MutableLiveData<CheckoutModel>()
    private val _rechargeResponse = MutableLiveData<RechargeResponseModel>()
    private val _checkoutGenerateResponse = MutableLiveData<CheckOutResponse>()
    private val _emailUpdateResponse = MutableLiveData<CheckOutResponse>()
    private val _getCartDetailsResponse = MutableLiveData<GetCartDetailsResponse>()
    private val _draftOrderResponse = MutableLiveData<DraftOrderResponse>()
    private val _orderStatusResponse = MutableLiveData<DraftOrderStatusResponse>()
    private val _logBaseResponse = MutableLiveData<LogBaseSlotsResponse>()
    /**
     * All request methods write failures here, so one observer sees every error and can tell them
     * apart only by the exception message.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    /**
     * Unlike the other calls, a successful response with null data is reported as an error instead
     * of being posted as null.
     */
    fun createADraftOrder(service: RestInterface, requestBody: DraftOrderRequestBody) {
        // Adding Dispatchers.IO to the scope's context replaces only the dispatcher and keeps the
        // scope's Job, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.createADraftOrder(service,
                requestBody,
                { response ->
                    if (response.status == Status.Success) {
                        // A nullable cast lets null through but throws ClassCastException if the
                        // data is some other type.
                        val draftOrderResponse: DraftOrderResponse? =
                            response.data as DraftOrderResponse?
                        if (draftOrderResponse == null) {
                            // Observers of errorResponse receive an exception whose message is "No
                            // content", not a failure reported by the server.
                            _errorResponse.postValue(Exception("No content"))
                        } else
                            _draftOrderResponse.postValue(draftOrderResponse)
                    } else {
                        // The response message becomes the exception message; if it is null, the
                        // posted exception has a null message.
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    /**
     * The token is nullable and is passed to the repository unchanged, with no check.
     */
    fun doRechargeCheckout(service: RestInterface, requestBody: CheckoutRequest, token: String?) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.doRechargeCheckout(service,
                token,
                requestBody,
                { response ->
                    if (response.status == Status.Success) {
                        // Unlike createADraftOrder, null data on success is posted as null, so
                        // observers of rechargeCheckoutResponse must handle a null value.
                        val checkOutResponse: CheckoutModel? =
                            response.data as CheckoutModel?
                        _rechargeCheckoutResponse.postValue(checkOutResponse)
                    } else {
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    /**
     * The token and a ready-built request body are passed through unchanged; this method does not
     * choose what the request contains.
     */
    fun generateCheckoutURL(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.generateCheckout(service,
                token,
                query,
                { response ->
                    if (response.status == Status.Success) {
                        // A successful response whose data is null or of another type is posted
                        // as null.
                        val checkOutResponse =
                            response.data as? CheckOutResponse
                        _checkoutGenerateResponse.postValue(checkOutResponse)
                    } else {
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    /**
     * The same pattern applies here: the data is posted whether or not it is null, and any failure
     * goes to errorResponse.
     */
    fun getCartDetails(service: RestInterface, request: CartDetailsRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getCartDetails(service,
                request,
                { response ->
                    if (response.status == Status.Success) {
                        // A nullable cast: null is posted as null, and a different data type
                        // throws rather than posting.
                        val getCartDetailsResponse: GetCartDetailsResponse? =
                            response.data as GetCartDetailsResponse?
                        _getCartDetailsResponse.postValue(getCartDetailsResponse)
                    } else {
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    /**
     * Takes no request data and writes its result to logBaseResponse.
     */
    fun getLogBaseSlots(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            logBaseIORepository.getLogBaseSlots(service,
                { response ->
                    if (response.status == Status.Success) {
                        val logBaseResponse: LogBaseSlotsResponse? =
                            response.data as LogBaseSlotsResponse?
                        _logBaseResponse.postValue(logBaseResponse)
                    } else {
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    /**
     * Posts a null data value as null, as getCartDetails does.
     */
    fun getRechargeResponse(service: RestInterface, token: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getRechargeResponse(service,
                token,
                { response ->
                    if (response.status == Status.Success) {
                        val rechargeResponse: RechargeResponseModel? =
                            response.data as RechargeResponseModel?
                        _rechargeResponse.postValue(rechargeResponse)
                    } else {
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    /**
     * The order id and API version go to the repository unchanged; the success path reports null
     * data as null rather than as an error.
     */
    fun getStatusOfAnOrder(service: RestInterface, token: String, orderId : String, apiVersion : String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getStatusOfAnOrder(service,
                token,
                orderId,
                apiVersion,
                { response ->
                    if (response.status == Status.Success) {
                        val orderStatusResponse: DraftOrderStatusResponse? =
                            response.data as DraftOrderStatusResponse?
                        _orderStatusResponse.postValue(orderStatusResponse)
                    } else {
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }

    /**
     * Calls the same repository method as generateCheckoutURL and differs only in posting to
     * emailUpdateResponse, so the supplied query alone decides what the request changes.
     */
    fun updateCheckoutEmail(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.generateCheckout(service,
                token,
                query,
                { response ->
                    if (response.status == Status.Success) {
                        // A successful response whose data is null or of another type is posted
                        // as null.
                        val checkOutResponse: CheckOutResponse? =
                            response.data as? CheckOutResponse
                        _emailUpdateResponse.postValue(checkOutResponse)
                    } else {
                        _errorResponse.postValue(Exception(response.message))
                    }
                })
        }
    }
    /**
     * A suspend function that launches no coroutine, so it runs in the caller's coroutine and on
     * the caller's dispatcher. Its nullable arguments are passed as they are. The response is only
     * printed to standard output: nothing is posted to any LiveData, and failures never reach
     * errorResponse.
     */
    suspend fun sendAbandonedCartTags(service: RestInterface?, token: String?, requestBody: AbandonedCartTagsRequestBody?) {
        shopifyRepository.sendAbandonedCartTags(service,
            token,
            requestBody,
            { response ->
              print( response)
            })
    }
    /**
     * Getter of checkout generate response live data
     */
    val checkoutGenerateResponse: LiveData<CheckOutResponse>
        get() = _checkoutGenerateResponse

    /**
     * Getter of order status live data
     */
    val orderStatusResponse: LiveData<DraftOrderStatusResponse>
        get() = _orderStatusResponse

    /**
     * Getter of email update response live data
     */
    val emailUpdateResponse: LiveData<CheckOutResponse>
        get() = _emailUpdateResponse

    /**
     *  Getter of error response live data
     */
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse


    /**
     * Getter of get log base slots response live data
     */
    val logBaseResponse: LiveData<LogBaseSlotsResponse>
        get() = _logBaseResponse

    /**
     * Getter of get recharge response live data
     */
    val rechargeResponse: LiveData<RechargeResponseModel>
        get() = _rechargeResponse

    /**
     * Getter of recharge checkout response live data
     */
    val rechargeCheckoutResponse: LiveData<CheckoutModel>
        get() = _rechargeCheckoutResponse

    /**
     * Getter of cart details response live data
     */
    val getCartDetailsResponse: LiveData<GetCartDetailsResponse>
        get() = _getCartDetailsResponse

    /**
     * Getter of draft order response live data
     */
    val draftOrderResponse: LiveData<DraftOrderResponse>
        get() = _draftOrderResponse

}
