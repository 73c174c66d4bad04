/*
 * Callback for a reviews request. On success it posts the nullable result to the view model's
 * reviews field. Any other status is printed and leaves the view model unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class StampedIoReviewsHandler(private val viewModel: ProductDetailsViewModel) :
    (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The nullable cast lets a success without data post null.
                var data = response.data as StampedIOReviewResponse?
                viewModel._stampedIOProductReviews.postValue(data)
            }
            else -> {
                // Failures only print their message; nothing is posted to the error field.
                val message = response.message
                print(message)
            }
        }
    }
}
