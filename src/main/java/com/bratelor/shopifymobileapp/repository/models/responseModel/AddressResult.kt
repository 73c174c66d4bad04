package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

/**
 * An address suggestion with a description and a place id read from the place_id key.
 */
data class AddressResult(
    val description: String? = null,
    @SerializedName("place_id") val placeId: String? = null
)
