/*
 * Geocode reply that reuses PlaceDetailsResponse.Result for its results, plus a status string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class GeocodeResponse(
    val results: ArrayList<PlaceDetailsResponse.Result>? = null,
    val status: String? = null
)
