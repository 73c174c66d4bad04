package com.bratelor.shopifymobileapp.commons.hulkviews

import android.content.Context

/*
 * Kotlin forms of HulkButtonKt.dpToPx: dpToPx(context, 8f) and context.dpToPx(8f).
 */

fun dpToPx(context: Context, f: Float): Int = HulkButtonKt.dpToPx(context, f)

@JvmName("dpToPxOf")
fun Context.dpToPx(f: Float): Int = HulkButtonKt.dpToPx(this, f)
