/*
 * Wraps the order-tracking, notification-history and review/question endpoints of the
 * RestInterface in suspend methods that each make one request and report back. Two reporting
 * styles coexist: most methods go through resourceCall and a Resource callback, while reviews,
 * questions, review custom fields and review creation go through resultCall and one of the nested
 * callback interfaces. With resultCall, onSuccess fires only for a 2xx answer with a body; an
 * error status, a missing body or a thrown exception reaches onFailure with a message. Nothing is
 * stored between calls.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * HulkApps services: the order status tracker, the backend's notification history and the
 * product reviews and questions.
 */
class HulkAppsRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    /**
     * resultCall invokes at most one of these per request: onFailure gets the error body, the
     * status text, "Empty response" or the exception's text; a cancelled coroutine gets neither.
     */
    interface IGetHulkAppsReviews {
        fun onSuccess(response: HulkReviewResponse)

        fun onFailure(error: String?)
    }

    /**
     * Same contract as IGetHulkAppsReviews, for a page of questions.
     */
    interface IGetHulkAppsQuestions {
        fun onSuccess(response: HulkAppsQuestionsResponse)

        fun onFailure(error: String?)
    }

    /**
     * Same contract, for the reviews settings answer.
     */
    interface IGetHulkAppsReviewCustomFields {
        fun onSuccess(response: HulkAppsReviewsSettingsResponse)

        fun onFailure(error: String?)
    }

    /**
     * Same contract, for the answer to a newly created review.
     */
    interface ICreateHulkAppsReview {
        fun onSuccess(response: HulkReviewCreateResponse)

        fun onFailure(error: String?)
    }

    /**
     * page and limit are Strings forwarded untouched, so any number formatting happens in the
     * caller.
     */
    suspend fun getEmailOrders(service: RestInterface, token: String, email: String, page: String, limit: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getEmailOrders", callback) { service.getEmailOrders(token, email, page, limit) }

    suspend fun getOrderByEmail(service: RestInterface, token: String, orderId: String, email: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getOrderByEmail", callback) { service.getOrderByEmail(token, orderId, email) }

    suspend fun getOrderDetails(service: RestInterface, token: String, orderId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getOrderDetails", callback) { service.getOrderDetails(token, orderId) }

    /**
     * Takes an authorization string where the tracker calls above take a token; it is forwarded as
     * given.
     */
    suspend fun getNotificationHistory(service: RestInterface, authorization: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getNotificationHistory", callback) { service.getNotificationHistory(authorization) }

    /**
     * The service receives productId before customerId, the reverse of these parameters; e.g.
     * (auth, "c1", "p9", 3) sends (auth, "p9", "c1", 3).
     */
    suspend fun getHulkAppsReviews(service: RestInterface, authorization: String?, customerId: String?, productId: String, page: Int, callback: IGetHulkAppsReviews) =
        resultCall(callback::onSuccess, callback::onFailure) { service.getHulkAppsReviews(authorization, productId, customerId, page) }

    /**
     * productId!! runs inside the call lambda, so a null productId throws there; resultCall
     * catches the NullPointerException and passes its text to onFailure.
     */
    suspend fun getHulkAppsQuestions(service: RestInterface, authorization: String?, customerId: String?, productId: String?, page: Int, callback: IGetHulkAppsQuestions) =
        resultCall(callback::onSuccess, callback::onFailure) { service.getHulkAppsQuestions(authorization, productId!!, customerId, page) }

    suspend fun getHulkAppsReviewCustomFields(service: RestInterface, authorization: String?, callback: IGetHulkAppsReviewCustomFields) =
        resultCall(callback::onSuccess, callback::onFailure) { service.getHulkAppsReviewCustomFields(authorization) }

    /**
     * Multipart review creation: each text field arrives as a prebuilt RequestBody part and media
     * as file parts; all may be null and are forwarded in the declared order.
     */
    suspend fun createHulkAppsReview(
        service: RestInterface,
        authorization: String?,
        customerId: String?,
        productId: RequestBody?,
        author: RequestBody?,
        email: RequestBody?,
        rating: RequestBody?,
        title: RequestBody?,
        body: RequestBody?,
        customFields: ArrayList<RequestBody>?,
        media: ArrayList<MultipartBody.Part>?,
        callback: ICreateHulkAppsReview
    ) = resultCall(callback::onSuccess, callback::onFailure) {
        service.createHulkAppsReview(authorization, customerId, productId, author, email, rating, title, body, customFields, media)
    }

    /**
     * The service receives questionId before customerId; addHulkAppsReviewsHelpful below does the
     * same with reviewId.
     */
    suspend fun addHulkAppsQuestionsHelpful(service: RestInterface, authorization: String?, customerId: String?, questionId: String, body: HulkReviewsHelpfulRequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("addHulkAppsQuestionsHelpful", callback) { service.addHulkAppsQuestionsHelpful(authorization, questionId, customerId, body) }

    suspend fun addHulkAppsReviewsHelpful(service: RestInterface, authorization: String?, customerId: String?, reviewId: String, body: HulkReviewsHelpfulRequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("addHulkAppsReviewsHelpful", callback) { service.addHulkAppsReviewsHelpful(authorization, reviewId, customerId, body) }

    /**
     * customerId travels as its own argument, apart from the question body.
     */
    suspend fun createHulkAppsQuestion(service: RestInterface, authorization: String?, customerId: String?, body: CreateHulkAppsQuestionRequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("createHulkAppsQuestion", callback) { service.createHulkAppsQuestion(authorization, customerId, body) }
}
