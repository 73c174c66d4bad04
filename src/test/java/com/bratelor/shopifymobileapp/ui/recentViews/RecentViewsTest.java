/*
 * Checks that viewing a product's detail screen puts it on the recently viewed screen, and that
 * tapping it there reopens the detail screen with the same product key. The detail screen is
 * opened first because visiting it is what records the view listed next.
 */
package com.bratelor.shopifymobileapp.ui.recentViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ListsTest;

import org.junit.Test;

public class RecentViewsTest extends ListsTest {
    @Test
    public void aViewedProductIsListedAndOpensAgain() {
        start();
        // ProductKey is the product gid in Base64 without line wraps, the same format the
        // assertion below decodes.
        String key = Base64.encodeToString("gid://shopify/Product/7003".getBytes(), Base64.NO_WRAP);
        Activity pdp = open(ProductDetailActivity.class, new Intent().putExtra("ProductKey", key));
        assertTrue(shows(pdp, "Zip Hoodie"));
        Activity recent = open(RecentViewsActivity.class, new Intent().putExtra("screenName", "Recently viewed"));
        assertTrue(shows(recent, "Zip Hoodie"));
        assertTrue(click(recent, "Zip Hoodie"));
        // The tap starts the detail screen without finishing this one, so the started intent is
        // read from the shadow.
        Intent opened = shadowOf(recent).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("gid://shopify/Product/7003", new String(Base64.decode(opened.getStringExtra("ProductKey"), Base64.DEFAULT)));
    }
}
