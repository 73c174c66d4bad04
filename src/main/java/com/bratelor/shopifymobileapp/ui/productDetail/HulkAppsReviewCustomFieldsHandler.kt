/*
 * Callback for the reviews settings request. A success goes to the view model's settings field.
 * Every other status becomes an Exception on the shared error field.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class HulkAppsReviewCustomFieldsHandler(private val viewModel: ProductDetailsViewModel): (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // This cast is non-null, so a success whose data is null throws here instead of
                // posting anything.
                viewModel._hulkAppsReviewsSettingsResponse.postValue(response.data as HulkAppsReviewsSettingsResponse)
            }
            else -> viewModel._errorResponse.postValue(Exception(response.message))
        }
    }
}
