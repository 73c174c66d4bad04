/*
 * Shows the cart's delivery-date picker and, once a date is chosen, opens the time-slot dialog for
 * that date. Each radio-bar setup posts a runnable with a step number to the UI thread; the run
 * functions build a DatePickerDialog limited to the dates of one slot list and store it in
 * activity.dateDialog. The lambda listeners and the onRadioBarDateSet callbacks pass the chosen
 * date and that slot list to onDateSelected, which formats the date and looks up its time slots.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Each delivery type picks its date from its own slots: all slots without a type or for pickup or
// local delivery, the delivery slots for local delivery, the pickup slots for store pickup.
internal fun radioBarSetupWithoutDeliveryType(activity: ShoppingCartActivity) =
    activity.runOnUiThread(CartStepRunnable(activity, 1))

internal fun radioBarSetupLocalDelivery(activity: ShoppingCartActivity) =
    activity.runOnUiThread(CartSetupRunnable(activity, 0))

internal fun radioBarSetupStorePickup(activity: ShoppingCartActivity) =
    activity.runOnUiThread(CartVariantsRunnable(activity, 1))

internal fun radioBarSetupPickupOrLocalDelivery(activity: ShoppingCartActivity) =
    activity.runOnUiThread(CartStepRunnable(activity, 2))

/**
 * Uses logBaseSlots with CartDatePickerListener code 0, where runRadioBarFinalStep passes 1.
 */
internal fun runRadioBarStep(activity: ShoppingCartActivity) =
    showDateDialog(activity, activity.logBaseSlots, CartDatePickerListener(activity, 0))

internal fun runRadioBarSetup(activity: ShoppingCartActivity) =
    showDateDialog(activity, activity.deliverySlots) { _, year, monthOfYear, dayOfMonth ->
        onDateSelected(activity, activity.deliverySlots, year, monthOfYear, dayOfMonth)
    }

internal fun runRadioBarVariants(activity: ShoppingCartActivity) =
    showDateDialog(activity, activity.pickupSlots) { _, year, monthOfYear, dayOfMonth ->
        onDateSelected(activity, activity.pickupSlots, year, monthOfYear, dayOfMonth)
    }

internal fun runRadioBarFinalStep(activity: ShoppingCartActivity) =
    showDateDialog(activity, activity.logBaseSlots, CartDatePickerListener(activity, 1))

/**
 * This and onRadioBarDateSetFinal have identical bodies: both match against logBaseSlots and
 * ignore the picker view.
 */
internal fun onRadioBarDateSet(activity: ShoppingCartActivity, view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) =
    onDateSelected(activity, activity.logBaseSlots, year, monthOfYear, dayOfMonth)

internal fun onRadioBarDateSetFinal(activity: ShoppingCartActivity, view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) =
    onDateSelected(activity, activity.logBaseSlots, year, monthOfYear, dayOfMonth)

private fun onDateSelected(
    activity: ShoppingCartActivity,
    slots: List<LogBaseSlots>?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
) {
    // monthOfYear is zero-based as Calendar expects, so month 0 is January; slot dates must be in
    // this same weekday, day, short English month, four-digit year form to match, with case
    // ignored.
    val date = SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }.time)
    // The first slot entry for that day supplies the times; a day without one gets none.
    val list = slots?.firstOrNull { it.date.equals(date, true) }?.timeSlots ?: arrayListOf()
    activity.launchTimeSlotsDialog(list, date)
}

private fun showDateDialog(
    activity: ShoppingCartActivity,
    slots: List<LogBaseSlots>?,
    listener: DatePickerDialog.OnDateSetListener,
) {
    // A null slot list returns before any dialog is built, so the previous dateDialog is kept and
    // nothing is shown.
    val dates = slots?.map { it.date } ?: return
    val now = Calendar.getInstance()
    // The picker opens on today whether or not today has a slot.
    activity.dateDialog = DatePickerDialog.newInstance(
        listener,
        now[Calendar.YEAR],
        now[Calendar.MONTH],
        now[Calendar.DAY_OF_MONTH],
    )
    // Only the dates that have slots can be picked
    activity.dateDialog?.setSelectableDays(
        Array(dates.size) { index ->
            val dateStr = dates[index] ?: SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH).format(Date())
            // A null slot date above becomes today, making today selectable; a non-null date must
            // follow the same pattern, since parse throws ParseException on text it cannot read.
            val date = SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH).parse(dateStr) ?: Date()
            Calendar.getInstance().apply { time = date }
        },
    )
    activity.dateDialog?.show(activity.supportFragmentManager, "Datepickerdialog")
}
