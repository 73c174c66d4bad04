/*
 * Sends shopping analytics events to Firebase Analytics, and for the plain event and screen name
 * calls also to an optional Google Analytics Tracker. Every method is static and stateless. Each
 * one returns without sending anything when AppFeatures reports Google Analytics disabled, and the
 * flag is read again on each call. Item events build one Bundle per product with id, name,
 * variant, brand, price and the currency of BaseApplication's current app domain, and wrap it
 * under ITEMS. Prices arrive as strings and are parsed here, so a null or non-numeric price stops
 * the whole event with an exception before anything is logged.
 */
package com.bratelor.shopifymobileapp.repository.service;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariants;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the static logging helpers; no method reads state from an instance.
 */
public final class GoogleAnalyticsManager {
    /**
     * The private constructor leaves this as the only instance, though every method can be called
     * without it.
     */
    public static final GoogleAnalyticsManager INSTANCE = new GoogleAnalyticsManager();

    private GoogleAnalyticsManager() {
    }

    /**
     * Tracker may be null, and then only Firebase receives the event; the Firebase event carries
     * only its name, with no parameters.
     */
    public static void logGoogleAnalyticsEvent(Tracker tracker, FirebaseAnalytics firebaseAnalytics, String event) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(event, "event");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            if (tracker != null) {
                // Typed as the generic HitBuilder so that set can be called on it; build then
                // gives the field map that Tracker.send takes.
                final HitBuilders.HitBuilder<HitBuilders.EventBuilder> builder = new HitBuilders.EventBuilder();
                // The event name fills the "&ec" hit field, the Measurement Protocol event
                // category; no action or label is set.
                builder.set("&ec", event);
                tracker.send(builder.build());
            }
            firebaseAnalytics.logEvent(event, null);
        }
    }

    /**
     * Sets "&cd" to screenName, then sends a new ScreenViewBuilder build; nothing goes to Firebase, and a null
     * tracker makes this a no-op.
     */
    public static void sendScreenName(Tracker tracker,String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            if (tracker != null) {
                // Tracker.set keeps the value for later hits from the same tracker too, so
                // following hits carry this screen name until it is set again.
                tracker.set("&cd", screenName);
            }
            if (tracker != null) {
                // The hit has no fields of its own and relies on the "&cd" value set just above.
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }
    }

    /**
     * Indicates that a user has added a product to their shopping cart
     * @param firebaseAnalytics object of FirebaseAnalytics
     *     @param cartModel cart item that was added
     */
    public static void logAnalyticsAddToCartEvent(
            FirebaseAnalytics firebaseAnalytics,
            CartModel cartModel) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(cartModel, "cartModel");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            final Bundle bundle = new Bundle();
            // Item fields come straight from the cart model getters; a null value is stored as a
            // null string.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartModel.getProductId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartModel.getProductTitle());
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartModel.getProVariantTitle());
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartModel.getProductAuthor());
            String productPrice = cartModel.getProductPrice();
            // Example: a price of "12.50" becomes 12.5; a null price reaches checkNotNull and
            // throws, and text that is not a number throws NumberFormatException from parseDouble.
            Double price = productPrice == null ? null : Double.parseDouble(productPrice);
            Intrinsics.checkNotNull(price);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            // Currency is null when no app domain has been set, and the bundle then holds a null
            // string.
            AppDomain appDomain = BaseApplication.Companion.getAppDomain();
            bundle.putString(
                    FirebaseAnalytics.Param.CURRENCY, appDomain != null ? appDomain.getCurrency() : null);

            final Bundle itemBundle = new Bundle();
            // The single item is sent under ITEMS as a one-element array of bundles, while the
            // multi-item events use a list of bundles.
            itemBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{bundle});
            // Only ITEMS is put on the event bundle; quantity, value and currency are not set at
            // event level.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, itemBundle);
        }
    }

    /**
     * Unlike the cart methods, the price arrives as a double, so no parsing can fail; the string
     * arguments are not checked and may be stored as null.
     */
    public static void logAnalyticsAddToWishListEvent(
            FirebaseAnalytics firebaseAnalytics,
            String productName,
            String productId,
            String productVariantName,
            String productVendorName,
            double productPriceVal) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            final Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName);
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, productVariantName);
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, productVendorName);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, productPriceVal);
            AppDomain appDomain = BaseApplication.Companion.getAppDomain();
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, appDomain == null ? null : appDomain.getCurrency());

            final Bundle itemBundle = new Bundle();
            itemBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{bundle});
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, itemBundle);
        }
    }

    /**
     * Indicates that a user has initiated the checkout process for one or more products
     * @param firebaseAnalytics object of FirebaseAnalytics
     *     @param products List of Cart Products
     */
    public static void logAnalyticsBeginCheckoutEvent(
            FirebaseAnalytics firebaseAnalytics,
            ArrayList<CartModel> products) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(products, "products");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            // One bundle per cart product, in list order; an empty list still logs the event, with
            // an empty ITEMS list.
            final ArrayList<Bundle> bundleArrayList = new ArrayList<>();
            Iterator<CartModel> it = products.iterator();
            while (it.hasNext()) {
                final CartModel cartModel = it.next();
                final Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartModel.getProductId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartModel.getProductTitle());
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartModel.getProVariantTitle());
                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartModel.getProductAuthor());
                String productPrice = cartModel.getProductPrice();
                // One product with a missing or unparseable price throws here and ends the loop,
                // so no event is sent for any product.
                Double price = productPrice == null ? null : Double.parseDouble(productPrice);
                Intrinsics.checkNotNull(price);
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
                // The app domain is read again for every product rather than once before the loop.
                AppDomain appDomain = BaseApplication.Companion.getAppDomain();
                bundle.putString(
                        FirebaseAnalytics.Param.CURRENCY, appDomain != null ? appDomain.getCurrency() : null);
                bundleArrayList.add(bundle);
            }

            final Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, bundleArrayList);
            // Affiliation is the fixed string "Web" for every checkout.
            bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Web");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        }
    }

    /**
     * Indicates that a user has removed a product from their shopping cart.
     * @param firebaseAnalytics object of FirebaseAnalytics
     *     @param cartModel cart item that was removed
     */
    public static void logAnalyticsCartItemRemoveEvent(
            FirebaseAnalytics firebaseAnalytics,
            CartModel cartModel) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(cartModel, "cartModel");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            final Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartModel.getProductId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartModel.getProductTitle());
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartModel.getProVariantTitle());
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartModel.getProductAuthor());
            String productPrice = cartModel.getProductPrice();
            Double price = productPrice == null ? null : Double.parseDouble(productPrice);
            Intrinsics.checkNotNull(price);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            // Only this event adds a quantity, taken directly from the cart item as an int.
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, cartModel.getProductQuantity());
            AppDomain appDomain = BaseApplication.Companion.getAppDomain();
            bundle.putString(
                    FirebaseAnalytics.Param.CURRENCY, appDomain != null ? appDomain.getCurrency() : null);
            final Bundle itemBundle = new Bundle();
            itemBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{bundle});
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, itemBundle);
        }
    }

    /**
     * Indicates a purchase of the given cart products
     * @param firebaseAnalytics object of FirebaseAnalytics
     *     @param products List of Cart Products
     *     @param value total value
     *     @param shipping shipping charge
     *     @param tax tax price
     *     @param coupon coupon discount
     */
    public static void logAnalyticsPurchaseEvent(FirebaseAnalytics firebaseAnalytics, ArrayList<CartModel> products, double value, double shipping, double tax, double coupon) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(products, "products");

        // Item bundles are built exactly as in the begin-checkout event; the cart-wide totals go
        // on the outer bundle beside them, not on each item.
        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            final ArrayList<Bundle> bundleArrayList = new ArrayList<>();
            Iterator<CartModel> it = products.iterator();
            while (it.hasNext()) {
                final CartModel cartModel = it.next();
                final Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartModel.getProductId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartModel.getProductTitle());
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartModel.getProVariantTitle());
                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartModel.getProductAuthor());
                String productPrice = cartModel.getProductPrice();
                Double price = productPrice == null ? null : Double.parseDouble(productPrice);
                Intrinsics.checkNotNull(price);
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
                AppDomain appDomain = BaseApplication.Companion.getAppDomain();
                bundle.putString(
                        FirebaseAnalytics.Param.CURRENCY, appDomain != null ? appDomain.getCurrency() : null);
                bundleArrayList.add(bundle);
            }
            final Bundle bundle = new Bundle();
            // The literals "items" and "purchase" equal the FirebaseAnalytics ITEMS and PURCHASE
            // constants that the other methods use by name.
            bundle.putParcelableArrayList("items", bundleArrayList);
            bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Web");
            // Totals are logged as passed and nothing here sums item prices; for example, value
            // 50.0 with two items priced 20.0 each is logged as 50.0.
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
            bundle.putDouble(FirebaseAnalytics.Param.TAX, tax);
            bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, shipping);
            bundle.putDouble(FirebaseAnalytics.Param.COUPON, coupon);
            firebaseAnalytics.logEvent("purchase", bundle);
        }
    }

    /**
     * Indicates that a user has viewed a shopping cart
     * @param firebaseAnalytics object of FirebaseAnalytics
     *     @param products List of Cart Products
     */
    public static void logAnalyticsViewCartEvent(
            FirebaseAnalytics firebaseAnalytics,
            ArrayList<CartModel> products) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(products, "products");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            // Same per-product bundles as the checkout event, but this event carries no
            // affiliation or totals.
            final ArrayList<Bundle> bundleArrayList = new ArrayList<>();
            Iterator<CartModel> it = products.iterator();
            while (it.hasNext()) {
                final CartModel cartModel = it.next();
                final Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartModel.getProductId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartModel.getProductTitle());
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartModel.getProVariantTitle());
                bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartModel.getProductAuthor());
                String productPrice = cartModel.getProductPrice();
                Double price = productPrice == null ? null : Double.parseDouble(productPrice);
                Intrinsics.checkNotNull(price);
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
                AppDomain appDomain = BaseApplication.Companion.getAppDomain();
                bundle.putString(
                        FirebaseAnalytics.Param.CURRENCY, appDomain != null ? appDomain.getCurrency() : null);
                bundleArrayList.add(bundle);
            }
            final Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, bundleArrayList);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle);
        }
    }

    /**
     * Indicates that a user has viewed a list of products in a specific list, such as Search Results, Category Results, Related Items, etc.
     * @param firebaseAnalytics object of FirebaseAnalytics
     *     @param name list name
     *     @param handle list handle
     */
    public static void logAnalyticsViewItemListEvent(FirebaseAnalytics firebaseAnalytics, String name, String handle) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");

        // All three arguments must be non-null, but empty strings are still sent; no item bundles
        // are attached.
        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            final Bundle bundle = new Bundle();
            // The name becomes the list name and the handle becomes the list id.
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, name);
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, handle);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
        }
    }

    /**
     * Indicates that a user has viewed the information for a product.
     * @param firebaseAnalytics object of FirebaseAnalytics
     *     @param data productDetails
     */
    public static void logAnalyticsViewProductEvent(FirebaseAnalytics firebaseAnalytics, ShopifyProductNode data) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(data, "data");

        if(AppFeatures.Companion.isGoogleAnalyticsEnabled()) {
            final Bundle bundle = new Bundle();
            final String id = data.getId();
            String decodedId;
            String itemId;
            // A null id or a null result from decode gives a null item id; otherwise a decoded
            // "a/b/123" yields "123", and a string with no "/" is used whole.
            if (id != null && (decodedId = StringExtKt.decode(id)) != null) {
                // Last path segment of the decoded product id
                itemId = (String) CollectionsKt.last(StringsKt.split(decodedId, new String[]{"/"}, false, 0));
            } else {
                itemId = null;
            }
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, data.getTitle());
            // The product handle is sent as the item category.
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, data.getHandle());
            final ShopifyVariants variants = data.getVariants();
            final ArrayList<ShopifyVariantEdge> productVariantEdges = variants != null ? variants.getEdges() : null;
            // Only the first variant supplies the variant title and price; an empty edge list
            // throws IndexOutOfBoundsException from get(0), while null variants or edges give null
            // values.
            final ShopifyVariantEdge firstVariantEdge = productVariantEdges != null ? productVariantEdges.get(0) : null;
            final ShopifyVariantNode productVariantNode = firstVariantEdge != null ? firstVariantEdge.getNode() : null;
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT,
                    productVariantNode != null ? productVariantNode.getTitle() : null);
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, data.getVendor());
            final String variantPrice = productVariantNode != null ? productVariantNode.getPrice() : null;
            // A null price, from a missing variant or a variant without a price, fails
            // checkNotNull, so such a product logs no view event.
            Double price = variantPrice != null ? Double.parseDouble(variantPrice) : null;
            Intrinsics.checkNotNull(price);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            AppDomain appDomain = BaseApplication.Companion.getAppDomain();
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, appDomain != null ? appDomain.getCurrency() : null);
            final Bundle itemsBundle = new Bundle();
            itemsBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{bundle});
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, itemsBundle);
        }
    }
}
