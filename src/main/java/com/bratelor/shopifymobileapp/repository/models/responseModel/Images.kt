/*
 * Holds one mutable string in the property _1.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class Images(
    var _1: String? = null
)
