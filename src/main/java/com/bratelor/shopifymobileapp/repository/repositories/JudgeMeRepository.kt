/*
 * Runs three Judge.me requests through resourceCall: look up a product id from the shop domain and
 * a handle, fetch one page of a product's reviews, and post a new review. Each outcome, including
 * an error status or a thrown exception, reaches the given callback as a Resource; nothing is
 * cached.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody

/**
 * Judge.me product id, reviews of a product and new reviews.
 */
class JudgeMeRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    suspend fun getJudgeMeProductId(service: RestInterface, shopDomain: String, handle: String, apiToken: String, judgeMeProductIdCallback: (Resource<*>) -> Unit) =
        resourceCall("getJudgeMeProductId", judgeMeProductIdCallback) { service.getJudgeMeProductId(shopDomain, handle, apiToken) }

    /**
     * perPage and page are Strings forwarded unchanged with apiToken and productId, in the
     * declared order; each page is a separate request.
     */
    suspend fun getJudgeMeProductReviews(
        service: RestInterface,
        shopDomain: String,
        perPage: String,
        page: String,
        apiToken: String,
        productId: String,
        judgeMeProductReviewsCallback: (Resource<*>) -> Unit
    ) = resourceCall("getJudgeMeProductReviews", judgeMeProductReviewsCallback) {
        service.getJudgeMeProductReviews(shopDomain, perPage, page, apiToken, productId)
    }

    /**
     * The review request carries everything needed, so no shop domain or token is passed alongside
     * it.
     */
    suspend fun createAJudgeMeReview(service: RestInterface, request: JudgeMeCreateReviewRequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("createAJudgeMeReview", callback) { service.createAJudgeMeReview(request) }
}
