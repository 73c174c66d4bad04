/*
 * Tests of the dashboard's home tab, whose sections come from the stub shop's app details. They
 * check the texts the sections show, the screen and extra each link opens, the featured product's
 * add to cart, and the newsletter's choice between Mailchimp and Klaviyo, read from
 * server.requests and the state's member lists. Some tests change sections, plan features, theme
 * or plugins first, then expect the matching sections to stay off. home() opens the dashboard and
 * waits for it to load, sectionOf limits a search to one section, and assertOpens checks what a
 * tap started.
 */
package com.bratelor.shopifymobileapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.ui.productList.limespot.LimeSpotProductListActivity;
import com.bratelor.shopifymobileapp.ui.recentViews.RecentViewsActivity;
import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardAreaTest;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;
import com.bratelor.stubserver.ShopState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;

public class HomeSectionsTest extends DashboardAreaTest {
    /**
     * Zip Hoodie inside "Product of the week" is the sign used here that the home sections have
     * loaded.
     */
    private Activity home() {
        Activity dashboard = dashboard(new Intent());
        assertTrue(waitFor(() -> texts(dashboard).contains("Product of the week\nZip Hoodie")));
        return dashboard;
    }

    /**
     * Compares the intent that started() gives for the activity: its component class against the
     * screen, and one string extra against the value.
     */
    private static void assertOpens(Activity from, Class<?> screen, String extra, String value) {
        Intent next = started(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(extra));
    }

    @Test
    public void homeTabShowsTheSectionsOfTheAppDetails() {
        Activity dashboard = home();
        String shown = texts(dashboard);
        // Each text is its own assertion message, so a failure names the missing text.
        for (String text : new String[]{"Free shipping on orders over $50", "Shop by category", "Best sellers", "Our most loved pieces",
                "Classic Tee", "Flash sale ends in", "Shop the sale", "Weekend deal", "Recommended for you", "Coffee Beans", "Trending now",
                "Our brands", "About us", "Read more", "@bratelordemo", "Shop with confidence", "Secure checkout", "Follow us",
                "Join our newsletter", "News and offers, once a month", "Subscribe"}) {
            assertTrue(text, shown.contains(text));
        }
        // The welcome popup is its own window, so it is searched through ShadowDialog's latest
        // dialog rather than the activity's views.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Welcome!") != null);
        // Pictures come from the server the app was started with.
        assertTrue(waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /images/"))));
    }

    /** The section (a child of the home page's container) whose heading shows the text. */
    private static View sectionOf(Activity activity, String heading) {
        // If the heading is not found, view is null and the loop below throws; otherwise the climb
        // stops at the child of mainContainer.
        View view = find(activity.getWindow().getDecorView(), heading);
        while (((View) view.getParent()).getId() != R.id.mainContainer) view = (View) view.getParent();
        return view;
    }

    @Test
    public void recentlyViewedAndLimeSpotRowsOpenTheirViewAllScreens() throws InterruptedException {
        Activity dashboard = home();
        RecentlyViewedProductsContract recentlyViewed = KoinJavaComponent.get(RecentlyViewedProductsContract.class);
        // The two inserts run on a separate thread, and join() makes sure both rows are written
        // before the section is looked for.
        Thread viewed = new Thread(() -> {
            for (String[] product : new String[][]{{"Classic Tee", "7001"}, {"Wool Beanie", "7005"}}) {
                RecentlyViewed item = new RecentlyViewed();
                item.setTitle(product[0]);
                item.setProductId(product[1]);
                item.setCurrentPrice("19.00");
                item.setStore(BaseApplication.Companion.getSTORE_NAME());
                recentlyViewed.insertRecentlyViewedProduct(item);
            }
        });
        viewed.start();
        viewed.join();
        assertTrue(waitFor(() -> find(dashboard.getWindow().getDecorView(), "Recently viewed") != null));
        View recent = sectionOf(dashboard, "Recently viewed");
        // Either title is enough; the screen's texts are the failure message, so a miss shows what
        // was on screen.
        assertTrue(texts(dashboard), waitFor(() -> find(recent, "Wool Beanie") != null || find(recent, "Classic Tee") != null));
        tap(recent, "View all");
        // The heading itself is handed over as the screenName extra.
        assertOpens(dashboard, RecentViewsActivity.class, "screenName", "Recently viewed");

        tap(sectionOf(dashboard, "Recommended for you"), "View all");
        assertOpens(dashboard, LimeSpotProductListActivity.class, "title", "Recommended for you");
    }

    @Test
    public void sectionLinksOpenTheirTargets() {
        Activity dashboard = home();
        // The welcome dialog's Shop now link goes to the t-shirts collection, the same target the
        // first slide checks at the end.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shop now");
        assertOpens(dashboard, ProductListActivity.class, "collectionHandle", "t-shirts");
        // Every tap is followed at once by its own check, so each link is matched to the intent it
        // started.
        tap(dashboard, "Read more");
        assertOpens(dashboard, WebViewActivity.class, "webUrl", "https://bratelor-demo.myshopify.com/pages/about-us");
        tap(sectionOf(dashboard, "Best sellers"), "View all");
        assertOpens(dashboard, ProductListActivity.class, "collectionHandle", "frontpage");
        tap(dashboard, "Organic cotton");
        assertOpens(dashboard, BodyHtmlDescriptionActivity.class, "articleId", "2102");
        tap(dashboard, "Shop the sale");
        assertOpens(dashboard, ProductListActivity.class, "collectionId", "5003");
        tap(dashboard, "Coffee Beans");
        assertOpens(dashboard, ProductDetailActivity.class, "ProductKey", "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzcwMDg=");
        ArrayList<View> icons = new ArrayList<>();
        // The social icons are found by content description, since they carry no text.
        dashboard.getWindow().getDecorView().findViewsWithText(icons, "Facebook", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View icon = icons.get(0);
        while (!icon.hasOnClickListeners()) icon = (View) icon.getParent();
        icon.performClick();
        assertOpens(dashboard, WebViewActivity.class, "webUrl", "https://www.facebook.com/bratelordemo");
        // The slideshow, the first pager of the page, shows its banners.
        ViewGroup slides = (ViewGroup) ((ViewGroup) dashboard.findViewById(R.id.slideList)).getChildAt(0);
        // The banner is only clicked once the pager has a size and at least one child.
        assertTrue(waitFor(() -> slides.getWidth() > 0 && slides.getHeight() > 0 && slides.getChildCount() > 0));
        slides.getChildAt(0).findViewById(R.id.imageViewOfferBanner).performClick();
        assertOpens(dashboard, ProductListActivity.class, "collectionHandle", "t-shirts");
    }

    @Test
    public void featuredProductTakesTheChosenVariantToTheCart() {
        Activity dashboard = home();
        // Variant L is picked before adding, and the cart line must carry that variant, not the
        // default one.
        tap(dashboard.findViewById(R.id.rvVariants), "L");
        dashboard.findViewById(R.id.btnAddToCart).performClick();
        CartContract cart = KoinJavaComponent.get(CartContract.class);
        // The cart is written asynchronously, so the test waits for a latest product before
        // reading it.
        assertTrue(waitFor(() -> cart.getLatestProduct() != null));
        CartModel line = cart.getLatestProduct();
        assertEquals("L", line.getProVariantTitle());
        assertEquals(1, line.getProductQuantity());
        // The badge text must become 1 for the single item added.
        assertTrue(waitFor(() -> "1".contentEquals(((TextView) dashboard.findViewById(R.id.menu_badge)).getText())));
    }

    @Test
    public void newsletterSubscribesAValidEmailWithMailchimpAndRefusesOthers() {
        Activity dashboard = home();
        EditText email = dashboard.findViewById(R.id.et_email);
        // An empty and a malformed address both give the same message.
        for (String wrong : new String[]{"", "not-an-email"}) {
            email.setText(wrong);
            tap(dashboard, "Subscribe");
            assertTrue(waitFor(() -> texts(dashboard).contains("Please enter valid Email")));
        }
        // Neither wrong address may reach the server.
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("mailchimp")));

        email.setText("jane@example.com");
        tap(dashboard, "Subscribe");
        // The stub shop already has jane as a member, so the server's own refusal is shown as is.
        assertTrue(waitFor(() -> texts(dashboard).contains("jane@example.com is already a list member.")));
        email.setText("new.reader@example.com");
        tap(dashboard, "Subscribe");
        assertTrue(waitFor(() -> texts(dashboard).contains("Email subscribed successfully")));
        // The post goes to list mc-list-1, and the new address must be stored in the stub's
        // mailchimpMembers.
        assertTrue(server.requests.contains("POST /us1.api.mailchimp.com/3.0/lists/mc-list-1/members"));
        assertTrue(ShopState.find(server.getState().list("mailchimpMembers"), "email_address", "new.reader@example.com") != null);
    }

    @Test
    public void newsletterGoesToKlaviyoWhenMailchimpIsOff() {
        // Mailchimp off and Klaviyo on is the only change, so the same form must now post to
        // Klaviyo.
        appDetails("planFeatures").put("mailChimp", false);
        appDetails("planFeatures").put("klaviyo", true);
        Activity dashboard = home();
        ((EditText) dashboard.findViewById(R.id.et_email)).setText("reader@example.com");
        tap(dashboard, "Subscribe");
        assertTrue(waitFor(() -> texts(dashboard).contains("Email subscribed successfully")));
        assertTrue(ShopState.find(server.getState().list("klaviyoSubscribers"), "email", "reader@example.com") != null);
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("mailchimp")));
    }

    @Test
    public void newsletterShowsWhenTheAppButtonHasNoTextColor() {
        // A button theme with no textColor must not stop the newsletter from showing.
        theme("button").remove("textColor");
        Activity dashboard = home();
        assertTrue(find(dashboard.getWindow().getDecorView(), "Subscribe") != null);
    }

    @Test
    public void limeSpotSectionsGoAwayWhenTheUserIsNotAuthenticated() {
        // A different LimeSpot key makes the recommendation sections drop out, and the test waits
        // until both headings are gone.
        server.getState().obj("plugins").put("limeSpotKey", "another-key");
        Activity dashboard = home();
        assertTrue(texts(dashboard), waitFor(() -> !texts(dashboard).contains("Recommended for you") && !texts(dashboard).contains("Trending now")));
    }

    @Test
    public void messengerButtonOpensTheStorePage() {
        Activity dashboard = home();
        View button = dashboard.findViewById(R.id.fab_facebook);
        assertTrue(button.isShown());
        button.performClick();
        // The messenger button opens an fb-messenger URI for the store's user.
        assertEquals("fb-messenger://user/bratelordemo", started(dashboard).getDataString());
    }

    @Test
    public void sectionsWithoutTheirDataStayOff() {
        // Each change takes one section's data away: the featured product gets only id 7999, the
        // countdown an end date already past, social media loses its items and Mailchimp is off.
        ShopState.map(section("Featured product").get("data")).put("ids", new ArrayList<>(List.of("7999")));
        ShopState.map(sections().stream().filter(s -> "Countdown timer".equals(s.get("type"))).findFirst().get().get("data"))
                .put("endDate", "2020-01-01 00:00:00");
        ShopState.map(section("Social media").get("data")).remove("items");
        appDetails("planFeatures").put("mailChimp", false);
        Activity dashboard = dashboard(new Intent());
        // Waiting for three GraphQL requests first keeps an unloaded screen from passing the
        // absence checks.
        assertTrue(waitFor(() -> server.requests.stream().filter(r -> r.contains("graphql")).count() >= 3));
        // The result is not asserted, since the featured product may never have been shown.
        waitFor(() -> !texts(dashboard).contains("Product of the week"));
        String shown = texts(dashboard);
        assertTrue(shown.contains("Best sellers"));
        for (String gone : new String[]{"Product of the week", "Flash sale ends in", "Follow us", "Join our newsletter"}) {
            assertFalse(gone, shown.contains(gone));
        }
        // The Subscribe button must be gone along with the newsletter heading.
        assertNull(find(dashboard.getWindow().getDecorView(), "Subscribe"));
    }

    @Test
    public void homeScreenOpensFromTheDrawerWhenTheBottomMenuHasNoHomeTab() {
        // With home taken out of the bottom menu, the drawer's Home row is the way to the home
        // screen.
        ShopState.maps(theme("bottomMenu").get("items")).removeIf(i -> "home".equals(i.get("slug")));
        Activity dashboard = dashboard(new Intent());
        dashboard.findViewById(R.id.image_left_menu).performClick();
        tap(dashboard.findViewById(R.id.rvDrawer), "Home");
        Activity home = next(dashboard);
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(waitFor(() -> texts(home).contains("Best sellers")));
        home.findViewById(R.id.image_left_menu).performClick();
        // On HomeActivity the left menu button finishes the screen instead of opening the drawer.
        assertTrue(home.isFinishing());
    }
}
