/*
 * Wraps one snake_case-mapped Order under the order key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class OrderDetailModel(
    val order: Order? = null
)
