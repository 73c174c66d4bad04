/*
 * Drives the dashboard's categories screens against the stub shop server, starting from a
 * signed-in dashboard and tapping by visible text. Each test checks which screen a tap starts and
 * the extras that screen receives. The shop's theme in the server state is edited before the
 * dashboard is built, so changes to the bottom menu or the collection list decide what the app
 * loads.
 */
package com.bratelor.shopifymobileapp.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardAreaTest;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity;
import com.bratelor.stubserver.ShopState;

import org.junit.Test;

public class CategoriesTest extends DashboardAreaTest {
    @Test
    public void categoriesTabOpensSubCollectionsOrTheProductList() {
        Activity dashboard = dashboard(new Intent());
        tap(dashboard, "Categories");
        // The categories list fills from the server asynchronously, so the test waits for a known
        // collection name before tapping in the round list.
        assertTrue(waitFor(() -> texts(dashboard).contains("Accessories & Coffee")));
        tap(dashboard.findViewById(R.id.listCollectionRound), "T-Shirts");
        // started reads the intent the dashboard asked for without bringing that screen up, so
        // only its target class and extras are checked.
        Intent list = started(dashboard);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("t-shirts", list.getStringExtra("collectionHandle"));
        assertEquals("5002", list.getStringExtra("collectionId"));
        assertEquals("T-Shirts", list.getStringExtra("title"));

        // A collection with children opens the sub-collection screen as a real activity instead,
        // because its list is tapped next.
        tap(dashboard.findViewById(R.id.listCollectionRound), "Accessories & Coffee");
        Activity sub = next(dashboard);
        assertEquals(SubCollectionActivity.class, sub.getClass());
        // The parent title is expected with a trailing line break, next to the child collection's
        // name.
        assertTrue(waitFor(() -> texts(sub).contains("Accessories\n") && texts(sub).contains("Coffee")));
        tap(sub, "Coffee");
        Intent coffee = started(sub);
        assertEquals(ProductListActivity.class.getName(), coffee.getComponent().getClassName());
        assertEquals("coffee", coffee.getStringExtra("collectionHandle"));
        assertEquals("5005", coffee.getStringExtra("collectionId"));
    }

    @Test
    public void withoutACategoriesTabTheEmptyCartOpensTheCategoriesScreenInItsLayout() {
        // With the categories entry gone from the bottom menu there is no tab, so the empty cart's
        // placeholder button is the way in. The list layout set here shapes the separate
        // categories screen.
        ShopState.maps(theme("bottomMenu").get("items")).removeIf(i -> "categories".equals(i.get("slug")));
        theme("categories").put("layout", "list");
        Activity dashboard = dashboard(new Intent());
        tap(dashboard, "Cart");
        // The placeholder exists only once the cart tab has loaded and found nothing, so the wait
        // checks both that it is present and that it is shown.
        assertTrue(waitFor(() -> dashboard.findViewById(R.id.buttonPlaceHolder) != null && dashboard.findViewById(R.id.buttonPlaceHolder).isShown()));
        dashboard.findViewById(R.id.buttonPlaceHolder).performClick();
        Activity categories = next(dashboard);
        assertEquals(CategoriesActivity.class, categories.getClass());
        assertTrue(waitFor(() -> texts(categories).contains("Hoodies")));
        tap(categories, "Hoodies");
        Intent list = started(categories);
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("5003", list.getStringExtra("collectionId"));
    }

    @Test
    public void noCategoriesShowAnEmptyTab() {
        // Clearing the theme's collections before the start leaves the list with no adapter at
        // all, not an empty one.
        ShopState.maps(theme("categories").get("collections")).clear();
        Activity dashboard = dashboard(new Intent());
        tap(dashboard, "Categories");
        assertEquals(null, ((androidx.recyclerview.widget.RecyclerView) dashboard.findViewById(R.id.listCollectionRound)).getAdapter());
    }
}
