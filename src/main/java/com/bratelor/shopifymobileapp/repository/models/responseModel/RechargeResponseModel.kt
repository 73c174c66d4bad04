package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.bratelor.shopifymobileapp.repository.models.requestBody.Checkout

data class RechargeResponseModel(
    val checkout: CheckoutModel.Checkout? = null
)
