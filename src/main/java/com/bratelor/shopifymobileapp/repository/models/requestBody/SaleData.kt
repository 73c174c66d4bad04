package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList

data class SaleData(
    var orderId: String? = null,
    var total: String? = null,
    var items: ArrayList<SaleItem>? = null
)
