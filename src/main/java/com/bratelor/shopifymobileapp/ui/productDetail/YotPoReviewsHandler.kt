/*
 * Handles a product reviews result: on Success it posts the payload to _getYotPoReviews, and any
 * other status only prints the message.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class YotPoReviewsHandler(private val model: ProductDetailsViewModel) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The nullable cast lets missing data through as null, but a payload of another
                // type throws.
                val yotpoReviews = response.data as YotPoReviewForProductModel?
                model._getYotPoReviews.postValue(yotpoReviews)
            }
            else -> {
                print(response.message)
            }
        }
    }
}
