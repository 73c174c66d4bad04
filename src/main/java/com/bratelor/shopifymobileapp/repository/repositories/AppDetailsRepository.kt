/*
 * Two suspend wrappers run the app-token and app-details requests through resourceCall and report
 * each outcome to the caller's callback as a Resource. The details request takes a token string
 * and a nullable view, both forwarded as given; nothing is stored between the two calls.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

/**
 * The app builder backend: the app token and the app details.
 */
class AppDetailsRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    suspend fun collectAppToken(service: RestInterface, url: String, callback: (Resource<*>) -> Unit) =
        resourceCall("collectAppToken", callback) { service.collectAppToken(url) }

    suspend fun collectAppDetails(service: RestInterface, token: String, view: String?, callback: (Resource<*>) -> Unit) =
        resourceCall("collectAppDetails", callback) { service.collectAppDetails(token, view) }
}
