package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList
import java.util.HashMap

data class CartDetails(
    var attributes: HashMap<String, String>? = null,
    var currency: String? = null,
    var itemCount: Int? = null,
    var items: ArrayList<CartItem>? = null,
    var itemsSubtotalPrice: Int? = null,
    var note: String? = null,
    var originalTotalPrice: Int? = null,
    var requiresShipping: Boolean? = null,
    var totalDiscount: Int? = null,
    var totalPrice: Int? = null,
    var totalWeight: Double? = null
)
