/*
 * Each method prefixes the caller's query string with a fixed relative path and sends it through
 * resourceCall, reporting a Resource to the callback.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

/**
 * Searchanise search and Boost Commerce search; the query strings come built by the screens.
 */
class SearchaniseRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    /**
     * For query "q=shoe&page=2" the path becomes "getresults?q=shoe&page=2"; the query is expected
     * without a leading "?".
     */
    suspend fun doSearchaniseSearch(service: RestInterface, query: String, callback: (Resource<*>) -> Unit) =
        resourceCall("doSearchaniseSearch", callback) { service.doSearchaniseSearch("getresults?$query") }

    /**
     * Same pattern with "bc-sf-filter/search?"; ShopifyRepository.doSearchaniseSearch1 uses this
     * service method with "bc-sf-filter/filter?".
     */
    suspend fun doSearchaniseSearch1(service: RestInterface, query: String, callback: (Resource<*>) -> Unit) =
        resourceCall("doSearchaniseSearch1", callback) { service.doSearchaniseSearch1("bc-sf-filter/search?$query") }
}
