package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class OptionsWithValues(
    var name: String? = null,
    var values: ArrayList<Values>? = null,
    var selectedValue: String? = null
)
