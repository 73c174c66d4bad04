package com.bratelor.shopifymobileapp.ui.productDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsReviewCustomFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsReviewsResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.StampedIoCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.YotPoCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.util.ArrayList

/**
 * Sends review and question requests to three review providers. Each public call starts its own
 * coroutine in viewModelScope, so repeated calls run side by side, and all of them are cancelled
 * when the ViewModel is cleared.
 */
class ProductDetailsViewModel : ViewModel() {
    /**
     * All three repositories must be assigned before any request function runs. Reading an unset
     * lateinit property throws UninitializedPropertyAccessException inside the launched coroutine.
     */
    private lateinit var hulkAppsRepository: HulkAppsRepository
    private lateinit var yotPoRepository: YotPoRepository
    private lateinit var stampedIORepository: StampedIORepository
    //Hulk Apps
    fun getHulkAppsReviews(
        service: RestInterface,
        authorization: String?,
        customerId: String?,
        productId: String,
        page: Int
    ) {
        // Dispatchers.IO keeps the network call off the main thread. Any result has to be moved
        // back to the main thread before it touches views.
        viewModelScope.launch(Dispatchers.IO) {
            // Inside run, the repository is the innermost receiver, so the call below binds to the
            // repository's method and not to this class's function of the same name.
            hulkAppsRepository.run {
                getHulkAppsReviews(
                    service,
                    authorization,
                    customerId,
                    productId,
                    page,
                    object : HulkAppsRepository.IGetHulkAppsReviews {
                        override fun onSuccess(response: HulkAppsReviewsResponse) {

                        }

                        override fun onFailure(error: String?) {

                        }
                    }
                )
            }
        }
    }

    fun getHulkAppsQuestions(
        service: RestInterface,
        authorization: String?,
        customerId: String?,
        productId: String?,
        page: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.run {
                getHulkAppsQuestions(
                    service,
                    authorization,
                    customerId,
                    productId,
                    page,
                    object : HulkAppsRepository.IGetHulkAppsQuestions {
                        override fun onSuccess(response: HulkAppsQuestionsResponse) {

                        }

                        override fun onFailure(error: String?) {

                        }
                    }
                )
            }
        }
    }

    fun getHulkAppsReviewCustomFields(
        service: RestInterface,
        authorization: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.run {
                getHulkAppsReviewCustomFields(
                    service,
                    authorization,
                    object : HulkAppsRepository.IGetHulkAppsReviewCustomFields {
                        override fun onSuccess(response: HulkAppsReviewCustomFieldsResponse) {

                        }

                        override fun onFailure(error: String?) {

                        }
                    }
                )
            }
        }
    }

    /**
     * The fields arrive already packed as multipart RequestBody values and are passed through
     * unchanged. Attached media and custom fields travel as lists of parts, and null is forwarded
     * as given.
     */
    fun createHulkAppsReview(
        service: RestInterface,
        authorization: String?,
        customerId: String?,
        productId:RequestBody?,
        author:RequestBody?,
        email: RequestBody?,
        rating:RequestBody?,
        title: RequestBody?,
        body: RequestBody?,
        customFields: ArrayList<RequestBody>?,
        media:  ArrayList<MultipartBody.Part>?
    ) {
        // A submit launched twice posts the review twice. No guard against duplicates exists here.
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.run {
                createHulkAppsReview(
                    service,
                    authorization,
                    customerId,
                    productId,
                    author,
                    email,
                    rating,
                    title,
                    body,
                    customFields,
                    media,
                    object : HulkAppsRepository.ICreateHulkAppsReview {
                        override fun onSuccess(response: HulkAppsCreateReviewResponse) {

                        }

                        override fun onFailure(error: String?) {

                        }
                    }
                )
            }
        }
    }


    //YotPo
    fun createYotPoReview (
        service: RestInterface,
        body: YotPoCreateReviewRequestBody
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            yotPoRepository.run {
                createYotPoReview(
                    service,
                    body,
                    object : YotPoRepository.ICreateYotPoReview{
                        override fun onSuccess(response: YotPoCreateReviewResponse) {

                        }

                        override fun onFailure(error: String?) {

                        }
                    }
                )
            }
        }
    }

    //Stamped.I/O
    fun createStampedIoReview(
        service: RestInterface,
        apiKeyPrivate: String,
        stampedIOId:String,
        productId: String,
        author: String,
        email: String,
        rating: Int,
        title: String,
        message: String,
        productTitle: String,
        productImage: String
    ){
        // Unlike the other providers, Stamped.io takes plain strings and an Int rating, plus the
        // private key, which is passed straight to the repository.
        viewModelScope.launch(Dispatchers.IO) {
            stampedIORepository.run {
                createStampedIoReview(
                    service,
                    apiKeyPrivate,
                    stampedIOId,
                    productId,
                    author,
                    email,
                    rating,
                    title,
                    message,
                    productTitle,
                    productImage,
                    object : StampedIORepository.ICreateStampedIoReview{
                        override fun onSuccess(response: StampedIoCreateReviewResponse) {
                        }

                        override fun onFailure(error: String?) {
                        }
                    }
                )
            }
        }
    }
}
