/*
 * Drives the account screens through the UserSteps helpers as a guest, as a signed-in user and
 * through the side drawer. accountTab selects the dashboard's Account tab by title and waits for
 * the account list to show. started waits for the next activity start recorded on a screen. Tests
 * move between screens with next and tap rows by their text with clickRow. They check the
 * logged-in flag in preferences, the intents started and the dialogs shown. The drawer test edits
 * the server's app details before the dashboard loads.
 */
package com.bratelor.shopifymobileapp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.ui.dashboard.account.OrderTrackerDialog;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.login.UserSteps;
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;
import com.bratelor.stubserver.ShopState;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends UserSteps {
    /** Taps the dashboard's Account tab and gives its rows. */
    public static ViewGroup accountTab(Activity dashboard) {
        // The tab is matched by its title, so a renamed Account tab selects nothing and the
        // returned list would be null.
        BottomNavigationView tabs = dashboard.findViewById(R.id.bottomNavigation);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem tab = tabs.getMenu().getItem(i);
            // contentEquals compares against the title as a CharSequence, so a styled title still
            // matches.
            if ("Account".contentEquals(tab.getTitle())) tabs.setSelectedItemId(tab.getItemId());
        }
        // The null check guards isShown while the list is not yet in the view tree.
        waitFor(() -> dashboard.findViewById(R.id.listAccount) != null && dashboard.findViewById(R.id.listAccount).isShown());
        return dashboard.findViewById(R.id.listAccount);
    }

    private static Intent started(Activity from) {
        // A one-element array lets the lambda hand back the intent it found, since a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one start.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aGuestTappingProfileLogsInFirstAndThenSeesTheProfile() {
        Activity login = startApp();
        login.findViewById(R.id.tv_guest).performClick();
        Activity dashboard = next(login);
        ViewGroup rows = accountTab(dashboard);
        // A guest sees no logout button.
        assertFalse(dashboard.findViewById(R.id.button_logout).isShown());

        clickRow(rows, "Profile");
        Activity again = next(dashboard);
        assertEquals(LoginActivity.class, again.getClass());
        // Profile opens LoginActivity with loginFrom set to Profile, and after signIn the next
        // screen is ProfileActivity.
        assertEquals("Profile", again.getIntent().getStringExtra("loginFrom"));
        signIn(again, "jane@example.com", "secret123");
        Activity profile = next(again);
        assertEquals(ProfileActivity.class, profile.getClass());
        // The profile shows the email used to sign in and the last name.
        assertTrue(shows(profile, "jane@example.com"));
        assertTrue(shows(profile, "Doe"));
    }

    @Test
    public void rowsOpenOrdersTheSubscriptionPortalAndTheTrackerAndLogOutAsksFirst() {
        Activity dashboard = dashboardAsJane();
        ViewGroup rows = accountTab(dashboard);

        clickRow(rows, "My Orders");
        // started consumes each intent, so each later row check sees only its own start.
        assertEquals(MyOrdersActivity.class.getName(), started(dashboard).getComponent().getClassName());

        clickRow(rows, "Subscriptions");
        Intent portal = started(dashboard);
        assertEquals(WebViewActivity.class.getName(), portal.getComponent().getClassName());
        // The Subscriptions row opens WebViewActivity with the portal address in the webUrl extra.
        assertEquals("https://bratelor-demo.myshopify.com/tools/recurring/customer/jane-rc-hash/account", portal.getStringExtra("webUrl"));

        clickRow(rows, "Order Tracker");
        // The tracker is a dialog, not an activity, so the test waits on the latest dialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderTrackerDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();

        dashboard.findViewById(R.id.button_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Logging out asks first: while the confirmation shows, user_logged is still true.
        assertTrue(preferences().getBoolean("user_logged", false));
        // The confirmation dialog's button shares the id of the screen's logout button.
        confirm.findViewById(R.id.button_logout).performClick();
        assertFalse(preferences().getBoolean("user_logged", false));
        // After logging out, the logout button hides, as it is for a guest.
        assertTrue(waitFor(() -> !dashboard.findViewById(R.id.button_logout).isShown()));
    }

    @Test
    public void aViewedProductShowsInTheRecentlyViewedStripAndOpensAgain() throws InterruptedException {
        Activity login = startApp();
        login.findViewById(R.id.tv_guest).performClick();
        Activity dashboard = next(login);
        // What the product screen stores when a product is viewed.
        RecentlyViewed item = new RecentlyViewed();
        item.setTitle("Classic Tee");
        item.setProductId(StringExtKt.encodeProductID("7001"));
        item.setCurrentPrice("19.00");
        item.setStore(BaseApplication.Companion.getSTORE_NAME());
        // Uses the contract registered in Koin instead of building a new one.
        RecentlyViewedProductsContract recentlyViewed = KoinJavaComponent.get(RecentlyViewedProductsContract.class);
        // The insert runs on its own thread and is joined before the tab opens, so the row exists
        // by then.
        Thread viewed = new Thread(() -> recentlyViewed.insertRecentlyViewedProduct(item));
        viewed.start();
        viewed.join();

        accountTab(dashboard);
        // The wait covers the delivery of the stored item to the strip.
        assertTrue(waitFor(() -> dashboard.findViewById(R.id.labelRecentProducts).isShown()));
        clickRow(dashboard.findViewById(R.id.listRecentlyViewedProducts), "Classic Tee");
        Intent again = started(dashboard);
        assertEquals(ProductDetailActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void theAccountScreenOpensFromTheDrawerWithoutAnAccountTabThenTheProfileAndLogsOut() {
        // Removes the account item from the bottom menu and adds one of type account to the side
        // menu, before the dashboard loads the details.
        Map<String, Object> theme = ShopState.map(ShopState.map(server.getState().obj("appDetails").get("settings")).get("theme"));
        ShopState.maps(ShopState.map(theme.get("bottomMenu")).get("items")).removeIf(i -> "account".equals(i.get("type")));
        ShopState.maps(ShopState.map(theme.get("sideMenu")).get("items")).add(Map.of("title", "My account", "slug", "account", "type", "account"));
        Activity dashboard = dashboardAsJane();
        // The left menu image opens the drawer whose list holds the new row.
        dashboard.findViewById(R.id.image_left_menu).performClick();
        clickRow(dashboard.findViewById(R.id.rvDrawer), "My account");
        // With no Account tab, the row opens AccountActivity as its own screen.
        Activity account = next(dashboard);
        assertEquals(AccountActivity.class, account.getClass());
        clickRow(account.findViewById(R.id.listAccount), "Profile");
        assertEquals(ProfileActivity.class.getName(), started(account).getComponent().getClassName());

        account.findViewById(R.id.button_logout).performClick();
        // Confirms through the latest dialog, which is the logout confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_logout).performClick();
        assertFalse(preferences().getBoolean("user_logged", false));
        assertTrue(waitFor(() -> !account.findViewById(R.id.button_logout).isShown()));
    }
}
