package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class Variants(
    var id: String? = null,
    var title: String? = null,
    var price: String? = null,
    var compare_at_price: String? = null,
    var available: Boolean? = null,
    var merged_options: ArrayList<String>? = null
)
