/*
 * Each getter and setter calls the SharedPrefExtKt static on every access, so reading pref.userId
 * twice reads the preferences twice; no value is kept in the property.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.SharedPreferences

/*
 * Property forms of the accessors in SharedPrefExtKt (pref.userId, pref.isLoggedIn = false).
 */

var SharedPreferences.isAppInstalled: Boolean
    get() = SharedPrefExtKt.isAppInstalled(this)
    set(value) = SharedPrefExtKt.setAppInstalled(this, value)

var SharedPreferences.userId: String
    get() = SharedPrefExtKt.getUserId(this)
    set(value) = SharedPrefExtKt.setUserId(this, value)

var SharedPreferences.accessToken: String
    get() = SharedPrefExtKt.getAccessToken(this)
    set(value) = SharedPrefExtKt.setAccessToken(this, value)

var SharedPreferences.expireAt: String
    get() = SharedPrefExtKt.getExpireAt(this)
    set(value) = SharedPrefExtKt.setExpireAt(this, value)

/**
 * Shares its name with the isLoggedIn() function in SharedPrefFunctions; pref.isLoggedIn and
 * pref.isLoggedIn() both reach SharedPrefExtKt.isLoggedIn.
 */
var SharedPreferences.isLoggedIn: Boolean
    get() = SharedPrefExtKt.isLoggedIn(this)
    set(value) = SharedPrefExtKt.setLoggedIn(this, value)

var SharedPreferences.shopURL: String
    get() = SharedPrefExtKt.getShopURL(this)
    set(value) = SharedPrefExtKt.setShopURL(this, value)

/**
 * Typed String?, so assigning null hands null on to SharedPrefExtKt.
 */
var SharedPreferences.wishListGuestUUID: String?
    get() = SharedPrefExtKt.getWishListGuestUUID(this)
    set(value) = SharedPrefExtKt.setWishListGuestUUID(this, value)
