/*
 * Handles a tap on a delivery-option row. It records the chosen position in an IntRef shared with
 * its creator and clears the pickup slot when the choice changes. It then shows or hides the slot
 * fields by option type and asks the adapter to mark the row.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu

import kotlin.jvm.internal.Ref

internal class LogBaseRadioBarCallback(
    private val selectedPos: Ref.IntRef,
    private val activity: ShoppingCartActivity
) : (Int, LogBaseDeliveryOptionsMenu) -> Unit {
    override fun invoke(position: Int, logBaseDeliveryOptionsMenu: LogBaseDeliveryOptionsMenu) {
        // Only a new position clears the slot text, so tapping the current option again keeps the
        // entered slot.
        if (selectedPos.element != position) {
            selectedPos.element = position
            activity.binding.etPickupSlot.setText("")
        }
        // delivery type
        when (logBaseDeliveryOptionsMenu) {
            LogBaseDeliveryOptionsMenu.StandardShipping -> {
                // standard shipping needs no slot
                activity.binding.labelSlot.beGone()
                activity.binding.layoutSlot.beGone()
            }

            else -> {
                activity.binding.labelSlot.beVisible()
                activity.binding.layoutSlot.beVisible()
            }
        }

        activity.deliveryTypeAdapter?.changeSelection(position)
    }
}
