/*
 * Root holder for the nullable list of countries.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class CountryRootModel(
    val countries: ArrayList<CountryProvinceModel>? = null
)
