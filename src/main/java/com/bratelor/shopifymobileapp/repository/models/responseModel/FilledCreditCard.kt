package com.bratelor.shopifymobileapp.repository.models.responseModel

data class FilledCreditCard(
    val cardNumber: String? = null,
    val cardHolderName: String? = null,
    val expiry: String? = null,
    val cvv: String? = null
)
