package com.bratelor.shopifymobileapp.commons.utils

import okhttp3.RequestBody

/*
 * Kotlin forms of the UtilsKt helpers: logger(tag, message) and body.requestBodyToString().
 */

fun logger(tag: String, message: String) = UtilsKt.logger(tag, message)

fun RequestBody.requestBodyToString(): String = UtilsKt.requestBodyToString(this)
