package com.bratelor.shopifymobileapp.repository.models.requestBody

import java.util.ArrayList

data class Tags(
    var shopifyCustomerId: String? = null,
    var cartUpdate: ArrayList<AbandonedCartTags>? = null
)
