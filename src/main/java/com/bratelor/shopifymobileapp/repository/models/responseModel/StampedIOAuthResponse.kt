/*
 * Carries only a nullable token string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class StampedIOAuthResponse(
    val token: String? = null
)
