/*
 * Handles the result of creating a question by posting the success data, cast to
 * HulkReviewCreateResponse, to the question field, or a fixed retry sentence otherwise.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class CreateHulkAppsQuestionResponseHandler(val viewModel:ProductDetailsViewModel) : Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> viewModel._hulkQuestionResponse.postValue(response.data as HulkReviewCreateResponse)
            else -> viewModel._ratingResponse.postValue("Question not submitted, please try again later")
        }
    }
}
