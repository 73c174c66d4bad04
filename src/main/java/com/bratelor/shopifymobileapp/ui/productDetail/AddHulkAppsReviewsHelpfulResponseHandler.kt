/*
 * Converts the result of marking a review helpful into a view-model update, posting the success
 * data to the helpful-review field and any other status to the shared error field.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class AddHulkAppsReviewsHelpfulResponseHandler(val viewModel : ProductDetailsViewModel) : Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
               // The cast assumes a successful response carries a non-null
               // HulkReviewHelpfulResponse.
               viewModel._hulkReviewHelpfulResponse.postValue(response.data as HulkReviewHelpfulResponse)
            }
            else -> {
                // Every status other than Success lands here, wrapped as an Exception with the
                // response message.
                viewModel._errorResponse.postValue(Exception(response.message))
            }
        }
    }


}
