package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.commons.rxBus.Event
import com.bratelor.shopifymobileapp.commons.rxBus.EventBus
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.local.ProductOptionSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeCustomFormQuestionResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.KiwiSizingResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOAuthResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository
import com.bratelor.shopifymobileapp.repository.repositories.KiwiRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per request; fetch methods post results into them and the public getters hand
 * them out read-only.
 */
class ProductDetailsViewModel(
    private val shopifyRepository: ShopifyRepository,
    private val yotPoRepository: YotPoRepository,
    private val judgeMeRepository: JudgeMeRepository,
    private val stampedIORepository: StampedIORepository,
    private val hulkAppsRepository: HulkAppsRepository,
    private val kiwiRepository: KiwiRepository
) : ViewModel() {

    /**
     * One error stream is shared by every request, so an observer cannot tell from the Throwable
     * alone which call failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    private val _ratingResponse = MutableLiveData<String>()
    private val _hulkRatingResponse = MutableLiveData<HulkReviewCreateResponse>()
    private val _hulkQuestionResponse = MutableLiveData<HulkReviewCreateResponse>()
    private val _productDetailsResponse = MutableLiveData<ShopifyProductDetailsResponse>()
    private val _notifyMeResponse = MutableLiveData<NotifyMeResponse>()
    private val _productMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    private val _productVariantMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    private val _getYotPoReviews = MutableLiveData<YotPoReviewForProductModel>()
    private val _getJudgeMeIdResponse = MutableLiveData<JudgeMeProductIdResponse>()
    private val _getJudgeMeReviewsResponse = MutableLiveData<JudgeMeReviewModel>()
    private val _stampedIOAuthResponse = MutableLiveData<StampedIOAuthResponse>()
    private val _stampedIOProductReviews = MutableLiveData<StampedIOReviewResponse>()
    private val _hulkAppsReviewsResponse = MutableLiveData<HulkReviewResponse>()
    private val _hulkReviewHelpfulResponse = MutableLiveData<HulkReviewHelpfulResponse>()
    private val _hulkQuestionsResponse = MutableLiveData<HulkAppsQuestionsResponse>()
    private val _hulkQuestionHelpfulResponse = MutableLiveData<HulkQuestionHelpfulResponse>()
    private val _kiwiSizingResponse = MutableLiveData<KiwiSizingResponse>()
    private val _productOptionResponse = MutableLiveData<ProductOptionResponseModel>()
    private val _volumeDiscountInfo = MutableLiveData<VolumeDiscountInfo>()
    private val _hulkAppsReviewsSettingsResponse = MutableLiveData<HulkAppsReviewsSettingsResponse>()
    private val _judgeMeCustomFormQuestionResponse =
        MutableLiveData<JudgeMeCustomFormQuestionResponse>()
    private val _boughtTogetherProduct = MutableLiveData<Response<*>>()
    private val _relatedProduct = MutableLiveData<Response<*>>()
    private val _crossSellProduct = MutableLiveData<Response<*>>()
    private val _newArrivalsProduct = MutableLiveData<Response<*>>()
    private val _poSectionData = MutableLiveData<ProductOptionSection>()

    fun getSubscriptionVariantOfProduct(
        service: RestInterface,
        productId: String,
        variantId: String,
        token: String
    ) {
        // Dispatchers.Default runs the repository call off the main thread, and viewModelScope
        // cancels it when the ViewModel is cleared. Because callbacks may arrive on a background
        // thread, every result uses postValue instead of setValue.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.Default) {
            shopifyRepository.getSubscriptionVariantOfProduct(
                service,
                token,
                productId,
                variantId,
                object : SubscriptionVariantOfProductCallback {
                    override fun onSubscriptionVariantDataObtained(response: ShopifyProductDetailsResponse?) {
                        // The response may be null, and observers receive the null as well. When
                        // several posts arrive before the main thread runs, observers receive only
                        // the last one.
                        _productDetailsResponse.postValue(response)
                    }

                    override fun onFailure(throwable: Throwable?) {
                        _errorResponse.postValue(throwable)
                    }
                }
            )
        }
    }

    fun getVolumeDiscountInfo(
        service: RestInterface,
        storeId: String,
        productId: String,
        collectionId: String?,
        variantId: String?,
        cTags: String?

    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.Default) {
            shopifyRepository.getVolumeDiscountInfo(service, storeId, productId, collectionId, variantId, cTags,
                object : VolumeDiscountInfoCallback {
                    override fun onVolumeDiscountObtained(response: VolumeDiscountInfo?) {
                        _volumeDiscountInfo.postValue(response)
                    }

                    // This callback publishes nothing. Only onFailure reaches the error stream, so
                    // observers get neither a value nor an error in this case.
                    override fun onError() {
                    }

                    override fun onFailure(throwable: Throwable?) {
                        _errorResponse.postValue(throwable)

                    }
                })
        }
    }

    fun getYotPoReviewsOfAProduct(service: RestInterface, apiKey: String, productId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.Default) {
            yotPoRepository.getYotPoReviewsOfAProduct(service, apiKey, productId,
                object : YotPoReviewsCallback {
                    override fun onYotPoReviewsOfAProduct(response: YotPoReviewForProductModel) {
                        _getYotPoReviews.postValue(response)

                    }

                    override fun onFailure(throwable: Throwable?) {
                        _errorResponse.postValue(throwable)

                    }
                })
        }
    }

    /**
     * The Disposable returned by subscribe is discarded, which is why the CheckResult lint is
     * suppressed. Each call to this method adds another subscriber to the bus.
     */
    @SuppressLint("CheckResult")
    fun listenNotificationEvent(activity: Activity) {
        val eventBus = EventBus.eventListen(Event.ProductEvent::class.java)
        eventBus.apply {
            // Every ProductEvent seen by the bus restarts the given activity. The lambda keeps a
            // reference to that activity for as long as the subscription lives.
            subscribe { event -> restartActivityForProductEvent(activity, event) }
        }
    }

    companion object {
        private fun dismissDescriptionBottomSheet(productDescriptionDialog: Dialog, view: View) {
            productDescriptionDialog.dismiss()
        }

        private fun dismissUpSellCrossSellBottomSheet(
            mBottomSheetDialog: BottomSheetDialog,
            view: View
        ) {
            mBottomSheetDialog.dismiss()
        }

        /**
         * Reopens the activity for the product of the event when a connection is available.
         */
        private fun restartActivityForProductEvent(
            activity: Activity,
            event: Event.ProductEvent
        ) {
            // Without a connection the event is dropped and the current screen stays as it is.
            if (Utils.checkConnection(activity)) {
                // This is the same Intent object as activity.intent, so the next two lines edit
                // the intent that will be relaunched.
                val intent = activity.intent
                // Removing the key first means the relaunched activity only ever sees the event's
                // product id under "ProductKey".
                activity.intent.removeExtra("ProductKey")
                intent.putExtra("ProductKey", event.productId)
                // Passing zero for both animations, together with FLAG_ACTIVITY_NO_ANIMATION,
                // makes finishing and restarting look like an in-place refresh.
                activity.overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.finish()
                // The transition is overridden again after finish() so the closing animation of
                // the finished instance is also suppressed.
                activity.overridePendingTransition(0, 0)
                // The intent is started after finish(), so the new instance replaces the current
                // one rather than stacking on top of it.
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The getters up-cast to LiveData so observers can read values but cannot post them.
     */
    fun getBoughtTogetherProduct() = _boughtTogetherProduct as LiveData<Response<*>>

    fun getCrossSellProduct() = _crossSellProduct as LiveData<Response<*>>

    fun getErrorResponse() = _errorResponse as LiveData<Throwable>

    fun getGetJudgeMeIdResponse() = _getJudgeMeIdResponse as LiveData<JudgeMeProductIdResponse>

    fun getGetJudgeMeReviewsResponse() = _getJudgeMeReviewsResponse as LiveData<JudgeMeReviewModel>

    fun getGetYotPoReviews() = _getYotPoReviews as LiveData<YotPoReviewForProductModel>

    fun getHulkAppsReviewsCustomFieldResponse() =
        _hulkAppsReviewsSettingsResponse as LiveData<HulkAppsReviewsSettingsResponse>

    fun getHulkAppsReviewsResponse() = _hulkAppsReviewsResponse as LiveData<HulkReviewResponse>

    fun getHulkQuestionHelpfulResponse() =
        _hulkQuestionHelpfulResponse as LiveData<HulkQuestionHelpfulResponse>

    fun getHulkQuestionResponse() = _hulkQuestionResponse as LiveData<HulkReviewCreateResponse>

    fun getHulkQuestionsResponse() = _hulkQuestionsResponse as LiveData<HulkAppsQuestionsResponse>

    fun getHulkRatingResponse() = _hulkRatingResponse as LiveData<HulkReviewCreateResponse>

    fun getHulkReviewHelpfulResponse() =
        _hulkReviewHelpfulResponse as LiveData<HulkReviewHelpfulResponse>

    fun getJudgeMeCustomFormQuestionResponse() =
        _judgeMeCustomFormQuestionResponse as LiveData<JudgeMeCustomFormQuestionResponse>

    fun getKiwiSizingResponse() = _kiwiSizingResponse as LiveData<KiwiSizingResponse>

    fun getNewArrivalsProduct() = _newArrivalsProduct as LiveData<Response<*>>

    fun getNotifyMeResponse() = _notifyMeResponse as LiveData<NotifyMeResponse>
}
