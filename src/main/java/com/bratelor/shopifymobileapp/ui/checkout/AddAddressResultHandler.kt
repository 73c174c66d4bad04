/*
 * Handles the add-address screen's result during checkout. On OK with an address, it builds a
 * one-line shipping label, marks an address as selected and copies the fields into a new
 * mailing-address input on the activity. If the activity already holds a checkout id, it shows the
 * loader and asks the activity to update that checkout's shipping address. Otherwise it builds
 * attributes and line items from the cart and asks the activity to create a checkout.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddAddressContainer
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AddAddressResultHandler(private val activity: CheckoutActivity) :
    Function1<ActivityResult, Unit> {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val selectedAddress = data?.getSerializableExtra("selectedAddress") as AddAddressContainer?
            if (null != selectedAddress) {
                // Each present part is followed by ", " and country is appended last without one,
                // e.g. address1 "1 Main St", city "Paris", country "FR" gives "1 Main St, Paris,
                // FR".
                val sb = StringBuilder()
                selectedAddress.address1?.let { sb.append("$it, ") }
                selectedAddress.address2?.let { sb.append("$it, ") }
                selectedAddress.city?.let { sb.append("$it, ") }
                selectedAddress.zip?.let { sb.append("$it, ") }
                selectedAddress.province?.let { sb.append("$it, ") }
                selectedAddress.country?.let { sb.append(it) }
                    ?: run { if (sb.endsWith(", ")) sb.setLength(sb.length - 2) }
                activity.isAddressSelected = true
                activity.checkAvailabilityOfPaymentButton()
                activity.binding.tvShippingAddress.text = sb
                // A fresh input replaces any earlier one, so fields of a previously chosen address
                // do not carry over.
                activity.mailingAddress = Storefront.MailingAddressInput()
                activity.mailingAddress?.setAddress1(selectedAddress.address1)
                activity.mailingAddress?.setAddress2(selectedAddress.address2)
                activity.mailingAddress?.setCity(selectedAddress.city)
                activity.mailingAddress?.setCompany(selectedAddress.company)
                activity.mailingAddress?.setFirstName(selectedAddress.firstName)
                activity.mailingAddress?.setLastName(selectedAddress.lastName)
                activity.mailingAddress?.setPhone(selectedAddress.phone)
                activity.mailingAddress?.setProvince(selectedAddress.province)
                activity.mailingAddress?.setZip(selectedAddress.zip)
                activity.mailingAddress?.setCountry(selectedAddress.country)

                //create checkout here
                if (!activity.checkoutID.isNullOrEmpty()) {
                    activity.mLoader.show()

                    //call update checkout
                    try {
                        // The coroutine waits 700 ms on the IO dispatcher, then switches to the UI
                        // thread to run the shipping-address update.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(700)
                            activity.runOnUiThread {
                                activity.callCheckoutShippingAddressUpdate()
                            }
                        }
                    } catch (e: Exception) {
                        activity.runOnUiThread {
                            activity.mLoader.hide()
                        }
                    }
                } else {
                    val attList = ArrayList<Storefront.AttributeInput>()
                    attList.add(Storefront.AttributeInput("device_id", activity.deviceId))
                    attList.add(
                        Storefront.AttributeInput(
                            "source",
                            "HulkMobileAppBuilder-Android"
                        )
                    )

                    val lineItems = ArrayList<Storefront.CheckoutLineItemInput>()
                    for (cartProductModel in activity.cartProductList) {
                        val checkoutLineItemInput = Storefront.CheckoutLineItemInput(
                            cartProductModel.productQuantity,
                            ID(cartProductModel.proVariantId)
                        )

                        if (!cartProductModel.properties.isNullOrEmpty()) {
                            // This inner list shadows the checkout-level attList and holds only
                            // this line item's custom attributes.
                            val attList = ArrayList<Storefront.AttributeInput>()
                            // Each entry of the properties JSON becomes an attribute through
                            // toString, e.g. {"Gift":"yes","Size":2} gives Gift=yes and Size=2.0,
                            // since Gson reads untyped numbers as Double.
                            val map: HashMap<String, Any> =
                                Gson().fromJson(
                                    cartProductModel.properties,
                                    PropertiesMapType().type
                                )
                            map.forEach {
                                attList.add(Storefront.AttributeInput(it.key, it.value.toString()))
                            }

                            checkoutLineItemInput.setCustomAttributes(attList)
                        }
                        lineItems.add(checkoutLineItemInput)
                    }


                    activity.setUpLogBaseAttributes(attList)
                    // The new checkout uses the email carried by the added address.
                    activity.createCheckout(selectedAddress.email, lineItems, attList)
                }
            }
        }
    }
}
