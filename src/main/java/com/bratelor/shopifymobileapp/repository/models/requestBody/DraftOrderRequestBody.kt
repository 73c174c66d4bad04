package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList

data class DraftOrderRequestBody(
    var storeId: String? = null,
    var discountCode: String? = null,
    var customerTags: ArrayList<String>? = null,
    var cartCollections: ArrayList<String>? = null,
    var data: CartData? = null
)
