package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.commons.extensions.getCurrentDate
import com.bratelor.shopifymobileapp.commons.extensions.getDateAsRequired
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseSlots
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun radioBarSetupWithoutDeliveryType(activity: ShoppingCartActivity) =
    setUpDateDialog(activity, activity.logBaseSlots)

internal fun radioBarSetupLocalDelivery(activity: ShoppingCartActivity) =
    setUpDateDialog(activity, activity.deliverySlots)

internal fun radioBarSetupStorePickup(activity: ShoppingCartActivity) =
    setUpDateDialog(activity, activity.pickupSlots)

internal fun radioBarSetupPickupOrLocalDelivery(activity: ShoppingCartActivity) =
    setUpDateDialog(activity, activity.logBaseSlots)

private fun onDateSelected(
    activity: ShoppingCartActivity,
    slots: List<LogBaseSlots>,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
) {
    // Slot dates are matched by this text, case-insensitively, so they must use the same pattern.
    val date = getDateAsRequired("EEE, d MMM yyyy", year, monthOfYear, dayOfMonth)
    val list = slots.firstOrNull { it.date.equals(date, true) }?.timeSlots ?: arrayListOf()
    activity.launchTimeSlotsDialog(list, date)
}

private fun setUpDateDialog(activity: ShoppingCartActivity, slots: ArrayList<LogBaseSlots>?) {
    // Without slot data no date dialog is set up or shown.
    val dates = slots?.map { it.date } ?: return
    val now = Calendar.getInstance()
    activity.runOnUiThread {
        activity.dateDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                onDateSelected(activity, slots, year, monthOfYear, dayOfMonth)
            },
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH],
        )
        // Only the dates that have slots of the chosen delivery type can be picked
        activity.dateDialog?.setSelectableDays(
            Array(dates.size) { index ->
                val dateStr = dates[index] ?: getCurrentDate("EEE, d MMM yyyy")
                val date = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).parse(dateStr) ?: Date()
                Calendar.getInstance().apply { time = date }
            },
        )
        activity.dateDialog?.show(activity.supportFragmentManager, "Datepickerdialog")
    }
}
