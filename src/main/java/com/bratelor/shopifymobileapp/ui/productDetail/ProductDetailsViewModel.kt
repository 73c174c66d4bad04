package com.bratelor.shopifymobileapp.ui.productDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.local.ProductOptionSection
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeCustomFormQuestionResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.KiwiSizingResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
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
import okhttp3.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the different state responses from the repository layer for the product details screen.
 */
class ProductDetailsViewModel : ViewModel() {
  /**
   * Repositories are lateinit, so each one must be assigned before its request method runs.
   * Otherwise the first access throws UninitializedPropertyAccessException.
   */
  private lateinit var shopifyRepository: ShopifyRepository

  private lateinit var yotPoRepository: YotPoRepository

  private lateinit var judgeMeRepository: JudgeMeRepository

  private lateinit var stampedIORepository: StampedIORepository

  private lateinit var hulkAppsRepository: HulkAppsRepository

  private lateinit var kiwiRepository: KiwiRepository

  /**
   * The same rule applies to every LiveData holder below: reading one before it is assigned
   * throws. Internal holders are visible across the module, while private ones are reachable only
   * within this class.
   */
  internal lateinit var _errorResponse: MutableLiveData<Throwable>
  internal lateinit var _ratingResponse: MutableLiveData<String>
  internal lateinit var _hulkRatingResponse: MutableLiveData<HulkReviewCreateResponse>
  internal lateinit var _hulkQuestionResponse: MutableLiveData<HulkReviewCreateResponse>
  internal lateinit var _productDetailsResponse: MutableLiveData<ShopifyProductDetailsResponse>
  internal lateinit var _notifyMeResponse: MutableLiveData<NotifyMeResponse>
  internal lateinit var _productMetaFieldsResponse: MutableLiveData<MetaFieldsResponse>
  internal lateinit var _productVariantMetaFieldsResponse: MutableLiveData<MetaFieldsResponse>
  internal lateinit var _getYotPoReviews: MutableLiveData<YotPoReviewForProductModel>
  internal lateinit var _getJudgeMeIdResponse: MutableLiveData<JudgeMeProductIdResponse>
  internal lateinit var _getJudgeMeReviewsResponse: MutableLiveData<JudgeMeReviewModel>
  private lateinit var _stampedIOAuthResponse: MutableLiveData<StampedIOAuthResponse>
  internal lateinit var _stampedIOProductReviews: MutableLiveData<StampedIOReviewResponse>
  private lateinit var _hulkAppsReviewsResponse: MutableLiveData<HulkReviewResponse>
  private lateinit var _hulkReviewHelpfulResponse: MutableLiveData<HulkReviewHelpfulResponse>
  private lateinit var _hulkQuestionsResponse: MutableLiveData<HulkAppsQuestionsResponse>
  private lateinit var _hulkQuestionHelpfulResponse: MutableLiveData<HulkQuestionHelpfulResponse>
  internal lateinit var _kiwiSizingResponse: MutableLiveData<KiwiSizingResponse>
  internal lateinit var _productOptionResponse: MutableLiveData<ProductOptionResponseModel>
  internal lateinit var _volumeDiscountInfo: MutableLiveData<VolumeDiscountInfo>
  internal lateinit var _hulkAppsReviewsSettingsResponse: MutableLiveData<HulkAppsReviewsSettingsResponse>
  private lateinit var _judgeMeCustomFormQuestionResponse: MutableLiveData<JudgeMeCustomFormQuestionResponse>
  internal lateinit var _boughtTogetherProduct: MutableLiveData<Response<*>>
  internal lateinit var _relatedProduct: MutableLiveData<Response<*>>
  internal lateinit var _crossSellProduct: MutableLiveData<Response<*>>
  internal lateinit var _newArrivalsProduct: MutableLiveData<Response<*>>
  private lateinit var _poSectionData: MutableLiveData<ProductOptionSection>

   internal fun crossSellProductAddToCart(
          activity: ProductDetailActivity,
          util: ProgressUtil,
          mediaType: MediaType,
          node: ShopifyProductNode,
          productId: String?,
          variantId: String?) {
    // Both ids must be non-null, otherwise the call does nothing: no progress is shown and no
    // error is posted. variantId is only checked here and is not passed on.
    if (productId != null && variantId != null) {
      // With no connection the request is dropped silently, and nothing reaches _errorResponse.
      if (Utils.checkConnection(activity)) {
        // The progress indicator is shown before the background work starts. This method never
        // hides it, which is why util is handed on to the action.
        util.show()
        // Launched on a standalone scope rather than viewModelScope, so this work is not cancelled
        // when the ViewModel is cleared and keeps running after the activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
          crossSellProductAddToCartAction(productId, mediaType, activity, node, util)
        }
      }
    }
  }
    fun addHulkAppsQuestionsHelpful(service: RestInterface,
                                    authorization: String?,
                                    customerId: String?,
                                    questionId: String,
                                    body: HulkReviewsHelpfulRequestBody
  ) {
    // Adding Dispatchers.IO to viewModelScope's context moves the network call off the main
    // thread. The call stays tied to viewModelScope, so it is cancelled once the ViewModel is
    // cleared.
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      // The callback receives this ViewModel so that results can land in its LiveData fields. Any
      // update made from this IO context has to use postValue, because setValue requires the main
      // thread.
      hulkAppsRepository.addHulkAppsQuestionsHelpful(service, authorization, customerId, questionId, body,hulkQuestionsHelpfulCallback(this@ProductDetailsViewModel))
    }
  }
    fun addHulkAppsReviewsHelpful(service: RestInterface,
                                  authorization: String?,
                                  customerId: String?,
                                  reviewId: String,
                                  body: HulkReviewsHelpfulRequestBody)
  {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      hulkAppsRepository.addHulkAppsReviewsHelpful(service, authorization, customerId, reviewId, body,hulkReviewsHelpfulCallback(this@ProductDetailsViewModel))
    }
  }
  /**
   * The token is required here, while the Hulk calls accept a nullable authorization and
   * customerId and pass them through unchanged.
   */
  fun callNotifyMe(service: RestInterface,
                   token: String,
                   data: NotifyMe) {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      shopifyRepository.callNotifyMe(service, token, data, notifyMeCallback(this@ProductDetailsViewModel))
    }
  }

    fun createAJudgeMeReview(service: RestInterface, request: JudgeMeCreateReviewRequestBody) {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      judgeMeRepository.createAJudgeMeReview(service, request, judgeMeReviewCallback(this@ProductDetailsViewModel))
    }
  }
  fun createHulkAppsQuestion(service: RestInterface,
                                   authorization: String?,
                                   customerId: String?,
                                   body: CreateHulkAppsQuestionRequestBody) {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      hulkAppsRepository.createHulkAppsQuestion(service, authorization, customerId,body,hulkQuestionCreateCallback(this@ProductDetailsViewModel))
    }
  }

}
