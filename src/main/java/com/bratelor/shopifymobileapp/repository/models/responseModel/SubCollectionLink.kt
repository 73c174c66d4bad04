/*
 * Describes a collection link with its id, handle and title; it is Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class SubCollectionLink(
    val id: String? = null,
    val handle: String? = null,
    val title: String? = null
) : Serializable
