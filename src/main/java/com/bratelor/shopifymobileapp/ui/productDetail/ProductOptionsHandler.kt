/*
 * Callback for the product options request. On success it posts the result to the options field.
 * Any other status is only printed, so observers receive nothing.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class ProductOptionsHandler(private val viewModel: ProductDetailsViewModel): (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // This cast is non-null, so a success whose data is null throws instead of
                // posting.
                viewModel._productOptionResponse.postValue(response.data as ProductOptionResponseModel)
            }
            else -> {
                val message = response.message
                print(message)
            }
        }
    }
}
