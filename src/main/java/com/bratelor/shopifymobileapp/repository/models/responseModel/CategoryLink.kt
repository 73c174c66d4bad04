/*
 * Serializable category link with id and handle strings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class CategoryLink(
    val id: String? = null,
    val handle: String? = null
) : Serializable
