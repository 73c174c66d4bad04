/*
 * Wraps a Checkout under the "checkout" key, so the JSON nests it one level down.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class CheckoutRequest(
    @SerializedName("checkout") var checkout: Checkout
)
