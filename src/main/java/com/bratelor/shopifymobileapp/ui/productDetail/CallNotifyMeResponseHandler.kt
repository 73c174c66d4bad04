/*
 * Routes the result of a notify-me request to the view model: success data goes to the notify-me
 * field, and every other status becomes an Exception on the error field.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class CallNotifyMeResponseHandler(val viewModel:ProductDetailsViewModel) : Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The nullable cast lets a success with no data post null instead of failing.
                viewModel._notifyMeResponse.postValue(response.data as NotifyMeResponse?)
            }
            else -> {
                viewModel._errorResponse.postValue(Exception(response.message))
            }
        }
    }

}
