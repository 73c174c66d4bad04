/*
 * Robolectric tests of the signed-in customer's orders, reached through myOrders by signing in,
 * picking the Account tab and clicking "My Orders". They check newest-first listing, cursor
 * paging, the order detail with its track menu item, cancelling and the empty placeholder. Some
 * tests edit the stub server's shop state before the screen loads, and others read it afterwards
 * to confirm what the app changed. All waiting goes through ShopperTest's until, shows and
 * requested, which keep handing connectivity to newly registered receivers while the condition is
 * checked.
 */
package com.bratelor.shopifymobileapp.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerActivity;
import com.bratelor.stubserver.ShopState;

import org.junit.Test;

import java.util.Map;

public class OrdersTest extends ShopperTest {
    /**
     * Every test enters through here, and it fails early if the dashboard never gets an Account
     * tab or "My Orders" does not open MyOrdersActivity.
     */
    private Activity myOrders(String email, String password) {
        Activity dashboard = signedIn(email, password);
        tab(dashboard, "Account");
        click(dashboard, "My Orders");
        Activity orders = open(dashboard);
        assertEquals(MyOrdersActivity.class, orders.getClass());
        return orders;
    }

    @Test
    public void myOrdersFromTheAccountListJanesOrdersNewestFirst() {
        Activity orders = myOrders("jane@example.com", "secret123");
        assertTrue(shows(orders, "Order no: #1001"));
        String shown = texts(orders);
        // Compares positions in the screen's text: #1002 before #1001 means the newest order is
        // listed first.
        assertTrue(shown.indexOf("Order no: #1002") < shown.indexOf("Order no: #1001"));
        assertTrue(shown.contains("3 items"));
    }

    @Test
    public void myOrdersPagesByCursorUntilTheLastPage() {
        for (int i = 1; i <= 11; i++) {
            // Each new order is a copy of order 9001 made by a JSON round trip, so changing its
            // fields leaves 9001's own map untouched.
            Map<String, Object> order = ShopState.GSON.fromJson(ShopState.GSON.toJson(ShopState.find(server.getState().list("orders"), "id", 9001)), Map.class);
            order.put("id", 9100 + i);
            order.put("orderNumber", 1100 + i);
            // The day of the month follows i, so each copy's processedAt differs, and i = 1 gives
            // the oldest copy, #1101.
            order.put("processedAt", String.format("2023-01-%02dT10:00:00Z", i));
            server.getState().list("orders").add(order);
        }
        Activity orders = myOrders("jane@example.com", "secret123");
        RecyclerView list = orders.findViewById(R.id.listOrders);
        // The first page holds 10 rows, and scrolling to its last row asks for the next cursor
        // page, which brings the total to 13: the 11 copies plus #1001 and #1002.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(9);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 13));
        list.scrollToPosition(12);
        assertTrue(shows(orders, "Order no: #1101"));
        // The count is still 13 after the end is reached, so no page is fetched past the last one.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void anOrderShowsItsDetailAndIsTrackedByTheOrderTracker() {
        Activity orders = myOrders("jane@example.com", "secret123");
        click(orders, "Order no: #1001");
        Activity detail = open(orders);
        assertTrue(shows(detail, "Paid"));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("fulfilled") && shown.contains("1 Market Street") && shown.contains("Classic Tee"));
        // The detail is read from the admin API for order 9001.
        assertTrue(requested("/admin/api/") && requested("/orders/9001.json"));
        // The track item shows also when the menu is made after the order's answer.
        detail.invalidateOptionsMenu();
        assertTrue(until(() -> shadowOf(detail).getOptionsMenu().findItem(R.id.order_track).isVisible()));
        // The tracker shows the order's tracking number and its carrier.
        shadowOf(detail).clickMenuItem(R.id.order_track);
        Activity tracker = open(detail);
        assertEquals(OrderTrackerActivity.class, tracker.getClass());
        assertTrue(shows(tracker, "1Z999AA10123456784"));
        assertTrue(texts(tracker).contains("UPS"));
    }

    @Test
    public void cancellingAnOpenOrderGoesToTheAdminAndHidesTheButton() {
        Activity orders = myOrders("jane@example.com", "secret123");
        click(orders, "Order no: #1002");
        Activity detail = open(orders);
        View cancel = detail.findViewById(R.id.btn_cancel);
        assertTrue(until(cancel::isShown));
        cancel.performClick();
        // Cancelling calls the admin cancel endpoint, and the server's order 9002 gets a
        // cancelledAt value.
        assertTrue(requested("/orders/9002/cancel.json"));
        assertTrue(until(() -> !cancel.isShown()));
        assertTrue(ShopState.find(server.getState().list("orders"), "id", 9002).get("cancelledAt") != null);
    }

    @Test
    public void aFulfilledOrderIsNotCancelled() {
        Activity orders = myOrders("jane@example.com", "secret123");
        click(orders, "Order no: #1001");
        Activity detail = open(orders);
        View cancel = detail.findViewById(R.id.btn_cancel);
        assertTrue(until(cancel::isShown));
        cancel.performClick();
        // Order 9001 is fulfilled, so the refusal is shown and the server's order keeps a null
        // cancelledAt.
        assertTrue(shows(detail, "Cannot cancel an order that has been fulfilled"));
        assertNull(ShopState.find(server.getState().list("orders"), "id", 9001).get("cancelledAt"));
    }

    @Test
    public void aCustomerWithoutOrdersSeesThePlaceholder() {
        // These credentials belong to a customer with no orders in the shop state, so the list
        // stays empty.
        Activity orders = myOrders("john@example.com", "password1");
        assertTrue(until(() -> orders.findViewById(R.id.layoutPlaceHolder).isShown()));
        assertTrue(!texts(orders).contains("Order no:"));
    }
}
