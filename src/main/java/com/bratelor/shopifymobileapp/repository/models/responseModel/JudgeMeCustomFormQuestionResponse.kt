/*
 * Holds an optional list of question strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class JudgeMeCustomFormQuestionResponse(
    val questions: ArrayList<String>? = null
)
