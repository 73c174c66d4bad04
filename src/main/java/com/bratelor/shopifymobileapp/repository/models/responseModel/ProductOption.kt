package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class ProductOption(
    val optionName: String? = null,
    val optionType: String? = null,
    val isRequired: Boolean? = null,
    val isLimit: Boolean? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val extraField: ExtraField? = null,
    val valuesJson: ArrayList<ValuesJson>? = null
)
