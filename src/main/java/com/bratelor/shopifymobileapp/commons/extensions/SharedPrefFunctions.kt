/*
 * Each function passes its receiver, and any value, unchanged to the SharedPrefExtKt static of the
 * same name and returns that result. None of them holds state, so keys, defaults and storage are
 * decided entirely in SharedPrefExtKt.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.SharedPreferences

/*
 * Receiver-function forms of the accessors in SharedPrefExtKt (pref.getUserId(), pref.setLoggedIn(true)).
 */

fun SharedPreferences.getFcmToken(): String = SharedPrefExtKt.getFcmToken(this)

fun SharedPreferences.setFcmToken(value: String) = SharedPrefExtKt.setFcmToken(this, value)

fun SharedPreferences.getUserId(): String = SharedPrefExtKt.getUserId(this)

fun SharedPreferences.setUserId(value: String) = SharedPrefExtKt.setUserId(this, value)

fun SharedPreferences.getAccessToken(): String = SharedPrefExtKt.getAccessToken(this)

fun SharedPreferences.setAccessToken(value: String) = SharedPrefExtKt.setAccessToken(this, value)

fun SharedPreferences.getUserFirstName(): String = SharedPrefExtKt.getUserFirstName(this)

fun SharedPreferences.setUserFirstName(value: String) = SharedPrefExtKt.setUserFirstName(this, value)

fun SharedPreferences.getUserLastName(): String = SharedPrefExtKt.getUserLastName(this)

fun SharedPreferences.setUserLastName(value: String) = SharedPrefExtKt.setUserLastName(this, value)

fun SharedPreferences.getUserEmail(): String = SharedPrefExtKt.getUserEmail(this)

fun SharedPreferences.setUserEmail(value: String) = SharedPrefExtKt.setUserEmail(this, value)

fun SharedPreferences.getTags(): Set<String> = SharedPrefExtKt.getTags(this)

fun SharedPreferences.setTags(value: Set<String>) = SharedPrefExtKt.setTags(this, value)

/**
 * Only the setter exists in this form; the stored expiry is read through the expireAt property or
 * SharedPrefExtKt.getExpireAt.
 */
fun SharedPreferences.setExpireAt(value: String) = SharedPrefExtKt.setExpireAt(this, value)

fun SharedPreferences.isLoggedIn(): Boolean = SharedPrefExtKt.isLoggedIn(this)

fun SharedPreferences.setLoggedIn(value: Boolean) = SharedPrefExtKt.setLoggedIn(this, value)

/**
 * Forwards to SharedPrefExtKt.clearUser; which keys are removed is decided there.
 */
fun SharedPreferences.clearUser() = SharedPrefExtKt.clearUser(this)

/**
 * Unlike the other accessors, this pair is typed String?, so a null read or a null write passes
 * through unchanged.
 */
fun SharedPreferences.getWishListGuestUUID(): String? = SharedPrefExtKt.getWishListGuestUUID(this)

fun SharedPreferences.setWishListGuestUUID(value: String?) = SharedPrefExtKt.setWishListGuestUUID(this, value)
