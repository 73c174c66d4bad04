package com.bratelor.shopifymobileapp.ui.checkout

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Checkout screen: it handles the shipping address update result, then picks a delivery option and
 * sets the shipping line.
 */
class CheckoutActivity : BaseActivity() {

    var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    var checkoutID: String? = null
    var checkoutURL: String? = null
    /**
     * Index into deliveryOptions. The option label, the price and the shipping line handle are all
     * read at this index.
     */
    var selectedDeliveryOptionsPos = 0

    private lateinit var binding: ActivityCheckoutBinding


    lateinit var service: RestInterface

    /**
     * Content type for the GraphQL JSON request bodies sent through service.
     */
    val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()




    /*      Update Shipping Address         */

    fun handleCheckoutShippingAddressUpdateResponse(checkoutShippingAddressUpdateResponse: CheckoutShippingAddressUpdateResponse?) {

        // A null body only hides the loader. No error is shown to the user.
        if (checkoutShippingAddressUpdateResponse == null) {
            mLoader.hide()
            return
        }

        val userErrors = checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.userErrors
        // A missing userErrors list counts as a failed address update. An empty list counts as
        // success.
        if (userErrors == null) {
            mLoader.hide()
            showAddressError()
            return
        }

        if (userErrors.isNotEmpty()) {
            mLoader.hide()

            // Only the first error message is shown. If it is blank, the snackbar is skipped but
            // the address error is still shown.
            val message = userErrors[0].message
            if (!message.isNullOrEmpty()) {
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }

            showAddressError()

        } else if (checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.ready == true) {
            binding.layoutDeliveryOption.beVisible()
            binding.tvShippingCharge.beVisible()
            binding.lblShipping.beVisible()
            deliveryOptions =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates
            checkoutID =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.id
            checkoutURL = checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.webUrl

            if (deliveryOptions?.isNotEmpty() == true) {

                binding.layoutDeliveryOption.beVisible()
                binding.tvShippingCharge.beVisible()

                // This block sets the charge text and also returns the same formatted string for
                // the option label.
                val price = deliveryOptions?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                    binding.tvShippingCharge.text =
                        BaseApplication.getFormattedPrice(
                            price
                        )
                    BaseApplication.getFormattedPrice(
                        price
                    )
                }


                binding.tvDeliveryOptions.text =
                    "${deliveryOptions?.get(selectedDeliveryOptionsPos)?.title} - $price"


                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.price?.let {
                    setUpShippingPrice(
                        it
                    )
                }

                // The shipping line request runs on IO. Its result is handled on Main because
                // handleShippingLineUpdate receives the activity. The loader stays up until then.
                CoroutineScope(Dispatchers.IO).launch {

                    /*   Set Shipping Line    */

                    val checkoutShippingLineUpdateResponse = service.checkoutShippingLineUpdate(
                        authorization = BaseApplication.credential?.storefrontAccessToken!!,
                        body = GraphQLQuery.checkoutShippingLineUpdate(
                            checkoutID!!,
                            checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.handle!!
                        ).toString().toRequestBody(mediaType),
                    ).body()

                    launch(Dispatchers.Main) {
                        handleShippingLineUpdate(checkoutShippingLineUpdateResponse, this@CheckoutActivity)
                    }
                }


            } else {
                // Rates are ready but there are none, so the shipping rows are hidden.
                mLoader.hide()
                binding.lblShipping.beGone()
                binding.tvShippingCharge.beGone()
                binding.layoutDeliveryOption.beGone()
            }

            setUpExtraAmountDeclaration(checkoutShippingAddressUpdateResponse)

        } else if (checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.availableShippingRates != null) {
            // Rates exist but are not ready yet, so the address update is sent again until ready
            // is true.
            callCheckoutShippingAddressUpdate()
        } else {
            binding.layoutDeliveryOption.beGone()
            binding.tvShippingCharge.beVisible()
            binding.lblShipping.beVisible()

            // With no rates object, the id and URL are still kept so checkout can continue without
            // a delivery option.
            deliveryOptions = null
            checkoutID =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.id
            checkoutURL =
                checkoutShippingAddressUpdateResponse.data?.checkoutShippingAddressUpdate?.checkout?.webUrl
            mLoader.hide()
            binding.lblShipping.beGone()
            binding.tvShippingCharge.beGone()
            binding.layoutDeliveryOption.beGone()
            setUpExtraAmountDeclaration(checkoutShippingAddressUpdateResponse)
        }

    }


}
