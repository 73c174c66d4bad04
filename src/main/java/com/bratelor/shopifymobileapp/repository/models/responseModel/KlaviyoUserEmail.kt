/*
 * Holds a single nullable email address for one profile entry.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class KlaviyoUserEmail(
    val email: String? = null
)
