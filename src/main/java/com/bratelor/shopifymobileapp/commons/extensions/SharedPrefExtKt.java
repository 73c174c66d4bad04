package com.bratelor.shopifymobileapp.commons.extensions;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed accessors over one SharedPreferences file. Every setter writes with apply(), so the new
 * value is visible to readers of the same instance at once while the disk write happens later. A
 * value written just before the process dies can be lost.
 */
public final class SharedPrefExtKt {

    public static final boolean isAppInstalled(SharedPreferences $this$isAppInstalled) {
        Intrinsics.checkNotNullParameter($this$isAppInstalled, "<this>");
        return $this$isAppInstalled.getBoolean("app_installed", false);
    }

    public static final void setAppInstalled(SharedPreferences $this$isAppInstalled, boolean value) {
        Intrinsics.checkNotNullParameter($this$isAppInstalled, "<this>");
        SharedPreferences.Editor editor = $this$isAppInstalled.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("app_installed", value);
        editor.apply();
    }

    public static final String getFcmToken(SharedPreferences $this$fcmToken) {
        Intrinsics.checkNotNullParameter($this$fcmToken, "<this>");
        // A missing key gives the empty string and this method never returns null. Callers should
        // test for "" rather than null, and the other string getters here work the same way.
        String string = $this$fcmToken.getString("fcmToken", "");
        return string == null ? "" : string;
    }

    public static final void setFcmToken(SharedPreferences $this$fcmToken, String value) {
        Intrinsics.checkNotNullParameter($this$fcmToken, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$fcmToken.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("fcmToken", value);
        editor.apply();
    }

    public static final boolean isTokenSent(SharedPreferences $this$isTokenSent) {
        Intrinsics.checkNotNullParameter($this$isTokenSent, "<this>");
        return $this$isTokenSent.getBoolean("is_token_sent", false);
    }

    public static final void setTokenSent(SharedPreferences $this$isTokenSent, boolean value) {
        Intrinsics.checkNotNullParameter($this$isTokenSent, "<this>");
        SharedPreferences.Editor editor = $this$isTokenSent.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_token_sent", value);
        editor.apply();
    }

    public static final String getUserId(SharedPreferences $this$userId) {
        Intrinsics.checkNotNullParameter($this$userId, "<this>");
        String string = $this$userId.getString("user_id", "");
        return string == null ? "" : string;
    }

    public static final void setUserId(SharedPreferences $this$userId, String value) {
        Intrinsics.checkNotNullParameter($this$userId, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$userId.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_id", value);
        editor.apply();
    }

    public static final String getAccessToken(SharedPreferences $this$accessToken) {
        Intrinsics.checkNotNullParameter($this$accessToken, "<this>");
        String string = $this$accessToken.getString("access_token", "");
        return string == null ? "" : string;
    }

    public static final void setAccessToken(SharedPreferences $this$accessToken, String value) {
        Intrinsics.checkNotNullParameter($this$accessToken, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$accessToken.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("access_token", value);
        editor.apply();
    }

    public static final String getUserFirstName(SharedPreferences $this$userFirstName) {
        Intrinsics.checkNotNullParameter($this$userFirstName, "<this>");
        String string = $this$userFirstName.getString("user_first_name", "");
        return string == null ? "" : string;
    }

    public static final void setUserFirstName(SharedPreferences $this$userFirstName, String value) {
        Intrinsics.checkNotNullParameter($this$userFirstName, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$userFirstName.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_first_name", value);
        editor.apply();
    }

    public static final String getUserLastName(SharedPreferences $this$userLastName) {
        Intrinsics.checkNotNullParameter($this$userLastName, "<this>");
        String string = $this$userLastName.getString("user_last_name", "");
        return string == null ? "" : string;
    }

    public static final void setUserLastName(SharedPreferences $this$userLastName, String value) {
        Intrinsics.checkNotNullParameter($this$userLastName, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$userLastName.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_last_name", value);
        editor.apply();
    }

    public static final String getUserEmail(SharedPreferences $this$userEmail) {
        Intrinsics.checkNotNullParameter($this$userEmail, "<this>");
        String string = $this$userEmail.getString("user_email", "");
        return string == null ? "" : string;
    }

    public static final void setUserEmail(SharedPreferences $this$userEmail, String value) {
        Intrinsics.checkNotNullParameter($this$userEmail, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$userEmail.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_email", value);
        editor.apply();
    }

    /**
     * Returns the stored customer tags, or defaultTags when the key is absent. Android requires
     * that callers never modify the set that getStringSet returns.
     */
    public static final Set<String> getTags(SharedPreferences $this$tags) {
        Intrinsics.checkNotNullParameter($this$tags, "<this>");
        Set<String> defaultTags;
        Set<String> tags;
        // getStringSet throws ClassCastException when the key holds a value that is not a set. The
        // catch overwrites that entry, so later reads take the normal path again.
        try {
            defaultTags = SetsKt.emptySet();
            tags = $this$tags.getStringSet("customer_tags", defaultTags);
        } catch (Exception e) {
            // Stored value is unreadable: reset it to an empty set
            Set<String> fallbackTags = SetsKt.emptySet();
            SharedPreferences.Editor editor = $this$tags.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putStringSet("customer_tags", fallbackTags);
            editor.apply();
            return fallbackTags;
        }
        // This null guard means callers always receive a set.
        return tags == null ? defaultTags : tags;
    }

    public static final void setTags(SharedPreferences $this$tags, Set<String> value) {
        Intrinsics.checkNotNullParameter($this$tags, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$tags.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putStringSet("customer_tags", CollectionsKt.toSet(value));
        editor.apply();
    }

    /**
     * A missing key returns "" here, not the fixed fallback date. The fallback is returned only on
     * a null read or when the stored value is not a String. In the second case it is also written
     * back.
     */
    public static final String getExpireAt(SharedPreferences $this$expireAt) {
        Intrinsics.checkNotNullParameter($this$expireAt, "<this>");
        try {
            String string = $this$expireAt.getString("expire_at", "");
            return string == null ? "2021-05-05T06:26:38Z" : string;
        } catch (Exception e) {
            // Stored value is unreadable: reset it to the default date
            String defaultDate = "2021-05-05T06:26:38Z";
            SharedPreferences.Editor editor = $this$expireAt.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("expire_at", defaultDate);
            editor.apply();
            return defaultDate;
        }
    }

    public static final void setExpireAt(SharedPreferences $this$expireAt, String value) {
        Intrinsics.checkNotNullParameter($this$expireAt, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$expireAt.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("expire_at", value);
        editor.apply();
    }

    public static final boolean isLoggedIn(SharedPreferences $this$isLoggedIn) {
        Intrinsics.checkNotNullParameter($this$isLoggedIn, "<this>");
        return $this$isLoggedIn.getBoolean("user_logged", false);
    }

    public static final void setLoggedIn(SharedPreferences $this$isLoggedIn, boolean value) {
        Intrinsics.checkNotNullParameter($this$isLoggedIn, "<this>");
        SharedPreferences.Editor editor = $this$isLoggedIn.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("user_logged", value);
        editor.apply();
    }

    /**
     * Wipes every key in this file, including app_installed, fcmToken, is_token_sent, shopURL and
     * the ls_ entries. Use clearUser to log out while keeping device-level state.
     */
    public static final void clear(SharedPreferences $this$clear) {
        Intrinsics.checkNotNullParameter($this$clear, "<this>");
        SharedPreferences.Editor editor = $this$clear.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Removes only per-customer keys. It keeps app_installed, fcmToken, is_token_sent, shopURL,
     * wish_list_guest_UUID and the ls_ keys, so a later login reuses the same push token and
     * store. Any new per-user key must be added here too, or it will survive logout.
     */
    public static final void clearUser(SharedPreferences $this$clearUser) {
        Intrinsics.checkNotNullParameter($this$clearUser, "<this>");
        SharedPreferences.Editor editor = $this$clearUser.edit();
        editor.remove("access_token");
        editor.remove("user_id");
        editor.remove("user_first_name");
        editor.remove("user_last_name");
        editor.remove("user_email");
        editor.remove("customer_tags");
        editor.remove("expire_at");
        editor.remove("user_logged");
        // Notification consent is treated as per-user and is reset on logout.
        editor.remove("is_notification_term_accepted");
        // All removals are staged on one editor and applied together, so readers never see a
        // half-cleared user.
        editor.apply();
    }

    public static final String getShopURL(SharedPreferences $this$shopURL) {
        Intrinsics.checkNotNullParameter($this$shopURL, "<this>");
        String string = $this$shopURL.getString("shopURL", "");
        return string == null ? "" : string;
    }

    public static final void setShopURL(SharedPreferences $this$shopURL, String value) {
        Intrinsics.checkNotNullParameter($this$shopURL, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$shopURL.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("shopURL", value);
        editor.apply();
    }

    /**
     * Unlike the other string getters, this returns null when no guest UUID is stored, so callers
     * must handle null.
     */
    public static final String getWishListGuestUUID(SharedPreferences $this$wishListGuestUUID) {
        Intrinsics.checkNotNullParameter($this$wishListGuestUUID, "<this>");
        return $this$wishListGuestUUID.getString("wish_list_guest_UUID", null);
    }

    /**
     * value may be null. Android treats putString with null as removing the key.
     */
    public static final void setWishListGuestUUID(SharedPreferences $this$wishListGuestUUID, String value) {
        Intrinsics.checkNotNullParameter($this$wishListGuestUUID, "<this>");
        SharedPreferences.Editor editor = $this$wishListGuestUUID.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("wish_list_guest_UUID", value);
        editor.apply();
    }

    public static final boolean isNotificationTermAccepted(SharedPreferences $this$isNotificationTermAccepted) {
        Intrinsics.checkNotNullParameter($this$isNotificationTermAccepted, "<this>");
        return $this$isNotificationTermAccepted.getBoolean("is_notification_term_accepted", false);
    }

    public static final void setNotificationTermAccepted(SharedPreferences $this$isNotificationTermAccepted, boolean value) {
        Intrinsics.checkNotNullParameter($this$isNotificationTermAccepted, "<this>");
        SharedPreferences.Editor editor = $this$isNotificationTermAccepted.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_notification_term_accepted", value);
        editor.apply();
    }

    public static final String getLimeSpotAccessToken(SharedPreferences $this$limeSpotAccessToken) {
        Intrinsics.checkNotNullParameter($this$limeSpotAccessToken, "<this>");
        String string = $this$limeSpotAccessToken.getString("ls_access_token", "");
        return string == null ? "" : string;
    }

    public static final void setLimeSpotAccessToken(SharedPreferences $this$limeSpotAccessToken, String value) {
        Intrinsics.checkNotNullParameter($this$limeSpotAccessToken, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$limeSpotAccessToken.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("ls_access_token", value);
        editor.apply();
    }

    public static final String getLimeSpotUserId(SharedPreferences $this$limeSpotUserId) {
        Intrinsics.checkNotNullParameter($this$limeSpotUserId, "<this>");
        String string = $this$limeSpotUserId.getString("ls_user_id", "");
        return string == null ? "" : string;
    }

    public static final void setLimeSpotUserId(SharedPreferences $this$limeSpotUserId, String value) {
        Intrinsics.checkNotNullParameter($this$limeSpotUserId, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$limeSpotUserId.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("ls_user_id", value);
        editor.apply();
    }

    public static final String getLimeSpotContextId(SharedPreferences $this$limeSpotContextId) {
        Intrinsics.checkNotNullParameter($this$limeSpotContextId, "<this>");
        String string = $this$limeSpotContextId.getString("ls_context_id", "");
        return string == null ? "" : string;
    }

    public static final void setLimeSpotContextId(SharedPreferences $this$limeSpotContextId, String value) {
        Intrinsics.checkNotNullParameter($this$limeSpotContextId, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = $this$limeSpotContextId.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("ls_context_id", value);
        editor.apply();
    }
}
