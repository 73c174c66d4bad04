/*
 * One request with no arguments beyond the service, run through resourceCall so that success and
 * failure both end at the callback.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

/**
 * LogBase pickup and delivery slots.
 */
class LogBaseIORepository(private val gson: Gson, private val preferences: SharedPreferences) {

    suspend fun getLogBaseSlots(service: RestInterface, callback: (Resource<*>) -> Unit) =
        resourceCall("getLogBaseSlots", callback) { service.getLogBaseSlots() }
}
