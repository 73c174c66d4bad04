// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): records the logged events
// in memory (and in the log) instead of sending them to Google.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> eventNames = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Stores the name and a copy of params in memory, with null params stored as an empty Bundle,
     * and writes them to logcat. Firebase Analytics sends the event to Google Analytics and gives
     * no way to read logged events back.
     */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        eventNames.add(name);
        events.add(copy);
        Log.d(TAG, "event " + name + " " + copy);
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> getLoggedEventNames() {
        synchronized (eventNames) {
            return new ArrayList<>(eventNames);
        }
    }

    /** The parameters of the events logged so far, in the order of getLoggedEventNames(). */
    public List<Bundle> getLoggedEventParams() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String ADD_TO_WISHLIST = "add_to_wishlist";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String REMOVE_FROM_CART = "remove_from_cart";
        public static final String VIEW_CART = "view_cart";
        public static final String VIEW_ITEM = "view_item";
        public static final String VIEW_ITEM_LIST = "view_item_list";

        private Event() {
        }
    }

    public static class Param {
        public static final String AFFILIATION = "affiliation";
        public static final String COUPON = "coupon";
        public static final String CURRENCY = "currency";
        public static final String ITEMS = "items";
        public static final String ITEM_BRAND = "item_brand";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_LIST_ID = "item_list_id";
        public static final String ITEM_LIST_NAME = "item_list_name";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_VARIANT = "item_variant";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";
        public static final String SHIPPING = "shipping";
        public static final String TAX = "tax";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
