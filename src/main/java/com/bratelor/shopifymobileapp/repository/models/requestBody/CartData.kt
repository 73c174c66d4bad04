package com.bratelor.shopifymobileapp.repository.models.requestBody

data class CartData(
    var cart: CartDetails? = null,
    var customer: CartDetailsCustomer? = null
)
