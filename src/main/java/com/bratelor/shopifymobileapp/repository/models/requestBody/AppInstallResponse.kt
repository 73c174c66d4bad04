/*
 * A read-only response holding a single nullable message string.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class AppInstallResponse(
    val message: String? = null
)
