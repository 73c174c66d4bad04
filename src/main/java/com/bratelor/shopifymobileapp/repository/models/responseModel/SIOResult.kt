/*
 * Wraps one SIOReview under review; it is Serializable, like its contents.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class SIOResult(
    val review: SIOReview? = null
) : Serializable
