/*
 * Wraps each wishlist endpoint of the RestInterface in one suspend method that runs the request
 * through resourceCall and reports the outcome to the caller's callback as a Resource. Nothing is
 * kept between calls: the service, token, ids and shop come in with every call. Each request is
 * tagged with its method's name, which resourceCall hands to ResourceErrorDispatcher with the
 * callback when the request throws or returns an error status. Logged-in customers go through the
 * customer-id methods, and guests through the Guest methods keyed by a uuid.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeleteAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscribeToWishList

/**
 * HulkApps advanced wishlist: store settings, wishlists, their products, guest lists and
 * subscriptions.
 */
class AdvancedWishListRepository(private val gson: Gson, private val preferences: SharedPreferences) {

    /**
     * The service receives token first and url second, the reverse of this method's parameters;
     * both are Strings, so the compiler would not catch them swapped.
     */
    suspend fun getStoreSettings(service: RestInterface, url: String, token: String, callback: (Resource<*>) -> Unit) =
        resourceCall("getStoreSettings", callback) { service.getStoreSettings(token, url) }

    /**
     * body may be null here and is handed to the service as it is.
     */
    suspend fun addProductToWishList(service: RestInterface, token: String?, body: AddProductToWishList?, callback: (Resource<*>) -> Unit) =
        resourceCall("addProductToWishList", callback) { service.addProductToWishList(token, body) }

    suspend fun addProductToWishListGuest(service: RestInterface, token: String?, body: AddProductToWishListGuest, callback: (Resource<*>) -> Unit) =
        resourceCall("addProductToWishListGuest", callback) { service.addProductToWishListGuest(token, body) }

    /**
     * Removal sends the same AddProductToWishList body type as adding; the guest pair below
     * likewise shares AddProductToWishListGuest.
     */
    suspend fun removeProductFromWishList(service: RestInterface, token: String?, body: AddProductToWishList, callback: (Resource<*>) -> Unit) =
        resourceCall("removeProductFromWishList", callback) { service.removeProductFromWishList(token, body) }

    suspend fun removeProductFromWishListGuest(service: RestInterface, token: String?, body: AddProductToWishListGuest, callback: (Resource<*>) -> Unit) =
        resourceCall("removeProductFromWishListGuest", callback) { service.removeProductFromWishListGuest(token, body) }

    suspend fun createAWishList(service: RestInterface, token: String?, body: CreateAWishList, callback: (Resource<*>) -> Unit) =
        resourceCall("createAWishList", callback) { service.createAWishList(token, body) }

    suspend fun deleteAWishList(service: RestInterface, token: String?, body: DeleteAWishList, callback: (Resource<*>) -> Unit) =
        resourceCall("deleteAWishList", callback) { service.deleteAWishList(token, body) }

    suspend fun subscribeToWishList(service: RestInterface, token: String?, body: SubscribeToWishList, callback: (Resource<*>) -> Unit) =
        resourceCall("subscribeToWishList", callback) { service.subscribeToWishList(token, body) }

    /**
     * Unsubscribing reuses the SubscribeToWishList body type of subscribeToWishList.
     */
    suspend fun unsubscribeFromWishList(service: RestInterface, token: String?, body: SubscribeToWishList, callback: (Resource<*>) -> Unit) =
        resourceCall("unsubscribeFromWishList", callback) { service.unsubscribeFromWishList(token, body) }

    suspend fun syncProducts(service: RestInterface, token: String?, body: AdvancedWishListSyncProducts, callback: (Resource<*>) -> Unit) =
        resourceCall("syncProducts", callback) { service.syncProducts(token, body) }

    suspend fun getListOfWishLists(service: RestInterface, token: String?, customerId: String?, shop: String?, callback: (Resource<*>) -> Unit) =
        resourceCall("getListOfWishLists", callback) { service.getListOfWishLists(token, customerId, shop) }

    /**
     * The customer and guest status calls take the same AdvancedWishListProductStatus body and
     * differ only in the service method they reach.
     */
    suspend fun getProductStatus(service: RestInterface, token: String?, body: AdvancedWishListProductStatus, callback: (Resource<*>) -> Unit) =
        resourceCall("getProductStatus", callback) { service.getProductStatus(token, body) }

    suspend fun getProductStatusGuest(service: RestInterface, token: String?, body: AdvancedWishListProductStatus, callback: (Resource<*>) -> Unit) =
        resourceCall("getProductStatusGuest", callback) { service.getProductStatusGuest(token, body) }

    suspend fun getAllWishListProductsGuest(service: RestInterface, token: String?, uuid: String?, shop: String?, callback: (Resource<*>) -> Unit) =
        resourceCall("getAllWishListProductsGuest", callback) { service.getAllWishListProductsGuest(token, uuid, shop) }

    /**
     * shop is a non-null String here and goes to the service ahead of uuid, the same order as
     * these parameters.
     */
    suspend fun getProductsOfGuestWishList(service: RestInterface, token: String?, shop: String, uuid: String?, page: Int, callback: (Resource<*>) -> Unit) =
        resourceCall("getProductsOfGuestWishList", callback) { service.getProductsOfGuestWishList(token, shop, uuid, page) }

    /**
     * A null wishListId becomes "default", and the service takes it ahead of customerId; e.g.
     * (token "t", customerId "7", wishListId null, shop "s", page 2) sends ("t", "default", "7",
     * "s", 2).
     */
    suspend fun getProductsOfWishList(service: RestInterface, token: String?, customerId: String?, wishListId: String?, shop: String?, page: Int, callback: (Resource<*>) -> Unit) =
        resourceCall("getProductsOfWishList", callback) { service.getProductsOfWishList(token, wishListId ?: "default", customerId, shop, page) }
}
