/*
 * Wraps a Checkout2 under the same "checkout" key, matching CheckoutRequest's JSON shape.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class CheckoutRequest2 (
    @SerializedName("checkout") var checkout: Checkout2
)
