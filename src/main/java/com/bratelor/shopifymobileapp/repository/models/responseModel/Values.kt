/*
 * Wraps a mutable title string for one option value.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class Values(
    var title: String? = null
)
