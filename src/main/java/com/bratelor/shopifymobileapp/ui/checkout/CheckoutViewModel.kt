/*
 * Sends checkout requests from the screen through ShopifyRepository and turns each result into
 * LiveData that the UI observes. Every request method except sendAbandonedCartTags works the same
 * way. It launches a coroutine on the IO dispatcher and passes the caller's service, token and
 * body to the repository. In the repository's callback it posts the cast data to that request's
 * own stream on success, or posts an Exception built from the message to the shared errorResponse
 * stream. The methods do not depend on each other, so the caller decides the order of checkout
 * steps.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CarrierServicesResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutViaGooglePayModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingRateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingTaxResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The repository is the only constructor dependency. The REST service and auth token arrive with
 * each call, so this class holds no session state beyond its LiveData values.
 */
class CheckoutViewModel(private val shopifyRepository: ShopifyRepository): ViewModel() {

    private val _defaultAddressResponse = MutableLiveData<AddressResponseModel>()
    private val _checkCheckoutResponse = MutableLiveData<CheckCheckoutResponse>()
    private val _generateCheckoutResponse = MutableLiveData<CheckOutResponse>()
    private val _shippingRateResponse = MutableLiveData<ShippingRateResponse>()
    private val _shippingTaxResponse = MutableLiveData<ShippingTaxResponse>()
    /**
     * The coupon and gift streams are declared nullable, so a successful response whose data is
     * null reaches observers as null rather than being dropped.
     */
    private val _addCouponCodeResponse = MutableLiveData<AddCouponResponse?>()
    private val _checkoutShippingAddressUpdateResponse = MutableLiveData<CheckoutShippingAddressUpdateResponse>()
    private val _addGiftCodeResponse = MutableLiveData<AddGiftCodeResponse?>()
    private val _removeCouponCodeResponse = MutableLiveData<RemoveCouponResponse?>()
    private val _removeGiftCodeResponse = MutableLiveData<RemoveGiftResponse?>()
    private val _emailUpdateResponse = MutableLiveData<CheckOutResponse>()
    private val _carrierServicesResponse = MutableLiveData<CarrierServicesResponse>()
    private val _checkoutViaGooglePayResponse = MutableLiveData<CheckoutViaGooglePayModel>()
    private val _draftOrderResponse = MutableLiveData<DraftOrderModel>()
    private val _draftOrderResponse2 = MutableLiveData<String>()
    /**
     * Every request shares this one error stream, so an observer sees only the message and cannot
     * tell from the value which call failed. A null message produces an Exception whose message is
     * also null.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    /**
     * These are read-only views of the mutable holders above, so only this class can post results.
     */
    val defaultAddressResponse: LiveData<AddressResponseModel> = _defaultAddressResponse
    val checkCheckoutResponse: LiveData<CheckCheckoutResponse> = _checkCheckoutResponse
    val generateCheckoutResponse: LiveData<CheckOutResponse> = _generateCheckoutResponse
    val shippingRateResponse: LiveData<ShippingRateResponse> = _shippingRateResponse
    val shippingTaxResponse: LiveData<ShippingTaxResponse> = _shippingTaxResponse
    val addCouponCodeResponse: LiveData<AddCouponResponse?> = _addCouponCodeResponse
    val addGiftCodeResponse: LiveData<AddGiftCodeResponse?> = _addGiftCodeResponse
    val removeCouponCodeResponse: LiveData<RemoveCouponResponse?> = _removeCouponCodeResponse
    val removeGiftCodeResponse: LiveData<RemoveGiftResponse?> = _removeGiftCodeResponse
    val checkoutShippingAddressUpdateResponse: LiveData<CheckoutShippingAddressUpdateResponse> = _checkoutShippingAddressUpdateResponse
    val emailUpdateResponse: LiveData<CheckOutResponse> = _emailUpdateResponse
    val carrierServicesResponse: LiveData<CarrierServicesResponse> = _carrierServicesResponse
    val checkoutViaGooglePayResponse: LiveData<CheckoutViaGooglePayModel> = _checkoutViaGooglePayResponse
    val draftOrderResponse: LiveData<DraftOrderModel> = _draftOrderResponse
    val draftOrderResponse2: LiveData<String> = _draftOrderResponse2
    val errorResponse: LiveData<Throwable> = _errorResponse

    /**
     * On success it posts the repository data cast to AddCouponResponse. Data of another type
     * throws ClassCastException inside the callback, and that exception is not routed to
     * errorResponse.
     */
    fun applyCouponCode(service: RestInterface, token: String, query: RequestBody){
        // Dispatchers.IO keeps the network call off the main thread. The job belongs to
        // viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.applyCouponCode(service, token, query) {
                when(it.status){
                    Status.Success->{
                        // postValue is used instead of setValue because this code runs on an IO
                        // thread. If several values are posted before the main thread handles
                        // them, observers receive only the last one.
                        _addCouponCodeResponse.postValue(it.data as AddCouponResponse?)
                    }
                    else->{
                        // Any status other than Status.Success ends up here and is reported as an
                        // error, whatever the repository meant by that status.
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * Same flow as applyCouponCode, but the result is posted to addGiftCodeResponse, and a null
     * success payload is passed through as null.
     */
    fun applyGiftCode(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.applyGiftCode(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _addGiftCodeResponse.postValue(it.data as AddGiftCodeResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * It posts whatever the repository returns. This method does not decide whether the checkout
     * is complete; observers of checkCheckoutResponse must read that from the payload.
     */
    fun checkCheckoutComplete(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.checkCheckoutComplete(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _checkCheckoutResponse.postValue(it.data as CheckCheckoutResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * Tax and rate results go to separate streams, so a screen that requests both can tell them
     * apart even if the replies arrive in either order.
     */
    fun calculateShippingTax(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.calculateShippingTax(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _shippingTaxResponse.postValue(it.data as ShippingTaxResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * Same pattern as calculateShippingTax, but the result is posted to shippingRateResponse.
     */
    fun calculateShippingRate(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.calculateShippingRate(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _shippingRateResponse.postValue(it.data as ShippingRateResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * On success the updated-address result is posted to checkoutShippingAddressUpdateResponse.
     * Any shipping rate or tax the screen needs must be requested again through the methods above.
     */
    fun checkoutShippingAddressUpdate(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.checkoutShippingAddressUpdate(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _checkoutShippingAddressUpdateResponse.postValue(it.data as CheckoutShippingAddressUpdateResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * Removing a coupon posts to its own stream, separate from addCouponCodeResponse, so the add
     * and remove observers never receive each other's results.
     */
    fun removeCouponCode(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.removeCouponCode(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _removeCouponCodeResponse.postValue(it.data as RemoveCouponResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * Mirrors removeCouponCode for gift codes, posting to removeGiftCodeResponse.
     */
    fun removeGiftCode(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.removeGiftCode(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _removeGiftCodeResponse.postValue(it.data as RemoveGiftResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    /**
     * It calls repository.generateCheckout and publishes the result on generateCheckoutResponse.
     */
    fun generateCheckOut(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.generateCheckout(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _generateCheckoutResponse.postValue(it.data as CheckOutResponse?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }
    fun updateCheckoutEmail(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            // It calls the same repository method as generateCheckOut, and only the target stream
            // differs. An email update is therefore told apart from checkout creation by which
            // LiveData fires.
            shopifyRepository.generateCheckout(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _emailUpdateResponse.postValue(it.data as CheckOutResponse)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    /**
     * The address lookup also goes through the shared query body and token, and its result is
     * delivered on defaultAddressResponse. Failures are reported on the same errorResponse as the
     * checkout calls.
     */
    fun getDefaultAddress(service: RestInterface, token: String, query: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.getDefaultAddress(service, token, query) {
                when(it.status){
                    Status.Success->{
                        _defaultAddressResponse.postValue(it.data as AddressResponseModel?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    /**
     * Unlike the other methods, this one suspends instead of launching its own coroutine, so the
     * caller chooses the scope and dispatcher and waits for it to return. Nothing is posted to any
     * LiveData, not even on failure.
     */
    suspend fun sendAbandonedCartTags(service: RestInterface, token: String, body: AbandonedCartTagsRequestBody){
        shopifyRepository.sendAbandonedCartTags(service, token, body) {
            // The repository's result is only printed to standard output, so the UI never learns
            // whether the tags were accepted.
            print(it)
        }
    }

    /**
     * The payment body goes to checkoutViaGooglePayment. A successful reply is posted to
     * checkoutViaGooglePayResponse, and any other status is reported through the shared
     * errorResponse.
     */
    fun checkoutPaymentByGooglePay(service: RestInterface, token: String, requestBody: RequestBody){
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.checkoutViaGooglePayment(service, token, requestBody) {
                when(it.status){
                    Status.Success->{
                        _checkoutViaGooglePayResponse.postValue(it.data as CheckoutViaGooglePayModel?)
                    }
                    else->{
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }




}
