/*
 * Runs two network lookups for the splash screen on the IO dispatcher and publishes the results as
 * LiveData. Each call launches in viewModelScope, so the work is cancelled when the ViewModel is
 * cleared. The repository reports back through a callback, whose status selects between success
 * and error. Successes go to the matching LiveData, and any non-success status from either call
 * goes to the shared errorResponse stream.
 */
package com.bratelor.shopifymobileapp.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDetails
import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class SplashViewModel(private val appRepository: AppDetailsRepository) : ViewModel() {

    /**
     * Private mutable holders; observers see only the read-only LiveData views below.
     */
    private val _appDetailsResponse = MutableLiveData<AppDetails>()
    private val _appInstallResponse = MutableLiveData<AppInstallResponse>()
    private val _tokenResponse = MutableLiveData<String>()
    private val _errorResponse = MutableLiveData<Throwable>()

    val appDetailsResponse: LiveData<AppDetails> get() = _appDetailsResponse
    val appInstallResponse: LiveData<AppInstallResponse> get() = _appInstallResponse
    val tokenResponse: LiveData<String> get() = _tokenResponse
    val errorResponse: LiveData<Throwable> get() = _errorResponse


    fun collectAppDetails(service: RestInterface, view: String?, token: String) {
        // postValue is used below because this block runs on Dispatchers.IO, where setValue is not
        // allowed.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            appRepository.collectAppDetails(service, token, view) { response ->
                when (response.status) {
                    Status.Success -> {
                        // A success is expected to carry AppDetails; any other data type throws
                        // ClassCastException.
                        val getAppResponsePojoObj = response.data as AppDetails
                        _appDetailsResponse.postValue(getAppResponsePojoObj)
                    }
                    else -> {
                        // Only the repository's message is kept, wrapped in a new Exception.
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }


    fun collectAppToken(service: RestInterface, url: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            appRepository.collectAppToken(service, url) { response ->
                when (response.status) {
                    Status.Success -> {
                        val responseObj = response.data as ResponseBody
                        // string() reads the whole body into memory and consumes it, so the body
                        // can be read only once.
                        _tokenResponse.postValue(responseObj.string())
                    }
                    else -> {
                        _errorResponse.postValue(Exception(response.message))
                    }
                }
            }
        }
    }

}
