/*
 * Shows a date picker limited to the fragment's logBaseSlots dates and passes the picked day's
 * time slots on. setUpDateDialog builds the dialog once, caches it in fragment.dateDialog, marks
 * the slot dates selectable and shows it on the UI thread. A pick calls onDateSelected, which
 * formats the day in the slots' English pattern and hands the matching timeSlots to
 * launchTimeSlotsDialog.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun showDateDialog(fragment: CartFragment) {
    fragment.dateDialog?.show(
        fragment.parentFragmentManager,
        "Datepickerdialog_PickupOrLocalDelivery",
    )
}

internal fun onDateSelected(
    fragment: CartFragment,
    dialog: DatePickerDialog,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
) {
    // The picker's zero-based month goes straight into Calendar.set, and the text must match a
    // slot date, compared ignoring case.
    val date = SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }.time)
    val list =
        when {
            !fragment.logBaseSlots.isNullOrEmpty() -> {
                val slot = fragment.logBaseSlots?.filter { it.date.equals(date, true) }
                // No matching slot, or a slot with null timeSlots, gives an empty list.
                slot?.firstOrNull()?.timeSlots ?: arrayListOf()
            }

            else -> {
                arrayListOf()
            }
        }
    fragment.launchTimeSlotsDialog(list, date)
}

fun setUpDateDialog(fragment: CartFragment) {
    val dates = fragment.logBaseSlots?.map { it.date }
    // With no slots loaded, nothing is built or shown.
    if (dates != null) {
        val now = Calendar.getInstance()
        // A reused dialog keeps its first callback and start date; only selectable days are
        // refreshed.
        fragment.dateDialog =
            fragment.dateDialog ?: DatePickerDialog.newInstance(
                { view, year, monthOfYear, dayOfMonth ->
                    onDateSelected(fragment, view, year, monthOfYear, dayOfMonth)
                },
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH],
            )

        // Only the dates that have delivery slots can be picked
        fragment.dateDialog?.setSelectableDays(
            Array(dates.size) { index ->
                val dateStr = dates[index] ?: SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH).format(Date())
                // Slot dates carry English day and month names, whatever the device language.
                val sdf = SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH)
                val date = sdf.parse(dateStr) ?: Date()
                Calendar.getInstance().apply { time = date }
            },
        )

        fragment.activity?.runOnUiThread { showDateDialog(fragment) }
    }
}
