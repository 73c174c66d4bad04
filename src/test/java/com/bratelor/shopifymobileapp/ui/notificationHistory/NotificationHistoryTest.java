/*
 * Tests of the notification history screen, reached as Jane through the dashboard's drawer by
 * history(). The list comes from the backend state's notifications, and tapping a row opens the
 * collection it points to. Emptying that list before login shows the placeholder instead.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.login.UserSteps;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;

import java.util.ArrayList;

import org.junit.Test;

public class NotificationHistoryTest extends UserSteps {
    private Activity history() {
        Activity dashboard = dashboardAsJane();
        dashboard.findViewById(R.id.image_left_menu).performClick();
        clickRow(dashboard.findViewById(R.id.rvDrawer), "Notifications");
        return next(dashboard);
    }

    @Test
    public void listsTheBackendsNotificationsAndATapOpensItsCollection() {
        Activity history = history();
        // clickRow waits for a row whose texts contain the title, then clicks it.
        clickRow(history.findViewById(R.id.rvHistory), "Autumn sale");
        assertTrue(texts(history).contains("Meet the Coffee Beans subscription"));
        // The row's target comes through as an intent extra: collection handle hoodies, titled
        // Hoodies.
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("hoodies", open.getStringExtra("collectionHandle"));
        assertEquals("Hoodies", open.getStringExtra("title"));
    }

    @Test
    public void anEmptyHistoryShowsThePlaceholder() {
        // The list is emptied before sign-in, so the screen loads it empty.
        server.getState().obj("backend").put("notifications", new ArrayList<>());
        Activity history = history();
        assertTrue(waitFor(() -> history.findViewById(R.id.dataNotFound).isShown()));
        assertTrue(texts(history).contains("Notifications is empty"));
    }
}
