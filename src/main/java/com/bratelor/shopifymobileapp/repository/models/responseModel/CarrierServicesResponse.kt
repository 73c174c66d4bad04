/*
 * Carrier services list read from the snake_case carrier_services key through @SerializedName.
 * Each nested entry has an id, a name and an active flag, all nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CarrierServicesResponse(
    @SerializedName("carrier_services") val carrierServices: ArrayList<CarrierService>? = null
) {
    data class CarrierService(
        val id: Long? = null,
        val name: String? = null,
        val active: Boolean? = null
    )
}
