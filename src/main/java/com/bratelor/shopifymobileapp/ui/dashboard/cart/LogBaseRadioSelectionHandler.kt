/*
 * Builds the click handler for delivery option rows, tracking the selected position in a
 * Ref.IntRef that the caller keeps between clicks.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LogBaseDeliveryOptionsMenu
import kotlin.jvm.internal.Ref

internal fun logBaseRadioSelectionHandler(
    selectedPos: Ref.IntRef,
    fragment: CartFragment,
): (Int, LogBaseDeliveryOptionsMenu) -> Unit =
    { pos, option ->
        if (selectedPos.element != pos) {
            selectedPos.element = pos
            // A different row clears the picked slot; clicking the same row keeps it.
            fragment.binding.etPickupSlot.setText("")
        }

        if (option == LogBaseDeliveryOptionsMenu.StandardShipping) {
            // Standard shipping takes no slot, so the slot input is hidden.
            fragment.binding.labelSlot.beGone()
            fragment.binding.layoutSlot.beGone()
        } else {
            fragment.binding.labelSlot.beVisible()
            fragment.binding.layoutSlot.beVisible()
        }

        fragment.deliveryTypeAdapter?.changeSelection(pos)
    }
