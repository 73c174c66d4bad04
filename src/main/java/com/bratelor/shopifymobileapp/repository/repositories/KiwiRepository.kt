package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

/**
 * Kiwi sizing charts.
 */
class KiwiRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    /**
     * Entries with a null value are left out of the query.
     */
    suspend fun getSizingChart(service: RestInterface, queries: HashMap<String, Any?>, sizingChartCallback: (Resource<*>) -> Unit) =
        resourceCall("getSizingChart", sizingChartCallback) {
            service.getSizingChart(queries.filterValues { it != null }.mapValues { it.value!! })
        }
}
