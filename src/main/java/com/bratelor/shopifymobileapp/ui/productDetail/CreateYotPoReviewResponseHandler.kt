/*
 * Maps a review submission result to a fixed success or retry sentence on the rating message
 * field, treating every non-success status the same and ignoring any returned data.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

class CreateYotPoReviewResponseHandler(val viewModel:ProductDetailsViewModel) : Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> viewModel._ratingResponse.postValue("Review submitted successfully")
            else -> viewModel._ratingResponse.postValue("Review not submitted, please try again later")
        }
    }
}
