/*
 * Drives the product details screen by starting one coroutine per request. Each coroutine calls
 * one of the six injected repositories and gives it a handler that is constructed with this
 * ViewModel. The internal MutableLiveData fields can be written from anywhere in the module, and
 * the screen observes them through read-only LiveData properties and getter functions. Calls whose
 * repositories report through onSuccess/onFailure objects wrap each outcome in Resource.success or
 * Resource.error before invoking the handler. The class also validates the activity's product
 * option inputs into a properties map and price total, builds the description dialog and the
 * up-sell/cross-sell bottom sheet, and keeps one event-bus subscription that relaunches the
 * activity for another product.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.isEmailValid
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.rxBus.Event
import com.bratelor.shopifymobileapp.commons.rxBus.EventBus
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.local.ProductOptionSection
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsQuestionsResponse as HulkAppsQuestionsBody
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsReviewCustomFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.HulkAppsReviewsResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.StampedIoCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.YotPoCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ExtraField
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOAuthResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository
import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository
import com.bratelor.shopifymobileapp.repository.repositories.KiwiRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.UpSellCrossSellAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Handles the different state responses from the repository layer for the product details screen.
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
     * These fields are internal rather than private, so code elsewhere in the module can set them,
     * including the handlers that are constructed with this ViewModel. The screen reads each one
     * through a matching LiveData property or getter function.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    internal val _ratingResponse = MutableLiveData<String>()
    internal val _hulkRatingResponse = MutableLiveData<HulkReviewCreateResponse>()
    internal val _hulkQuestionResponse = MutableLiveData<HulkReviewCreateResponse>()
    internal val _productDetailsResponse = MutableLiveData<ShopifyProductDetailsResponse>()
    internal val _notifyMeResponse = MutableLiveData<NotifyMeResponse>()
    internal val _productMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    internal val _productVariantMetaFieldsResponse = MutableLiveData<MetaFieldsResponse>()
    internal val _getYotPoReviews = MutableLiveData<YotPoReviewForProductModel>()
    internal val _getJudgeMeIdResponse = MutableLiveData<JudgeMeProductIdResponse>()
    internal val _getJudgeMeReviewsResponse = MutableLiveData<JudgeMeReviewModel>()
    internal val _stampedIOAuthResponse = MutableLiveData<StampedIOAuthResponse>()
    internal val _stampedIOProductReviews = MutableLiveData<StampedIOReviewResponse>()
    internal val _hulkAppsReviewsResponse = MutableLiveData<HulkReviewResponse>()
    internal val _hulkReviewHelpfulResponse = MutableLiveData<HulkReviewHelpfulResponse>()
    internal val _hulkQuestionsResponse = MutableLiveData<HulkAppsQuestionsResponse>()
    internal val _hulkQuestionHelpfulResponse = MutableLiveData<HulkQuestionHelpfulResponse>()
    internal val _kiwiSizingResponse = MutableLiveData<KiwiSizingResponse>()
    internal val _productOptionResponse = MutableLiveData<ProductOptionResponseModel>()
    internal val _volumeDiscountInfo = MutableLiveData<VolumeDiscountInfo>()
    internal val _hulkAppsReviewsSettingsResponse = MutableLiveData<HulkAppsReviewsSettingsResponse>()
    internal val _judgeMeCustomFormQuestionResponse =
        MutableLiveData<JudgeMeCustomFormQuestionResponse>()
    /**
     * The four recommendation streams hold the whole Retrofit Response, not only its body, so an
     * observer can also read the status code and error body. Their getter functions expose them
     * typed as LiveData<Response<*>>.
     */
    internal val _boughtTogetherProduct = MutableLiveData<Response<List<LimeSpotRecommendationResponse>>>()
    internal val _relatedProduct = MutableLiveData<Response<List<LimeSpotRecommendationResponse>>>()
    internal val _crossSellProduct = MutableLiveData<Response<List<LimeSpotRecommendationResponse>>>()
    internal val _newArrivalsProduct = MutableLiveData<Response<List<LimeSpotRecommendationResponse>>>()
    /**
     * Unlike the other streams this one is private, and it is exposed only through poSectionData.
     */
    private val _poSectionData = MutableLiveData<ProductOptionSection>()
    /**
     * Holds the disposer for the current event-bus subscription. It is null while none is active
     * and is set back to null in onCleared.
     */
    private var notificationSubscription: (() -> Unit)? = null

    /**
     * Each property returns the same MutableLiveData object typed as LiveData, so a caller holding
     * only the property gets no setter.
     */
    val productDetailsResponse: LiveData<ShopifyProductDetailsResponse>
        get() = _productDetailsResponse

    val productMetaFieldsResponse: LiveData<MetaFieldsResponse>
        get() = _productMetaFieldsResponse

    val productOptionResponse: LiveData<ProductOptionResponseModel>
        get() = _productOptionResponse

    val productVariantMetaFieldsResponse: LiveData<MetaFieldsResponse>
        get() = _productVariantMetaFieldsResponse

    val ratingResponse: LiveData<String>
        get() = _ratingResponse

    val stampedIOAuthResponse: LiveData<StampedIOAuthResponse>
        get() = _stampedIOAuthResponse

    val stampedIOProductReviews: LiveData<StampedIOReviewResponse>
        get() = _stampedIOProductReviews

    val volumeDiscountInfo: LiveData<VolumeDiscountInfo>
        get() = _volumeDiscountInfo

    val relatedProduct: LiveData<Response<List<LimeSpotRecommendationResponse>>>
        get() = _relatedProduct

    val poSectionData: LiveData<ProductOptionSection>
        get() = _poSectionData

   /**
    * Nothing happens unless both ids are non-null and Utils.checkConnection returns true. In that
    * case the loader is shown on the calling thread before the work moves to a background
    * coroutine.
    */
   internal fun crossSellProductAddToCart(
          activity: ProductDetailActivity,
          util: ProgressUtil,
          mediaType: MediaType,
          node: ShopifyProductNode,
          productId: String?,
          variantId: String?) {
    if (productId != null && variantId != null) {
      if (Utils.checkConnection(activity)) {
        util.show()
        // The coroutine runs in a new CoroutineScope instead of viewModelScope, so clearing the
        // ViewModel does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
          // This resolves to a different function with the same name. Its five arguments, starting
          // with the product id String, do not fit this member's six-parameter list.
          crossSellProductAddToCart(productId, mediaType, activity, node, util)
        }
      }
    }
  }
    /**
     * Sends a helpful vote for one question. AddHulkAppsQuestionsHelpfulResponseHandler,
     * constructed with this ViewModel, receives the repository's result.
     */
    fun addHulkAppsQuestionsHelpful(service: RestInterface,
                                    authorization: String?,
                                    customerId: String?,
                                    questionId: String,
                                    body: HulkReviewsHelpfulRequestBody
  ) {
    // Adding Dispatchers.IO to viewModelScope's own context replaces only the dispatcher. The job
    // stays a child of the ViewModel's scope, so it is cancelled when the ViewModel is cleared,
    // while the network call runs off the main thread.
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      hulkAppsRepository.addHulkAppsQuestionsHelpful(service, authorization, customerId, questionId, body,AddHulkAppsQuestionsHelpfulResponseHandler(this@ProductDetailsViewModel))
    }
  }
    /**
     * Same pattern as addHulkAppsQuestionsHelpful, but the vote targets a review id and the result
     * goes to AddHulkAppsReviewsHelpfulResponseHandler.
     */
    fun addHulkAppsReviewsHelpful(service: RestInterface,
                                  authorization: String?,
                                  customerId: String?,
                                  reviewId: String,
                                  body: HulkReviewsHelpfulRequestBody)
  {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      hulkAppsRepository.addHulkAppsReviewsHelpful(service, authorization, customerId, reviewId, body,AddHulkAppsReviewsHelpfulResponseHandler(this@ProductDetailsViewModel))
    }
  }
  /**
   * Posts the notify-me data with the given token. CallNotifyMeResponseHandler receives the
   * outcome, and the screen reads the response through getNotifyMeResponse.
   */
  fun callNotifyMe(service: RestInterface,
                   token: String,
                   data: NotifyMe) {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      shopifyRepository.callNotifyMe(service, token, data, CallNotifyMeResponseHandler(this@ProductDetailsViewModel))
    }
  }

    /**
     * Passes the already built request body straight to the repository. The result goes to
     * CreateAJudgeMeReviewResponseHandler.
     */
    fun createAJudgeMeReview(service: RestInterface, request: JudgeMeCreateReviewRequestBody) {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      judgeMeRepository.createAJudgeMeReview(service, request, CreateAJudgeMeReviewResponseHandler(this@ProductDetailsViewModel))
    }
  }
  /**
   * Authorization and customer id may be null and are passed through as given. The question text
   * travels inside the request body.
   */
  fun createHulkAppsQuestion(service: RestInterface,
                                   authorization: String?,
                                   customerId: String?,
                                   body: CreateHulkAppsQuestionRequestBody) {
    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
      hulkAppsRepository.createHulkAppsQuestion(service, authorization, customerId,body,CreateHulkAppsQuestionResponseHandler(this@ProductDetailsViewModel))
    }
  }

    //Hulk Apps
    fun getHulkAppsReviews(
        service: RestInterface,
        authorization: String?,
        customerId: String?,
        productId: String,
        page: Int
    ) {
        // Fetches one page of reviews for the product. The repository reports through the
        // anonymous IGetHulkAppsReviews object below, which turns each outcome into a Resource and
        // passes it to HulkAppsReviewsHandler.
        viewModelScope.launch(Dispatchers.IO) {
            hulkAppsRepository.run {
                getHulkAppsReviews(
                    service,
                    authorization,
                    customerId,
                    productId,
                    page,
                    object : HulkAppsRepository.IGetHulkAppsReviews {
                        // A new handler is constructed for each outcome and called directly as a
                        // function with the Resource.
                        override fun onSuccess(response: HulkAppsReviewsResponse) {
                            HulkAppsReviewsHandler(this@ProductDetailsViewModel)(Resource.success(response))
                        }

                        override fun onFailure(error: String?) {
                            // orEmpty turns a null error message into an empty string, and the
                            // Resource carries no data.
                            HulkAppsReviewsHandler(this@ProductDetailsViewModel)(Resource.error(error.orEmpty(), null))
                        }
                    }
                )
            }
        }
    }

    /**
     * Same flow as getHulkAppsReviews, except that productId may be null here and is passed on
     * unchanged.
     */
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
                        // The response type is the responseBody model, imported under the alias
                        // HulkAppsQuestionsBody. It is a different class from the responseModel
                        // HulkAppsQuestionsResponse that _hulkQuestionsResponse holds.
                        override fun onSuccess(response: HulkAppsQuestionsBody) {
                            HulkAppsQuestionsHandler(this@ProductDetailsViewModel)(Resource.success(response))
                        }

                        override fun onFailure(error: String?) {
                            HulkAppsQuestionsHandler(this@ProductDetailsViewModel)(Resource.error(error.orEmpty(), null))
                        }
                    }
                )
            }
        }
    }

    /**
     * Needs no product or customer, only the authorization value. Success and failure both reach
     * HulkAppsReviewCustomFieldsHandler as a Resource.
     */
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
                            HulkAppsReviewCustomFieldsHandler(this@ProductDetailsViewModel)(Resource.success(response))
                        }

                        override fun onFailure(error: String?) {
                            HulkAppsReviewCustomFieldsHandler(this@ProductDetailsViewModel)(Resource.error(error.orEmpty(), null))
                        }
                    }
                )
            }
        }
    }

    /**
     * Every form part arrives already encoded as a RequestBody or a MultipartBody.Part, ready for
     * a multipart upload. Any of them may be null, and the custom field and media lists are handed
     * to the repository as they are.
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
                            CreateHulkAppsReviewResponseHandler(this@ProductDetailsViewModel)(Resource.success(response))
                        }

                        override fun onFailure(error: String?) {
                            CreateHulkAppsReviewResponseHandler(this@ProductDetailsViewModel)(Resource.error(error.orEmpty(), null))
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
        // Uses the same onSuccess/onFailure-to-Resource pattern as the Hulk calls above. A null
        // failure message again becomes an empty string, and the result ends in
        // CreateYotPoReviewResponseHandler.
        viewModelScope.launch(Dispatchers.IO) {
            yotPoRepository.run {
                createYotPoReview(
                    service,
                    body,
                    object : YotPoRepository.ICreateYotPoReview{
                        override fun onSuccess(response: YotPoCreateReviewResponse) {
                            CreateYotPoReviewResponseHandler(this@ProductDetailsViewModel)(Resource.success(response))
                        }

                        override fun onFailure(error: String?) {
                            CreateYotPoReviewResponseHandler(this@ProductDetailsViewModel)(Resource.error(error.orEmpty(), null))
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
        // Unlike the multipart Hulk review, every field here is a plain String apart from the Int
        // rating. The outcome reaches CreateStampedIoReviewResponseHandler as a Resource.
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
                            CreateStampedIoReviewResponseHandler(this@ProductDetailsViewModel)(Resource.success(response))
                        }

                        override fun onFailure(error: String?) {
                            CreateStampedIoReviewResponseHandler(this@ProductDetailsViewModel)(Resource.error(error.orEmpty(), null))
                        }
                    }
                )
            }
        }
    }

    /**
     * Looks up the product by shop domain and handle. JudgeMeProductIdHandler is passed as a named
     * argument and receives the result.
     */
    fun getJudgeMeProductId(
        service: RestInterface, shopDomain: String, handle: String, apiToken: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            judgeMeRepository.getJudgeMeProductId(
                service,
                shopDomain,
                handle,
                apiToken,
                judgeMeProductIdCallback = JudgeMeProductIdHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * Page and page size are passed as strings, exactly as given by the caller. The review list
     * goes to JudgeMeProductReviewsHandler.
     */
    fun getJudgeMeProductReviews(
        service: RestInterface,
        shopDomain: String,
        perPage: String,
        page: String,
        apiToken: String,
        productId: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            judgeMeRepository.getJudgeMeProductReviews(
                service,
                shopDomain,
                perPage,
                page,
                apiToken,
                productId,
                judgeMeProductReviewsCallback = JudgeMeProductReviewsHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * Reads BaseApplication.language on the calling thread, then hands everything to
     * limeSpotProducts in a new IO scope, together with this ViewModel. That scope is not
     * viewModelScope, so onCleared does not cancel the work.
     */
    fun getLimeSpotProducts(
        contextId: String,
        context: Context,
        productData: ShopifyProductNode?,
        list: ArrayList<String>
    ) {
        val language = BaseApplication.language
        // Each call builds a new RestClient for the fixed base URL and takes its apiService.
        val apiService = RestClient(context, "https://personalizer.io/v1/").apiService
        CoroutineScope(Dispatchers.IO).launch {
            limeSpotProducts(
                list,
                language,
                apiService,
                contextId,
                productData,
                context,
                this@ProductDetailsViewModel
            )
        }
    }

    /**
     * Sends the prebuilt query body with the token. ProductDetailsHandler receives the result, and
     * the screen observes it through productDetailsResponse.
     */
    fun getProductDetails(
        service: RestInterface, token: String, query: RequestBody
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getProductDetails(
                service,
                token,
                query,
                productDetailsCallback = ProductDetailsHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * Requests the product's options by store id and product id. ProductOptionsHandler receives
     * the result, which the screen observes through productOptionResponse.
     */
    fun getProductOptions(
        service: RestInterface,
        storeId: String,
        productId: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getProductOptions(
                service,
                storeId,
                productId,
                productOptionsCallback = ProductOptionsHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * The query map may hold null values and is passed to the repository unchanged.
     * SizingChartHandler receives the result.
     */
    fun getSizingChart(
        service: RestInterface, queries: HashMap<String, Any?>
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            kiwiRepository.getSizingChart(
                service,
                queries,
                sizingChartCallback = SizingChartHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * Takes the token, the store's Stamped id and the product id. StampedIoReviewsHandler receives
     * the review list.
     */
    fun getStampedIoReviews(
        service: RestInterface,
        token: String,
        stampedIOId: String,
        productId: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            stampedIORepository.getStampedIoReviews(
                service,
                token,
                stampedIOId,
                productId,
                stampedIoReviewsCallback = StampedIoReviewsHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * The method takes productId before token, but the repository call takes token first. Keep the
     * two orders in mind when changing either signature.
     */
    fun getSubscriptionProduct(
        service: RestInterface,
        productId: String,
        token: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.isSubscriptionProduct(
                service,
                token,
                productId,
                subscriptionProductCallback = SubscriptionProductHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * Unlike most requests here, this one runs on Dispatchers.Default instead of IO. The token
     * again moves to the front when the repository is called.
     */
    fun getSubscriptionVariantOfProduct(
        service: RestInterface,
        productId: String,
        variantId: String,
        token: String
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.Default) {
            shopifyRepository.getSubscriptionVariantOfProduct(
                service,
                token,
                productId,
                variantId,
                SubscriptionVariantProductHandler(this@ProductDetailsViewModel)
            )
        }
    }

    /**
     * Collection id, variant id and customer tags may each be null and are passed through
     * unchanged. This call also runs on Dispatchers.Default.
     */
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
                VolumeDiscountInfoHandler(this@ProductDetailsViewModel))
        }
    }

    /**
     * Runs on Dispatchers.Default, and YotPoReviewsHandler receives the reviews.
     */
    fun getYotPoReviewsOfAProduct(service: RestInterface, apiKey: String, productId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.Default) {
            yotPoRepository.getYotPoReviewsOfAProduct(service, apiKey, productId,
                YotPoReviewsHandler(this@ProductDetailsViewModel))
        }
    }

    /**
     * The Disposable returned by subscribe is kept, so each call releases the previous subscriber
     * and the last one is released when the ViewModel is cleared.
     */
    @SuppressLint("CheckResult")
    fun listenNotificationEvent(activity: Activity) {
        // Asks the bus only for ProductEvent events.
        val eventBus = EventBus.eventListen(Event.ProductEvent::class.java)
        eventBus.apply {
            // Disposes any earlier subscription first, so repeated calls leave only one live
            // subscriber.
            notificationSubscription?.invoke()
            val subscription = subscribe { event -> restartActivityForProductEvent(activity, event) }
            // The stored lambda captures the Disposable. The activity captured by the subscriber
            // stays referenced until this lambda is invoked.
            notificationSubscription = { subscription.dispose() }
        }
    }

    /**
     * Releases the event subscription before the base class finishes clearing. Resetting the field
     * to null stops a later invoke from reaching the same Disposable again.
     */
    override fun onCleared() {
        notificationSubscription?.invoke()
        notificationSubscription = null
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun dismissDescriptionBottomSheet(productDescriptionDialog: Dialog, view: View) {
            productDescriptionDialog.dismiss()
        }

        @JvmStatic
        fun dismissUpSellCrossSellBottomSheet(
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
            if (Utils.checkConnection(activity)) {
                // intent is the same object as activity.intent, so the removeExtra on the next
                // line and the putExtra after it both change the intent that is started again.
                val intent = activity.intent
                // ProductKey is cleared and then set to the event's product id, so the relaunched
                // activity opens the product named in the event.
                activity.intent.removeExtra("ProductKey")
                intent.putExtra("ProductKey", event.productId)
                // Zero transitions around finish, plus FLAG_ACTIVITY_NO_ANIMATION on the new
                // start, keep the swap from animating.
                activity.overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // finish runs before startActivity, so the current instance closes and a new one
                // starts with the updated intent. Without a connection nothing happens.
                activity.finish()
                activity.overridePendingTransition(0, 0)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Each getter returns the same MutableLiveData cast to LiveData. For the recommendation
     * streams the type argument becomes Response<*>, and because of erasure the cast is not
     * checked at runtime.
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

    /**
     * Validates the selected product options and fills three activity fields: propertiesMap
     * (option name to display text), propertiesPrice (the sum of the option prices) and poErrors
     * (the messages). Returns true when at least one error was recorded. Each option runs in its
     * own try block, so a failure in one option records an error and the loop moves on.
     */
    fun getPOData(
        context: ProductDetailActivity,
        productOptionList: ArrayList<ProductOption>
    ): Boolean {

        // The three activity fields are reset first, so each call reflects only the current
        // selections. Callers read them after this method returns.
        context.propertiesPrice = 0.0
        context.propertiesMap.clear()
        context.poErrors.clear()
        var isError = false

        // Records a validation error; the result is marked as failed even if adding it throws.
        fun addError(context: ProductDetailActivity, errorString: String) {
            try {
                context.poErrors.add(errorString)
            } finally {
                isError = true
            }
        }

        // Adds every non-empty price to the total price and returns the display suffix.
        // The last non-empty price wins as the suffix.
        fun priceSuffix(context: ProductDetailActivity, prices: List<String?>): String {
            var priceString = ""
            for (optionPrice in prices) {
                if (optionPrice == null) continue
                if (optionPrice != "") {
                    priceString = "[" + BaseApplication.getFormattedPrice(optionPrice) + "]"
                    context.propertiesPrice += optionPrice.toDouble()
                }
            }
            return priceString
        }

        // Appends each non-empty price to the value at the same position, adds it to the
        // total price and joins the values.
        fun pricedValues(
            context: ProductDetailActivity,
            values: List<String?>,
            prices: List<String?>
        ): String {
            // Example: values ["Red", "Blue"] with prices ["2", ""] return "Red [formatted 2],
            // Blue" and add 2 to the total. The indexing needs prices to be no longer than values,
            // and every caller builds both lists from the same selected entries.
            val valueList: MutableList<String?> = values.toMutableList()
            prices.forEachIndexed { index, optionPrice ->
                if (optionPrice != null && optionPrice != "") {
                    val priceString = "[" + BaseApplication.getFormattedPrice(optionPrice) + "]"
                    context.propertiesPrice += optionPrice.toDouble()
                    valueList[index] = "${valueList[index]} $priceString"
                }
            }
            return valueList.joinToString(", ")
        }

        // Joins value + price suffix, appending a space only when a price exists.
        fun joinWithSuffix(value: String, suffix: String): String =
            if (suffix != "") "$value $suffix" else value

        productOptionList.forEach { productOption ->
            try {
                // An option with no type is skipped entirely: it gets no map entry and no error,
                // even when it is required.
                val optionType = productOption.optionType ?: return@forEach
                // Values and prices are both mapped from this one filtered list, so position i in
                // one matches position i in the other.
                val selectedValues = productOption.valuesJson.filter { valuesJson ->
                    valuesJson.isSelected
                }
                val optionValues = selectedValues.map { valuesJson ->
                    valuesJson.optionVal
                }
                val optionPrices = selectedValues.map { valuesJson ->
                    valuesJson.optionPrice
                }
                val optionRequired = productOption.isRequired
                val optionText = productOption.text
                // There is no else branch, so any other type adds neither an entry nor an error.
                when (optionType) {
                    "textarea", "email", "textbox", "number_field" -> {
                        // For free-text types, an empty required field is an error and an empty
                        // optional one is left out. Only email gets a format check, through
                        // isEmailValid.
                        if (optionText.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionText.isNotEmpty()) {
                            if (optionType == "email" && !optionText.isEmailValid) {
                                addError(context, "Email is not valid")
                            } else {
                                // The price comes from the option's first value entry whether or
                                // not that entry is selected. Example: text "Hi" with first price
                                // "5" stores "Hi [formatted 5]", and with no price it stores just
                                // "Hi".
                                val priceString =
                                    priceSuffix(
                                        context,
                                        listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                    )
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(optionText, priceString)
                            }
                        }
                    }

                    "phone_number" -> {
                        // A non-empty country code alone makes phoneText non-empty. The required
                        // check then passes, and the entry holds only the code.
                        val phoneText = productOption.countryCode + optionText
                        if (phoneText.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (phoneText.isNotEmpty()) {
                            val priceString =
                                priceSuffix(
                                    context,
                                    listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                )
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(phoneText, priceString)
                        }
                    }

                    "swatch" -> {
                        // Several selected swatches are joined with ", ". All their prices are
                        // added to the total, but only the last non-empty one appears in the
                        // suffix.
                        if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionValues.joinToString(", "), priceString)
                        }
                    }

                    "dropdown" -> {
                        if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            // This one option name is matched literally, and for it the entry is
                            // built from the option text instead of the selected values.
                            if (productOption.optionName == "Dropdown with one time charge") {
                                // Shows the charge from the option text in square brackets
                                val chargeText = optionText.replace("(", "[ ")
                                    .replace(")", " ]")
                                    .replace("+", "")
                                // Example: option text "Gift wrap (+5)" becomes "Gift wrap [ 5 ]"
                                // before any price suffix is appended.
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(chargeText, priceString)
                            } else {
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(optionValues.joinToString(", "), priceString)
                            }
                        }
                    }

                    "radiobutton" -> {
                        if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            // Only the first selected entry's selectedValueName is used. If that
                            // name is null, the option gets no entry and no error.
                            val selectedValueName = selectedValues.map { valuesJson ->
                                valuesJson.selectedValueName
                            }[0]
                            if (selectedValueName != null) {
                                // Applies the same bracket rewrite as the one-time-charge
                                // dropdown, so "Large (+2)" becomes "Large [ 2 ]".
                                val valueText = selectedValueName.replace("(", "[ ")
                                    .replace(")", " ]")
                                    .replace("+", "")
                                context.propertiesMap[productOption.optionName] =
                                    joinWithSuffix(valueText, priceString)
                            }
                        }
                    }

                    "swatch_multiple" -> {
                        // The minimum-selection rule applies only when the option is both limited
                        // and required. A limited but optional option falls through to the plain
                        // branches below, so its minimum is not checked.
                        val extraField: ExtraField? =
                            if (productOption.isLimit) productOption.extraField else null
                        if (extraField != null && optionRequired) {
                            if (optionValues.isEmpty()) {
                                addError(context, productOption.optionName + " is required")
                            } else {
                                // A null minimumSelection is not equal to "" and throws at !!,
                                // which the per-option catch records as an error, so this option
                                // gets no map entry.
                                val minimumSelection =
                                    if (extraField.minimumSelection != "") extraField.minimumSelection!!.toInt() else 0
                                // Example: minimumSelection "3" with two selected values records
                                // "Choose atleast 3 values in <name>" and stores nothing. An empty
                                // minimum counts as 0, which any non-empty selection meets.
                                if (optionValues.size < minimumSelection) {
                                    addError(
                                        context,
                                        "Choose atleast $minimumSelection values in ${productOption.optionName}"
                                    )
                                } else {
                                    val priceString = priceSuffix(context, optionPrices)
                                    context.propertiesMap[productOption.optionName] =
                                        joinWithSuffix(optionValues.joinToString(", "), priceString)
                                }
                            }
                        } else if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            val priceString = priceSuffix(context, optionPrices)
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionValues.joinToString(", "), priceString)
                        }
                    }

                    "date_picker" -> {
                        // The literal placeholder "mm/dd/yyyy" counts as empty. Any other
                        // non-empty text is stored only if Utils.isDateValid accepts it for the
                        // MM/dd/yyyy pattern; otherwise a format error is recorded.
                        if (optionRequired && (optionText == "" || optionText == "mm/dd/yyyy")) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionText != "" && optionText != "mm/dd/yyyy" &&
                            Utils.isDateValid(
                                "MM/dd/yyyy",
                                optionText
                            )
                        ) {
                            val priceString =
                                priceSuffix(
                                    context,
                                    listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                )
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionText, priceString)
                        } else if (optionText != "" && optionText != "mm/dd/yyyy") {
                            addError(context, productOption.optionName + " is not in valid format")
                        }
                    }

                    "checkbox" -> {
                        // Uses the same limit rule as swatch_multiple, but accepted values are
                        // formatted by pricedValues. Each checked value therefore carries its own
                        // price instead of one suffix for the whole list.
                        val extraField: ExtraField? =
                            if (productOption.isLimit) productOption.extraField else null
                        if (extraField != null && optionRequired) {
                            if (optionValues.isEmpty()) {
                                addError(context, productOption.optionName + " is required")
                            } else {
                                // As in swatch_multiple, a null minimumSelection throws at !!, and
                                // the catch records a format error.
                                val minimumSelection =
                                    if (extraField.minimumSelection != "") extraField.minimumSelection!!.toInt() else 0
                                if (optionValues.size < minimumSelection) {
                                    addError(
                                        context,
                                        "Choose atleast $minimumSelection values in ${productOption.optionName}"
                                    )
                                } else {
                                    context.propertiesMap[productOption.optionName] =
                                        pricedValues(context, optionValues, optionPrices)
                                }
                            }
                        } else if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            context.propertiesMap[productOption.optionName] =
                                pricedValues(context, optionValues, optionPrices)
                        }
                    }

                    "dropdown_multiple" -> {
                        // Formatting differs from the two multi-select types above. When a minimum
                        // is set and met, the values share one priceSuffix. When the minimum is
                        // empty there is no count check, and each value gets its own price through
                        // pricedValues.
                        val extraField: ExtraField? =
                            if (productOption.isLimit) productOption.extraField else null
                        if (extraField != null && optionRequired) {
                            if (optionValues.isEmpty()) {
                                addError(context, productOption.optionName + " is required")
                            } else if (extraField.minimumSelection != "") {
                                // Reached only when minimumSelection is not "". A null value still
                                // throws at !! and ends in the catch.
                                val minimumSelection = extraField.minimumSelection!!.toInt()
                                if (optionValues.size < minimumSelection) {
                                    addError(
                                        context,
                                        "Choose atleast $minimumSelection values in ${productOption.optionName}"
                                    )
                                } else {
                                    val priceString = priceSuffix(context, optionPrices)
                                    context.propertiesMap[productOption.optionName] =
                                        joinWithSuffix(optionValues.joinToString(", "), priceString)
                                }
                            } else {
                                context.propertiesMap[productOption.optionName] =
                                    pricedValues(context, optionValues, optionPrices)
                            }
                        } else if (optionValues.isEmpty() && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionValues.isNotEmpty()) {
                            context.propertiesMap[productOption.optionName] =
                                pricedValues(context, optionValues, optionPrices)
                        }
                    }

                    "file_upload" -> {
                        // The localized no_file_chosen string marks that no file is chosen. Any
                        // other text is stored, with the price from the first value entry.
                        if (optionText == context.resources.getString(R.string.no_file_chosen) && optionRequired) {
                            addError(context, productOption.optionName + " is required")
                        } else if (optionText != context.resources.getString(R.string.no_file_chosen)) {
                            val priceString =
                                priceSuffix(
                                    context,
                                    listOf(productOption.valuesJson.firstOrNull()?.optionPrice)
                                )
                            context.propertiesMap[productOption.optionName] =
                                joinWithSuffix(optionText, priceString)
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception for this option, such as a non-numeric price or minimum, is
                // printed and recorded as a format error, and the loop continues with the next
                // option.
                e.printStackTrace()
                addError(context, productOption.optionName + " is not in valid format")
            }
        }
        // Logs the final map at error level on every call, whether or not validation failed.
        Log.e("propertiesMap", "propertiesMap:    ${context.propertiesMap}")
        // Callers should treat true as invalid input. In that case poErrors holds one message per
        // recorded failure.
        return isError
    }

    /**
     * Builds a plain Dialog, not a BottomSheetDialog, sized to fill the window with a transparent
     * background and centered. It shows the HTML description in a WebView.
     */
    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    fun launchDescriptionBottomSheet(title: String, desc: String?, context: Context) {
        val sheetDialog = Dialog(context)
        sheetDialog.setContentView(R.layout.bottom_sheet_product_description)
        sheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        sheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        sheetDialog.window?.setGravity(Gravity.CENTER)
        sheetDialog.setCancelable(true)

        val bottomSheetTitle: TextView = sheetDialog.findViewById(R.id.tv_sheet_title)

        val navigationHeaderView: WebView = sheetDialog.findViewById(R.id.web_description)
        bottomSheetTitle.text = title
        // A default WebViewClient makes links load inside this WebView instead of being handed to
        // another app. JavaScript is also enabled.
        navigationHeaderView.webViewClient = WebViewClient()
        navigationHeaderView.settings.javaScriptEnabled = true
        val baseUrl = ""
        val mimeType = "text/html"
        val encoding = "utf-8"

        val font =
            "<style type=\"text/css\">@font-face {font-family: MyFont;" + "src: url(\"file:///android_res/font/open_sans_regular.ttf\")}body,* {font-family: MyFont; background-color:#FFFFFF;" + "margin-left: 3px;" + "margin-right: 3px;" + "}" + "}</style>"

        // The description is wrapped in a div placed after the style block. A null desc is
        // concatenated as the literal text "null".
        navigationHeaderView.loadDataWithBaseURL(baseUrl, "$font<div>" + desc + "</div>", mimeType, encoding, null)
        val close = sheetDialog.findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener { sheetDialog.dismiss() }
        val winDow = sheetDialog.window
        val wlp = winDow?.attributes
        // The animation style is set on the window attributes before show, so it takes effect when
        // the dialog appears.
        wlp?.windowAnimations = R.style.DialogAnimation
        sheetDialog.show()
    }

    /**
     * Shows a horizontal list of up-sell/cross-sell products in a BottomSheetDialog, with the
     * sheet built around the bottom_sheet_sorting layout.
     */
    @SuppressLint("SetTextI18n")
    fun launchUpSellCrossSellBottomSheet(context: ProductDetailActivity, mLoader: ProgressUtil, mediaType: MediaType?, dataNode: ShopifyProductNode?, appSections: ArrayList<AppSection>?, upSellCrossSellProducts: ArrayList<UpSellCrossSellProducts>?) {
        // Returns without building anything when the list is null or empty.
        if (upSellCrossSellProducts.isNullOrEmpty())
            return
        val sheetDialog = BottomSheetDialog(context)
        val language = BaseApplication.language
        val view = context.layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val bottomSheetTitle = view.findViewById<View>(R.id.tv_sheet_title) as TextView
        bottomSheetTitle.setTextFontSizeColor(context, BaseApplication.appSubHeadingFont)
        // The localized message is used only when it is non-empty. Null or empty falls back to the
        // fixed English title.
        val title = language?.upSellCrossSellMessage
        if (title == null) {
            bottomSheetTitle.text = "You may also like this"
        } else if (title != "") {
            bottomSheetTitle.text = title
        } else {
            bottomSheetTitle.text = "You may also like this"
        }
        val close = view.findViewById<View>(R.id.iv_left_action) as ImageView
        close.beVisible()
        close.setOnClickListener { sheetDialog.dismiss() }

        val bottomSheetList = view.findViewById<View>(R.id.bottom_sheet_list) as RecyclerView
        // appSections must not be null, because !! on the safe call throws when it is. An empty
        // list falls back to a default AppSectionData; otherwise the first section's data is used,
        // and that data must be non-null.
        val appSectionData = if (appSections?.isNotEmpty()!!) {
            appSections[0].data!!
        } else {
            AppSectionData()
        }
        // The adapter takes its image settings from that section data. mediaType and dataNode must
        // be non-null here because of !!. The click handler receives the dialog, this ViewModel,
        // the activity and the loader, and a second handler is given the dialog for dismissing.
        bottomSheetList.adapter = UpSellCrossSellAdapter(
            context,
            upSellCrossSellProducts,
            appSectionData.imageViewType,
            appSectionData.productImageType,
            UpSellCrossSellProductClickHandler(sheetDialog, this, context, mLoader, mediaType!!, dataNode!!),
            DismissBottomSheetHandler(sheetDialog)
        )
        bottomSheetList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The content view is set only after the list, adapter and close button are wired, and
        // then the sheet is shown.
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }
}
