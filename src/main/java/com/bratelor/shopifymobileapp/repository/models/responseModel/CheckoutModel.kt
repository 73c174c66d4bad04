/*
 * Checkout reply whose nested Checkout maps the snake_case keys completed_at and
 * external_checkout_id to camelCase properties through @SerializedName; token needs no mapping.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

data class CheckoutModel(
    val checkout: Checkout? = null
) {
    data class Checkout(
        val token: String? = null,
        @SerializedName("completed_at") val completedAt: String? = null,
        @SerializedName("external_checkout_id") val externalCheckoutId: String? = null
    )
}
