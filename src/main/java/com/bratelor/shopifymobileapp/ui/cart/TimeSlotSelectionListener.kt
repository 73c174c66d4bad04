/*
 * Callback for a chosen time slot. It writes "currentDate, slot" into etPickupSlot, stores the
 * date and slot on the activity as logBaseDate and logBaseTime, then cancels the sheet. A null or
 * out-of-range index throws before anything changes.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class TimeSlotSelectionListener(
    private val currentDate: String,
    private val timeSlots: ArrayList<String>,
    private val act: ShoppingCartActivity,
    private val bottomSheetDialog: BottomSheetDialog
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        val strDate = "$currentDate, ${timeSlots[index!!]}"
        act.logBaseDate = currentDate
        act.logBaseTime = timeSlots[index]
        act.binding.etPickupSlot.setText(strDate)
        bottomSheetDialog.cancel()
    }
}
