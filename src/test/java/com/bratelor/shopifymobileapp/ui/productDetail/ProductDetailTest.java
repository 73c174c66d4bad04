/*
 * Robolectric tests of the product screen against the stub server: prices and variants, cart lines
 * with weight and option prices, notify-me, volume and subscription pricing, the size chart,
 * reviews from each provider, questions, recommendations and product events. Where a test needs
 * it, it first edits the server's data or plan features, then calls start, which signs in and
 * waits for the dashboard's start-up calls. It then opens ProductDetailActivity directly with a
 * base64 product key. Results are read back from the screen's text, the cart and recently-viewed
 * stores resolved through Koin, the server's request log and its stored data.
 */
package com.bratelor.shopifymobileapp.ui.productDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.rxBus.Event;
import com.bratelor.shopifymobileapp.commons.rxBus.EventBus;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.ui.productDetail.hulkReviewViewAll.ViewAllReviewActivity;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProductDetailTest extends AppTest {
    /** The app's start: splash, sign in, the dashboard with its start-up calls (review settings, LimeSpot user). */
    private void start() {
        // A fresh process: no review settings or LimeSpot user of an earlier test.
        BaseApplication.Companion.setHulkReviewDisplaySettings(null);
        BaseApplication.Companion.setLsContextId("");
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        Activity login = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ((EditText) login.findViewById(R.id.et_login_email)).setText("jane@example.com");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
        login.findViewById(R.id.btn_sign_in).performClick();
        next(login);
        // Review settings are awaited only when the plan turns hulkReview on, while a non-empty
        // LsContextId is awaited in every case.
        boolean hulk = Boolean.TRUE.equals(plan().get("hulkReview"));
        waitFor(() -> (!hulk || BaseApplication.Companion.getHulkReviewDisplaySettings() != null) && !BaseApplication.Companion.getLsContextId().isEmpty());
        // The system keeps the connectivity state as a sticky broadcast; Robolectric has none until one is sent.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static String key(int productId) {
        return Base64.encodeToString(("gid://shopify/Product/" + productId).getBytes(), Base64.NO_WRAP);
    }

    /** The product screen as the lists open it: the base64 Storefront id in "ProductKey". */
    private ProductDetailActivity open(int productId, String title) {
        Intent intent = new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", key(productId));
        // The screen is built straight from an intent rather than from a list, and it is returned
        // as soon as the title shows, even if other parts are still loading.
        ProductDetailActivity pdp = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> texts(pdp).contains(title)));
        return pdp;
    }

    /** The visible view (or its row) showing exactly this text, clicked. */
    private static void click(View root, String text) {
        View view = find(root, text);
        // Unlike the ShopperTest helper, this one does not wait for the text; the text must
        // already be on screen.
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // The condition holds at once, so this is a single waitFor pass after the click.
        waitFor(() -> true);
    }

    /**
     * Searches depth first in child order; an invisible view hides its whole subtree, and the text
     * must match exactly.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Uses wall-clock time, so pause(2000) keeps the condition false for two seconds of real
        // time.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static View dialog() {
        // If no dialog is ever shown, getLatestDialog stays null and the line below throws.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static CartContract cart() {
        return KoinJavaComponent.get(CartContract.class);
    }

    private static String price(Activity pdp) {
        // Scoped to stickyView, because findViewById returns the first tv_current_price it meets.
        return ((TextView) pdp.findViewById(R.id.stickyView).findViewById(R.id.tv_current_price)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> state(String... path) {
        Object o = server.getState().data;
        // Walks the server's nested maps key by key; a missing last key gives null, while a
        // missing earlier key makes the next get throw.
        for (String p : path) o = ((Map<String, Object>) o).get(p);
        return (List<Map<String, Object>>) o;
    }

    @Test
    public void seeAProductRecordsItOnceAsRecentlyViewed() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        String t = texts(pdp);
        assertTrue(t, t.contains("Bratelor") && t.contains("$19.00") && t.contains("$25.00") && t.contains("Description"));
        // Opening the same product a second time must not add a second recently-viewed row.
        open(7001, "Classic Tee");
        // Gives the second visit two seconds before the stored rows are read.
        pause(2000);
        RecentlyViewedProductsContract recent = KoinJavaComponent.get(RecentlyViewedProductsContract.class);
        // A one-slot array, because the observer lambda can only assign into an effectively final
        // local.
        List<RecentlyViewed>[] rows = new List[1];
        recent.getRecentlyViewedViewedProducts(BaseApplication.Companion.getSTORE_NAME()).observeForever(list -> rows[0] = list);
        waitFor(() -> rows[0] != null);
        assertEquals(1, rows[0].size());
        assertEquals(key(7001), rows[0].get(0).getProductId());
    }

    @Test
    public void chooseAVariantAndAddItToTheCart() {
        // A store that weighs in grams: the variant's 0.2 kg goes to the cart as 200 g.
        com.bratelor.stubserver.ShopState.map(server.getState().obj("appDetails").get("appDomain")).put("weightUnit", "g");
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        click(pdp.findViewById(R.id.rv_variants_list), "Blue");
        assertFalse(pdp.findViewById(R.id.btn_add_to_cart).isEnabled()); // S / Blue is no variant
        // Choosing M makes M / Blue, whose price is $21.00.
        click(pdp.findViewById(R.id.rv_variants_list), "M");
        assertEquals("$21.00", price(pdp));
        // btn_add raises the quantity, so the cart line holds 2.
        pdp.findViewById(R.id.btn_add).performClick();
        pdp.findViewById(R.id.btn_add_to_cart).performClick();
        assertTrue(waitFor(() -> !cart().getProduct(key(7001)).isEmpty()));
        CartModel line = cart().getProduct(key(7001)).get(0);
        assertEquals("M / Blue", line.getProVariantTitle());
        assertEquals(2, line.getProductQuantity());
        assertEquals(200.0, line.getProductWeight(), 0.001);
        // The add-on sheet of the up-sell/cross-sell settings offers the recommendations.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("Striped Tee")));
        // The cart change is also posted to the backend.
        assertTrue(waitFor(() -> server.requests.contains("POST /backend/cart-perform")));
        // An add-on whose product comes back without variants is not added, and nothing crashes.
        server.getState().product(7002).put("variants", new java.util.ArrayList<>());
        // Uncaught exceptions from any thread land in crash[0] instead of ending the run, and the
        // previous handler is put back in finally so later tests keep it.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // The request count before the add-on click, so the wait below only passes on a new
            // request.
            int sent = server.requests.size();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Striped Tee");
            assertTrue(waitFor(() -> server.requests.size() > sent));
            // Extra real time for a late failure to reach the handler.
            pause(1000);
            assertEquals(null, crash[0]);
            assertTrue(cart().getProduct(key(7002)).isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * Dialog overload of texts: collects each visible TextView's text followed by a newline, depth
     * first, and skips hidden subtrees.
     */
    private static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void productOptionsAndTheirPricesGoWithTheCartLine() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        pdp.findViewById(R.id.btn_add_to_cart).performClick();
        // The first add makes a line with no options chosen.
        assertTrue(waitFor(() -> cart().getProduct(key(7001)).size() == 1));
        View options = pdp.findViewById(R.id.rv_product_option);
        // The two paid options, +2.00 and +0.50, add up to the "+ $2.50" shown.
        click(options, "Yes (+2.00)");
        click(options, "Sticker (+0.50)");
        assertTrue(texts(pdp).contains("+ $2.50"));
        pdp.findViewById(R.id.btn_add_to_cart).performClick();
        // The same variant with other properties is another cart line.
        assertTrue(waitFor(() -> cart().getProduct(key(7001)).size() == 2));
        CartModel line = cart().getProduct(key(7001)).get(1);
        assertTrue(line.getProperties(), line.getProperties().contains("Gift wrap") && line.getProperties().contains("Sticker"));
        // 2.00 + 0.50 is stored as the string 2.5.
        assertEquals("2.5", line.getPropertiesPrice());
    }

    @Test
    public void anInvalidOptionEmailAddsNothing() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        EditText[] found = new EditText[1];
        assertTrue(waitFor(() -> {
            // The option rows bind after the screen opens, so the email field is searched for
            // until one appears; if there are several EditTexts, the last one found is used.
            for (View v : pdp.findViewById(R.id.rv_product_option).getTouchables()) if (v instanceof EditText) found[0] = (EditText) v;
            return found[0] != null;
        }));
        EditText email = found[0];
        email.setText("not-an-email");
        // The invalid email stops the add, shows an error on screen and leaves the cart empty.
        pdp.findViewById(R.id.btn_add_to_cart).performClick();
        assertTrue(waitFor(() -> texts(pdp).contains("Email is not valid")));
        assertTrue(cart().getProduct(key(7001)).isEmpty());
    }

    @Test
    public void aSoldOutVariantSendsNotifyMeToTheBackend() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        // Size L is sold out, so adding is disabled and notify-me is used instead.
        click(pdp.findViewById(R.id.rv_variants_list), "L");
        assertFalse(pdp.findViewById(R.id.btn_add_to_cart).isEnabled());
        pdp.findViewById(R.id.btn_notify).performClick();
        View dialog = dialog();
        // The first submit has no email and only raises a toast.
        dialog.findViewById(R.id.btn_notify).performClick();
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.et_email, "mia@example.com");
        dialog.findViewById(R.id.btn_notify).performClick();
        // The backend.notifyMe list can be absent until the first request arrives, hence the null
        // check before isEmpty.
        assertTrue(waitFor(() -> state("backend", "notifyMe") != null && !state("backend", "notifyMe").isEmpty()));
        assertEquals("mia@example.com", state("backend", "notifyMe").get(0).get("email"));
    }

    @Test
    public void volumeDiscountSubscriptionAndSizeChart() {
        start();
        ProductDetailActivity tee = open(7001, "Classic Tee");
        // Buy 2+ is the volume-discount text.
        assertTrue(waitFor(() -> texts(tee).contains("Buy 2+")));
        tee.findViewById(R.id.ivSizeLink).performClick();
        View sheet = dialog();
        assertEquals("Size guide", ((TextView) sheet.findViewById(R.id.tv_sheet_title)).getText().toString());
        // The size chart is HTML loaded into the sheet's WebView.
        assertTrue(shadowOf((WebView) sheet.findViewById(R.id.web_description)).getLastLoadDataWithBaseURL().data.contains("Chest"));

        ProductDetailActivity beans = open(7008, "Coffee Beans");
        assertTrue(waitFor(() -> texts(beans).contains("One-time purchase")));
        // The price before a subscription is chosen; it must still be shown after the subscription
        // price replaces the sticky price.
        String full = price(beans);
        beans.findViewById(R.id.editTextDelivery).performClick();
        click(dialog(), "Every 1 month");
        assertTrue(waitFor(() -> price(beans).equals("$8.10")));
        assertTrue(texts(beans).contains(full));
    }

    @Test
    public void hulkReviewsSeeAllAndWriteOneWithACustomField() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        assertTrue(waitFor(() -> texts(pdp).contains("Perfect tee")));
        assertTrue(texts(pdp).contains("(2 reviews)"));
        pdp.findViewById(R.id.tv_view_all_reviews).performClick();
        Activity all = next(pdp);
        assertEquals(ViewAllReviewActivity.class, all.getClass());
        assertTrue(waitFor(() -> texts(all).contains("(2 reviews)") && texts(all).contains("Perfect tee")));

        pdp.findViewById(R.id.tv_write_review).performClick();
        View form = dialog();
        type(form, R.id.et_name, "Jane Doe");
        type(form, R.id.et_email, "jane@example.com");
        type(form, R.id.et_title, "Great");
        type(form, R.id.et_message, "Wears well.");
        form.findViewById(R.id.btn_submit_review).performClick();
        // Submitting while the custom fields are empty is refused with a toast.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("can't be empty"));
        ViewGroup fields = form.findViewById(R.id.list_custom_fields);
        // Every EditText among the custom fields gets Snug, which is why both stored fields, 301
        // and 302, hold that value.
        for (View v : fields.getTouchables()) if (v instanceof EditText) ((EditText) v).setText("Snug");
        form.findViewById(R.id.btn_submit_review).performClick();
        // Waits until the server's reviews list holds the new body.
        assertTrue(waitFor(() -> state("reviews").stream().anyMatch(r -> "Wears well.".equals(r.get("body")))));
        Map<String, Object> review = state("reviews").stream().filter(r -> "Wears well.".equals(r.get("body"))).findFirst().get();
        assertEquals("[{id=301, name=Fit, value=Snug}, {id=302, name=Would you recommend it?, value=Snug}]", String.valueOf(review.get("customFields")));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> plan() {
        return (Map<String, Object>) ((Map<String, Object>) server.getState().data.get("appDetails")).get("planFeatures");
    }

    @Test
    public void judgeMeReviewsWhenTheirPlanIsOn() {
        // With hulkReview off and judgeMe on, the written review is stored with source judgeme.
        plan().put("hulkReview", false);
        plan().put("judgeMe", true);
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        assertTrue(waitFor(() -> texts(pdp).contains("Perfect tee") && texts(pdp).contains("(2 reviews)")));
        pdp.findViewById(R.id.tv_write_review).performClick();
        View form = dialog();
        type(form, R.id.et_name, "Jane Doe");
        type(form, R.id.et_email, "jane@example.com");
        type(form, R.id.et_title, "Again");
        type(form, R.id.et_message, "Still soft after washing.");
        form.findViewById(R.id.btn_submit_review).performClick();
        assertTrue(waitFor(() -> state("reviews").stream().anyMatch(r -> "Still soft after washing.".equals(r.get("body")) && "judgeme".equals(r.get("source")))));
    }

    /** The provider switched on by its plan feature shows its reviews of the product, and a written one reaches it. */
    private void reviewsOfAProvider(String feature, String source) {
        plan().put("hulkReview", false);
        plan().put(feature, true);
        start();
        ProductDetailActivity pdp = open(7003, "Zip Hoodie");
        assertTrue(waitFor(() -> texts(pdp).contains("Warmest hoodie") && texts(pdp).contains("Priya N") && texts(pdp).contains("(2 reviews)")));
        pdp.findViewById(R.id.tv_write_review).performClick();
        View form = dialog();
        type(form, R.id.et_name, "Jane Doe");
        type(form, R.id.et_email, "jane@example.com");
        type(form, R.id.et_title, "Cosy");
        type(form, R.id.et_message, "Warm on cold mornings.");
        form.findViewById(R.id.btn_submit_review).performClick();
        // The stored review carries the provider's source tag and the product id 7003 as a string.
        assertTrue(waitFor(() -> state("reviews").stream().anyMatch(r -> "Warm on cold mornings.".equals(r.get("body")) && source.equals(r.get("source")) && "7003".equals(r.get("productId")))));
        // The screen refreshes to show the new review and a count of 3: the 2 reviews it started
        // with plus this one.
        assertTrue(waitFor(() -> texts(pdp).contains("Warm on cold mornings.") && texts(pdp).contains("(3 reviews)")));
    }

    @Test
    public void yotpoReviewsWhenTheirPlanIsOn() {
        reviewsOfAProvider("yotPo", "yotpo");
    }

    @Test
    public void stampedIoReviewsWhenTheirPlanIsOn() {
        reviewsOfAProvider("stampedIo", "stamped");
    }

    @Test
    public void questionsSeeAskAndVote() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        TabLayout tabs = pdp.findViewById(R.id.tabs);
        assertTrue(waitFor(() -> tabs.isShown()));
        // The tab at index 1 holds the questions.
        tabs.getTabAt(1).select();
        assertTrue(waitFor(() -> texts(pdp).contains("Is it pre-shrunk?")));
        pdp.findViewById(R.id.rv_questions).findViewById(R.id.tvHelpful).performClick();
        // The helpful vote goes to the questions API with question 1201 and the signed-in
        // customer's id.
        assertTrue(waitFor(() -> server.requests.contains("POST /reviews.hulkapps.com/api/public/v2/questions/1201/helpful?customer_id=3001")));

        pdp.findViewById(R.id.tv_write_question).performClick();
        View form = dialog();
        type(form, R.id.etName, "Jane");
        type(form, R.id.etEmail, "jane@example.com");
        type(form, R.id.etQuestion, "Does it shrink in the dryer?");
        form.findViewById(R.id.btnSubmit).performClick();
        assertTrue(waitFor(() -> texts(pdp).contains("Does it shrink in the dryer?")));
    }

    @Test
    public void recommendationsOpenTheirProduct() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        assertTrue(waitFor(() -> pdp.findViewById(R.id.rv_limespot_products).isShown()));
        click(pdp.findViewById(R.id.rv_recommended_products), "Striped Tee");
        // Robolectric records the started intent without launching it, so the new product's key is
        // read from that intent.
        Intent started = shadowOf(pdp).getNextStartedActivity();
        assertEquals(key(7002), started.getStringExtra("ProductKey"));
    }

    @Test
    public void aProductEventReloadsTheScreenWithItsProduct() {
        start();
        ProductDetailActivity pdp = open(7001, "Classic Tee");
        EventBus.INSTANCE.publish(new Event.ProductEvent(key(7006)));
        // The event finishes the current screen and starts a new one for the event's product; the
        // test builds that new screen itself below.
        assertTrue(pdp.isFinishing());
        Intent started = shadowOf(pdp).getNextStartedActivity();
        assertEquals(key(7006), started.getStringExtra("ProductKey"));
        ProductDetailActivity again = Robolectric.buildActivity(ProductDetailActivity.class, started).setup().get();
        assertTrue(waitFor(() -> texts(again).contains("Wool Beanie")));
    }

    @Test
    public void aProductEventAfterARotationReloadsOnlyTheShownScreen() {
        start();
        Intent intent = new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", key(7001));
        org.robolectric.android.controller.ActivityController<ProductDetailActivity> screen =
                Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        ProductDetailActivity before = screen.get();
        assertTrue(waitFor(() -> texts(before).contains("Classic Tee")));
        // recreate gives a new instance, as a rotation does, and the event must finish only that
        // one and not the earlier instance.
        ProductDetailActivity pdp = screen.recreate().get();
        assertTrue(waitFor(() -> texts(pdp).contains("Classic Tee")));
        EventBus.INSTANCE.publish(new Event.ProductEvent(key(7006)));
        assertTrue(pdp.isFinishing());
        assertFalse(before.isFinishing());
    }
}
