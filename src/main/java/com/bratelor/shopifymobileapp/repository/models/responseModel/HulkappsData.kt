/*
 * Serializable holder for a single location string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class HulkappsData(
    val location: String? = null
) : Serializable
