/*
 * Callback for the product details request. On success it posts the nullable result to the view
 * model's details field. Every other status becomes an Exception on the shared error field.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class ProductDetailsHandler(private val viewModel: ProductDetailsViewModel) :
    (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The nullable cast means a success with no data posts null.
                var data = response.data as ShopifyProductDetailsResponse?
                viewModel._productDetailsResponse.postValue(data)
            }
            else -> viewModel._errorResponse.postValue(Exception(response.message))
        }
    }
}
