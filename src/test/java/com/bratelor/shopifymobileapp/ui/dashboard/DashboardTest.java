/*
 * Covers the dashboard activity: bottom-menu tabs built from the shop's settings, start extras
 * that forward to other screens or pick a tab, the tab kept across recreation, the side drawer, a
 * refused token, and plan features that remove items. Most tests start through dashboard(), which
 * signs a customer in and passes through the splash screen. open then builds further dashboards
 * directly with chosen extras, reusing the preferences that start saved. Tabs are compared by menu
 * titles and by the selected item id, which in these checks matches the tab's position.
 */
package com.bratelor.shopifymobileapp.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.search.SearchActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends DashboardAreaTest {
    /**
     * Joins the menu titles with single spaces and trims the last, so the whole tab row compares
     * as one string.
     */
    private static String tabs(Activity dashboard) {
        Menu menu = ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).getMenu();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) out.append(menu.getItem(i).getTitle()).append(' ');
        return out.toString().trim();
    }

    private static int selectedTab(Activity dashboard) {
        return ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).getSelectedItemId();
    }

    /**
     * Climbs the parents until one has a click listener. Each parent is cast to View, so an icon
     * with no clickable ancestor fails at the root.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    @Test
    public void startBuildsTheTabsOfTheBottomMenuAndMakesTheStartUpCalls() {
        Activity dashboard = dashboard(new Intent());
        assertEquals("Home Categories Cart Wishlist Account", tabs(dashboard));
        // The dashboard opens on the first tab, id 0.
        assertEquals(0, selectedTab(dashboard));
        tap(dashboard, "Account");
        assertEquals(4, selectedTab(dashboard));
        assertTrue(waitFor(() -> dashboard.findViewById(R.id.menu_cart_icon) != null));
        // The toolbar cart icon switches to the cart tab (2) rather than starting a screen, while
        // search below starts a separate activity.
        clickable(dashboard.findViewById(R.id.menu_cart_icon)).performClick();
        assertEquals(2, selectedTab(dashboard));
        clickable(dashboard.findViewById(R.id.menu_search_icon)).performClick();
        assertEquals(SearchActivity.class.getName(), started(dashboard).getComponent().getClassName());

        // The start-up calls run in the background. The test waits for BaseApplication's order UI
        // and a saved expire_at before searching the server's request log for each endpoint.
        assertTrue(waitFor(() -> BaseApplication.Companion.getOrderUi() != null));
        assertTrue(waitFor(() -> !preferences().getString("expire_at", "").isEmpty()));
        for (String call : new String[]{"/reviews.hulkapps.com/api/public/v2/settings", "/wishlist/store-settings",
                "/personalizer.io/v1/users/authenticate", "/order/settings"}) {
            assertTrue(call, server.requests.stream().anyMatch(r -> r.contains(call)));
        }
        assertTrue(preferences().getBoolean("user_logged", false));
    }

    @Test
    public void startExtrasOpenTheProductTheListThePageTheCartOrTheWishlist() {
        // A product key extra makes the dashboard forward to product detail, passing the same key
        // on unchanged.
        Activity dashboard = dashboard(new Intent().putExtra("ProductKey", "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzcwMDM="));
        Intent product = started(dashboard);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzcwMDM=", product.getStringExtra("ProductKey"));

        // open reuses the preferences left by the first start, so these dashboards run signed in
        // too.
        Intent list = started(open(new Intent().putExtra("collectionHandle", "hoodies").putExtra("collectionId", "5003").putExtra("title", "Hoodies")));
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("hoodies", list.getStringExtra("collectionHandle"));
        assertEquals("5003", list.getStringExtra("collectionId"));

        Intent page = started(open(new Intent().putExtra("pageHandle", "about-us")));
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://bratelor-demo.myshopify.com/pages/about-us", page.getStringExtra("webUrl"));

        // Three different extras pick a tab directly: two pick the cart (2), one the wishlist (3).
        assertEquals(2, selectedTab(open(new Intent().putExtra("from", "cartActivity"))));
        assertEquals(2, selectedTab(open(new Intent().putExtra("cart", "cart"))));
        assertEquals(3, selectedTab(open(new Intent().putExtra("from", "WishList"))));
    }

    @Test
    public void aRotationKeepsTheTabThatWasShowing() {
        dashboard(new Intent());
        // A second dashboard is built under a controller so it can be recreated, as on a rotation.
        org.robolectric.android.controller.ActivityController<DashboardActivity> screen =
                Robolectric.buildActivity(DashboardActivity.class, new Intent(context, DashboardActivity.class)).setup();
        tap(screen.get(), "Cart");
        DashboardActivity again = screen.recreate().get();
        assertEquals(2, selectedTab(again));
        // After recreation the tagged home fragment must be hidden and the cart fragment shown, so
        // the selection was restored and not reset to the first tab.
        assertFalse(again.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("cart").isVisible());
    }

    private Activity open(Intent extras) {
        return Robolectric.buildActivity(DashboardActivity.class, extras.setClass(context, DashboardActivity.class)).setup().get();
    }

    @Test
    public void drawerOpensItsThreeLevelsAndTheMessengerItem() {
        Activity dashboard = dashboard(new Intent());
        dashboard.findViewById(R.id.image_left_menu).performClick();
        View drawer = dashboard.findViewById(R.id.rvDrawer);
        tap(drawer, "Messenger");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing the dialog's button_logout continues to the messenger link, which is started as
        // a view intent.
        dialog.findViewById(R.id.button_logout).performClick();
        assertEquals("fb-messenger://user/bratelordemo", started(dashboard).getDataString());

        tap(drawer, "News");
        Intent blog = started(dashboard);
        assertEquals(BlogListActivity.class.getName(), blog.getComponent().getClassName());
        assertEquals("2001", blog.getStringExtra("blogId"));

        // Deeper levels stay hidden until their parent is opened: T-Shirts is absent until Shop is
        // tapped, and Coffee is reached through More.
        assertEquals(null, find(drawer, "T-Shirts"));
        tap(drawer, "Shop");
        assertNotNull(find(drawer, "Hoodies"));
        tap(drawer, "More");
        tap(drawer, "Coffee");
        Intent list = started(dashboard);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("coffee", list.getStringExtra("collectionHandle"));
    }

    @Test
    public void aRefusedCustomerTokenSignsTheCustomerOut() {
        // The splash still reaches the dashboard with this token; the server's refusal then signs
        // the customer out in the background, clearing user_logged and leaving an empty token.
        preferences().edit().putString("access_token", "no-such-token").commit();
        preferences().edit().putString("shopURL", "bratelor-demo").putBoolean("user_logged", true).commit();
        Activity dashboard = next(Robolectric.buildActivity(com.bratelor.shopifymobileapp.ui.splash.SplashActivity.class).setup().get());
        assertEquals(DashboardActivity.class, dashboard.getClass());
        assertTrue(waitFor(() -> !preferences().getBoolean("user_logged", true)));
        assertEquals("", preferences().getString("access_token", null));
    }

    @Test
    public void featuresOffTakeTheWishlistTabAndMessengerAway() {
        // Turning off these plan features before the start removes the Wishlist tab, hides the
        // floating button and drops Messenger from the drawer.
        appDetails("planFeatures").put("wishList", false);
        appDetails("planFeatures").put("messenger", false);
        Activity dashboard = dashboard(new Intent());
        assertEquals("Home Categories Cart Account", tabs(dashboard));
        assertFalse(dashboard.findViewById(R.id.fab_facebook).isShown());
        assertEquals(null, find(dashboard.findViewById(R.id.rvDrawer), "Messenger"));
    }
}
