/*
 * Callback for the request that looks up a product id. On success it posts the nullable result to
 * the view model's id field. Any other status is only printed.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class JudgeMeProductIdHandler(private val viewModel: ProductDetailsViewModel): (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The cast is nullable, so a success with no data posts null.
                var data = response.data as JudgeMeProductIdResponse?
                viewModel._getJudgeMeIdResponse.postValue(data)
            }
            else -> {
                // Observers see no change on failure, because only the message is printed.
                val message = response.message
                print(message)
            }
        }
    }
}
