/*
 * Shared mutation payload: the resulting checkout plus any userErrors.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class CheckoutPayload(
    val checkout: StorefrontCheckout? = null,
    val userErrors: ArrayList<CheckoutCreateError>? = null
)
