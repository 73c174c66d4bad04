package com.bratelor.shopifymobileapp.commons.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The given day (month counted from 0, as date pickers give it) in the pattern, in the device
 * locale.
 */
fun getDateAsRequired(pattern: String, year: Int, monthOfYear: Int, dayOfMonth: Int): String {
    val calendar = Calendar.getInstance()
    calendar.set(year, monthOfYear, dayOfMonth)
    return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
}

fun getCurrentDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

/**
 * Reads an ISO-8601 expiry time such as "2021-05-05T06:26:38Z" and tells whether it still lies
 * ahead: true means the token can still be used, false that it has expired or the time can't be
 * read.
 */
fun String.checkAccessTokenExpiryTime(): Boolean {
    return try {
        val expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(this)
        expiry != null && expiry.after(Date())
    } catch (e: ParseException) {
        false
    }
}
