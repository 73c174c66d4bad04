package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.HashMap

data class SaleItem(
    var productId: String? = null,
    var variantId: String? = null,
    var proVariantId: String? = null,
    var title: String? = null,
    var price: String? = null,
    var productQuantity: Int? = null,
    var properties: HashMap<String, String>? = null
)
