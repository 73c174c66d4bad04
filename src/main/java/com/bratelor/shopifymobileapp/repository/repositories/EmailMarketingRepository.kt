/*
 * Runs newsletter sign-ups and three argument-free Mailchimp reads through resourceCall, each
 * result reaching the caller's callback as a Resource, with the method name as the error tag. The
 * Mailchimp sign-up takes a token and list id; the Klaviyo sign-up takes only a list id and its
 * request body. No state is kept, so every input arrives with each call.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest

/**
 * Mailchimp's answer to a new list member; the screens only check that it came.
 */
class MainChimpSuccess

/**
 * Newsletter sign-up with Mailchimp or Klaviyo.
 */
class EmailMarketingRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    /**
     * Passes token, listId and subscriber to the service unchanged and in this order.
     */
    suspend fun addSubscriberToNewsletter(service: RestInterface, token: String, listId: String, subscriber: MailChimpSubscriber, callback: (Resource<*>) -> Unit) =
        resourceCall("addSubscriberToNewsletter", callback) { service.addSubscriberToNewsletter(token, listId, subscriber) }

    /**
     * Takes no token: listId and the Klaviyo request body are the only inputs besides the service.
     */
    suspend fun addSubscriberToKlaviyoNewsletter(service: RestInterface, listId: String, subscriber: KlaviyoSubscriptionRequest, callback: (Resource<*>) -> Unit) =
        resourceCall("addSubscriberToKlaviyoNewsletter", callback) { service.addSubscriberToKlaviyoNewsletter(listId, subscriber) }

    /**
     * This and the two methods below take nothing but the service, so no account or list
     * identifier is supplied from this class.
     */
    suspend fun doMailChimpAuthentication(service: RestInterface, callback: (Resource<*>) -> Unit) =
        resourceCall("doMailChimpAuthentication", callback) { service.doMailChimpAuthentication() }

    suspend fun getAuthorizedApps(service: RestInterface, callback: (Resource<*>) -> Unit) =
        resourceCall("getAuthorizedApps", callback) { service.getAuthorizedApps() }

    suspend fun getCampaigns(service: RestInterface, callback: (Resource<*>) -> Unit) =
        resourceCall("getCampaigns", callback) { service.getCampaigns() }
}
