/*
 * Runs customer address operations against two repositories and publishes each outcome on its own
 * LiveData stream. Each public method launches a coroutine in viewModelScope on the IO dispatcher
 * and hands the caller's RestInterface, token and request to one repository call. The result is
 * handled in that call's callback. A success status posts the typed response to that operation's
 * stream. A failure wraps the message in an Exception on the shared error stream. Create and
 * update also check the response's user errors and post a renewal signal instead, while token
 * refresh posts null rather than an error whenever renewal is not accepted.
 */
package com.bratelor.shopifymobileapp.ui.address.liveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CountryRootModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CreateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.DeleteAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RenewTokenResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateDefaultAddressResponse
import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Both repositories come from the caller; only getPlaceDetails uses googleRepository, and every
 * other method goes through shopifyRepository.
 */
class AddressViewModel(
    private val shopifyRepository: ShopifyRepository,
    private val googleRepository: GoogleRepository
) :
    ViewModel() {

    /**
     * Each private mutable stream backs a read-only LiveData property below, so only this class
     * can post values while observers can only read them.
     */
    private val _addressListResponse = MutableLiveData<AddressResponseModel>()
    private val _countriesProvincesResponse = MutableLiveData<CountryRootModel>()
    private val _deleteAddressResponse = MutableLiveData<DeleteAddressResponse>()
    private val _updateAddressResponse = MutableLiveData<UpdateAddressResponse>()
    private val _createAddressResponse = MutableLiveData<CreateAddressResponse>()
    /**
     * Carries only the fixed text posted when a create or update response has user errors; the
     * text itself is the whole signal.
     */
    private val _renewTokenCall = MutableLiveData<String>()
    private val _defaultAddressResponse = MutableLiveData<UpdateDefaultAddressResponse>()
    private val _accessTokenResponse = MutableLiveData<RenewTokenResponse>()
    private val _placeDetailsResponse = MutableLiveData<PlaceDetailsResponse>()
    /**
     * One error stream serves all operations, so an observer cannot tell from it alone which call
     * failed; refreshCustomerAccessToken never posts here.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    val addressListResponse: LiveData<AddressResponseModel>
        get() = _addressListResponse
    val countriesProvincesResponse: LiveData<CountryRootModel>
        get() = _countriesProvincesResponse
    val deleteAddressResponse: LiveData<DeleteAddressResponse>
        get() = _deleteAddressResponse
    val updateAddressResponse: LiveData<UpdateAddressResponse>
        get() = _updateAddressResponse
    val createAddressResponse: LiveData<CreateAddressResponse>
        get() = _createAddressResponse
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse
    val renewTokenCall: LiveData<String>
        get() = _renewTokenCall
    val defaultAddressResponse: LiveData<UpdateDefaultAddressResponse>
        get() = _defaultAddressResponse
    val accessTokenResponse: LiveData<RenewTokenResponse>
        get() = _accessTokenResponse
    val placeDetailsResponse: LiveData<PlaceDetailsResponse>
        get() = _placeDetailsResponse


    fun createAddress(service: RestInterface, token: String, query: RequestBody) {
        // Adding Dispatchers.IO to the scope's own context keeps the scope's job, so the work is
        // cancelled when the ViewModel is cleared but runs off the main thread; the callbacks use
        // postValue because it accepts values from any thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.createAddress(
                service = service,
                finalURl = token,
                query = query
            ) { response ->
                if (response.status == Status.Success) {
                    // The cast assumes a success always carries a CreateAddressResponse; other
                    // data, or null, makes the cast throw inside the callback.
                    val newResponse = response.data as CreateAddressResponse
                    // run returns Unit whenever userErrors is non-null, so the elvis branch runs
                    // only when the list is null; an empty list posts the response from the else branch.
                    newResponse.userErrors?.run {
                        if (isNotEmpty()) {
                            _renewTokenCall.postValue("Renew Token")
                        } else {
                            _createAddressResponse.postValue(newResponse)
                        }
                    } ?: _createAddressResponse.postValue(newResponse)

                } else {
                    // A failure leaves _createAddressResponse untouched, so its observers keep
                    // seeing the last successful value, if any.
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }


    fun deleteAddress(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.deleteAddress(
                service = service,
                finalURl = token,
                query = query
            ) { response ->
                if (response.status == Status.Success) {
                    // Unlike create and update, no user errors are inspected here; any successful
                    // delete response is posted as it arrives.
                    val newResponse = response.data as DeleteAddressResponse
                    _deleteAddressResponse.postValue(newResponse)
                } else {
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }


    fun getAddressList(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getAddressList(
                service = service,
                finalURl = token,
                query = query
            ) { response ->
                if (response.status == Status.Success) {
                    // The whole response model is posted unchanged, leaving any filtering of the
                    // list to observers.
                    val newResponse = response.data as AddressResponseModel
                    _addressListResponse.postValue(newResponse)
                } else {
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }


    /**
     * The token is nullable here, unlike the Shopify calls, and is passed on unchanged together
     * with placeId.
     */
    fun getPlaceDetails(service: RestInterface, token: String?, placeId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            googleRepository.getAddressDetails(
                service,
                token,
                placeId
            ) { response ->
                if (response.status == Status.Success) {
                    (response.data as PlaceDetailsResponse?).let {
                        // The cast is to a nullable type and let does not filter null, so a
                        // success without data posts null to placeDetailsResponse.
                        _placeDetailsResponse.postValue(it)
                    }
                } else {
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }


    fun refreshCustomerAccessToken(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.refreshCustomerAccessToken(
                service = service,
                finalURl = token,
                query = query
            ) {
                // A renewed token is posted only when the error list is present and empty; otherwise null is posted
                if (it.status == Status.Success) {
                    (it.data as RenewTokenResponse?).let { updatedToken ->
                        if (updatedToken?.data?.customerAccessTokenRenew?.userErrors != null
                            && updatedToken.data?.customerAccessTokenRenew?.userErrors.isNullOrEmpty()
                            && updatedToken.data?.customerAccessTokenRenew?.customerAccessToken != null
                        ) {
                            // For example, an empty userErrors list with a token present reaches
                            // this line, while a null userErrors list posts null below even when a
                            // token is present.
                            _accessTokenResponse.postValue(updatedToken)
                            // The labeled return leaves only the callback lambda, skipping the
                            // null post below; the coroutine itself is not affected.
                            return@refreshCustomerAccessToken
                        }
                    }
                }
                // Reached on a failure status and on every rejected renewal, so null on
                // accessTokenResponse marks both cases and no error is posted.
                _accessTokenResponse.postValue(null)
            }
        }
    }


    fun updateAddress(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.updateAddress(
                service = service,
                finalURl = token,
                query = query
            ) { response ->
                if (response.status == Status.Success) {
                    // Same assumption as in createAddress: a success must carry an
                    // UpdateAddressResponse or the cast throws.
                    val newResponse = response.data as UpdateAddressResponse
                    // As in createAddress, the elvis branch runs only for a null userErrors; an
                    // empty list posts the response from the else branch, and a non-empty one asks
                    // observers to renew the token.
                    newResponse.userErrors?.run {
                        if (isNotEmpty()) {
                            mapOf(
                                "Token" to token,
                                "Query" to query.requestBodyToString()
                            )
                            // Observers receive the same text as from createAddress, so the signal
                            // alone does not say which operation raised it.
                            _renewTokenCall.postValue("Renew Token")
                        } else {
                            _updateAddressResponse.postValue(newResponse)
                        }
                    } ?: _updateAddressResponse.postValue(newResponse)
                } else {
                    // As in the other methods, only the message text survives; the response's
                    // status and data are dropped.
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }

    /**
     * Like deleteAddress, a successful response is posted without looking at user errors, and only
     * to defaultAddressResponse, not to the address list.
     */
    fun updateDefaultAddress(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.updateDefaultAddress(
                service = service,
                finalURl = token,
                query = query
            ) { response ->
                if (response.status == Status.Success) {
                    val newResponse = response.data as UpdateDefaultAddressResponse
                    // Observers that show the address list see no change from this post alone;
                    // they would need a fresh getAddressList call to reflect the new default.
                    _defaultAddressResponse.postValue(newResponse)
                } else {
                    _errorResponse.postValue(Exception(response.message))
                }
            }
        }
    }

}
