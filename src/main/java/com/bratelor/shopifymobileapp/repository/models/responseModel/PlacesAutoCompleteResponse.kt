/*
 * Holds autocomplete predictions as a nullable list of AddressResult.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class PlacesAutoCompleteResponse(
    val predictions: ArrayList<AddressResult>? = null
)
