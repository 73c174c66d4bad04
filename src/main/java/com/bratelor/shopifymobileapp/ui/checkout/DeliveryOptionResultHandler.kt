/*
 * Handles the delivery-option picker's result. On RESULT_OK it stores the chosen index and option,
 * shows that option's title and formatted price, and updates the shipping price. It then sends the
 * new shipping line from an IO coroutine, or shows the no-internet message when there is no
 * connection.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliveryOptionResultHandler(private val activity: CheckoutActivity) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val shippingType =
                result.data?.getSerializableExtra("selectedDeliveryOption") as CheckoutShippingRate?
            activity.selectedDeliveryOptionsPos =
                result.data!!.getIntExtra("selectedDeliveryOptionsPos", 0)
            shippingType?.let {
                activity.isDeliveryOptionSelected = true
                // price holds the formatted string, or null when the option or its price is
                // missing, so the label then reads "title - null".
                val price = activity.deliveryOptions?.get(activity.selectedDeliveryOptionsPos)?.price?.let {
                    activity.binding.tvShippingCharge.text = BaseApplication.getFormattedPrice(it)
                    BaseApplication.getFormattedPrice(it)
                }

                activity.binding.tvDeliveryOptions.text = "${activity.deliveryOptions?.get(activity.selectedDeliveryOptionsPos)?.title} - $price"
                shippingType.price?.let { it1 ->
                    activity.setUpShippingPrice(it1)
                }
                if (Utils.checkConnection(activity)) {
                    activity.mLoader.show()
                    CoroutineScope(Dispatchers.IO).launch {
                        updateShippingLine(activity, shippingType)
                    }
                } else {
                    activity.showNoInternetMessage()
                }
            }
        }
    }
}
