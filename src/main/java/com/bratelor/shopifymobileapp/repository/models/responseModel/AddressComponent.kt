/*
 * One address part: long and short names mapped from snake_case keys, plus a list of type strings
 * that classify it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddressComponent(
    @SerializedName("long_name") val longName: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    val types: ArrayList<String>? = null
)
