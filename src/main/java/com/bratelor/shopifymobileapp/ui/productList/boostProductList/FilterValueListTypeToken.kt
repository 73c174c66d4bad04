/*
 * Fixes the generic type ArrayList<FilterValue> at runtime so Gson can deserialize JSON arrays
 * into that list type.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue

class FilterValueListTypeToken : TypeToken<ArrayList<FilterValue>>()
