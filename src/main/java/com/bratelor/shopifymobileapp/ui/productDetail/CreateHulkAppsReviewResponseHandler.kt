/*
 * Handles the result of creating a review by posting the success data, cast to
 * HulkReviewCreateResponse, to the review field, or the failure message otherwise.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class CreateHulkAppsReviewResponseHandler(val viewModel:ProductDetailsViewModel) : Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> viewModel._hulkRatingResponse.postValue(response.data as HulkReviewCreateResponse)
            else -> viewModel._ratingResponse.postValue(response.message)
        }
    }
}
