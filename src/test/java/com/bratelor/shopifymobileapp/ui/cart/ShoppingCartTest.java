/*
 * Exercises the cart screen against the test server and the local cart database. It covers totals
 * from the volume discount service, quantity changes with stock checks, removal, discount codes,
 * and the checkout routes: checkout screen, draft order on a web page, subscription checkout, and
 * login for a shop that requires an account. It also covers free gifts, product options and
 * delivery slot picking. Each test switches plan features and starts the app, seeds lines with add
 * or by inserting a CartModel, opens the screen through open, and taps views of its bound rows.
 * The routes are told apart by the class of the next started activity and by the requests the
 * server logged.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShoppingCartTest extends CartSteps {
    /**
     * Kept so a payment test can pause and resume the same cart screen after paying on the web
     * page, and then read the screen it starts next.
     */
    ActivityController<ShoppingCartActivity> controller;

    /** The cart screen as the cart icon opens it. */
    ShoppingCartActivity open() {
        return open(new Intent(context, ShoppingCartActivity.class));
    }

    ShoppingCartActivity open(Intent intent) {
        controller = Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup();
        ShoppingCartActivity cart = controller.get();
        // Waits until lines are loaded and the loader is hidden; for an empty cart this wait runs
        // out without asserting, so the empty-cart test builds the screen itself.
        waitFor(() -> !cart.getCartProductList().isEmpty() && !cart.getMLoader().isShowing());
        return cart;
    }

    static View row(ShoppingCartActivity cart, int position, int id) {
        // The list is laid out in a fixed area first so the view holder at the given position
        // exists before its child is looked up by id.
        RecyclerView list = cart.binding.rvCartList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void seeTheCartLinesAndTotals() {
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 2);
        ShoppingCartActivity cart = open();
        // two tees take the volume discount's 5 % tier: $38.00, less $1.90, $36.10 to pay
        assertTrue(waitFor(() -> texts(cart).contains("Classic Tee") && asked("POST /volume-discount/cart-details") && texts(cart).contains("$36.10")));
        // The undiscounted total and the tier's label are shown alongside the amount to pay.
        assertTrue(texts(cart).contains("$38.00") && texts(cart).contains("5% off (Tee bundle)"));
    }

    @Test
    public void anEmptyCartLeadsToShopping() {
        start(false);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // An empty cart shows the placeholder, and its button leads to the dashboard.
        waitFor(() -> cart.binding.layoutPlaceHolder.mainLayout.isShown());
        assertTrue(cart.binding.layoutPlaceHolder.mainLayout.isShown());
        cart.binding.layoutPlaceHolder.buttonPlaceHolder.performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plusChecksTheStockAndMinusLowersTheQuantity() {
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        // Plus first fetches the variant's stock and reports the cart to the backend, and only
        // then raises the quantity from 1 to 2.
        row(cart, 0, R.id.btn_add).performClick();
        assertTrue(waitFor(() -> cart.getCartProductList().get(0).getProductQuantity() == 2));
        assertTrue(asked("/variants/70011") && asked("POST /backend/cart-perform"));
        row(cart, 0, R.id.btn_minus).performClick();
        // countQty reads the database by variant gid, so the minus tap must have written 1 back,
        // not just changed the row.
        assertTrue(waitFor(() -> new CartContract(context).countQty(gid("ProductVariant", 70011), false, null, null) == 1));
    }

    @Test
    public void plusStopsAtTheStock() {
        start(false);
        // This variant starts at 5 and the stock check refuses a sixth.
        add(7001, 70012, "Classic Tee", "19.00", 5);
        ShoppingCartActivity cart = open();
        row(cart, 0, R.id.btn_add).performClick();
        assertTrue(waitFor(() -> {
            // Each poll advances the main looper clock by 100 ms, so delayed messages such as the
            // error text get to run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return asked("/variants/70012") && texts(cart).contains("Product quantity error");
        }));
        // The refused tap leaves the stored quantity at 5.
        assertEquals(5, new CartContract(context).countQty(gid("ProductVariant", 70012), false, null, null));
    }

    @Test
    public void removeALineEmptiesTheCartAndReportsTheAbandonedCart() {
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        // Deleting the only line empties the cart, shows the placeholder and sends both the tags
        // and the cart-perform requests.
        row(cart, 0, R.id.ivDeleteItem).performClick();
        assertTrue(waitFor(() -> cart.binding.layoutPlaceHolder.mainLayout.isShown()));
        assertTrue(waitFor(() -> asked("POST /backend/mobile-user/tags") && asked("POST /backend/cart-perform")));
    }

    @Test
    public void aDiscountCodeGoesToTheVolumeDiscountService() {
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        // On one $19.00 tee, "SAVE10" takes 10 % off, $1.90; an unknown code instead shows the
        // mismatch message.
        cart.binding.etDiscount.setText("SAVE10");
        cart.binding.btnApplyDiscount.performClick();
        assertTrue(waitFor(() -> texts(cart).contains("1.90")));
        cart.binding.etDiscount.setText("NOPE");
        cart.binding.btnApplyDiscount.performClick();
        assertTrue(waitFor(() -> texts(cart).contains("Discount code does not match")));
    }

    @Test
    public void aGuestChecksOutInTheCheckoutScreen() {
        // LogBase is switched off so checkout does not stop for a delivery slot.
        plan("logBase", false);
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        // Read without waiting: for a guest the tap starts the checkout screen at once.
        Intent started = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aCustomerGetsACheckoutWithTheirEmail() {
        plan("logBase", false);
        start(true);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        // A signed-in customer's checkout waits on the storefront API call, so nextOf polls for it
        // and skips other screens the cart started.
        Activity checkout = nextOf(cart, CheckoutActivity.class);
        assertTrue(checkout.getIntent().getStringExtra("checkoutID") != null);
        assertTrue(asked("POST /bratelor-demo.myshopify.com/api"));
    }

    @Test
    public void aDiscountedCartGoesToADraftOrderThenThankYouAndReportsTheSale() throws Exception {
        plan("logBase", false);
        start(false);
        // Three tees with the volume discount go to a draft order paid on a web page instead of
        // the checkout screen.
        add(7001, 70011, "Classic Tee", "19.00", 3);
        // The abandonedCart extra makes the later sale also send the abandoned-cart conversion
        // checked below.
        ShoppingCartActivity cart = open(new Intent(context, ShoppingCartActivity.class).putExtra("abandonedCart", true));
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        Activity web = next(cart);
        assertEquals(WebViewActivity.class, web.getClass());
        assertTrue(asked("POST /volume-discount/draft-order"));
        // pay posts to the server page that matches the web URL's host and path.
        pay(web.getIntent().getStringExtra("webUrl"));
        // Pausing and resuming the same controller brings the cart back to the front, and the
        // thank-you screen is read after it.
        controller.pause().resume();
        Activity thanks = next(cart);
        assertEquals(ThankYouActivity.class, thanks.getClass());
        assertEquals("Success", thanks.getIntent().getStringExtra("status"));
        assertTrue(waitFor(() -> asked("POST /backend/sale") && asked("POST /backend/abandoned-cart-conversion")));
        // After the sale the local cart is empty, so getLatestProduct returns null.
        assertTrue(waitFor(() -> new CartContract(context).getLatestProduct() == null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSubscriptionGoesToReChargeThenThankYou() throws Exception {
        plan("logBase", false);
        plan("productOptions", false);
        plan("volumeDiscount", false);
        start(false);
        // add is used only to build the line; deleteAll removes the row it inserted so the line
        // can be stored again with its subscription fields.
        CartModel line = add(7008, 70081, "Coffee Beans", "8.10", 0);
        new CartContract(context).deleteAll();
        line.setProductQuantity(2);
        line.setProductIsSubscribed(true);
        // An interval of "2 month"; the subscription checkout receives only "month" as its unit,
        // as checked at the assertion on order_interval_unit.
        line.setProductSubscribeIntervalUnit("2 month");
        new CartContract(context).insertData(line);
        ShoppingCartActivity cart = open();
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        Activity web = next(cart);
        String url = web.getIntent().getStringExtra("webUrl");
        assertTrue(url, url.startsWith("https://checkout.rechargeapps.com/r/checkout/"));
        Map<String, Object> sent = ((List<Map<String, Object>>) server.getState().list("rechargeCheckouts").get(0).get("line_items")).get(0);
        assertEquals("month", sent.get("order_interval_unit"));
        pay(url);
        controller.pause().resume();
        assertEquals(ThankYouActivity.class, next(cart).getClass());
        // After paying, the app looks the subscription checkout up before showing the thank-you
        // screen.
        assertTrue(asked("GET /api.rechargeapps.com/checkouts"));
    }

    @Test
    public void freeGiftsForTheMainProductAreChosenInTheGiftDialog() {
        start(false);
        add(7003, 70031, "Zip Hoodie", "49.00", 1);
        ShoppingCartActivity cart = open();
        // The hoodie has free gifts, so the banner shows; its dialog lists the gift, which is
        // ticked and added.
        assertTrue(cart.binding.ivBanner.isShown());
        cart.binding.ivBanner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts(), dialogTexts().contains("Wool Beanie"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View gift = dialog.findViewById(R.id.cbSelect);
        gift.performClick();
        dialog.findViewById(R.id.btn_add_to_cart).performClick();
        // The gift is stored on the newest cart line.
        assertTrue(waitFor(() -> String.valueOf(new CartContract(context).getLatestProduct().getFreeGift()).contains("Wool Beanie")));
    }

    @Test
    public void checkoutStopsAtTheTermsAndTheOrderLimits() {
        plan("logBase", false);
        start(false);
        // $9.00 of coffee sits below the $10.00 minimum; the unticked terms message comes first,
        // then the minimum, and neither tap starts a screen.
        add(7008, 70081, "Coffee Beans", "9.00", 1);
        ShoppingCartActivity cart = open();
        cart.binding.cbTerms.setChecked(false);
        cart.binding.btnCheckout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(cart).contains("Please accept the terms and conditions"));
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(cart), texts(cart).contains("The minimum order amount is $10.00"));
        assertEquals(null, shadowOf(cart).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aShopThatRequiresAnAccountSendsAGuestToLogin() {
        plan("logBase", false);
        // The app details hold the account rule under settings, generalSetting, item and
        // userAccount; it is set to "required" before start.
        Map<String, Object> general = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) server.getState().obj("appDetails").get("settings")).get("generalSetting")).get("item");
        ((Map<String, Object>) general.get("userAccount")).put("userAccount", "required");
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        Intent login = shadowOf(cart).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The loginFrom extra names the cart as the screen the login was started from.
        assertEquals("cartActivity", login.getStringExtra("loginFrom"));
    }

    @Test
    public void openALinesProductAndSeeItsOptions() {
        start(false);
        // Built, cleared and reinserted as in the subscription test, this time carrying a priced
        // option.
        CartModel line = add(7001, 70011, "Classic Tee", "19.00", 0);
        new CartContract(context).deleteAll();
        line.setProductQuantity(1);
        // As the product screen stores an option: its value with its price.
        line.setProperties("{\"Gift wrap\":\"Yes [$2.00]\"}");
        line.setPropertiesPrice("2.00");
        new CartContract(context).insertData(line);
        ShoppingCartActivity cart = open();
        // The cart's total from the volume discount service counts the option's price.
        assertTrue(waitFor(() -> asked("POST /volume-discount/cart-details") && "$21.00".contentEquals(cart.binding.tvTotal.getText())));
        row(cart, 0, R.id.btnProductOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts(), dialogTexts().contains("Gift wrap") && dialogTexts().contains("Yes"));
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the row opens the product screen with the line's product gid.
        cart.binding.rvCartList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = shadowOf(cart).getNextStartedActivity();
        assertEquals(gid("Product", 7001), product.getStringExtra("ProductKey"));
    }

    @Test
    public void logBaseDeliveryNeedsASlotPickedFromTheDateAndTimeDialogs() {
        // LogBase stays on here, so checkout needs a slot.
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        // The slots must be loaded before a date can be taken from the first one.
        assertTrue(waitFor(() -> cart.binding.logBaseLayout.isShown() && cart.getLogBaseSlots() != null));
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(cart), texts(cart).contains("Select an order slot to proceed"));

        cart.binding.etPickupSlot.performClick();
        assertTrue(waitFor(() -> cart.getDateDialog() != null && cart.getDateDialog().isAdded()));
        java.util.Calendar day = java.util.Calendar.getInstance();
        try {
            // The first slot's date is read as "EEE, d MMM yyyy" in the default locale; a parse
            // failure fails the test.
            day.setTime(new java.text.SimpleDateFormat("EEE, d MMM yyyy", java.util.Locale.getDefault()).parse(cart.getLogBaseSlots().get(0).getDate()));
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
        // The date dialog is driven directly: the day is selected, then the listener is told as
        // the confirm button would.
        cart.getDateDialog().onDayOfMonthSelected(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        cart.getDateDialog().notifyOnDateListener();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_list);
        // When no time sheet opens, the slot text is checked as the date pick left it.
        if (times != null) {
            times.measure(0, 0);
            times.layout(0, 0, 1000, 1000);
            times.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        assertTrue(cart.binding.etPickupSlot.getText().toString(), cart.binding.etPickupSlot.getText().toString().startsWith(cart.getLogBaseSlots().get(0).getDate()));
        cart.binding.btnCheckout.performClick();
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // The chosen date reaches the checkout in the logBase map under logBaseDate.
        assertEquals(cart.getLogBaseSlots().get(0).getDate(), ((Map<?, ?>) checkout.getSerializableExtra("logBase")).get("logBaseDate"));
    }

    @Test
    public void aDeviceInAnotherLanguagePicksALogBaseSlot() throws Exception {
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = open();
        assertTrue(waitFor(() -> cart.binding.logBaseLayout.isShown() && cart.getLogBaseSlots() != null));
        // The default locale is restored in finally so later tests keep it.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.FRENCH);
        try {
            // the slot service names its days in English
            cart.binding.etPickupSlot.performClick();
            assertTrue(waitFor(() -> cart.getDateDialog() != null && cart.getDateDialog().isAdded()));
            java.util.Calendar day = java.util.Calendar.getInstance();
            // The date is parsed in English while the device is French, so the slot's day and
            // month names still read correctly.
            day.setTime(new java.text.SimpleDateFormat("EEE, d MMM yyyy", java.util.Locale.ENGLISH).parse(cart.getLogBaseSlots().get(0).getDate()));
            cart.getDateDialog().onDayOfMonthSelected(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
            cart.getDateDialog().notifyOnDateListener();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_list);
            times.measure(0, 0);
            times.layout(0, 0, 1000, 1000);
            times.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(cart.binding.etPickupSlot.getText().toString(), cart.binding.etPickupSlot.getText().toString().startsWith(cart.getLogBaseSlots().get(0).getDate()));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
