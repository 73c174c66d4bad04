/*
 * Holds only a nullable state name.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class State(
    val name: String? = null
)
