package com.bratelor.shopifymobileapp.repository.models.requestBody

import t7.b_2

/**
 * Wrapper holding exactly one Checkout. CheckoutRequest2 is the same shape for Checkout2.
 */
data class CheckoutRequest(
    @b_2("checkout") var checkout: Checkout
)
