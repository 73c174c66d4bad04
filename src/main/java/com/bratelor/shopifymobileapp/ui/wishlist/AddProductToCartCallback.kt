/*
 * Builds the callback for a wishlist item's add-to-cart result and the helper that takes the item
 * off the screen. The on-screen removal is posted to the UI thread. The server removal request is
 * then built in a field on the activity and sent on its own IO coroutine. The response body or the
 * stack trace is only printed, so the screen does not react to how the server call ends.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getWishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The add-to-cart result of a wishlist item on WishListActivity (the screen's form of
 * ui/dashboard/wishlist/AddProductToCartCallback). Only on success, and only when the store setting
 * deleteOnMoveToWishList is true, the product leaves the list on screen and on the server.
 */
fun addProductToCartCallback(activity: WishListActivity, advancedWishListProduct: AdvancedWishListProduct): (Boolean) -> Unit = { result ->
    if (result && BaseApplication.advancedWishListStoreSettings?.general?.deleteOnMoveToWishList == true) {
        // Posted because removeProductFromList notifies the adapter; the server request below
        // starts without waiting for it.
        activity.runOnUiThread { removeProductFromList(activity, advancedWishListProduct) }

        // Logged-in users are identified by customer id, guests by the stored wishlist UUID.
        if (activity.preference.isLoggedIn()) {
            activity.addProductToWishList = AddProductToWishList()
            activity.addProductToWishList?.productId = advancedWishListProduct.productId
            activity.addProductToWishList?.variantId = advancedWishListProduct.variantId
            activity.addProductToWishList?.customerId = Utils.convertBase64toID(activity.preference.getUserId())
            activity.addProductToWishList?.shop = BaseApplication.DEV_URL
            activity.addProductToWishList?.wishListIds = ArrayList()
            // The request is taken into a local value so the coroutine sends this one, even if a
            // later callback replaces the activity's field.
            val request = activity.addProductToWishList!!
            // This scope is not tied to the activity, so the request goes on after the screen
            // closes.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = activity.advancedWishListService.removeProductFromWishList(
                        AppFeatures.advancedWishListKey,
                        request
                    )
                    // Any exception is caught and printed, so a failed request does not crash the
                    // app, and the item stays off the screen.
                    print(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            activity.addProductToWishListGuest = AddProductToWishListGuest()
            activity.addProductToWishListGuest?.productId = advancedWishListProduct.productId
            activity.addProductToWishListGuest?.variantId = advancedWishListProduct.variantId
            activity.addProductToWishListGuest?.uuid = activity.preference.getWishListGuestUUID()
            activity.addProductToWishListGuest?.shop = BaseApplication.DEV_URL
            // Taken into a local value for the same reason as the logged-in request.
            val guestRequest = activity.addProductToWishListGuest!!
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = activity.advancedWishListService.removeProductFromWishListGuest(
                        AppFeatures.advancedWishListKey,
                        guestRequest
                    )
                    print(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * Call this on the main thread, since it notifies the adapter. It shows the placeholder once the
 * last product is removed.
 */
fun removeProductFromList(activity: WishListActivity, advancedWishListProduct: AdvancedWishListProduct) {
    // The item is removed from the list the adapter shows before the rows are redrawn.
    activity.advancedWishListProducts.remove(advancedWishListProduct)
    activity.mAdapter?.notifyDataSetChanged()
    // The placeholder is set only when this removal leaves the list empty.
    if (activity.advancedWishListProducts.isEmpty()) {
        activity.setPlaceHolder()
    }
}
