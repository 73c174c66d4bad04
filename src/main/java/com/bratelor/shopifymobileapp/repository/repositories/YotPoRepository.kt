/*
 * Suspending wrappers over the two Yotpo endpoints. Reading a product's reviews reports through a
 * Resource callback via resourceCall, while posting a review reports through ICreateYotPoReview
 * via resultCall. The caller supplies the service on each call and builds the whole request body
 * itself.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseBody.YotPoCreateReviewResponse

/**
 * Yotpo reviews of a product and new reviews.
 */
class YotPoRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    /**
     * onSuccess takes a YotPoCreateReviewResponse, not the Retrofit Response the request returns;
     * onFailure's message may be null.
     */
    interface ICreateYotPoReview {
        fun onSuccess(response: YotPoCreateReviewResponse)

        fun onFailure(error: String?)
    }

    suspend fun getYotPoReviewsOfAProduct(service: RestInterface, apiKey: String, productId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getYotPoReviewsOfAProduct", callback) { service.getYotPoReviewsOfAProduct(apiKey, productId) }

    /**
     * The body is passed through untouched, so every review field and credential must already be
     * set in it.
     */
    suspend fun createYotPoReview(service: RestInterface, body: YotPoCreateReviewRequestBody, callback: ICreateYotPoReview) =
        resultCall(callback::onSuccess, callback::onFailure) { service.createYotPoReview(body) }
}
