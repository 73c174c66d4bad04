/*
 * Holds a latitude and longitude pair, both nullable; it is Serializable so it can sit inside a
 * fulfillment.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class LocationModel(
    val lat: Double? = null,
    val lng: Double? = null
) : Serializable
