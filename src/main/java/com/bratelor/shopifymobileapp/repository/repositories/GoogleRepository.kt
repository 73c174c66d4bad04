/*
 * Requests Google Maps place details for one place id through resourceCall, forwarding the
 * possibly null API key unchanged and reporting success or error to the callback.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

/**
 * Google Maps place details.
 */
class GoogleRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    suspend fun getAddressDetails(service: RestInterface, key: String?, placeId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getAddressDetails", callback) { service.getAddressDetails(key, placeId) }
}
