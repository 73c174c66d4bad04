/*
 * Holds a message plus a nullable list of past HistoryItem entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class NotificationHistoryResponse(
    val message: String? = null,
    val history: ArrayList<HistoryItem>? = null
)
