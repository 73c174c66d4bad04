/*
 * Reads the metafields JSON array into fields, a nullable list of MetaField.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MetaFieldsResponse(
    @SerializedName("metafields") val fields: ArrayList<MetaField>? = null
)
