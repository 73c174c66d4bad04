/*
 * Tests of the order tracker, which finds an order from an email and order number and shows its
 * timeline. The Account tab's Order Tracker row opens a dialog, and the find helper fills it and
 * presses the button. The order is then requested from the server's order endpoint. The tracker
 * settings in the stub data change the flow: an email-only search lists that customer's orders,
 * and turning the tracker app off sends the order menu to Shopify's status page in a web view.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.account.AccountActivity;
import com.bratelor.shopifymobileapp.ui.orders.OrderTrackingActivity;
import com.bratelor.shopifymobileapp.ui.orders.ShopperTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderTrackerTest extends ShopperTest {
    /** Account tab, Order Tracker row: the dialog asks for what the tracker's settings require. */
    private View trackerDialog(Activity dashboard) {
        tab(dashboard, "Account");
        click(dashboard, "Order Tracker");
        View dialog = dialog(R.id.btnFindOrder);
        assertTrue(find(dialog, "Track your order") != null);
        return dialog;
    }

    /**
     * This three-argument find fills the dialog and presses Find; the two-argument find used above
     * is a different, inherited method.
     */
    private static void find(View dialog, String email, String number) {
        ((EditText) dialog.findViewById(R.id.et_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.etOrderId)).setText(number);
        dialog.findViewById(R.id.btnFindOrder).performClick();
    }

    @Test
    public void theTrackerFindsAnOrderByEmailAndNumberAndShowsItsTimeline() {
        Activity dashboard = asGuest();
        find(trackerDialog(dashboard), "jane@example.com", "1001");
        // The @ in the email is URL-encoded as %40 in the query.
        assertTrue(requested("/order/orders/1001?email=jane%40example.com"));
        Activity tracker = open(dashboard);
        assertEquals(OrderTrackerActivity.class, tracker.getClass());
        assertTrue(shows(tracker, "Order: #1001"));
        String shown = texts(tracker);
        // The timeline must show the carrier, the tracking number and its label.
        assertTrue(shown, shown.contains("1Z999AA10123456784") && shown.contains("UPS") && shown.contains("Tracking number:"));
    }

    @Test
    public void theAccountScreensTrackerHandsTheFoundOrderToTheTracker() {
        signedIn("jane@example.com", "secret123");
        // The account screen is built directly with Robolectric, after signing in, rather than
        // reached through the dashboard.
        Activity account = Robolectric.buildActivity(AccountActivity.class, new Intent(context, AccountActivity.class)).setup().get();
        click(account, "Order Tracker");
        find(dialog(R.id.btnFindOrder), "jane@example.com", "1002");
        Activity tracker = open(account);
        assertEquals(OrderTrackerActivity.class, tracker.getClass());
        assertTrue(shows(tracker, "Order: #1002"));
    }

    @Test
    public void anEmailAloneListsItsOrdersAndOneOpensInTheTracker() {
        // With requiredInput set to email, the dialog hides the order number and the search lists
        // the customer's orders.
        data("ostSettings", "searchPage").put("requiredInput", "email");
        Activity dashboard = asGuest();
        View dialog = trackerDialog(dashboard);
        assertFalse(dialog.findViewById(R.id.labelOrderId).isShown());
        find(dialog, "jane@example.com", "");
        Activity found = open(dashboard);
        assertEquals(OrderEmailSearchActivity.class, found.getClass());
        assertTrue(shows(found, "jane@example.com"));
        assertTrue(shows(found, "Order: #1002"));
        click(found, "Order: #1002");
        Activity tracker = open(found);
        assertTrue(shows(tracker, "Order: #1002"));
        assertTrue(texts(tracker).contains("9400100000000000000000"));
    }

    @Test
    public void anUnknownOrderOrEmailShowsTheTrackersMessageAndAnEmptyFieldIsAskedFor() {
        Activity dashboard = asGuest();
        View dialog = trackerDialog(dashboard);
        // An empty email is refused with a toast before any search is made.
        find(dialog, "", "1001");
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        // Order 4242 is not in the sample data, so the tracker's not-found message shows and no
        // screen opens.
        find(dialog, "jane@example.com", "4242");
        assertTrue(shows(dashboard, "We could not find that order"));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void withoutTheTrackerAppTheOrderOpensShopifysStatusPage() {
        data("ostSettings", "general").put("appStatus", false);
        Activity dashboard = signedIn("jane@example.com", "secret123");
        // The tracker settings are fetched after sign-in, so appStatus false is already known when
        // the order opens.
        assertTrue(requested("/order/settings"));
        tab(dashboard, "Account");
        click(dashboard, "My Orders");
        Activity orders = open(dashboard);
        click(orders, "Order no: #1001");
        Activity detail = open(orders);
        assertTrue(shows(detail, "Paid"));
        // The detail screen's track menu item opens the status page URL for order 9001.
        shadowOf(detail).clickMenuItem(R.id.order_track);
        Activity page = open(detail);
        assertEquals(OrderTrackingActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.webViewOrderTrack);
        assertEquals("https://bratelor-demo.myshopify.com/account/orders/9001/status", shadowOf(web).getLastLoadedUrl());
    }
}
