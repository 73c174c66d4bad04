/*
 * Runs login, customer-field login, user-details, registration and forgot-password requests
 * through ShopifyRepository on the IO dispatcher and exposes each result through read-only
 * LiveData. Each request method hands the repository a callback that checks the result's status,
 * casts its data and posts it to that request's own live data. Failures from all five go to one
 * shared error stream, so that stream alone does not say which request failed. Results are posted
 * from background threads, so observers get them later on the main thread.
 */
package com.bratelor.shopifymobileapp.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.ForgotPasswordResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

class LoginViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {
    private val _loginResponse = MutableLiveData<LoginResponse>()
    private val _customerFieldLoginResponse = MutableLiveData<ResponseBody>()
    private val _userResponse = MutableLiveData<LoginResponse>()
    private val _registerResponse = MutableLiveData<LoginResponse>()
    private val _forgotPasswordResponse = MutableLiveData<ForgotPasswordResponse>()
    /**
     * Shared error sink; only the message is kept, wrapped in a new Exception, so the original
     * error type is lost.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    fun doLogin(service: RestInterface, token: String, query: RequestBody) {
        // Adding Dispatchers.IO to the scope's own context keeps its job, so the request is
        // cancelled when the view model is cleared, but runs it off the main thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.doLogin(service, token, query) {
                if (it.status == Status.Success) {
                    val loginResponse = it.data as LoginResponse
                    _loginResponse.postValue(loginResponse)
                } else if (it.status == Status.Error) {
                    _errorResponse.postValue(Exception(it.message))

                }
            }
        }
    }

    fun doCustomerFieldLogin(service: RestInterface, token: String, requestBody: CustomerFieldLoginRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.doCustomerFieldLogin(service, token, requestBody) {
                if (it.status == Status.Success) {
                    // The raw ResponseBody is posted unread, so the observer must read its
                    // content.
                    val customerFieldLoginResponse = it.data as ResponseBody
                    _customerFieldLoginResponse.postValue(customerFieldLoginResponse)
                } else if (it.status == Status.Error) {
                    // Same rule as doLogin: statuses other than Success and Error post nothing.
                    _errorResponse.postValue(Exception(it.message))

                }
            }
        }
    }

    fun getUserDetails(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getUserDetails(service, token, query) {
                if (it.status == Status.Success) {
                    val loginResponse = it.data as LoginResponse
                    _userResponse.postValue(loginResponse)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun registerUser(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.registerUser(service, token, query) {
                if (it.status == Status.Success) {
                    val registerResponse = it.data as LoginResponse
                    _registerResponse.postValue(registerResponse)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun forgotPassword(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.forgotPassword(service, token, query) {
                if (it.status == Status.Success) {
                    // The nullable cast lets null data post null instead of throwing, as the
                    // non-null casts above would.
                    val forgotPasswordResponse = it.data as ForgotPasswordResponse?
                    _forgotPasswordResponse.postValue(forgotPasswordResponse)
                } else {
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    /**
     * Each getter returns the backing MutableLiveData typed as LiveData, so callers can observe
     * but cannot post.
     */
    val loginResponse : LiveData<LoginResponse>
        get() = _loginResponse

    val customerFieldLoginResponse : LiveData<ResponseBody>
        get() = _customerFieldLoginResponse


    val registerResponse : LiveData<LoginResponse>
        get() = _registerResponse

    val userResponse : LiveData<LoginResponse>
        get() = _userResponse

    val errorResponse : LiveData<Throwable>
        get() = _errorResponse

    val forgotPasswordResponse : LiveData<ForgotPasswordResponse>
        get() = _forgotPasswordResponse
}
