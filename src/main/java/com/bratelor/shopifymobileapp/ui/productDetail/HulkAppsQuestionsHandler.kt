/*
 * Callback for a questions request that can be passed wherever a (Resource<*>) -> Unit is
 * expected. On success it hands the result to the view model's questions field.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class HulkAppsQuestionsHandler(private val viewModel: ProductDetailsViewModel):
    (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The nullable cast means a success that carries no data posts null.
                viewModel._hulkQuestionsResponse.postValue(response.data as HulkAppsQuestionsResponse?)
            }
            else -> {
                // Any non-success status is only printed, so the view model's state stays
                // unchanged.
                val message = response.message
                print(message)
            }
        }
    }
}
