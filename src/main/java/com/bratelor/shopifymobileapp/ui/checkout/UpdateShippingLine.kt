/*
 * Sends the chosen shipping rate for the current checkout to the server and applies the reply. The
 * suspend function builds a checkoutShippingLineUpdate query from the checkout id and the rate's
 * handle and posts it with the storefront access token. It then launches a main-thread coroutine
 * in the caller's scope to update the activity.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/***
 * Communicate with server on selecting available shipping option
 * */
suspend fun CoroutineScope.updateShippingLine(
    activity: CheckoutActivity,
    deliveryOption: CheckoutShippingRate
) {
    /**
     * Update available checkout shipping in the cart through update query
     */
    val checkoutUpdate = GraphQLQuery.checkoutShippingLineUpdate(
        activity.checkoutID!!,
        deliveryOption.handle!!
    )

    val checkoutUpdateRequestBody = checkoutUpdate.toString().toRequestBody(
        activity.mediaType
    )

    val response = activity.service.checkoutShippingLineUpdate(
        BaseApplication.credential?.storefrontAccessToken!!,
        body = checkoutUpdateRequestBody
    )
    val mResponseLineItemUpdate = response.body()

    /**
     * Apply the updated checkout on the main thread
     */
    launch(Dispatchers.Main) {
        activity.mLoader.hide()
        // The loader is hidden whatever the outcome. On a null body or a reply without a checkout,
        // checkoutID and checkoutURL keep their old values.
        if (mResponseLineItemUpdate?.data?.checkoutShippingLineUpdate != null && mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout != null) {
            activity.checkoutID = mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout?.id
            activity.checkoutURL = mResponseLineItemUpdate.data?.checkoutShippingLineUpdate?.checkout?.webUrl
        }
    }
}
