/*
 * Callback for a reviews request. On success it posts the result, which may be null, to the view
 * model's reviews field. Any other status is printed and goes no further.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class HulkAppsReviewsHandler(private val viewModel: ProductDetailsViewModel): (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The nullable cast lets a success that carries no data post null rather than
                // throw.
                var data = response.data as HulkReviewResponse?
                viewModel._hulkAppsReviewsResponse.postValue(data)
            }
            else -> {
                // Failures do not reach the error field; the message is only printed.
                val message = response.message
                print(message)
            }
        }
    }
}
