/*
 * Captures the generic type ArrayList<FilterValue> so Gson can deserialize lists of filter values.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue

class FilterValueListType : TypeToken<ArrayList<FilterValue>>()
