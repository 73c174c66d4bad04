/*
 * Typed getters and setters over one SharedPreferences instance, each tied to one fixed key. The
 * keys cover app_installed, fcmToken and is_token_sent, the customer values (user_id,
 * access_token, names, email, customer_tags, expire_at, user_logged), shopURL,
 * wish_list_guest_UUID, is_notification_term_accepted and three ls_ values. Each key string is
 * written out again in its getter and its setter, and clearUser repeats the customer keys, so
 * renaming a key means changing every copy. Every write goes through apply, which updates the
 * in-memory values at once and persists them to disk in the background without reporting failure.
 * String getters return "" for an absent key, except getWishListGuestUUID, which returns null.
 */
package com.bratelor.shopifymobileapp.commons.extensions;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefExtKt {

    public static final boolean isAppInstalled(SharedPreferences prefs) {
        // checkNotNullParameter throws on a null receiver, so every function here fails at entry
        // rather than inside SharedPreferences.
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        // A missing key reads as false, so a key never written and one removed by clear look the
        // same.
        return prefs.getBoolean("app_installed", false);
    }

    public static final void setAppInstalled(SharedPreferences prefs, boolean value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        // Changes are staged on the editor and take effect only when apply runs. Without apply the
        // put is lost.
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("app_installed", value);
        editor.apply();
    }

    public static final String getFcmToken(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("fcmToken", "");
        // With "" as the default, an absent key already yields "". The null check only keeps the
        // return value non-null.
        return string == null ? "" : string;
    }

    public static final void setFcmToken(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        // String setters reject a null value at entry. setWishListGuestUUID is the only string
        // setter without this check.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("fcmToken", value);
        editor.apply();
    }

    public static final boolean isTokenSent(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        return prefs.getBoolean("is_token_sent", false);
    }

    public static final void setTokenSent(SharedPreferences prefs, boolean value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_token_sent", value);
        editor.apply();
    }

    public static final String getUserId(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("user_id", "");
        return string == null ? "" : string;
    }

    public static final void setUserId(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_id", value);
        editor.apply();
    }

    public static final String getAccessToken(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("access_token", "");
        return string == null ? "" : string;
    }

    public static final void setAccessToken(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("access_token", value);
        editor.apply();
    }

    public static final String getUserFirstName(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("user_first_name", "");
        return string == null ? "" : string;
    }

    public static final void setUserFirstName(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_first_name", value);
        editor.apply();
    }

    public static final String getUserLastName(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("user_last_name", "");
        return string == null ? "" : string;
    }

    public static final void setUserLastName(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_last_name", value);
        editor.apply();
    }

    public static final String getUserEmail(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("user_email", "");
        return string == null ? "" : string;
    }

    public static final void setUserEmail(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("user_email", value);
        editor.apply();
    }

    /**
     * getStringSet throws ClassCastException when customer_tags holds a value that is not a string
     * set. The catch overwrites the key with an empty set, so later reads succeed, and returns
     * that same empty set.
     */
    public static final Set<String> getTags(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Set<String> defaultTags;
        Set<String> tags;
        try {
            defaultTags = SetsKt.emptySet();
            // Callers must not modify the returned set, since SharedPreferences may hand back its
            // own stored instance.
            tags = prefs.getStringSet("customer_tags", defaultTags);
        } catch (Exception e) {
            // Stored value is unreadable: reset it to an empty set
            Set<String> fallbackTags = SetsKt.emptySet();
            SharedPreferences.Editor editor = prefs.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putStringSet("customer_tags", fallbackTags);
            editor.apply();
            return fallbackTags;
        }
        // The null fallback is the same empty set used as the default, so this getter never
        // returns null. For example, an absent key yields an empty set.
        return tags == null ? defaultTags : tags;
    }

    public static final void setTags(SharedPreferences prefs, Set<String> value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putStringSet("customer_tags", CollectionsKt.toSet(value));
        editor.apply();
    }

    public static final String getExpireAt(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        try {
            // An absent key yields "", because "" is the getString default. The fixed timestamp
            // string is returned only when getString gives null, or when the stored value is not a
            // String. In that second case the catch also writes the timestamp back.
            String string = prefs.getString("expire_at", "");
            return string == null ? "2021-05-05T06:26:38Z" : string;
        } catch (Exception e) {
            // Stored value is unreadable: reset it to the default date
            String defaultDate = "2021-05-05T06:26:38Z";
            SharedPreferences.Editor editor = prefs.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("expire_at", defaultDate);
            editor.apply();
            return defaultDate;
        }
    }

    public static final void setExpireAt(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("expire_at", value);
        editor.apply();
    }

    public static final boolean isLoggedIn(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        return prefs.getBoolean("user_logged", false);
    }

    public static final void setLoggedIn(SharedPreferences prefs, boolean value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("user_logged", value);
        editor.apply();
    }

    /**
     * Removes every key in this store, including app_installed, fcmToken, shopURL,
     * wish_list_guest_UUID and the ls_ values, not only the customer keys.
     */
    public static final void clear(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Removes exactly nine keys, the customer values plus user_logged and
     * is_notification_term_accepted. app_installed, fcmToken, is_token_sent, shopURL,
     * wish_list_guest_UUID and the three ls_ keys survive.
     */
    public static final void clearUser(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("access_token");
        editor.remove("user_id");
        editor.remove("user_first_name");
        editor.remove("user_last_name");
        editor.remove("user_email");
        editor.remove("customer_tags");
        editor.remove("expire_at");
        editor.remove("user_logged");
        editor.remove("is_notification_term_accepted");
        // All nine removals are applied in one batch, so in-memory readers see either all of them
        // or none.
        editor.apply();
    }

    public static final String getShopURL(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("shopURL", "");
        return string == null ? "" : string;
    }

    public static final void setShopURL(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("shopURL", value);
        editor.apply();
    }

    public static final String getWishListGuestUUID(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        // Unlike the other string getters, a missing id reads as null, so callers must handle null
        // here.
        return prefs.getString("wish_list_guest_UUID", null);
    }

    public static final void setWishListGuestUUID(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // value has no null check, and putString with null removes the key, so passing null clears
        // the stored id.
        editor.putString("wish_list_guest_UUID", value);
        editor.apply();
    }

    public static final boolean isNotificationTermAccepted(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        // Defaults to false when absent, and clearUser removes this key along with the customer
        // values.
        return prefs.getBoolean("is_notification_term_accepted", false);
    }

    public static final void setNotificationTermAccepted(SharedPreferences prefs, boolean value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_notification_term_accepted", value);
        editor.apply();
    }

    public static final String getLimeSpotAccessToken(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        // The ls_ getters use the same "" default as the customer getters. clearUser leaves these
        // keys in place, and only clear removes them.
        String string = prefs.getString("ls_access_token", "");
        return string == null ? "" : string;
    }

    public static final void setLimeSpotAccessToken(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("ls_access_token", value);
        editor.apply();
    }

    public static final String getLimeSpotUserId(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("ls_user_id", "");
        return string == null ? "" : string;
    }

    public static final void setLimeSpotUserId(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("ls_user_id", value);
        editor.apply();
    }

    public static final String getLimeSpotContextId(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String string = prefs.getString("ls_context_id", "");
        return string == null ? "" : string;
    }

    public static final void setLimeSpotContextId(SharedPreferences prefs, String value) {
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("ls_context_id", value);
        editor.apply();
    }
}
