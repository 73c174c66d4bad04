/*
 * String and Context helpers for validating, encoding, hashing and formatting text. Base64 helpers
 * wrap and unwrap Shopify global ids, so encodeProductID and encodeVariantID produce what
 * decodeShopifyId reads back. Parsing helpers return null or false instead of throwing.
 * getClickableSpan builds styled, tappable text for a TextView.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

import java.nio.charset.Charset
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

inline val String.containsDigit: Boolean
    get() = Pattern.compile(".*[0-9].*").matcher(this).matches()

inline val String.containsLatinLetter: Boolean
    get() = Pattern.compile(".*[A-Za-z].*").matcher(this).matches()

fun String.isAlphanumeric(): Boolean =
    Pattern.compile("[A-Za-z0-9]*").matcher(this).matches()

fun String.decode(): String {
    // Throws IllegalArgumentException on bad Base64, which decodeShopifyId catches.
    return Base64.decode(this, Base64.DEFAULT).toString(Charset.forName("UTF-8"))
}

fun String.encode(): String {
    // NO_WRAP keeps the output on one line, so it can be embedded in ids or headers.
    return Base64.encodeToString(this.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
}

fun String.encodeProductID(): String {
    return Base64.encodeToString(
        "gid://shopify/Product/${this}".toByteArray(Charset.forName("UTF-8")),
        Base64.NO_WRAP
    )
}

fun String.encodeVariantID(): String {
    return Base64.encodeToString(
        "gid://shopify/ProductVariant/${this}".toByteArray(Charset.forName("UTF-8")),
        Base64.NO_WRAP
    )
}

fun Context.formatRelativeDate(timeMillis: Long?): String {
    // Null maps to an empty string, so callers can bind the result directly.
    if (timeMillis == null) return ""
    return DateUtils.getRelativeDateTimeString(
        this,
        timeMillis,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.DAY_IN_MILLIS,
        0
    ).toString()
}

inline val String.asColor: Int? get() = try {
    // Any format that Color.parseColor rejects yields null instead of an exception.
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    null
}

fun String.getClickableSpan(
    toSpan: String,
    @ColorInt color: Int = 0,
    isHavingUnderline: Boolean = true,
    shouldBeBold: Boolean = false,
    clickEvent: (View) -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Cancels any pending long-press or other queued input on the widget before the click
            // handler runs.
            widget.cancelPendingInputEvents()
            clickEvent(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            if (!isHavingUnderline)
                ds.isUnderlineText = false
            if (shouldBeBold)
                ds.typeface = Typeface.DEFAULT_BOLD
        }
    }
    // Only the first occurrence of toSpan is styled.
    val start = indexOf(toSpan)
    val end = toSpan.length + start
    val spannableString = SpannableString(this)
    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // A color of 0 means no colour span is added, so the link keeps the TextView's link colour.
    if (color != 0)
        spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}
inline val String.creditCardFormatted: String
    get() {
        // Existing spaces are stripped first, so formatting an already formatted number gives the
        // same result.
        val originalString = this.replace(" ", "").trim()
        val stringBuilder = StringBuilder()
        for (i in originalString.indices) {
            // A space goes before every fourth character except the first, e.g. "4111111111111111"
            // becomes "4111 1111 1111 1111".
            if (i % 4 == 0 && i != 0) {
                stringBuilder.append(" ")
            }
            stringBuilder.append(originalString[i])
        }
        return stringBuilder.toString()
    }

val String.hasLettersAndDigits: Boolean
    get() = containsLatinLetter && containsDigit

inline val String.jsonArray: JSONArray? get() = try {
    JSONArray(this)
} catch (e: JSONException) {
    null
}

inline val String.jsonObject: JSONObject? get() = try {
    JSONObject(this)
} catch (e: JSONException) {
    null
}

inline val String.md5: String
    get() {
        val digest = java.security.MessageDigest.getInstance("MD5")
        val result = digest.digest(this.toByteArray())
        // Each byte becomes two lowercase hex digits, giving 32 characters for MD5 and 40 for
        // SHA-1.
        return result.joinToString("") { "%02x".format(it) }
    }

inline val String.sha1: String
    get() {
        val digest = java.security.MessageDigest.getInstance("SHA-1")
        val result = digest.digest(this.toByteArray())
        return result.joinToString("") { "%02x".format(it) }
    }

inline val String.toDecimalNumber: Boolean
    get() = toDoubleOrNull() != null

inline val String.isEmailValid: Boolean
    get() {
        // Case-insensitive, so the final label must be 2 to 8 letters in either case.
        val pattern = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}\$"
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(this).matches()
    }

inline val String.isIntegerNumber: Boolean
    get() = toIntOrNull() != null

/**
 * Shows toString() of any receiver.
 */
fun Any.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(context, "$this", duration).show()

/**
 * The text of an HTML fragment with its tags removed and entities resolved, trimmed.
 */
fun String.getWithoutHtmlTags(): String =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

/**
 * True when the text parses as a JSON object or a JSON array.
 */
fun String.isValidJson(): Boolean = jsonObject != null || jsonArray != null

/**
 * The numeric id at the end of a Base64-encoded Shopify global id, e.g. the encoded
 * "gid://shopify/Product/42" gives "42". Null or malformed input gives null.
 */
fun String?.decodeShopifyId(): String? = try {
    this?.decode()?.substringAfterLast("/")
} catch (e: IllegalArgumentException) {
    null
}
