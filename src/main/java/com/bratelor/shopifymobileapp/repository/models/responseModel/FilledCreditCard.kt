/*
 * Card entry fields, all kept as nullable strings, including expiry and cvv.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

data class FilledCreditCard(
    val cardHolderName: String? = null,
    val cardNumber: String? = null,
    val expiry: String? = null,
    val cvv: String? = null
)
