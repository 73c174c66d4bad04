/*
 * Describes one metafield: a numeric id, a key, a namespace and a value kept as a string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class MetaField(
    val id: Long? = null,
    val key: String? = null,
    val namespace: String? = null,
    val value: String? = null
)
