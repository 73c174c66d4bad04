/*
 * Wraps one CheckoutModel.Checkout under checkout, or null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class RechargeResponseModel(
    val checkout: CheckoutModel.Checkout? = null
)
