package com.bratelor.shopifymobileapp.repository.models.requestBody

import t7.b_2

/**
 * Same shape as CheckoutRequest, but it carries a Checkout2 instead of a Checkout.
 */
data class CheckoutRequest2 (
    @b_2("checkout") var checkout: Checkout2
)
