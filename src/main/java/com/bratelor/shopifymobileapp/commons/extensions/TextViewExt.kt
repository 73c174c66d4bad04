package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.google.android.material.button.MaterialButton

fun TextView.setString(string: String) = TextViewExtensionsKt.setString(this, string)

fun MaterialButton.setButtonText(string: String) = TextViewExtensionsKt.setButtonText(this, string)

/**
 * The app font for a typography weight; null for a missing or unknown weight.
 */
private fun fontOf(context: Context, weight: String?): Typeface? = when (weight) {
    "normal", "regular" -> ResourcesCompat.getFont(context, R.font.open_sans_regular)
    "bold" -> ResourcesCompat.getFont(context, R.font.open_sans_bold)
    "semibold" -> ResourcesCompat.getFont(context, R.font.open_sans_semibold)
    "extraBold", "black" -> ResourcesCompat.getFont(context, R.font.open_sans_extra_bold)
    "light" -> ResourcesCompat.getFont(context, R.font.open_sans_light)
    else -> null
}

/**
 * Sets the typeface for the weight; an unknown weight leaves the current one.
 */
fun TextView.setTextFont(context: Context, fontWeight: String?) {
    fontOf(context, fontWeight)?.let { typeface = it }
}

fun TextView.setTextFont(context: Context, font: AppTypographyContent?) = setTextFont(context, font?.weight)

/**
 * Sets the size given as "14px" or "14" (taken as sp); a missing size leaves the current one.
 */
private fun TextView.setFontSize(size: String?) {
    size?.let { textSize = it.replace("px", "").toFloat() }
}

fun TextView.setTextColorSetting(font: AppTypographyContent?) {
    font?.color?.let { setTextColor(Color.parseColor(it)) }
}

fun TextView.setTextFontSize(context: Context, font: AppTypographyContent?) {
    setTextFont(context, font)
    setFontSize(font?.size?.toString())
}

fun TextView.setTextFontSizeColor(context: Context, font: AppTypographyContent?) {
    setTextFontSize(context, font)
    setTextColorSetting(font)
}

fun MaterialButton.setButtonFontSize(context: Context, font: AppTypographyContent?) =
    setTextFontSize(context, font)
