/*
 * Holds a place lookup result together with a status string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PlaceDetailsResponse(
    val result: Result? = null,
    val status: String? = null
) {
    /**
     * The address_components key maps to addressComponents, a nullable list that sits beside the
     * place name.
     */
    data class Result(
        @SerializedName("address_components") val addressComponents: ArrayList<AddressComponent>? = null,
        val name: String? = null
    )
}
