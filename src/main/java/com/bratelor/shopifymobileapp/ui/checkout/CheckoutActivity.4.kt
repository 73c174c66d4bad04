package com.bratelor.shopifymobileapp.ui.checkout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel2
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class CheckoutActivity : BaseActivity() {
    lateinit var binding: ActivityCheckoutBinding
    var mailingAddress: Storefront.MailingAddressInput? = null

    var checkoutID: String? = null
    var checkoutURL: String? = null
    lateinit var service: RestInterface
    var isAddressSelected: Boolean=false

    var deviceId:String?=null
    var cartProductList: ArrayList<CartModel> = ArrayList()

    var deliveryOptions: ArrayList<CheckoutShippingRate>? = null
    var selectedDeliveryOptionsPos : Int = 0

    /**
     * With no default address, this only hides the loader. Otherwise it shows the address, marks
     * it selected, and then creates or updates the checkout.
     */
    fun handleDefaultAddressResponse(response: AddressResponseModel2?) {
        val addressVal = response?.data?.customer?.defaultAddress
        if (addressVal != null) {
            isAddressSelected = true
            // Runs after isAddressSelected is set, so the payment-button check sees the selected
            // address.
            checkAvailabilityOfPaymentButton()
            val addressBuilder = StringBuilder()

            // Blank or null parts are skipped. Each kept part except country is followed by ", ",
            // e.g. "1 Main St, Springfield, 12345, Ontario, Canada".
            if (addressVal.address1 != null && addressVal.address1!="") {
                addressBuilder.append(addressVal.address1 + ", ")
            }
            if (addressVal.address2 != null && addressVal.address2!="") {
                addressBuilder.append(addressVal.address2 + ", ")
            }
            if (addressVal.city != null && addressVal.city!="") {
                addressBuilder.append(addressVal.city + ", ")
            }
            if (addressVal.zip != null && addressVal.zip!="") {
                addressBuilder.append(addressVal.zip + ", ")
            }
            if (addressVal.province != null && addressVal.province!="") {
                addressBuilder.append(addressVal.province + ", ")
            }
            if (addressVal.country != null && addressVal.country!="") {
                addressBuilder.append(addressVal.country)
            }

            binding.tvShippingAddress.text = addressBuilder

            mailingAddress = Storefront.MailingAddressInput()
            mailingAddress?.setAddress1(addressVal.address1)
            mailingAddress?.setAddress2(addressVal.address2)
            mailingAddress?.setCity(addressVal.city)
            mailingAddress?.setCompany(addressVal.company)
            mailingAddress?.setFirstName(addressVal.firstName)
            mailingAddress?.setLastName(addressVal.lastName)
            mailingAddress?.setPhone(addressVal.phone)
            mailingAddress?.setProvince(addressVal.province)
            mailingAddress?.setZip(addressVal.zip)
            mailingAddress?.setCountry(addressVal.country)


            val g = Gson()
            val json: String = g.toJson(mailingAddress)
            print(json)

            // A checkout is created only once. After checkoutID is set from a successful create,
            // later default-address responses only update the shipping address.
            if(this.checkoutID.isNullOrEmpty()) {
                val attributes = ArrayList<Storefront.AttributeInput>()
                attributes.add(Storefront.AttributeInput("device_id", deviceId))
                attributes.add(Storefront.AttributeInput("source", "HulkMobileAppBuilder-Android"))
                var lineItemsList = ArrayList<Storefront.CheckoutLineItemInput>()

                for (item in cartProductList) {
                    val line =
                        Storefront.CheckoutLineItemInput(
                            item.productQuantity,
                            ID(item.proVariantId)
                        )
                    // Line item properties are stored as a JSON object of key/value pairs
                    if(item.properties!= null  && item.properties.isNotEmpty()){
                        // This list shadows the outer attributes. It holds only this line item's
                        // properties, so the checkout-level list passed to createCheckout is
                        // unchanged.
                        val attributes = ArrayList<Storefront.AttributeInput>()
                        val propertiesMap: Map<String, Any> = Gson().fromJson(
                            item.properties,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        for ((key,value) in propertiesMap ){
                            // Gson reads JSON numbers into Map<String, Any> as Double, so
                            // {"size":"M","qty":2} becomes ("size","M") and ("qty","2.0").
                            val value = value.toString()
                            attributes += Storefront.AttributeInput(key, value)
                        }
                        line.setCustomAttributes(attributes)

                    }
                    lineItemsList.add(line)
                }

                setUpLogBaseAttributes(attributes)

                createCheckout(preference.getUserEmail(),lineItemsList,attributes)
            }
            else {
                callCheckoutShippingAddressUpdate()
            }
        }

        else mLoader.hide()

    }

    /**
     * A null userErrors list (or a null response) falls to showAddressError. An empty list is the
     * success path, and the first error message is the only one shown.
     */
    fun handleGenerateCheckoutResponse(response: CheckOutResponse?) {
        mLoader.hide()
        response?.data?.checkoutCreate?.userErrors?.let {
            if (it.isNotEmpty()) {
                it[0].message?.let {
                    if(it.isNotEmpty())
                        SnackbarHelper.showSnackbar(binding.constraintLayout, it, 0, "make(this, message, length)")
                }
                showAddressError()
            }
            else {
                binding.layoutDeliveryOption.beVisible()
                binding.tvShippingCharge.beVisible()
                binding.lblShipping.beVisible()
                deliveryOptions = response.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates
                // These are stored only on success, so a failed create leaves checkoutID empty and
                // the next address response tries to create again.
                checkoutID = response.data?.checkoutCreate?.checkout?.id
                checkoutURL = response.data?.checkoutCreate?.checkout?.webUrl
                if(deliveryOptions.isNullOrEmpty()) {
                    mLoader.hide()
                    binding.lblShipping.beGone()
                    binding.tvShippingCharge.beGone()
                    binding.layoutDeliveryOption.beGone()
                }
                else {
                    binding.layoutDeliveryOption.beVisible()
                    // selectedDeliveryOptionsPos must be a valid index into the shipping rates,
                    // because get throws when it is out of range.
                    val formattedPrice = deliveryOptions?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                        binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(price)
                        BaseApplication.getFormattedPrice(price)
                    }
                    binding.tvDeliveryOptions.text = "${deliveryOptions?.get(selectedDeliveryOptionsPos)?.title} - $formattedPrice"
                    response.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.price?.let { price ->
                        setUpShippingPrice(price)
                    }

                    // The request runs on the IO dispatcher. The result is handed back to Main
                    // because handleCheckoutShippingData works on the views.
                    CoroutineScope(Dispatchers.IO).launch{
                        val query = GraphQLQuery.checkoutShippingLineUpdate(checkoutID!!, response.data?.checkoutCreate?.checkout?.availableShippingRates?.shippingRates?.get(selectedDeliveryOptionsPos)?.handle!!)
                        val requestBody = query.toString().toRequestBody(mediaType)
                        val checkoutUpdateShippingResponse = service.checkoutShippingLineUpdate(BaseApplication.credential?.storefrontAccessToken!!, query = requestBody)
                        val shippingData = checkoutUpdateShippingResponse.body()
                        launch(Dispatchers.Main)
                        {
                            handleCheckoutShippingData(shippingData)

                        }
                    }
                }
                // Runs on every successful create, whether or not any shipping rates came back.
                setUpExtraAmountDeclarationCheckout(response)
            }
        } ?: showAddressError()
    }


}
