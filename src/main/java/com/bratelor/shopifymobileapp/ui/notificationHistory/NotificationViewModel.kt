/*
 * Fetches notification history through the repository on a background coroutine and reports the
 * outcome as LiveData. A successful result goes to one stream and any other status goes to a
 * separate error stream, so observers should watch both.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotificationHistoryResponse
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel constructor(
    private val repository: HulkAppsRepository
) : ViewModel() {

    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    private val _notificationHistoryResponse = MutableLiveData<NotificationHistoryResponse>()
    val notificationHistoryResponse: LiveData<NotificationHistoryResponse> get() = _notificationHistoryResponse


    fun getNotificationHistory(service: RestInterface, authorization: String) {
        // viewModelScope cancels this work when the ViewModel is cleared, and Dispatchers.IO keeps
        // the request off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getNotificationHistory(service = service, authorization = authorization, callback = { result ->
                if (result.status == Status.Success) {
                    // postValue can be called from a background thread; if several values are
                    // posted before the main thread runs, only the latest is delivered.
                    _notificationHistoryResponse.postValue(result.data as NotificationHistoryResponse)
                } else {
                    // The error stream receives an Exception wrapping the result message, not the
                    // original throwable.
                    _errorResponse.postValue(Exception(result.message))

                }
            }
            )
        }
    }
}
