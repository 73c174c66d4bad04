/*
 * Declares, as a Retrofit interface, every HTTP call the app makes, grouped by the service whose
 * base URL the client is built with. Each method suspends until the reply arrives and returns a
 * Retrofit Response, so a non-2xx status does not throw: body() is null and errorBody() holds the
 * reply, while a network failure throws from the call. Paths have no leading slash, so they are
 * appended to the base URL's own path; a base ending in /v2/ with settings gives /v2/settings.
 * Methods typed Response<ResponseBody> skip Gson and leave the raw text to the caller.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeleteAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.ErrorModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.MobileUserRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SendCustomerTokenRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscribeToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.StampedIoCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseBody.YotPoCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDetails
import com.bratelor.shopifymobileapp.repository.models.responseModel.ArticleModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.BlogsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CancelOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingLineUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutViaGooglePayModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CreateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.DeleteAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.ForgotPasswordResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeocodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstagramResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.KiwiSizingResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlotsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotificationHistoryResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OSTSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetailModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PageModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlacesAutoCompleteResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RenewTokenResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingRateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingTaxResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifySearchResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIORateList
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateDefaultAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthResponse
import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Every endpoint the app calls, one suspend method each. Storefront GraphQL methods post the query
 * text as application/graphql to the store's api/graphql.json with the storefront token header.
 */
interface RestInterface {

    // App builder backend (R.string.BASE_URL)

    @GET("app-token")
    suspend fun collectAppToken(@Query("shop") url: String): Response<ResponseBody>

    @GET("app-details")
    suspend fun collectAppDetails(@Header("Authorization") token: String, @Query("view") view: String?): Response<AppDetails>

    /**
     * The Gson converter serializes the request body to JSON, and the reply parses into
     * AppInstallResponse.
     */
    @POST("app-installed")
    suspend fun callAppInstalledApi(@Body requestBody: AppInstallRequestBody): Response<AppInstallResponse>

    /**
     * Sends no Authorization header, unlike the mobile-user calls below; the reply is returned
     * unparsed.
     */
    @POST("sale")
    suspend fun callSaleProductApi(@Body requestBody: SaleRequestBody): Response<ResponseBody>

    /**
     * Unauthenticated like sale: a JSON body in and a raw reply out.
     */
    @POST("abandoned-cart-conversion")
    suspend fun callAbandonedCartConversionApi(@Body requestBody: AbandonedCartConversionBody): Response<ResponseBody>

    /**
     * Same shape as the sale call: the body as JSON, no header and a raw reply.
     */
    @POST("cart-perform")
    suspend fun callCartPerformApi(@Body requestBody: CartPerformRequestBody): Response<ResponseBody>

    /**
     * Authorization carries the caller's emblem string verbatim.
     */
    @POST("mobile-user")
    suspend fun callMobileUserApi(@Header("Authorization") emblem: String, @Body requestBody: MobileUserRequestBody): Response<ResponseBody>

    /**
     * Posts to the tags sub-path of mobile-user with the same emblem header.
     */
    @POST("mobile-user/tags")
    suspend fun callMobileUserTagsApi(@Header("Authorization") emblem: String, @Body requestBody: AbandonedCartTagsRequestBody?): Response<ResponseBody>

    /**
     * The reply is raw, so success is judged from the status of the Response.
     */
    @POST("customer-token")
    suspend fun callSendCustomerTokenApi(@Header("Authorization") emblem: String, @Body requestBody: SendCustomerTokenRequestBody): Response<ResponseBody>

    /**
     * variantId is URL-encoded into its path segment, so a slash in it becomes %2F rather than a
     * new segment; the token is still sent as a header although it is declared second.
     */
    @GET("variants/{variantId}")
    suspend fun getVariantDetails(@Path("variantId") variantId: String, @Header("Authorization") token: String): Response<ResponseBody>

    /**
     * Takes only the header; the reply parses into NotificationHistoryResponse.
     */
    @GET("notification-history")
    suspend fun getNotificationHistory(@Header("Authorization") authorization: String): Response<NotificationHistoryResponse>

    /**
     * Posts NotifyMe as JSON with the token header.
     */
    @POST("notify-me")
    suspend fun callNotifyMe(@Header("Authorization") token: String, @Body data: NotifyMe): Response<NotifyMeResponse>

    /**
     * Error reports go to the same backend with the emblem header; the reply is not parsed.
     */
    @POST("error-log")
    suspend fun sendErrorLog(@Header("Authorization") emblem: String, @Body errorModel: ErrorModel): Response<ResponseBody>

    // Shopify Storefront GraphQL (BaseApplication.GRAPH_QL_BASE_URL)

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun doLogin(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<LoginResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun registerUser(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<LoginResponse>

    /**
     * Parses into LoginResponse like doLogin; the query text selects the fields that come back.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun getUserDetails(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<LoginResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun forgotPassword(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<ForgotPasswordResponse>

    /**
     * getAddressList and getDefaultAddress both parse into AddressResponseModel.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun getAddressList(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<AddressResponseModel>

    /**
     * Create, delete, update and default-update each parse into their own response class, though
     * all post to graphql.json.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun createAddress(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<CreateAddressResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun deleteAddress(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<DeleteAddressResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun updateAddress(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<UpdateAddressResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun updateDefaultAddress(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<UpdateDefaultAddressResponse>

    /**
     * The parameter is named body rather than query, but it is the same kind of GraphQL text; the
     * reply parses into RenewTokenResponse.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun refreshCustomerAccessToken(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body body: RequestBody): Response<RenewTokenResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun getDefaultAddress(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<AddressResponseModel>

    /**
     * The token parameter is named storefrontAccessToken but is sent in the same header as the
     * other Storefront calls.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun createCheckout(@Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String, @Body body: RequestBody): Response<CheckOutResponse>

    /**
     * The reply is unparsed, so the caller extracts what it needs from the raw JSON.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun generateCheckoutUrl(@Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String, @Body body: RequestBody): Response<ResponseBody>

    /**
     * Takes no token parameter, so no X-Shopify-Storefront-Access-Token header is added for this
     * call.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun updateUserEmail(@Body body: RequestBody): Response<ResponseBody>

    /**
     * The shipping address and shipping line updates each parse into their own update response.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun checkoutShippingAddressUpdate(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body body: RequestBody): Response<CheckoutShippingAddressUpdateResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun checkoutShippingLineUpdate(@Header("X-Shopify-Storefront-Access-Token") authorization: String, @Body body: RequestBody): Response<CheckoutShippingLineUpdateResponse>

    /**
     * Applying and removing coupons and gift codes are four separate methods with one reply class
     * each, though all share the endpoint.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun applyCouponCode(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<AddCouponResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun applyGiftCode(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<AddGiftCodeResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun removeCouponCode(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<RemoveCouponResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun removeGiftCode(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<RemoveGiftResponse>

    /**
     * Parses into CheckCheckoutResponse with the same header and content type as the other
     * checkout calls.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun checkCheckoutComplete(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<CheckCheckoutResponse>

    /**
     * Tax and rate share the endpoint and differ only in reply class: ShippingTaxResponse here and
     * ShippingRateResponse next.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun calculateShippingTax(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<ShippingTaxResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun calculateShippingRate(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<ShippingRateResponse>

    /**
     * The Google Pay checkout uses the same storefront token header as the other checkout calls.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun checkoutViaGooglePayment(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<CheckoutViaGooglePayModel>

    /**
     * Orders come from a Storefront query here; getOrderList2 reads them from the Admin REST path
     * instead.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun getOrderList(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<OrdersResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun getSearchProducts(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<ShopifySearchResponse>

    /**
     * Products chosen by the query text parse into a list response, while getProductDetails parses
     * into a single-product response.
     */
    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun getProductsByHandle(@Header("X-Shopify-Storefront-Access-Token") token: String, @Body query: RequestBody): Response<ShopifyProductListResponse>

    @Headers("Content-Type: application/graphql")
    @POST("graphql.json")
    suspend fun getProductDetails(@Header("X-Shopify-Storefront-Access-Token") storeFrontToken: String, @Body body: RequestBody): Response<ShopifyProductDetailsResponse>

    // Shopify Admin REST (BaseApplication.SHOP_BASE_URL or the shop domain)

    @GET("admin/api/2021-04/variants/{variantId}.json")
    suspend fun countInventoryQty(@Header("X-Shopify-Access-Token") shopifyToken: String, @Path("variantId") variantId: String): Response<ResponseBody>

    /**
     * apiVersion is a path parameter here, unlike the calls with a version fixed in the path, so
     * the caller picks the Admin API version; it is URL-encoded like orderId.
     */
    @GET("admin/api/{apiVersion}/draft_orders/{orderId}.json")
    suspend fun getStatusOfAnOrder(@Header("X-Shopify-Access-Token") token: String, @Path("orderId") orderId: String, @Path("apiVersion") apiVersion: String): Response<DraftOrderStatusResponse>

    /**
     * Same version and id handling as the draft-order status call, but for orders.json, parsing
     * into OrderDetailModel.
     */
    @GET("admin/api/{apiVersion}/orders/{orderId}.json")
    suspend fun getOrderDetail(@Header("X-Shopify-Access-Token") token: String, @Path("orderId") orderId: String, @Path("apiVersion") apiVersion: String): Response<OrderDetailModel>

    @POST("admin/api/{apiVersion}/orders/{orderId}/cancel.json")
    suspend fun cancelAnOrder(@Header("X-Shopify-Access-Token") token: String, @Path("orderId") orderId: String, @Path("apiVersion") apiVersion: String): Response<CancelOrderResponse>

    /**
     * Admin REST counterpart of getOrderList, with a fixed API version and the customer id in the
     * path.
     */
    @GET("admin/api/2021-04/customers/{userId}/orders.json")
    suspend fun getOrderList2(@Header("X-Shopify-Access-Token") token: String, @Path("userId") userId: String): Response<OrderResponseModel>

    /**
     * blogId is placed in the path; the reply parses into BlogsResponse.
     */
    @GET("admin/api/2021-04/blogs/{blogId}/articles.json")
    suspend fun getBlogs(@Header("X-Shopify-Access-Token") token: String, @Path("blogId") blogId: String): Response<BlogsResponse>

    /**
     * Both ids are path segments, each URL-encoded on its own.
     */
    @GET("admin/api/2021-04/blogs/{blogId}/articles/{articleId}.json")
    suspend fun getArticleResponse(@Header("X-Shopify-Access-Token") token: String, @Path("blogId") blogId: String, @Path("articleId") articleId: String): Response<ArticleModel>

    @GET("admin/api/2021-04/pages/{pageId}.json")
    suspend fun getPagesResponse(@Header("X-Shopify-Access-Token") token: String, @Path("pageId") pageId: String): Response<PageModel>

    /**
     * Customer metafields use the same MetaFieldsResponse as the product and variant metafield
     * calls.
     */
    @GET("admin/api/2021-04/customers/{customerId}/metafields.json")
    suspend fun getCustomerMetaFields(@Header("X-Shopify-Access-Token") shopifyToken: String, @Path("customerId") customerId: String): Response<MetaFieldsResponse>

    /**
     * Returns the product's metafields rather than a Boolean, so deciding whether the product is a
     * subscription is left to the caller.
     */
    @GET("admin/api/2021-04/products/{productId}/metafields.json")
    suspend fun isSubscriptionProduct(@Header("X-Shopify-Access-Token") token: String, @Path("productId") productId: String): Response<MetaFieldsResponse>

    /**
     * Needs both productId and variantId in the path; the reply is parsed like the other metafield
     * calls.
     */
    @GET("admin/api/2021-04/products/{productId}/variants/{variantId}/metafields.json")
    suspend fun getSubscriptionVariantOfProduct(@Header("X-Shopify-Access-Token") token: String, @Path("productId") productId: String, @Path("variantId") variantId: String): Response<MetaFieldsResponse>

    /**
     * sort_by and page are always sent, with page written as a decimal number; filter and view are
     * dropped when null. Sends no token header.
     */
    @GET("collections/{handle}")
    suspend fun getFilteredProducts(@Path("handle") handle: String, @Query("filter") filteredKeys: String?, @Query("sort_by") sortBy: String, @Query("page") page: Int, @Query("view") view: String?): Response<FilteredProducts>

    /**
     * Parses into the same ShopifyProductDetailsResponse as the GraphQL getProductDetails, but
     * from products/{id}.json with no token; variants is sent as true or false.
     */
    @GET("products/{productId}.json")
    suspend fun getProductDetailsNew(@Path("productId") productId: String, @Query("variants") variants: Boolean): Response<ShopifyProductDetailsResponse>

    // HulkApps volume discount and product options (R.string.VD_URL, R.string.PO_URL)

    @POST("cart-details")
    suspend fun getCartDetails(@Body request: CartDetailsRequestBody): Response<GetCartDetailsResponse>

    /**
     * The draft order body goes as JSON with no auth header.
     */
    @POST("draft-order")
    suspend fun createADraftOrder(@Body requestBody: DraftOrderRequestBody): Response<DraftOrderResponse>

    /**
     * Both ids are required query values.
     */
    @GET("product-options")
    suspend fun getProductOptions(@Query("store_id") storeId: String, @Query("product_id") productId: String): Response<ProductOptionResponseModel>

    /**
     * store_id and product_id are always sent; the collection, variant and customer-tag values are
     * each omitted when null.
     */
    @GET("discount-info")
    suspend fun getVolumeDiscountInfo(@Query("store_id") storeId: String, @Query("product_id") productId: String, @Query("collection_id") collectionId: String?, @Query("variant_id") variantId: String?, @Query("customer_tags") cTags: String?): Response<VolumeDiscountInfo>

    // HulkApps order status tracker (R.string.ORDER_URL)

    @GET("settings")
    suspend fun getOSTSettings(@Header("Authorization") token: String): Response<OSTSettingsResponse>

    /**
     * page and limit are Strings, so the caller formats the numbers; email goes in the query.
     */
    @GET("orders")
    suspend fun getEmailOrders(@Header("Authorization") token: String, @Query("email") email: String, @Query("page") page: String, @Query("limit") limit: String): Response<OrderEmailSearchResponse>

    /**
     * Same path as getOrderDetails; only the extra email query tells the two requests apart.
     */
    @GET("orders/{orderId}")
    suspend fun getOrderByEmail(@Header("Authorization") token: String, @Path("orderId") orderId: String, @Query("email") email: String): Response<OrderDetail>

    /**
     * Takes only the order id and the Authorization token.
     */
    @GET("orders/{orderId}")
    suspend fun getOrderDetails(@Header("Authorization") token: String, @Path("orderId") orderId: String): Response<OrderDetail>

    // HulkApps reviews (https://reviews.hulkapps.com/api/public/v2/)

    @GET("settings")
    suspend fun getHulkReviewsSettings(@Query("store_url") storeUrl: String): Response<HulkAppsReviewsSettingsResponse>

    /**
     * A null authorization drops the header and a null customerId drops customer_id; page is
     * always sent.
     */
    @GET("products/{productId}/reviews")
    suspend fun getHulkAppsReviews(@Header("Authorization") authorization: String?, @Path("productId") productId: String, @Query("customer_id") customerId: String?, @Query("page") page: Int): Response<HulkReviewResponse>

    /**
     * Questions use the same parameter handling as reviews.
     */
    @GET("products/{productId}/questions")
    suspend fun getHulkAppsQuestions(@Header("Authorization") authorization: String?, @Path("productId") productId: String, @Query("customer_id") customerId: String?, @Query("page") page: Int): Response<HulkAppsQuestionsResponse>

    /**
     * The reply shares HulkAppsReviewsSettingsResponse with the settings call.
     */
    @GET("reviews/custom-fields")
    suspend fun getHulkAppsReviewCustomFields(@Header("Authorization") authorization: String?): Response<HulkAppsReviewsSettingsResponse>

    @Multipart
    @POST("reviews")
    suspend fun createHulkAppsReview(
        @Header("Authorization") authorization: String?,
        @Query("customer_id") customerId: String?,
        @Part("product_id") productId: RequestBody?,
        @Part("author") author: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("rating") rating: RequestBody?,
        @Part("title") title: RequestBody?,
        @Part("body") body: RequestBody?,
        @Part("custom_fields[]") customFields: List<@JvmSuppressWildcards RequestBody>?,
        @Part media: List<@JvmSuppressWildcards MultipartBody.Part>?
    ): Response<HulkReviewCreateResponse>

    /**
     * Posts a HulkReviewsHelpfulRequestBody to the question's helpful path; the reply type differs
     * from the review version.
     */
    @POST("questions/{questionId}/helpful")
    suspend fun addHulkAppsQuestionsHelpful(@Header("Authorization") authorization: String?, @Path("questionId") questionId: String, @Query("customer_id") customerId: String?, @Body body: HulkReviewsHelpfulRequestBody): Response<HulkQuestionHelpfulResponse>

    /**
     * Same request shape as the question version, but parsed into HulkReviewHelpfulResponse.
     */
    @POST("reviews/{reviewId}/helpful")
    suspend fun addHulkAppsReviewsHelpful(@Header("Authorization") authorization: String?, @Path("reviewId") reviewId: String, @Query("customer_id") customerId: String?, @Body body: HulkReviewsHelpfulRequestBody): Response<HulkReviewHelpfulResponse>

    /**
     * Question creation sends JSON, unlike review creation's multipart form, yet parses into the
     * same HulkReviewCreateResponse.
     */
    @POST("questions")
    suspend fun createHulkAppsQuestion(@Header("Authorization") authorization: String?, @Query("customer_id") customerId: String?, @Body body: CreateHulkAppsQuestionRequestBody): Response<HulkReviewCreateResponse>

    // HulkApps advanced wishlist (R.string.advancedWishListURL)

    @GET("store-settings")
    suspend fun getStoreSettings(@Header("Authorization") token: String, @Query("shop") url: String): Response<AdvancedWishListStoreSettings>

    /**
     * The logged-in add; guest calls use the guest/ prefix and a guest body type, and a null token
     * omits the header.
     */
    @POST("products/add")
    suspend fun addProductToWishList(@Header("Authorization") token: String?, @Body body: AddProductToWishList?): Response<AdvancedWishListResponse>

    /**
     * A guest add keyed by the guest body instead of a customer.
     */
    @POST("guest/products/add")
    suspend fun addProductToWishListGuest(@Header("Authorization") token: String?, @Body body: AddProductToWishListGuest): Response<AdvancedWishListResponse>

    /**
     * Removal reuses the AddProductToWishList body type from the add call.
     */
    @POST("products/remove")
    suspend fun removeProductFromWishList(@Header("Authorization") token: String?, @Body body: AddProductToWishList): Response<AdvancedWishListResponse>

    /**
     * Guest removal reuses the guest add body type.
     */
    @POST("guest/products/remove")
    suspend fun removeProductFromWishListGuest(@Header("Authorization") token: String?, @Body body: AddProductToWishListGuest): Response<AdvancedWishListResponse>

    /**
     * Creation and deletion each take their own body type, and both parse into
     * AdvancedWishListResponse.
     */
    @POST("wishlists/create")
    suspend fun createAWishList(@Header("Authorization") token: String?, @Body body: CreateAWishList): Response<AdvancedWishListResponse>

    @POST("wishlists/delete")
    suspend fun deleteAWishList(@Header("Authorization") token: String?, @Body body: DeleteAWishList): Response<AdvancedWishListResponse>

    /**
     * Subscribe and unsubscribe take the same SubscribeToWishList body and differ only in path.
     */
    @POST("wishlists/subscribe")
    suspend fun subscribeToWishList(@Header("Authorization") token: String?, @Body body: SubscribeToWishList): Response<AdvancedWishListResponse>

    @POST("wishlists/unsubscribe")
    suspend fun unsubscribeFromWishList(@Header("Authorization") token: String?, @Body body: SubscribeToWishList): Response<AdvancedWishListResponse>

    /**
     * Sync posts AdvancedWishListSyncProducts and parses into the common wishlist response.
     */
    @POST("products/sync")
    suspend fun syncProducts(@Header("Authorization") token: String?, @Body body: AdvancedWishListSyncProducts): Response<AdvancedWishListResponse>

    /**
     * Every filter is optional and dropped when null; the reply is raw.
     */
    @GET("wishlists")
    suspend fun getListOfWishLists(@Header("Authorization") token: String?, @Query("customer_id") customerId: String?, @Query("shop") shop: String?): Response<ResponseBody>

    /**
     * Status for logged-in and guest calls share AdvancedWishListProductStatus as the body and
     * return raw replies.
     */
    @POST("products/status")
    suspend fun getProductStatus(@Header("Authorization") token: String?, @Body body: AdvancedWishListProductStatus): Response<ResponseBody>

    @POST("guest/products/status")
    suspend fun getProductStatusGuest(@Header("Authorization") token: String?, @Body body: AdvancedWishListProductStatus): Response<ResponseBody>

    /**
     * Returns all guest items in one reply, while getProductsOfGuestWishList pages them; both
     * identify the guest by uuid.
     */
    @GET("guest/products/all")
    suspend fun getAllWishListProductsGuest(@Header("Authorization") token: String?, @Query("uuid") uuid: String?, @Query("shop") shop: String?): Response<AdvancedWishListProducts>

    /**
     * shop is non-null here while uuid may be null and is then omitted.
     */
    @GET("guest/products")
    suspend fun getProductsOfGuestWishList(@Header("Authorization") token: String?, @Query("shop") shop: String, @Query("uuid") uuid: String?, @Query("page") page: Int): Response<AdvancedWishListProducts>

    /**
     * wishListId is a required path segment; the customer and shop values are optional and page is
     * always sent.
     */
    @GET("wishlists/{wishListId}/products")
    suspend fun getProductsOfWishList(@Header("Authorization") token: String?, @Path("wishListId") wishListId: String, @Query("customer_id") customerId: String?, @Query("shop") shop: String?, @Query("page") page: Int): Response<AdvancedWishListProducts>

    // Judge.me (https://judge.me/api/v1/)

    @GET("products/-1")
    suspend fun getJudgeMeProductId(@Query("shop_domain") shopDomain: String, @Query("handle") handle: String, @Query("api_token") apiToken: String): Response<JudgeMeProductIdResponse>

    /**
     * All five query values are required Strings, so per_page and page arrive already formatted.
     */
    @GET("reviews")
    suspend fun getJudgeMeProductReviews(@Query("shop_domain") shopDomain: String, @Query("per_page") perPage: String, @Query("page") page: String, @Query("api_token") apiToken: String, @Query("product_id") productId: String): Response<JudgeMeReviewModel>

    /**
     * Only a JSON body is sent, with no header or query parameter; the reply is raw.
     */
    @POST("reviews")
    suspend fun createAJudgeMeReview(@Body request: JudgeMeCreateReviewRequestBody): Response<ResponseBody>

    // Yotpo (https://api.yotpo.com/)

    @GET("v1/widget/{apiKey}/products/{productId}/reviews.json")
    suspend fun getYotPoReviewsOfAProduct(@Path("apiKey") apiKey: String, @Path("productId") productId: String): Response<YotPoReviewForProductModel>

    /**
     * Posts the Yotpo review body as JSON; nothing is sent outside the body.
     */
    @POST("v1/widget/reviews")
    suspend fun createYotPoReview(@Body body: YotPoCreateReviewRequestBody): Response<YotPoCreateReviewResponse>

    // Stamped.io (https://stamped.io/api/)

    @GET("widget/reviews")
    suspend fun getStampedIoReviews(@Query("apiKey") token: String, @Query("storeUrl") stampedIOId: String, @Query("productId") productId: String): Response<StampedIOReviewResponse>

    /**
     * A form-encoded POST: apiKey and sId go in the URL query while the review fields go in the
     * body, and rating is written as a decimal string.
     */
    @FormUrlEncoded
    @POST("reviews3")
    suspend fun createStampedIoReview(
        @Query("apiKey") apiKeyPrivate: String,
        @Query("sId") stampedIOId: String,
        @Field("productId") productId: String,
        @Field("author") author: String,
        @Field("email") email: String,
        @Field("reviewRating") rating: Int,
        @Field("reviewTitle") title: String,
        @Field("reviewMessage") message: String,
        @Field("productName") productTitle: String,
        @Field("productImageUrl") productImage: String
    ): Response<StampedIoCreateReviewResponse>

    @POST("widget/badges")
    suspend fun stampedAllRateReview(@Body body: RequestBody): Response<ArrayList<StampedIORateList>>

    // Kiwi sizing

    @GET("size-chart")
    suspend fun getSizingChart(@QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Response<KiwiSizingResponse>

    // LimeSpot (https://personalizer.io/v1/)

    @POST("users/authenticate")
    suspend fun doLimeSpotUserAuthentication(@Body request: LimeSpotUserAuthRequest): Response<LimeSpotUserAuthResponse>

    /**
     * contextId, productId, count and fields are all required; the reply is a JSON array of
     * recommendations.
     */
    @GET("recommendations/bought-together")
    suspend fun getBoughtTogetherProduct(@Query("contextId") contextId: String, @Query("productId") productId: String, @Query("count") count: Int, @Query("fields") fields: String): Response<List<LimeSpotRecommendationResponse>>

    /**
     * Same parameters as bought-together, differing only in path.
     */
    @GET("recommendations/related")
    suspend fun getRelatedProducts(@Query("contextId") contextId: String, @Query("productId") productId: String, @Query("count") count: Int, @Query("fields") fields: String): Response<List<LimeSpotRecommendationResponse>>

    /**
     * Same parameters again, on the cross-sell path.
     */
    @GET("recommendations/cross-sell")
    suspend fun getCrossSellProduct(@Query("contextId") contextId: String, @Query("productId") productId: String, @Query("count") count: Int, @Query("fields") fields: String): Response<List<LimeSpotRecommendationResponse>>

    /**
     * Same new-arrivals path as getLimeSpotNewArrivals, but with a count and without a productId.
     */
    @GET("recommendations/new-arrivals")
    suspend fun getNewArrivalProduct(@Query("contextId") contextId: String, @Query("count") count: Int, @Query("fields") fields: String): Response<List<LimeSpotRecommendationResponse>>

    /**
     * Omits count, leaving the number of results to the server.
     */
    @GET("recommendations/new-arrivals")
    suspend fun getLimeSpotNewArrivals(@Query("contextId") contextId: String, @Query("fields") fields: String): Response<List<LimeSpotRecommendationResponse>>

    // Searchanise (https://www.searchanise.com/) and Boost Commerce (https://services.mybcapps.com/)

    @GET
    suspend fun doSearchaniseSearch(@Url url: String): Response<SearchanizeItemResponse>

    @GET
    suspend fun doSearchaniseSearch1(@Url url: String): Response<SearchData>

    // ReCharge (https://api.rechargeapps.com/)

    @POST("checkouts")
    suspend fun doRechargeCheckout(@Header("X-Recharge-Access-Token") token: String?, @Body requestBody: CheckoutRequest): Response<CheckoutModel>

    /**
     * Same checkouts path as doRechargeCheckout but a GET, and the token here is non-null, so the
     * header is always sent.
     */
    @GET("checkouts")
    suspend fun getRechargeResponse(@Header("X-Recharge-Access-Token") token: String): Response<RechargeResponseModel>

    // LogBase delivery slots (https://slots-app.logbase.io/api/)

    @GET("slots")
    suspend fun getLogBaseSlots(): Response<LogBaseSlotsResponse>

    // Helium customer fields (https://customr.heliumdev.com/)

    @POST("api/v1/customers")
    suspend fun doCustomerFieldLogin(@Header("Authorization") token: String, @Body requestBody: CustomerFieldLoginRequestBody): Response<ResponseBody>

    // Google Maps (https://maps.googleapis.com)

    @GET("maps/api/place/autocomplete/json")
    suspend fun getPlacesAutoComplete(@Query("input") input: String, @Query("key") key: String?, @Query("components") components: String): Response<PlacesAutoCompleteResponse>

    /**
     * key may be null, which drops it from the query; place_id is required.
     */
    @GET("maps/api/place/details/json")
    suspend fun getAddressDetails(@Query("key") key: String?, @Query("place_id") placeId: String): Response<PlaceDetailsResponse>

    /**
     * All three query values are required Strings, sensor included.
     */
    @GET("geocode/json")
    suspend fun getCountryCode(@Query("latlng") latlng: String, @Query("sensor") sensor: String, @Query("key") key: String): Response<GeocodeResponse>

    // Mailchimp and Klaviyo

    @POST("lists/{listId}/members")
    suspend fun addSubscriberToNewsletter(@Header("Authorization") token: String, @Path("listId") listId: String, @Body subscriber: MailChimpSubscriber): Response<MainChimpSuccess>

    /**
     * No auth header: only the list id in the path and a JSON subscriber body.
     */
    @POST("list/{listId}/subscribe")
    suspend fun addSubscriberToKlaviyoNewsletter(@Path("listId") listId: String, @Body subscriber: KlaviyoSubscriptionRequest): Response<ResponseBody>

    /**
     * A path of . resolves to the base URL itself, so this GETs the service root and returns the
     * raw reply.
     */
    @GET(".")
    suspend fun doMailChimpAuthentication(): Response<ResponseBody>

    /**
     * Takes no parameters and returns the raw reply.
     */
    @GET("authorized-apps")
    suspend fun getAuthorizedApps(): Response<ResponseBody>

    /**
     * Takes no parameters and returns the raw reply.
     */
    @GET("campaigns")
    suspend fun getCampaigns(): Response<ResponseBody>

    // Swell rewards

    @GET("customers")
    suspend fun fetchCustomerDetails(@Query("customer_email") email: String): Response<ResponseBody>

    /**
     * Lists all customers with no parameters; the reply is raw.
     */
    @GET("customers/all")
    suspend fun getAllCustomers(): Response<ResponseBody>

    // Instagram

    @GET("media")
    suspend fun getInstaImages(@Query("access_token") token: String, @Query("user_id") id: String): Response<InstagramResponse>
}
