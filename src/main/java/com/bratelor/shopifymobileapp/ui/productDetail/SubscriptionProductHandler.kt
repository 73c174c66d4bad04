/*
 * Handles a product metafields result: on Success it posts the payload to the view model's
 * _productMetaFieldsResponse, and any other status only prints the message.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class SubscriptionProductHandler(private val model: ProductDetailsViewModel) :
    (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // The nullable cast lets missing data through as null, but a payload of another
                // type throws.
                val mfResponse = response.data as MetaFieldsResponse?
                model._productMetaFieldsResponse.postValue(mfResponse)
            }
            else -> {
                print(response.message)
            }
        }
    }
}
