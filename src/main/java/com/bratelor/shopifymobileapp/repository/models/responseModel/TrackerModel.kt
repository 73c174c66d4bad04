/*
 * Holds a fulfillment's list of tracking events; it is Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable
import java.util.ArrayList

data class TrackerModel(
    val trackingDetails: ArrayList<TrackingDetail>? = null
) : Serializable
