/*
 * Handles the saved-address picker's result during checkout. On OK it stores the picked position,
 * builds a shipping label from the address node, marks an address as selected and fills a new
 * mailing-address input on the activity. With a connection it shows the loader, resets the
 * delivery option and either updates the existing checkout's shipping address or creates a
 * checkout from the cart. Without a connection it only shows the no-internet message, so the label
 * and address input are already set but no request is made.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

internal class SelectAddressResultHandler(private val activity: CheckoutActivity) :
    Function1<ActivityResult, Unit> {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            // The position falls back to -1 when the intent carries no "selectedAddressPosition"
            // extra.
            val selectedAddress = data?.getSerializableExtra("selectedAddress") as AddressEdge?
            activity.selectedAddressPosition = it.data?.getIntExtra(
                "selectedAddressPosition", -1
            )!!
            val json = Gson().toJson(selectedAddress)
            print(json)
            if (null != selectedAddress) {
                // Fields are read through node, so a null node leaves the label empty. Otherwise
                // parts are joined with ", " and country comes last, e.g. "1 Main St, Paris, FR".
                val sb = StringBuilder()
                selectedAddress.node?.address1?.let { sb.append("$it, ") }
                selectedAddress.node?.address2?.let { sb.append("$it, ") }
                selectedAddress.node?.city?.let { sb.append("$it, ") }
                selectedAddress.node?.zip?.let { sb.append("$it, ") }
                selectedAddress.node?.province?.let { sb.append("$it, ") }
                selectedAddress.node?.country?.let { sb.append(it) }
                activity.isAddressSelected = true
                activity.checkAvailabilityOfPaymentButton()
                activity.binding.tvShippingAddress.text = sb
                // A fresh input replaces any earlier one, so fields of a previously picked address
                // do not carry over; null fields are passed as null.
                activity.mailingAddress = Storefront.MailingAddressInput()
                activity.mailingAddress?.setAddress1(selectedAddress.node?.address1)
                activity.mailingAddress?.setAddress2(selectedAddress.node?.address2)
                activity.mailingAddress?.setCity(selectedAddress.node?.city)
                activity.mailingAddress?.setCompany(selectedAddress.node?.company)
                activity.mailingAddress?.setFirstName(selectedAddress.node?.firstName)
                activity.mailingAddress?.setLastName(selectedAddress.node?.lastName)
                activity.mailingAddress?.setPhone(selectedAddress.node?.phone)
                activity.mailingAddress?.setProvince(selectedAddress.node?.province)
                activity.mailingAddress?.setZip(selectedAddress.node?.zip)
                activity.mailingAddress?.setCountry(selectedAddress.node?.country)

                //create checkout here
                if (Utils.checkConnection(activity)) {
                    activity.mLoader.show()
                    // The delivery-option index returns to 0 before the checkout is updated or
                    // created for the new address.
                    activity.selectedDeliveryOptionsPos = 0

                    //use update checkout query
                    if (!activity.checkoutID.isNullOrEmpty()) {
                        // Unlike the add-address path, the update is called at once on the current
                        // thread, with no delay.
                        activity.callCheckoutShippingAddressUpdate()
                    } else {
                        //use create checkout query
                        val attList = ArrayList<Storefront.AttributeInput>()
                        attList.add(
                            Storefront.AttributeInput(
                                "device_id",
                                activity.deviceId
                            )
                        )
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
                                // This inner list shadows the checkout-level attList and holds
                                // only this line item's custom attributes.
                                val attList = ArrayList<Storefront.AttributeInput>()
                                // Each property entry becomes an attribute through toString, e.g.
                                // {"Size":2} gives Size=2.0, because Gson reads untyped numbers as
                                // Double.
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
                        // Here the checkout email comes from the stored user preference, not from
                        // the picked address.
                        activity.createCheckout(activity.preference.getUserEmail(), lineItems, attList)
                    }


                } else {
                    activity.showNoInternetMessage()
                }
            }
        }
    }
}
