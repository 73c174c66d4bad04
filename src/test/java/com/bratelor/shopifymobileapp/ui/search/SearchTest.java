/*
 * Exercises the search screens: search as you type through graphql, the placeholder for hidden or
 * absent results, the searchanise plan with its getresults calls and facets, and the boostCommerce
 * search with its quick view sheet. Plan flags are set before start(), the screen is opened, and
 * queries are typed into auto_search through type(). Results are then checked through visible
 * texts, the server's request log and the product key of the next started activity.
 */
package com.bratelor.shopifymobileapp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ListsTest;
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SearchTest extends ListsTest {
    /**
     * Only the text is changed and no editor action is sent, so in these tests the search starts
     * from the text change alone.
     */
    private static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.auto_search)).setText(text);
    }

    /**
     * Asserts that the detail screen was started and returns the decoded gid from its Base64
     * ProductKey.
     */
    private static String productOf(Intent intent) {
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        return new String(Base64.decode(intent.getStringExtra("ProductKey"), Base64.DEFAULT));
    }

    @Test
    public void searchAsYouTypeFindsProductsAndOpensOne() {
        start();
        Activity search = open(SearchActivity.class, new Intent());
        type(search, "hoodie");
        assertTrue(shows(search, "Zip Hoodie"));
        // The hoodie query must not bring back the tee.
        assertFalse(texts(search).contains("Classic Tee"));
        assertTrue(click(search, "Zip Hoodie"));
        assertEquals("gid://shopify/Product/7003", productOf(shadowOf(search).getNextStartedActivity()));
    }

    @Test
    public void hiddenResultsAndNoMatchShowThePlaceholder() {
        start();
        Activity search = open(SearchActivity.class, new Intent());
        type(search, "gift");
        // The query reaches graphql and the Gift Card is expected among the matches, yet the
        // screen must not list it.
        assertTrue(requested("graphql"));
        assertTrue(waitFor(() -> search.findViewById(R.id.layoutPlaceHolder).isShown()));
        assertFalse(texts(search).contains("Gift Card"));
        // A query that matches nothing also ends on the placeholder.
        type(search, "nothing like this");
        assertTrue(waitFor(() -> search.findViewById(R.id.layoutPlaceHolder).isShown()));
    }

    @Test
    public void withSearchaniseOnTheSearchGoesThere() {
        plan("searchanise", true);
        start();
        Activity search = open(SearchActivity.class, new Intent());
        type(search, "tee");
        assertTrue(shows(search, "Striped Tee"));
        // The query goes to getresults with the shop's api key as a parameter.
        assertTrue(requested("getresults", "api_key=searchanise-key"));
        assertTrue(click(search, "Striped Tee"));
        assertEquals("gid://shopify/Product/7002", productOf(shadowOf(search).getNextStartedActivity()));
    }

    @Test
    public void aSearchaniseFacetNarrowsTheResults() {
        plan("searchanise", true);
        start();
        Activity search = open(SearchActivity.class, new Intent());
        type(search, "winter");
        assertTrue(shows(search, "Zip Hoodie"));
        search.findViewById(R.id.tvFilter).performClick();
        // Facets come in two lists, groups and the options of the selected group.
        RecyclerView groups = search.findViewById(R.id.rvCategories), options = search.findViewById(R.id.rvOptions);
        // The groups fill in after the filter panel opens, so the check polls, calling pass(16) on
        // each round.
        assertTrue(waitFor(() -> { pass(16); return groups.getChildCount() > 0; }));
        assertTrue(click(groups, "Product type"));
        // Options for Product type only appear once that group is chosen, hence a second poll.
        assertTrue(waitFor(() -> { pass(16); return texts(search).contains("Hat"); }));
        assertTrue(click(options, "Hat"));
        search.findViewById(R.id.buttonApply).performClick();
        // Applying sends the chosen product_type value, Hat, with the next getresults call.
        assertTrue(requested("getresults", "product_type", "=Hat"));
        // Waiting for the hoodie to go before looking for the beanie keeps the test from passing
        // on the unfiltered results.
        assertTrue(waitFor(() -> !texts(search).contains("Zip Hoodie")));
        assertTrue(shows(search, "Wool Beanie"));
    }

    @Test
    public void withBoostOnTheSearchWaitsForTypingThenAsksBoost() {
        plan("boostCommerce", true);
        start();
        Activity search = open(BoostSearchActivity.class, new Intent());
        type(search, "beanie");
        // This search waits for a pause in typing, so pass(700) is called before results are
        // checked.
        pass(700);
        assertTrue(shows(search, "Wool Beanie"));
        // The typed text travels as the q parameter of the search call.
        assertTrue(requested("bc-sf-filter/search", "q=beanie"));
        // The quick view sheet applies the chosen variant to its price and button on the main thread.
        assertTrue(clickIn(search, "Wool Beanie - Grey", "Quick view"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The price reads $12.00 only once the chosen variant has been applied, so it is polled;
        // contentEquals compares straight with the CharSequence the view holds.
        assertTrue(waitFor(() -> "$12.00".contentEquals(((TextView) sheet.findViewById(R.id.tvProductPrice)).getText())));
        // The sheet is dismissed so the next click reaches the list row.
        sheet.dismiss();
        assertTrue(click(search, "Wool Beanie - Grey"));
        assertEquals("gid://shopify/Product/7006", productOf(shadowOf(search).getNextStartedActivity()));
    }
}
