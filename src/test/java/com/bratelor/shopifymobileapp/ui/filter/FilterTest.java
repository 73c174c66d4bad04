/*
 * Tests, run under Robolectric against a stub shop server, for narrowing a collection's products
 * by tag. The first test goes the whole way: the product list opens the filter screen, a checked
 * tag plus Apply opens the filtered list, and the server must have been asked for that tag. The
 * other tests edit the server's ShopState before start() so the app loads the changed data: a
 * product with no images, or a thirty-product collection that pages. The last test checks that
 * Apply with nothing checked starts no screen.
 */
package com.bratelor.shopifymobileapp.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity;
import com.bratelor.shopifymobileapp.ui.productList.ListsTest;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.stubserver.ShopState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FilterTest extends ListsTest {
    @Test
    public void aTagChosenOnTheFilterScreenListsTheMatchingProducts() {
        start();
        // The collection is passed by handle, id and title; the request check at the end expects
        // the handle in the collection path.
        Activity list = open(ProductListActivity.class, new Intent().putExtra("collectionHandle", "hoodies").putExtra("collectionId", "5003").putExtra("title", "Hoodies"));
        assertTrue(shows(list, "Zip Hoodie"));
        // Sort and Filter both keep their width in their row.
        assertTrue(list.findViewById(R.id.tvFilter).getWidth() > 0 && list.findViewById(R.id.tvSort).getWidth() > 0);
        list.findViewById(R.id.tvFilter).performClick();
        Activity filter = next(list);
        assertEquals(FilterActivity.class, filter.getClass());
        // The groups depend on the collection: hoodies offers Season, while the accessories test
        // below expects Material and no Season.
        assertTrue(texts(filter).contains("Season"));
        // click's result is asserted so that a missing fleece option fails at this step rather
        // than at a later check.
        assertTrue(click(filter, "fleece"));
        filter.findViewById(R.id.buttonApply).performClick();
        Activity filtered = online(next(filter));
        assertEquals(FilteredProductListActivity.class, filtered.getClass());
        assertTrue(shows(filtered, "Zip Hoodie"));
        assertTrue(filtered.findViewById(R.id.tvFilter).getWidth() > 0);
        // Pullover Hoodie is in the hoodies collection (the next test lists it under winter), so
        // its absence shows the tag narrowed the list.
        assertFalse(texts(filtered).contains("Pullover Hoodie"));
        // The tag must reach the server as filter=fleece on the collection's request, not only be
        // applied on the device.
        assertTrue(requested("collections/hoodies", "filter=fleece"));
    }

    @Test
    public void aProductWithoutPicturesIsListedToo() {
        // A product with no picture comes with an empty media list
        server.getState().product(7004).put("images", new ArrayList<>());
        // The image change is made before start(), as every state change in these tests is.
        start();
        // The filtered list is opened directly with filteredKeys, skipping the filter screen; this
        // screen takes collectionTitle rather than title.
        Activity filtered = open(FilteredProductListActivity.class, new Intent().putExtra("collectionHandle", "hoodies")
                .putExtra("collectionTitle", "Hoodies").putExtra("filteredKeys", "winter"));
        assertTrue(shows(filtered, "Pullover Hoodie"));
        // Both hoodies appearing shows that the empty images list did not stop the list from
        // filling.
        assertTrue(texts(filtered).contains("Zip Hoodie"));
    }

    @Test
    public void aNetworkChangeAfterTheSecondPageListsNoProductTwice() {
        // 30 products tagged "sock", so the filtered list comes in pages of 12, 12 and 6
        ShopState state = server.getState();
        List<Object> ids = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            // The JSON round trip through ShopState.GSON makes a separate copy of product 7005, so
            // editing each sock leaves 7005 unchanged.
            Map<String, Object> p = ShopState.GSON.fromJson(ShopState.GSON.toJson(state.product(7005)), Map.class);
            // Product ids run 7101 to 7130 and first-variant ids 71001 to 71030, so no sock
            // clashes with another.
            p.put("id", 7100L + i);
            p.put("handle", "sock-" + i);
            // %02d gives "Sock 01" to "Sock 30", the first of which is the title the test waits
            // for.
            p.put("title", String.format("Sock %02d", i));
            p.put("tags", new ArrayList<>(List.of("sock")));
            ShopState.maps(p.get("variants")).get(0).put("id", 71000L + i);
            state.list("products").add(p);
            ids.add(7100L + i);
        }
        // Map.of is immutable, so it is copied into a HashMap; collection 5010 lists all thirty
        // sock ids.
        state.list("collections").add(new HashMap<>(Map.of("id", 5010L, "handle", "socks", "title", "Socks", "products", ids)));
        start();
        Activity filtered = open(FilteredProductListActivity.class, new Intent().putExtra("collectionHandle", "socks")
                .putExtra("collectionTitle", "Socks").putExtra("filteredKeys", "sock"));
        RecyclerView rv = filtered.findViewById(R.id.rvProductList);
        assertTrue(shows(filtered, "Sock 01"));
        // Position 11 is the last row of the first page of twelve, so reaching it loads page two
        // and the count becomes 12 + 12 = 24.
        rv.scrollToPosition(11);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 24));
        online(filtered);
        // The wait below has no real condition: it only returns after three seconds, which leaves
        // time for any reload to arrive.
        long until = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > until);
        // Still 24: a second copy of page two would give 36, and page three would make 30.
        assertEquals(24, rv.getAdapter().getItemCount());
    }

    @Test
    public void nothingCheckedAppliesNothing() {
        start();
        Activity filter = open(FilterActivity.class, new Intent().putExtra("collectionHandle", "accessories").putExtra("collectionTitle", "Accessories"));
        assertTrue(texts(filter).contains("Material"));
        assertFalse(texts(filter).contains("Season"));
        filter.findViewById(R.id.buttonApply).performClick();
        // A null next started activity means Apply with no tag checked opened nothing.
        assertEquals(null, org.robolectric.Shadows.shadowOf(filter).getNextStartedActivity());
    }
}
