/*
 * Callback for a product reviews request. On success it posts the nullable result to the view
 * model's reviews field. Every other status prints its message and touches no view model state.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class JudgeMeProductReviewsHandler(private val viewModel: ProductDetailsViewModel) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // A success without data posts null here instead of throwing.
                val data = response.data as JudgeMeReviewModel?
                viewModel._getJudgeMeReviewsResponse.postValue(data)
            }

            else -> {
                // The failure message is printed only; no error value is posted.
                val message = response.message
                print(message)

            }
        }
    }
}
