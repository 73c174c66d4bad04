/*
 * Holds a nullable list of HulkAppsQuestions.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class HulkAppsQuestionsResponse(
    val data: ArrayList<HulkAppsQuestions>? = null
)
