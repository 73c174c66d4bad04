/*
 * Carries a nullable list of size chart strings, which stays null when absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class KiwiSizingResponse(
    val sizeCharts: ArrayList<String>? = null
)
