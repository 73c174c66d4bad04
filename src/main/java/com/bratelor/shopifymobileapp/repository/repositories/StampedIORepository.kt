/*
 * Gives callers two suspending Stamped.io calls, with the RestInterface to use passed in on every
 * call. Reading reviews reports through a Resource callback via resourceCall. Creating a review
 * reports through the ICreateStampedIoReview pair via resultCall. Each request is handed to its
 * helper as a lambda that has not yet run.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.responseBody.StampedIoCreateReviewResponse

/**
 * Stamped.io reviews of a product and new reviews.
 */
class StampedIORepository(private val gson: Gson, private val preferences: SharedPreferences) {

    /**
     * Callback pair for createStampedIoReview; both methods are passed to resultCall as function
     * references, and onSuccess takes the response type itself rather than a Retrofit Response.
     */
    interface ICreateStampedIoReview {
        fun onSuccess(response: StampedIoCreateReviewResponse)

        /**
         * The error text is nullable, so a handler must cope with no message.
         */
        fun onFailure(error: String?)
    }

    suspend fun getStampedIoReviews(service: RestInterface, token: String, stampedIOId: String, productId: String, stampedIoReviewsCallback: (Resource<*>) -> Unit) =
        resourceCall("getStampedIoReviews", stampedIoReviewsCallback) { service.getStampedIoReviews(token, stampedIOId, productId) }

    suspend fun createStampedIoReview(
        service: RestInterface,
        apiKeyPrivate: String,
        stampedIOId: String,
        productId: String,
        author: String,
        email: String,
        rating: Int,
        title: String,
        message: String,
        productTitle: String,
        productImage: String,
        callback: ICreateStampedIoReview
    ) = resultCall(callback::onSuccess, callback::onFailure) {
        // Argument order must match RestInterface.createStampedIoReview: the key and store id go
        // in the query, and the review fields go in the form body.
        service.createStampedIoReview(apiKeyPrivate, stampedIOId, productId, author, email, rating, title, message, productTitle, productImage)
    }
}
