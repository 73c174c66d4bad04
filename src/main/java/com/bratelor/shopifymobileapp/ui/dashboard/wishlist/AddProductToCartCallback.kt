/*
 * Runs when given a Boolean result. On true, and only when the store's advanced wishlist settings
 * enable deleteOnMoveToWishList, it drops the product from the fragment's displayed list on the UI
 * thread and asks the wishlist service to remove it. Logged-in users get an AddProductToWishList
 * request with their converted customer id; guests get an AddProductToWishListGuest request with
 * the stored guest UUID. Each request is built in a field on the fragment and then sent from an IO
 * coroutine. Failures are only printed, so the local list stays edited even when the server call
 * fails.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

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

internal class AddProductToCartCallback(
    private val wishListFragment: WishListFragment,
    private val advancedWishListProduct: AdvancedWishListProduct
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            // The "== true" check treats null settings, a null general section or a null flag as
            // false, so nothing happens unless the setting is explicitly true.
            if ((BaseApplication.advancedWishListStoreSettings?.general?.deleteOnMoveToWishList == true)) {
                // If the fragment has no activity, the local removal is skipped silently, but the
                // server request below is still sent.
                wishListFragment.activity?.runOnUiThread {
                    removeProductFromList(wishListFragment, advancedWishListProduct)
                }

                if (wishListFragment.preference.isLoggedIn()) {
                    wishListFragment.addProductToWishList = AddProductToWishList()
                    wishListFragment.addProductToWishList?.productId = advancedWishListProduct.productId
                    wishListFragment.addProductToWishList?.variantId = advancedWishListProduct.variantId
                    // The stored user id goes through Utils.convertBase64toID before it is used as
                    // the customer id.
                    wishListFragment.addProductToWishList?.customerId = Utils.convertBase64toID(wishListFragment.preference.getUserId())
                    wishListFragment.addProductToWishList?.shop = BaseApplication.DEV_URL
                    wishListFragment.addProductToWishList?.wishListIds = ArrayList()
                    // The request is captured in a local value, so the coroutine sends this object
                    // even if another call later reassigns the shared fragment field.
                    val request = wishListFragment.addProductToWishList!!
                    // This scope is not tied to the fragment's lifecycle, so the request keeps
                    // running after the fragment goes away.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val response = wishListFragment.advancedWishListService.removeProductFromWishList(
                                AppFeatures.advancedWishListKey,
                                request
                            )
                            print(response.body())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    wishListFragment.addProductToWishListGuest = AddProductToWishListGuest()
                    wishListFragment.addProductToWishListGuest?.productId = advancedWishListProduct.productId
                    wishListFragment.addProductToWishListGuest?.variantId = advancedWishListProduct.variantId
                    wishListFragment.addProductToWishListGuest?.uuid = wishListFragment.preference.getWishListGuestUUID()
                    wishListFragment.addProductToWishListGuest?.shop = BaseApplication.DEV_URL
                    // The guest request is captured for the same reason as the logged-in request
                    // above.
                    val guestRequest = wishListFragment.addProductToWishListGuest!!
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val response =
                                wishListFragment.advancedWishListService.removeProductFromWishListGuest(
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
    }

    companion object {
        fun removeProductFromList(wishListFragment: WishListFragment, advancedWishListProduct: AdvancedWishListProduct) {
            val listView = wishListFragment.advancedWishListProducts
            // remove drops the first element equal to the product; if none matches, the list is
            // unchanged, yet the adapter is still notified.
            listView.remove(advancedWishListProduct)
            wishListFragment.mAdapter?.notifyDataSetChanged()
            // When the removal leaves the list empty, the fragment's setPlaceHolder is called.
            if (listView == null || listView.isEmpty()) {
                wishListFragment.setPlaceHolder()
            }
        }
    }

}
