/*
 * Holds one slot group: a type, a date string and its time-slot strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class LogBaseSlots(
    val type: String? = null,
    val date: String? = null,
    val timeSlots: ArrayList<String>? = null
)
