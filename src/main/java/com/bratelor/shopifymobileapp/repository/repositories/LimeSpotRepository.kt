/*
 * Runs LimeSpot user authentication and new-arrival recommendations through resourceCall, each
 * outcome reaching the caller's callback as a Resource. Nothing links the two calls inside this
 * class: the contextId and fields strings for new arrivals come in as arguments.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest

/**
 * LimeSpot user authentication and recommendations.
 */
class LimeSpotRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    suspend fun doLimeSpotUserAuthentication(service: RestInterface, request: LimeSpotUserAuthRequest, callback: (Resource<*>) -> Unit) =
        resourceCall("doLimeSpotUserAuthentication", callback) { service.doLimeSpotUserAuthentication(request) }

    /**
     * contextId and fields are forwarded unchanged in this order.
     */
    suspend fun getLimeSpotNewArrivals(service: RestInterface, contextId: String, fields: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getLimeSpotNewArrivals", callback) { service.getLimeSpotNewArrivals(contextId, fields) }
}
