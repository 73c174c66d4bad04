/*
 * Posts the activity's mailing address to the checkout and handles the reply on the UI thread.
 * User errors or a missing result show the address error. An empty rate list hides the shipping
 * views. Otherwise the first rate is selected and shown, and a background coroutine sets the
 * shipping line with that rate's handle, stores the returned checkout on Main, and then sends the
 * user e-mail. The function reads and writes activity state such as checkoutID, checkoutURL,
 * deliveryOptions and selectedDeliveryOptionsPos, so the address and checkout id must be set
 * before it is called.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutCreateError
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts the `checkoutShippingAddressUpdate` mutation and shows the returned shipping rates with the
 * first one selected. When rates are present, the shipping line and the checkout e-mail are then
 * updated in the background.
 */
internal suspend fun CheckoutActivity.updateShippingAddress() {
    // The `!!` throws if mailingAddress or checkoutID is still null, so both must be set before
    // this runs.
    val query = GraphQLQuery.checkoutShippingAddressUpdate(mailingAddress!!, checkoutID!!)
    val body = query.toString().toRequestBody(mediaType)
    val response = service.checkoutShippingAddressUpdate(
        BaseApplication.credential?.storefrontAccessToken!!, body = body
    ).body()

    // A null body skips all UI handling and goes to the error branch at the end.
    if (response != null) {
        runOnUiThread {
            // A null userErrors list is treated as a failure, and return@runOnUiThread leaves only
            // this lambda.
            val userErrors: ArrayList<CheckoutCreateError> =
                response.data?.checkoutShippingAddressUpdate?.userErrors ?: run {
                    mLoader.hide()
                    showAddressError()
                    return@runOnUiThread
                }
            when {
                // Only the first error's message is shown. A null or empty message skips the
                // snackbar, but the address error is still shown.
                userErrors.isNotEmpty() -> {
                    mLoader.hide()
                    val message = userErrors[0].message
                    if (!message.isNullOrEmpty()) {
                        SnackbarHelper.showSnackbar(binding.constraintLayout, message, 0, "make(this, message, length)")
                    }
                    showAddressError()
                }
                else -> {
                    // These views are made visible first and hidden again below if no rates come
                    // back.
                    binding.layoutDeliveryOption.beVisible()
                    binding.tvShippingCharge.beVisible()
                    binding.lblShipping.beVisible()

                    val shippingRates =
                        response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
                    // These values are overwritten from every response and become null if the
                    // checkout is missing from it.
                    deliveryOptions = shippingRates
                    checkoutID = response.data?.checkoutShippingAddressUpdate?.checkout?.id
                    checkoutURL = response.data?.checkoutShippingAddressUpdate?.checkout?.webUrl

                    if (deliveryOptions.isNullOrEmpty()) {
                        mLoader.hide()
                        binding.lblShipping.beGone()
                        binding.tvShippingCharge.beGone()
                        binding.layoutDeliveryOption.beGone()
                    } else {
                        // The first rate is always the default. For a rate titled "Standard", the
                        // label reads "Standard - " plus the formatted price; a null price makes
                        // formattedPrice null, and the template prints "null".
                        selectedDeliveryOptionsPos = 0
                        binding.layoutDeliveryOption.beVisible()
                        val formattedPrice =
                            deliveryOptions?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                                binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(price)
                                BaseApplication.getFormattedPrice(price)
                            }
                        binding.tvDeliveryOptions.text =
                            "${deliveryOptions?.get(selectedDeliveryOptionsPos)?.title} - $formattedPrice"

                        // The same first rate is read again from the response to set the price
                        // figure; this step is skipped when it has no price.
                        val checkout =
                            response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
                                ?.get(selectedDeliveryOptionsPos)
                        checkout?.price?.let { setUpShippingPrice(it) }

                        // The follow-up requests run on the IO pool; Main is only used for the UI update.
                        CoroutineScope(Dispatchers.IO).launch {
                            // The `!!` on the handle throws inside the coroutine if the selected
                            // rate has none. checkoutID here is the value stored from the first
                            // response.
                            val updateQuery = GraphQLQuery.checkoutShippingLineUpdate(
                                checkoutID!!,
                                response.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates
                                    ?.shippingRates?.get(selectedDeliveryOptionsPos)?.handle!!
                            )
                            val updateBody = updateQuery.toString().toRequestBody(mediaType)
                            val updateResponse = service.checkoutShippingLineUpdate(
                                BaseApplication.credential?.storefrontAccessToken!!,
                                body = updateBody
                            ).body()

                            // The checkout is stored on Main. checkoutURL changes only when
                            // the returned checkout has a URL.
                            withContext(Dispatchers.Main) {
                                // A null body leaves checkoutID and checkoutURL as they were set
                                // from the address update.
                                if (updateResponse != null) {
                                    updateResponse.data?.checkoutShippingLineUpdate?.checkout?.let { checkout ->
                                        checkout.webUrl?.let { checkoutURL = it }
                                        checkoutID = checkout.id
                                    }
                                }
                            }

                            // This runs after the Main block above has finished.
                            setUpExtraAmountDeclaration(response)

                            // Sends the stored user e-mail for this checkout
                            val createQuery = GraphQLQuery.updateUserEmail(
                                com.shopify.graphql.support.ID(checkoutID),
                                preference.getUserEmail()
                            )
                            // This request uses checkoutID as it stands after the Main block, so
                            // it may be the id returned by the shipping-line update.
                            val createBody = createQuery.toString().toRequestBody(mediaType)
                            // Its response is not read, so a failure here changes nothing in the
                            // UI.
                            service.createCheckout(
                                BaseApplication.credential?.storefrontAccessToken!!,
                                body = createBody
                            )
                        }
                    }
                    // The loader is hidden right after the coroutine is launched, without waiting
                    // for the background requests.
                    mLoader.hide()
                }
            }
        }
    } else {
        // The address error is shown directly from the calling context, while hiding the loader is
        // posted to the UI thread.
        showAddressError()
        this.runOnUiThread { mLoader.hide() }
    }
}
