/*
 * Identifies the cart's customer by a single nullable id string.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CartDetailsCustomer(
    var id: String? = null
)
