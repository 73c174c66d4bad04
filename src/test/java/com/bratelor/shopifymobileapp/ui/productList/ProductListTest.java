/*
 * Drives the product list screens against the shop state held by server: a collection list, a
 * collection that needs two pages, an unknown collection, the lists chosen by plan flags, and the
 * login round trip from a list's heart button. Any server state or plan flag is changed before
 * start(), so the app sees it from its first request. Each test then opens the activity with the
 * extras that screen reads, and checks the visible texts, the request log, the next started
 * activity or the cart table. collection and productOf keep the intent format on both sides of the
 * list in one place.
 */
package com.bratelor.shopifymobileapp.ui.productList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity;
import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity;

import com.bratelor.stubserver.ShopState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

public class ProductListTest extends ListsTest {
    /**
     * Builds the extras the collection screens read, all as strings; the id is what the
     * BoostProductListActivity request carries as collection_scope, as the boostCommerce tests
     * check.
     */
    private static Intent collection(String handle, String id, String title) {
        return new Intent().putExtra("collectionHandle", handle).putExtra("collectionId", id).putExtra("title", title);
    }

    /**
     * Asserts that a click started the product detail screen and returns the product gid it was
     * given. ProductKey holds the gid in Base64, so decoding it lets tests compare against
     * readable ids such as product 7004.
     */
    private static String productOf(Intent intent) {
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        return new String(Base64.decode(intent.getStringExtra("ProductKey"), Base64.DEFAULT));
    }

    @Test
    public void aCollectionListsItsProductsAndOpensOne() {
        start();
        // Collection 5003 is expected to hold only the hoodies, so a tee from another collection
        // must not appear.
        Activity list = open(ProductListActivity.class, collection("hoodies", "5003", "Hoodies"));
        assertTrue(shows(list, "Zip Hoodie"));
        assertTrue(texts(list).contains("Pullover Hoodie"));
        assertFalse(texts(list).contains("Classic Tee"));
        assertTrue(click(list, "Pullover Hoodie"));
        // The row tap starts the detail screen without finishing the list, so the started intent
        // is read from the activity's shadow.
        assertEquals("gid://shopify/Product/7004", productOf(shadowOf(list).getNextStartedActivity()));
    }

    @Test
    public void quickAddPutsTheProductInTheCart() {
        start();
        Activity list = open(ProductListActivity.class, collection("accessories", "5004", "Accessories"));
        assertTrue(shows(list, "Canvas Tote"));
        // clickIn presses the Quick view control inside the row showing the tote; the bottom sheet
        // it opens is then the latest dialog.
        assertTrue(clickIn(list, "Canvas Tote", "Quick view"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) sheet.findViewById(R.id.tvProductTitle)).getText().toString().contains("Canvas Tote"));
        sheet.findViewById(R.id.buttonAddToCart).performClick();
        // Cart rows are keyed by the Base64 of the variant gid without line wraps, so the key is
        // built the same way from the tote's variant 70051.
        String variant = Base64.encodeToString("gid://shopify/ProductVariant/70051".getBytes(), Base64.NO_WRAP);
        // The add lands asynchronously, so the count is polled; exactly one unit shows that a
        // single add was stored.
        assertTrue(waitFor(() -> new CartContract(context).countQty(variant, false, null, null) == 1));
    }

    @Test
    public void theNextPageContinuesAfterTheLastCursor() {
        // A collection of 14 products (copies of the tote), so the list needs two pages of 12
        ShopState state = server.getState();
        List<Object> ids = new ArrayList<>();
        for (int i = 1; i <= 14; i++) {
            // Serialising product 7005 and parsing it back gives new maps, so changing the id,
            // handle, title and variant of a copy leaves the original tote as it was.
            Map<String, Object> p = ShopState.GSON.fromJson(ShopState.GSON.toJson(state.product(7005)), Map.class);
            // Copies get ids 7101 to 7114 and variant ids 71001 to 71014, so no copy collides with
            // another product or variant.
            p.put("id", 7100L + i);
            p.put("handle", "sock-" + i);
            // %02d pads the number, so the first copy is titled Sock 01 and the last Sock 14.
            p.put("title", String.format("Sock %02d", i));
            ShopState.maps(p.get("variants")).get(0).put("id", 71000L + i);
            state.list("products").add(p);
            ids.add(7100L + i);
        }
        // Map.of is immutable, so it is wrapped in a HashMap to keep the collection entry
        // changeable like the others; its products are the 14 ids in insertion order.
        state.list("collections").add(new HashMap<>(Map.of("id", 5010L, "handle", "socks", "title", "Socks", "products", ids)));
        start();
        Activity list = open(ProductListActivity.class, collection("socks", "5010", "Socks"));
        RecyclerView rv = list.findViewById(R.id.rvProductList);
        assertTrue(shows(list, "Sock 01"));
        // The first page stops at 12 of the 14 products.
        assertEquals(12, rv.getAdapter().getItemCount());
        // Scrolling to index 11, the last loaded row, is what makes the list ask for the page
        // after it; the remaining 2 then bring the count to 14.
        rv.scrollToPosition(11);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 14));
        rv.scrollToPosition(13);
        // Scrolling to the new end, index 13, and letting layout settle gives the list a chance to
        // ask for a third page; the count below shows it did not, leaving exactly two graphql
        // calls for 14 products.
        waitFor(() -> false == rv.isDirty());
        assertEquals(2, server.requests.stream().filter(r -> r.contains("graphql")).count());
    }

    @Test
    public void anEmptyOrUnknownCollectionShowsThePlaceholder() {
        start();
        Activity list = open(ProductListActivity.class, collection("no-such-collection", "9999", "Nothing"));
        // With no matching collection the placeholder is shown and the recycler is hidden, rather
        // than an empty list being displayed.
        assertTrue(waitFor(() -> list.findViewById(R.id.layoutPlaceHolder).isShown()));
        assertFalse(list.findViewById(R.id.rvProductList).isShown());
    }

    @Test
    public void withBoostOnTheCollectionComesFromBoost() {
        // The plan flag is set before start() so the app reads it while starting up.
        plan("boostCommerce", true);
        start();
        Activity list = open(BoostProductListActivity.class, collection("t-shirts", "5002", "T-Shirts"));
        assertTrue(shows(list, "Striped Tee"));
        assertTrue(texts(list).contains("Classic Tee"));
        // The collection id 5002 from the intent must travel as collection_scope on the
        // bc-sf-filter call.
        assertTrue(requested("bc-sf-filter", "collection_scope=5002"));
        // Rows on this list carry a variant suffix, here - S, yet the tap opens the parent product
        // 7002.
        assertTrue(click(list, "Striped Tee - S"));
        assertEquals("gid://shopify/Product/7002", productOf(shadowOf(list).getNextStartedActivity()));
    }

    @Test
    public void aBoostFacetNarrowsTheCollection() {
        plan("boostCommerce", true);
        start();
        Activity list = open(BoostProductListActivity.class, collection("frontpage", "5001", "Home page"));
        assertTrue(shows(list, "Canvas Tote"));
        list.findViewById(R.id.tvFilter).performClick();
        RecyclerView options = list.findViewById(R.id.rvOptions);
        // The options fill in after the filter panel opens, so the check polls, calling pass(16)
        // on each round before looking for rows.
        assertTrue(waitFor(() -> { pass(16); return options.getChildCount() > 0; }));
        assertTrue(click(options, "Northwind"));
        list.findViewById(R.id.buttonApply).performClick();
        // Applying the vendor option sends pf_v_vendor=Northwind while keeping the list inside
        // collection 5001.
        assertTrue(requested("pf_v_vendor", "=Northwind", "collection_scope=5001"));
        // Waiting for the tote to go before looking for the beanie keeps the test from passing on
        // the unfiltered list, which shows both.
        assertTrue(waitFor(() -> !texts(list).contains("Canvas Tote")));
        assertTrue(shows(list, "Wool Beanie"));
    }

    @Test
    public void limeSpotListsTheRecommendationsOfItsContext() {
        start();
        // This list is driven by a contextId and a title instead of a collection.
        Activity list = open(LimeSpotProductListActivity.class, new Intent().putExtra("contextId", "demo-context").putExtra("title", "Trending now"));
        assertTrue(shows(list, "Wool Beanie"));
        // The contextId from the intent must appear in the recommendations request.
        assertTrue(requested("recommendations", "demo-context"));
        assertTrue(click(list, "Wool Beanie"));
        assertEquals("gid://shopify/Product/7006", productOf(shadowOf(list).getNextStartedActivity()));
    }

    @Test
    public void anUnknownLimeSpotContextIsRefusedAndShowsThePlaceholder() {
        start();
        Activity list = open(LimeSpotProductListActivity.class, new Intent().putExtra("contextId", "expired-context").putExtra("title", "Trending now"));
        // The screen still sends the recommendations request for this context and only then falls
        // back to the placeholder.
        assertTrue(requested("recommendations", "expired-context"));
        assertTrue(waitFor(() -> list.findViewById(R.id.layoutPlaceHolder).isShown()));
        assertFalse(texts(list).contains("Wool Beanie"));
    }

    @Test
    public void aGuestsHeartOnTheLimeSpotListAsksForLoginAndComesBack() {
        // No wishlist store settings loaded: no guest lists, so a guest is asked to log in
        com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setAdvancedWishListStoreSettings(null);
        start();
        Activity list = open(LimeSpotProductListActivity.class, new Intent().putExtra("contextId", "demo-context").putExtra("title", "Trending now"));
        assertTrue(shows(list, "Wool Beanie"));
        // The heart is shown to guests as well, so the tap below is the guest path.
        assertTrue(list.findViewById(R.id.fabLike).isShown());
        list.findViewById(R.id.fabLike).performClick();
        Intent asked = shadowOf(list).getNextStartedActivity();
        // loginFrom names this list so the login screen can tell where it was opened from.
        assertEquals("LimeSpotProductList", asked.getStringExtra("loginFrom"));
        // The login screen is built from the exact intent the list started, extras included.
        Activity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
        ((EditText) login.findViewById(R.id.et_login_email)).setText("jane@example.com");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
        login.findViewById(R.id.btn_sign_in).performClick();
        // After a successful sign-in the login screen finishes with RESULT_OK and starts nothing,
        // handing control back to the list that opened it.
        assertTrue(waitFor(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
