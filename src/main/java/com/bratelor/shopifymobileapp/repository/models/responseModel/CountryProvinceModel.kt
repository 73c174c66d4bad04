/*
 * A country name with its nullable list of State entries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class CountryProvinceModel(
    val name: String? = null,
    val states: ArrayList<State>? = null
)
