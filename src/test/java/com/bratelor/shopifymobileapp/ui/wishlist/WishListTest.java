/*
 * Covers the wishlists of a signed-in customer and of a guest: the single-list tab, the multi-list
 * screen with share, subscribe, create and delete, moving guest items into the customer's list
 * after login, the heart dialog on product lists, and the login prompt when the shop keeps no
 * guest lists. Tests change wishlistSettings through data() before signing in, act on rows found
 * by their visible text, and then read the server's wishlists, guestWishlists and the cart to see
 * the effect. items and listNamed turn server state into values to compare; row and placeholder
 * find the views to press or check.
 */
package com.bratelor.shopifymobileapp.ui.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.orders.ShopperTest;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.stubserver.ShopState;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

public class WishListTest extends ShopperTest {
    /** The product ids in a wishlist of the stand-in server. */
    private String items(Object listId) {
        Map<String, Object> list = ShopState.find(server.getState().list("wishlists"), "id", listId);
        if (list == null) return null;
        StringBuilder ids = new StringBuilder();
        for (Map<String, Object> item : ShopState.maps(list.get("items"))) ids.append(ShopState.str(item, "productId")).append(' ');
        return ids.toString().trim();
    }

    /**
     * Finds the first wishlist with this name; the delete tests rely on it returning null once
     * none matches.
     */
    private Map<String, Object> listNamed(String name) {
        return ShopState.find(server.getState().list("wishlists"), "name", name);
    }

    /** The list row that shows this text. */
    private static View row(Activity activity, String text) {
        // Asserting shows first makes sure the text is on screen before find looks for it.
        assertTrue(shows(activity, text));
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private Activity wishListTab(Activity dashboard) {
        tab(dashboard, "Wishlist");
        // Returns the same activity so a call can wrap signedIn or asGuest.
        return dashboard;
    }

    /** The placeholder of the wishlist tab. */
    private static View placeholder(Activity dashboard) {
        // The tab fragment is looked up by its tag; requireView throws if the fragment has no view
        // yet.
        androidx.fragment.app.Fragment tab = ((androidx.fragment.app.FragmentActivity) dashboard).getSupportFragmentManager().findFragmentByTag("wishlist");
        return tab.requireView().findViewById(R.id.layoutPlaceHolder);
    }

    @Test
    public void theWishlistTabListsOpensRemovesAndMovesProductsToTheCart() {
        // Single-list mode, so the tab lists products directly instead of list rows.
        data("wishlistSettings", "general").put("hasMultipleWishList", false);
        Activity dashboard = wishListTab(signedIn("jane@example.com", "secret123"));
        assertTrue(shows(dashboard, "Zip Hoodie"));
        assertTrue(shows(dashboard, "Wool Beanie"));
        click(dashboard, "Zip Hoodie");
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());

        row(dashboard, "Wool Beanie").findViewById(R.id.ivWishListClose).performClick();
        // Removing the beanie leaves only 7003 in list 601, and its row then leaves the screen.
        assertTrue(until(() -> "7003".equals(items(601))));
        assertTrue(until(() -> !texts(dashboard).contains("Wool Beanie")));

        row(dashboard, "Zip Hoodie").findViewById(R.id.btnAddToCart).performClick();
        // Moving to the cart also takes the product off the list, so list 601 ends with no ids and
        // the placeholder shows.
        assertTrue(until(() -> "".equals(items(601))));
        assertTrue(until(() -> placeholder(dashboard).isShown()));
        CartContract cart = KoinJavaComponent.get(CartContract.class);
        // The cart then holds one row under this product key.
        assertTrue(until(() -> cart.getProduct("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzcwMDM=").size() == 1));
    }

    @Test
    public void theListsScreenOpensSharesSubscribesCreatesAndDeletesLists() {
        Activity dashboard = wishListTab(signedIn("jane@example.com", "secret123"));
        // In multi-list mode each list shows with its item count in brackets.
        assertTrue(shows(dashboard, "Gift ideas (1)"));
        click(dashboard, "Gift ideas (1)");
        Activity list = open(dashboard);
        assertEquals(WishListActivity.class, list.getClass());
        assertTrue(shows(list, "Coffee Beans"));

        row(dashboard, "My Wishlist (2)").findViewById(R.id.tv_share).performClick();
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the shop's share address carrying the list's id.
        assertEquals("https://bratelor-demo.myshopify.com/apps/advanced-wishlist/share?listID=wl-3001-default", share.getStringExtra(Intent.EXTRA_TEXT));

        row(dashboard, "My Wishlist (2)").findViewById(R.id.tv_subscribe).performClick();
        // The subscribe dialog takes the address in the same et_wish_list_name field the create
        // dialog uses.
        View subscribe = dialog(R.id.et_wish_list_name);
        ((EditText) subscribe.findViewById(R.id.et_wish_list_name)).setText("friend@example.com");
        subscribe.findViewById(R.id.button_yes).performClick();
        // The address is stored among the list's subscribers on the server.
        assertTrue(until(() -> ShopState.objs(listNamed("My Wishlist").get("subscribers")).contains("friend@example.com")));

        click(dashboard, "New wishlist");
        View create = dialog(R.id.et_wish_list_name);
        ((EditText) create.findViewById(R.id.et_wish_list_name)).setText("Birthday");
        click(create, "Save");
        assertTrue(until(() -> listNamed("Birthday") != null));
        row(dashboard, "Birthday (0)").findViewById(R.id.iv_delete).performClick();
        // Deleting asks for confirmation in a dialog located by its button_logout view; Yes
        // confirms.
        click(dialog(R.id.button_logout), "Yes");
        assertTrue(until(() -> listNamed("Birthday") == null));
        assertTrue(until(() -> !texts(dashboard).contains("Birthday (0)")));
    }

    @Test
    public void deletingTheLastListTakesItOffTheListsScreen() {
        Activity dashboard = wishListTab(signedIn("jane@example.com", "secret123"));
        row(dashboard, "Gift ideas (1)").findViewById(R.id.iv_delete).performClick();
        click(dialog(R.id.button_logout), "Yes");
        assertTrue(until(() -> !texts(dashboard).contains("Gift ideas (1)")));
        row(dashboard, "My Wishlist (2)").findViewById(R.id.iv_delete).performClick();
        click(dialog(R.id.button_logout), "Yes");
        assertTrue(until(() -> listNamed("My Wishlist") == null));
        assertTrue(until(() -> !texts(dashboard).contains("My Wishlist (2)")));
        // With both lists deleted the screen still offers New wishlist.
        assertTrue(shows(dashboard, "New wishlist"));
    }

    @Test
    public void aGuestsItemsMoveIntoTheCustomersListAfterLogin() {
        // A guest UUID saved before sign-in makes login sync that guest's items into the
        // customer's list.
        preferences().edit().putString("wish_list_guest_UUID", "guest-demo-uuid").commit();
        Activity dashboard = wishListTab(signedIn("jane@example.com", "secret123"));
        assertTrue(requested("/wishlist/products/sync"));
        // The guest's 7005 is appended after the customer's 7003 and 7006; then the saved UUID is
        // dropped and the guest list is removed from the server.
        assertTrue(until(() -> "7003 7006 7005".equals(items(601))));
        assertTrue(until(() -> preferences().getString("wish_list_guest_UUID", null) == null));
        assertNull(ShopState.find(server.getState().list("guestWishlists"), "uuid", "guest-demo-uuid"));
    }

    @Test
    public void theHeartOnAProductListPutsTheProductIntoTheChosenLists() {
        signedIn("jane@example.com", "secret123");
        Activity products = Robolectric.buildActivity(ProductListActivity.class, new Intent(context, ProductListActivity.class)
                .putExtra("collectionHandle", "hoodies").putExtra("collectionId", "5003").putExtra("title", "Hoodies")).setup().get();
        row(products, "Pullover Hoodie").findViewById(R.id.fabLike).performClick();
        View lists = dialog(R.id.iv_left_action);
        click(lists, "Gift ideas");
        lists.findViewById(R.id.iv_left_action).performClick();
        // Choosing only Gift ideas appends the pullover, 7004, to list 602 and leaves list 601 as
        // it was.
        assertTrue(until(() -> "7008 7004".equals(items(602))));
        assertEquals("7003 7006", items(601));
        // A new choice replaces the lists a product is in: the Zip Hoodie moves to the gift ideas.
        row(products, "Zip Hoodie").findViewById(R.id.fabLike).performClick();
        View again = dialog(R.id.iv_left_action);
        // The dialog ticks the lists the product is already in, so the first click unticks My
        // Wishlist and the second ticks Gift ideas.
        click(again, "My Wishlist");
        click(again, "Gift ideas");
        again.findViewById(R.id.iv_left_action).performClick();
        // The hoodie 7003 leaves list 601 and is appended to list 602.
        assertTrue(until(() -> "7006".equals(items(601))));
        assertEquals("7008 7004 7003", items(602));
    }

    @Test
    public void aGuestSeesAndEmptiesTheListKeptUnderItsId() {
        // The guest's list is kept on the server under this saved UUID.
        preferences().edit().putString("wish_list_guest_UUID", "guest-demo-uuid").commit();
        Activity dashboard = asGuest();
        tab(dashboard, "Account");
        click(dashboard, "My Wishlist");
        Activity list = open(dashboard);
        assertEquals(WishListActivity.class, list.getClass());
        assertTrue(shows(list, "Canvas Tote"));
        row(list, "Canvas Tote").findViewById(R.id.ivWishListClose).performClick();
        // Removal for a guest goes through the guest remove call, which empties the guest list on
        // the server and then takes the row off the screen.
        assertTrue(requested("/wishlist/guest/products/remove"));
        assertTrue(until(() -> ShopState.maps(ShopState.find(server.getState().list("guestWishlists"), "uuid", "guest-demo-uuid").get("items")).isEmpty()));
        assertTrue(until(() -> !texts(list).contains("Canvas Tote")));
    }

    @Test
    public void aGuestIsAskedToLogInWhenTheShopKeepsNoGuestLists() {
        // Guest lists off and single-list mode, so a guest's tab shows a login prompt instead of a
        // list.
        data("wishlistSettings", "general").put("isGuestEnabled", false);
        data("wishlistSettings", "general").put("hasMultipleWishList", false);
        Activity dashboard = wishListTab(asGuest());
        assertTrue(shows(dashboard, "Log in to save your wishlist"));
        click(dashboard, "Log in");
        Intent asked = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        // loginFrom names the wishlist fragment as the screen that asked for login.
        assertEquals("WishListFragment", asked.getStringExtra("loginFrom"));
    }

    @Test
    public void aCustomerWithAnEmptyListSeesThePlaceholder() {
        data("wishlistSettings", "general").put("hasMultipleWishList", false);
        // This customer's list has no items, so the placeholder shows and no row offers Add to
        // cart.
        Activity dashboard = wishListTab(signedIn("john@example.com", "password1"));
        assertTrue(until(() -> placeholder(dashboard).isShown()));
        assertFalse(texts(dashboard).contains("Add to cart"));
    }
}
