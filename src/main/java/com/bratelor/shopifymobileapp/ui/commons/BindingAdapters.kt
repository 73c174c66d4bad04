package com.bratelor.shopifymobileapp.ui.commons

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/*
 * Kotlin forms of the BindUtilsKt binding adapters: view.setTextFontSizeColor(2).
 */

fun TextView.setTextFontSizeColor(num: Int?) = BindUtilsKt.setTextFontSizeColor(this, num)

fun TextInputLayout.setTextFontColor(num: Int?) = BindUtilsKt.setTextFontColor(this, num)
