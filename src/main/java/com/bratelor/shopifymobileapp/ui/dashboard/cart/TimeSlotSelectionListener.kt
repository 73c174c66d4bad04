/*
 * Handles a pick in the time-slot sheet. It stores the date and the chosen slot on the fragment
 * and fills the pickup field with both.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class TimeSlotSelectionListener(
    private val date: String,
    private val timeSlots: ArrayList<String>,
    private val fragment: CartFragment,
    private val timeSlotsDialog: BottomSheetDialog,
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        // The text is built from the date and the slot; for example, date "D" and slot "S" give
        // "D, S".
        val text = "$date, ${timeSlots[position!!]}"
        fragment.logBaseDate = date
        fragment.logBaseTime = timeSlots[position]
        fragment.binding.etPickupSlot.setText(text)
        // The dialog is closed only after the fragment fields and the field text are set.
        timeSlotsDialog.cancel()
    }
}
