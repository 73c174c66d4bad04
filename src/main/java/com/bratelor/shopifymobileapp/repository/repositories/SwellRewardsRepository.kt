/*
 * Suspending pass-throughs from callers to the Swell customer endpoints; each hands resourceCall a
 * name string, the caller's Resource callback and the request as an unstarted lambda.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson

/**
 * Swell loyalty customers.
 */
class SwellRewardsRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    suspend fun fetchCustomerDetails(service: RestInterface, email: String, callback: (Resource<*>) -> Unit) =
        resourceCall("fetchCustomerDetails", callback) { service.fetchCustomerDetails(email) }

    suspend fun getAllCustomers(service: RestInterface, callback: (Resource<*>) -> Unit) =
        resourceCall("getAllCustomers", callback) { service.getAllCustomers() }
}
