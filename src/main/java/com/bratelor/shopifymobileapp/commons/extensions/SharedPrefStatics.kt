/*
 * Top-level functions that take the preferences as a parameter and pass it, with any value,
 * straight to the SharedPrefExtKt static of the same name; they keep no state of their own.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.SharedPreferences

/*
 * Plain-function forms of the accessors in SharedPrefExtKt (getUserId(pref), setLoggedIn(pref, false)).
 */

fun getUserId(preferences: SharedPreferences): String = SharedPrefExtKt.getUserId(preferences)

fun setUserId(preferences: SharedPreferences, value: String) = SharedPrefExtKt.setUserId(preferences, value)

fun getAccessToken(preferences: SharedPreferences): String = SharedPrefExtKt.getAccessToken(preferences)

fun setAccessToken(preferences: SharedPreferences, value: String) =
    SharedPrefExtKt.setAccessToken(preferences, value)

fun getTags(preferences: SharedPreferences): Set<String> = SharedPrefExtKt.getTags(preferences)

/**
 * Setter only; reading the expiry goes through the expireAt property or
 * SharedPrefExtKt.getExpireAt.
 */
fun setExpireAt(preferences: SharedPreferences, value: String) = SharedPrefExtKt.setExpireAt(preferences, value)

fun isLoggedIn(preferences: SharedPreferences): Boolean = SharedPrefExtKt.isLoggedIn(preferences)

fun setLoggedIn(preferences: SharedPreferences, value: Boolean) = SharedPrefExtKt.setLoggedIn(preferences, value)

/**
 * Typed String?, so callers must handle a null result; a null passed to setWishListGuestUUID is
 * forwarded as is.
 */
fun getWishListGuestUUID(preferences: SharedPreferences): String? = SharedPrefExtKt.getWishListGuestUUID(preferences)

fun setWishListGuestUUID(preferences: SharedPreferences, value: String?) =
    SharedPrefExtKt.setWishListGuestUUID(preferences, value)
