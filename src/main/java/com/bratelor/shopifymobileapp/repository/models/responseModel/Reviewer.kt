/*
 * Holds a reviewer's name only; it is Serializable so it can sit inside JudgeMeReview.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class Reviewer(
    val name: String? = null
) : Serializable
