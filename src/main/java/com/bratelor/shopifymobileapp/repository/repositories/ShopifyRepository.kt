/*
 * Wraps each Shopify-related endpoint of the RestInterface in a suspend method that makes one
 * request through resourceCall and reports a Resource to the callback: success with the body,
 * which may be null for an empty 2xx answer, or an error dispatched with the method's name as tag.
 * Storefront GraphQL calls take a prebuilt RequestBody holding the query, so building the query
 * and parsing the answer are left to the callers. The class stores nothing between calls. Among
 * the methods that do more than forward, generateCheckout calls the service's createCheckout,
 * doSearchaniseSearch1 prefixes its query with "bc-sf-filter/filter?", and sendAbandonedCartTags
 * forces its nullable service and token with !! inside the call lambda, so a null throws there and
 * resourceCall reports it as a failed request.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import okhttp3.RequestBody

/**
 * The Shopify store (Storefront GraphQL and Admin REST) and the services that work on its cart,
 * checkout and products: volume discount, product options, ReCharge, Boost, Stamped.io badges.
 */
class ShopifyRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    // Customer account (Storefront GraphQL)

    suspend fun doLogin(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("doLogin", callback) { service.doLogin(token, query) }

    /**
     * Sign-up uses the same token-plus-query shape as doLogin; the mutation text lives in the
     * query body.
     */
    suspend fun registerUser(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("registerUser", callback) { service.registerUser(token, query) }

    /**
     * The customer read is one GraphQL request; its body must carry whatever customer token the
     * query needs.
     */
    suspend fun getUserDetails(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("getUserDetails", callback) { service.getUserDetails(token, query) }

    /**
     * Sends the password-reset mutation; the callback's success means only a 2xx answer, so
     * GraphQL-level errors in the body must be checked by the caller.
     */
    suspend fun forgotPassword(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("forgotPassword", callback) { service.forgotPassword(token, query) }

    /**
     * Takes a typed CustomerFieldLoginRequestBody instead of a prebuilt RequestBody, unlike the
     * other login calls.
     */
    suspend fun doCustomerFieldLogin(service: RestInterface, token: String, requestBody: CustomerFieldLoginRequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("doCustomerFieldLogin", callback) { service.doCustomerFieldLogin(token, requestBody) }

    // Addresses (Storefront GraphQL); finalURl carries the storefront token

    suspend fun getAddressList(service: RestInterface, finalURl: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("getAddressList", callback) { service.getAddressList(finalURl, query) }

    /**
     * Same finalURl-plus-query shape as getAddressList; the mutation in the query decides what is
     * created.
     */
    suspend fun createAddress(service: RestInterface, finalURl: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("createAddress", callback) { service.createAddress(finalURl, query) }

    /**
     * Deletion is one request; the id of the address to delete must be inside the query body.
     */
    suspend fun deleteAddress(service: RestInterface, finalURl: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("deleteAddress", callback) { service.deleteAddress(finalURl, query) }

    /**
     * Updating follows the same shape; only the query body differs from createAddress.
     */
    suspend fun updateAddress(service: RestInterface, finalURl: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("updateAddress", callback) { service.updateAddress(finalURl, query) }

    /**
     * Setting the default address is its own request, separate from updateAddress.
     */
    suspend fun updateDefaultAddress(service: RestInterface, finalURl: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("updateDefaultAddress", callback) { service.updateDefaultAddress(finalURl, query) }

    /**
     * Filed with the address calls because it also takes finalURl rather than a token.
     */
    suspend fun refreshCustomerAccessToken(service: RestInterface, finalURl: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("refreshCustomerAccessToken", callback) { service.refreshCustomerAccessToken(finalURl, query) }

    /**
     * Takes a token, not finalURl, unlike the other calls in this section.
     */
    suspend fun getDefaultAddress(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("getDefaultAddress", callback) { service.getDefaultAddress(token, query) }

    // Checkout (Storefront GraphQL)

    suspend fun generateCheckout(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("generateCheckout", callback) { service.createCheckout(token, query) }

    /**
     * Applying and removing a coupon are separate requests, each with its own query body.
     */
    suspend fun applyCouponCode(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("applyCouponCode", callback) { service.applyCouponCode(token, query) }

    /**
     * The code to remove and the checkout it belongs to are expected inside the query body.
     */
    suspend fun removeCouponCode(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("removeCouponCode", callback) { service.removeCouponCode(token, query) }

    /**
     * Gift codes use their own apply and remove requests, apart from coupons.
     */
    suspend fun applyGiftCode(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("applyGiftCode", callback) { service.applyGiftCode(token, query) }

    /**
     * Mirrors applyGiftCode with a removal query.
     */
    suspend fun removeGiftCode(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("removeGiftCode", callback) { service.removeGiftCode(token, query) }

    /**
     * One request per call; any repeated checking for completion is up to the caller.
     */
    suspend fun checkCheckoutComplete(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("checkCheckoutComplete", callback) { service.checkCheckoutComplete(token, query) }

    /**
     * Tax and rate calculation are separate requests, each with its own query.
     */
    suspend fun calculateShippingTax(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("calculateShippingTax", callback) { service.calculateShippingTax(token, query) }

    /**
     * Same token-plus-query shape as calculateShippingTax.
     */
    suspend fun calculateShippingRate(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("calculateShippingRate", callback) { service.calculateShippingRate(token, query) }

    /**
     * The new shipping address travels inside the query body.
     */
    suspend fun checkoutShippingAddressUpdate(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("checkoutShippingAddressUpdate", callback) { service.checkoutShippingAddressUpdate(token, query) }

    /**
     * The Google Pay payment data must already be encoded into requestBody by the caller.
     */
    suspend fun checkoutViaGooglePayment(service: RestInterface, token: String, requestBody: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("checkoutViaGooglePayment", callback) { service.checkoutViaGooglePayment(token, requestBody) }

    // Catalogue (Storefront GraphQL)

    suspend fun getSearchProducts(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("getSearchProducts", callback) { service.getSearchProducts(token, query) }

    /**
     * Product lookup by handle; the handles are inside the query body, not separate arguments.
     */
    suspend fun getProductsByHandle(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("getProductsByHandle", callback) { service.getProductsByHandle(token, query) }

    /**
     * The callback is named productDetailsCallback but has the same Resource type as the others.
     */
    suspend fun getProductDetails(service: RestInterface, token: String, query: RequestBody, productDetailsCallback: (Resource<*>) -> Unit) =
        resourceCall("getProductDetails", productDetailsCallback) { service.getProductDetails(token, query) }

    // Orders

    suspend fun getOrderList(service: RestInterface, token: String, query: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("getOrderList", callback) { service.getOrderList(token, query) }

    /**
     * Unlike getOrderList, takes a userId string instead of a GraphQL body.
     */
    suspend fun getOrderList2(service: RestInterface, token: String, userId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getOrderList2", callback) { service.getOrderList2(token, userId) }

    /**
     * token, orderId and apiVersion are forwarded in this order; the API version is chosen per
     * call by the caller.
     */
    suspend fun getOrderDetail(service: RestInterface, token: String, orderId: String, apiVersion: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getOrderDetail", callback) { service.getOrderDetail(token, orderId, apiVersion) }

    /**
     * Cancels with the same token, orderId, apiVersion triple as getOrderDetail.
     */
    suspend fun cancelAnOrder(service: RestInterface, token: String, orderId: String, apiVersion: String, callback: (Resource<*>) -> Unit) =
        resourceCall("cancelAnOrder", callback) { service.cancelAnOrder(token, orderId, apiVersion) }

    /**
     * Reads an order's status with the same three arguments.
     */
    suspend fun getStatusOfAnOrder(service: RestInterface, token: String, orderId: String, apiVersion: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getStatusOfAnOrder", callback) { service.getStatusOfAnOrder(token, orderId, apiVersion) }

    // Content and metafields (Admin REST)

    suspend fun getBlogs(service: RestInterface, token: String, blogId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getBlogs", callback) { service.getBlogs(token, blogId) }

    /**
     * Both the blog id and the article id are required non-null Strings.
     */
    suspend fun getArticleResponse(service: RestInterface, token: String, blogId: String, articleId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getArticleResponse", callback) { service.getArticleResponse(token, blogId, articleId) }

    /**
     * One page by id, with the same token-first order as the blog calls.
     */
    suspend fun getPagesResponse(service: RestInterface, token: String, pageId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getPagesResponse", callback) { service.getPagesResponse(token, pageId) }

    /**
     * The service receives shopifyToken first and customerId second, the reverse of these
     * parameters; e.g. ("42", "tok") sends ("tok", "42").
     */
    suspend fun getCustomerMetaFields(service: RestInterface, customerId: String, shopifyToken: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getCustomerMetaFields", callback) { service.getCustomerMetaFields(shopifyToken, customerId) }

    /**
     * Despite the name, the method returns nothing; the answer arrives only through
     * subscriptionProductCallback.
     */
    suspend fun isSubscriptionProduct(service: RestInterface, token: String, productId: String, subscriptionProductCallback: (Resource<*>) -> Unit) =
        resourceCall("isSubscriptionProduct", subscriptionProductCallback) { service.isSubscriptionProduct(token, productId) }

    /**
     * productId and variantId go to the service in this order after the token.
     */
    suspend fun getSubscriptionVariantOfProduct(service: RestInterface, token: String, productId: String, variantId: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getSubscriptionVariantOfProduct", callback) { service.getSubscriptionVariantOfProduct(token, productId, variantId) }

    // Shop pages with the filter view

    suspend fun getFilteredProducts(service: RestInterface, handle: String, filteredKeys: String?, sortBy: String, page: Int, view: String?, callback: (Resource<*>) -> Unit) =
        resourceCall("getFilteredProducts", callback) { service.getFilteredProducts(handle, filteredKeys, sortBy, page, view) }

    // App builder backend

    suspend fun sendAbandonedCartTags(service: RestInterface?, token: String?, body: AbandonedCartTagsRequestBody?, callback: (Resource<*>) -> Unit) =
        resourceCall("sendAbandonedCartTags", callback) { service!!.callMobileUserTagsApi(token!!, body) }

    /**
     * The NotifyMe data is sent as given with the token.
     */
    suspend fun callNotifyMe(service: RestInterface, token: String, data: NotifyMe, callback: (Resource<*>) -> Unit) =
        resourceCall("callNotifyMe", callback) { service.callNotifyMe(token, data) }

    // Volume discount and product options

    suspend fun getCartDetails(service: RestInterface, request: CartDetailsRequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("getCartDetails", callback) { service.getCartDetails(request) }

    /**
     * Takes no token; the draft order body is the only input besides the service.
     */
    suspend fun createADraftOrder(service: RestInterface, requestBody: DraftOrderRequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("createADraftOrder", callback) { service.createADraftOrder(requestBody) }

    /**
     * Product options are fetched by storeId and productId, with no token.
     */
    suspend fun getProductOptions(service: RestInterface, storeId: String, productId: String, productOptionsCallback: (Resource<*>) -> Unit) =
        resourceCall("getProductOptions", productOptionsCallback) { service.getProductOptions(storeId, productId) }

    /**
     * collectionId, variantId and cTags may be null and reach the service as null when absent.
     */
    suspend fun getVolumeDiscountInfo(
        service: RestInterface,
        storeId: String,
        productId: String,
        collectionId: String?,
        variantId: String?,
        cTags: String?,
        callback: (Resource<*>) -> Unit
    ) = resourceCall("getVolumeDiscountInfo", callback) {
        // Forwarded in the same order as the parameters above.
        service.getVolumeDiscountInfo(storeId, productId, collectionId, variantId, cTags)
    }

    // ReCharge subscriptions

    suspend fun doRechargeCheckout(service: RestInterface, token: String?, requestBody: CheckoutRequest, callback: (Resource<*>) -> Unit) =
        resourceCall("doRechargeCheckout", callback) { service.doRechargeCheckout(token, requestBody) }

    /**
     * Takes only a token; no customer or subscription id is passed from here.
     */
    suspend fun getRechargeResponse(service: RestInterface, token: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getRechargeResponse", callback) { service.getRechargeResponse(token) }

    // Boost Commerce filter and Stamped.io badges

    suspend fun doSearchaniseSearch1(service: RestInterface, query: String, callback: (Resource<*>) -> Unit) =
        resourceCall("doSearchaniseSearch1", callback) { service.doSearchaniseSearch1("bc-sf-filter/filter?$query") }

    /**
     * Sends only the prebuilt body; no token or store id is added.
     */
    suspend fun stampedAllRateReview(service: RestInterface, body: RequestBody, callback: (Resource<*>) -> Unit) =
        resourceCall("stampedAllRateReview", callback) { service.stampedAllRateReview(body) }
}
