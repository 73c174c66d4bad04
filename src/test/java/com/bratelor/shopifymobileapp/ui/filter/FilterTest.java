package com.bratelor.shopifymobileapp.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity;
import com.bratelor.shopifymobileapp.ui.productList.ListsTest;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;

import org.junit.Test;

public class FilterTest extends ListsTest {
    @Test
    public void aTagChosenOnTheFilterScreenListsTheMatchingProducts() {
        start();
        Activity list = open(ProductListActivity.class, new Intent().putExtra("collectionHandle", "hoodies").putExtra("collectionId", "5003").putExtra("title", "Hoodies"));
        assertTrue(shows(list, "Zip Hoodie"));
        // Sort and Filter both keep their width in their row.
        assertTrue(list.findViewById(R.id.tvFilter).getWidth() > 0 && list.findViewById(R.id.tvSort).getWidth() > 0);
        list.findViewById(R.id.tvFilter).performClick();
        Activity filter = next(list);
        assertEquals(FilterActivity.class, filter.getClass());
        assertTrue(texts(filter).contains("Season"));
        assertTrue(click(filter, "fleece"));
        filter.findViewById(R.id.buttonApply).performClick();
        Activity filtered = online(next(filter));
        assertEquals(FilteredProductListActivity.class, filtered.getClass());
        assertTrue(shows(filtered, "Zip Hoodie"));
        assertTrue(filtered.findViewById(R.id.tvFilter).getWidth() > 0);
        assertFalse(texts(filtered).contains("Pullover Hoodie"));
        assertTrue(requested("collections/hoodies", "filter=fleece"));
    }

    @Test
    public void nothingCheckedAppliesNothing() {
        start();
        Activity filter = open(FilterActivity.class, new Intent().putExtra("collectionHandle", "accessories").putExtra("collectionTitle", "Accessories"));
        assertTrue(texts(filter).contains("Material"));
        assertFalse(texts(filter).contains("Season"));
        filter.findViewById(R.id.buttonApply).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(filter).getNextStartedActivity());
    }
}
