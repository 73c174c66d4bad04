/*
 * Callback for the sizing chart request. On success it posts the nullable result to the sizing
 * field. Any other status becomes an Exception on the shared error field.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.KiwiSizingResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class SizingChartHandler(private val viewModel: ProductDetailsViewModel) :
    (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                viewModel._kiwiSizingResponse.postValue(response.data as KiwiSizingResponse?)
            }
            else -> {
                // The Exception carries the response message, which may be null.
                viewModel._errorResponse.postValue(Exception(response.message))
            }
        }
    }
}
