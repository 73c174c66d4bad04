/*
 * Carries only a nullable message string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class NotifyMeResponse(
    val message: String? = null
)
