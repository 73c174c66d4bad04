/*
 * Handles a volume discount result: Success posts the data to _volumeDiscountInfo, and any other
 * status posts an Exception carrying the response message to _errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class VolumeDiscountInfoHandler(private val model: ProductDetailsViewModel) :
    (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.Success -> {
                // This is a non-null cast, so a Success response must carry VolumeDiscountInfo
                // data or this line throws.
                model._volumeDiscountInfo.postValue(response.data as VolumeDiscountInfo)
            }
            else -> {
                model._errorResponse.postValue(Exception(response.message))
            }
        }
    }
}
