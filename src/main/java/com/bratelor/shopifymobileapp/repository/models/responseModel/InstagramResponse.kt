/*
 * Holds a nullable list of InstaData items.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class InstagramResponse(
    val data: ArrayList<InstaData>? = null
)
