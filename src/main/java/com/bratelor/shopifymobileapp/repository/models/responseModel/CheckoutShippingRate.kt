/*
 * Serializable shipping rate. price stays a string, so arithmetic needs it parsed first.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

data class CheckoutShippingRate(
    val handle: String? = null,
    val title: String? = null,
    val price: String? = null
) : Serializable
