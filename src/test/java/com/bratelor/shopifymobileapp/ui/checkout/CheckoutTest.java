/*
 * Walks the checkout screen against the stub server: address, delivery, coupon and gift card
 * codes, payment method, sign-in and web payment. Each step taps, hands any screen that opens to
 * forResult to be filled in, then waits until the server's stored checkout or the screen text
 * shows the change and the loader has gone. The guest tests use checkout(false) and the customer
 * tests use checkout(true).
 */
package com.bratelor.shopifymobileapp.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.address.AddAddressActivity;
import com.bratelor.shopifymobileapp.ui.cart.CartSteps;
import com.bratelor.shopifymobileapp.ui.thankYou.ThankYouActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CheckoutTest extends CartSteps {
    /**
     * The reduce keeps the later element of each pair, so the result is whichever checkout the
     * map's iteration yields last, or null when the server holds none.
     */
    private Map<String, Object> serverCheckout() {
        return server.getState().checkouts.values().stream().reduce((a, b) -> b).orElse(null);
    }

    /** The code dialog behind a checkout button: the code typed, then Apply. */
    private void enterCode(View button, String code) {
        button.performClick();
        // Idling the main looper lets the clicked button's dialog actually show before
        // ShadowDialog is asked for the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etCode)).setText(code);
        // Apply only sends the code; callers then wait on the screen or the server for the
        // outcome.
        dialog.findViewById(R.id.btn_apply).performClick();
    }

    @Test
    public void aGuestGivesAnAddressChoosesDeliveryPaysOnTheWebAndSeesThankYou() throws Exception {
        CheckoutActivity checkout = checkout(false);
        // Either the title or the price is enough, and the screen text is the failure message so a
        // failure shows what was there.
        assertTrue(texts(checkout), texts(checkout).contains("Classic Tee") || texts(checkout).contains("19.00"));
        checkout.binding.layoutAddress.performClick();
        forResult(checkout, AddAddressActivity.class, address -> {
            address.binding.etEmail.setText("guest@example.com");
            address.binding.etFirstName.setText("Gus");
            address.binding.etLastName.setText("Guest");
            address.binding.etContact.setText("5550100");
            address.binding.etAddress1.setText("5 Main Street");
            address.binding.etCountry.setText("United States");
            address.binding.etState.setText("California");
            address.binding.etCity.setText("Oakland");
            address.binding.etZip.setText("94607");
            address.binding.btnAddress.performClick();
        });
        // The typed address leads to a server update. Delivery options are opened only after the
        // stored checkout has a shipping address and the loader is gone.
        assertTrue(waitFor(() -> serverCheckout() != null && serverCheckout().get("shippingAddress") != null && !checkout.getMLoader().isShowing()));
        checkout.binding.layoutDeliveryOption.performClick();
        forResult(checkout, DeliveryOptionsActivity.class, options -> {
            RecyclerView list = options.findViewById(R.id.rvDeliveryOptions);
            // A RecyclerView makes no view holders until it is measured and laid out; without
            // this, the holder at position 0 would be null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        assertTrue(waitFor(() -> serverCheckout().get("shippingRateHandle") != null));
        checkout.binding.btnCheckout.performClick();
        // With an address and a shipping rate chosen, the guest goes to the web page to pay, and
        // the POST to mobile-user must have been made by then.
        Activity web = nextOf(checkout, WebViewActivity.class);
        assertEquals(WebViewActivity.class, web.getClass());
        assertTrue(asked("POST /backend/mobile-user"));
        pay(web.getIntent().getStringExtra("webUrl"));
        // Pausing and resuming the checkout controller stands for coming back from the web page,
        // which is when the screen moves on to thank-you.
        checkoutController.pause().resume();
        Activity thanks = nextOf(checkout, ThankYouActivity.class);
        assertEquals(ThankYouActivity.class, thanks.getClass());
        // The sale is reported after the thank-you screen appears, so it is waited for rather than
        // checked at once.
        assertTrue(waitFor(() -> asked("POST /backend/sale")));
    }

    @Test
    public void aCustomerGetsTheDefaultAddressAppliesAndRemovesCouponAndGiftCardAndSeesTheTotals() {
        CheckoutActivity checkout = checkout(true);
        assertTrue(waitFor(() -> texts(checkout).contains("1 Market Street") && !checkout.getMLoader().isShowing()));
        // An unknown code should bring the server's error message to the screen and leave the
        // discount unset.
        enterCode(checkout.binding.btnCoupon, "NOPE");
        assertTrue(waitFor(() -> texts(checkout).contains("Unable to find a valid discount matching the code entered")));
        enterCode(checkout.binding.btnCoupon, "SAVE10");
        // 10% of the 19.00 cart is 1.90, shown as -$1.90 once the stored discountCode is SAVE10.
        assertTrue(waitFor(() -> "SAVE10".equals(String.valueOf(serverCheckout().get("discountCode"))) && !checkout.getMLoader().isShowing() && texts(checkout).contains("-$1.90")));
        enterCode(checkout.binding.btnGift, "EMPTY-0000-0000-0000");
        assertTrue(waitFor(() -> texts(checkout).contains("Gift card code is invalid")));
        enterCode(checkout.binding.btnGift, "GIFT-1111-2222-3333");
        // The gift card covers 19.00 − 1.90 + 5.00 + 1.37 = 23.47, the whole total, so $0.00
        // remains.
        assertTrue(waitFor(() -> !checkout.getMLoader().isShowing() && checkout.binding.tvAppliedGift.isShown() && texts(checkout).contains("$23.47")));
        // cart 19.00, coupon -1.90, shipping 5.00, tax on the discounted lines 1.37, gift card 23.47: nothing left to pay
        String totals = texts(checkout);
        // Each amount must appear in the screen text, and the failure message adds the whole text
        // for comparison.
        for (String amount : new String[]{"$19.00", "-$1.90", "$5.00", "$1.37", "$23.47", "$0.00"}) assertTrue(amount + "\n" + totals, totals.contains(amount));

        // With a code applied, tapping the coupon button removes it instead of opening the dialog.
        checkout.binding.btnCoupon.performClick();
        // without the coupon the tax is on the full lines again
        assertTrue(waitFor(() -> serverCheckout().get("discountCode") == null && !checkout.getMLoader().isShowing() && texts(checkout).contains("$1.52")));
        // The gift button likewise removes the applied card, so the server's giftCards list must
        // end up empty.
        checkout.binding.btnGift.performClick();
        assertTrue(waitFor(() -> ((java.util.List<?>) serverCheckout().get("giftCards")).isEmpty() && !checkout.getMLoader().isShowing()));
    }

    @Test
    public void paymentMethodsGooglePayIsNotReadyAndTheCardFormFillsThePayment() {
        CheckoutActivity checkout = checkout(true);
        assertTrue(waitFor(() -> texts(checkout).contains("1 Market Street") && !checkout.getMLoader().isShowing()));
        checkout.binding.layoutPayment.performClick();
        // The dialog must list Credit Card and not Google Pay, which reports not ready here.
        assertTrue(waitFor(() -> dialogTexts().contains("Credit Card") && !dialogTexts().contains("Google Pay")));
        RecyclerView methods = ShadowDialog.getLatestDialog().findViewById(R.id.listPaymentMethod);
        methods.measure(0, 0);
        // Same measure and layout as for the delivery list, so the first holder, the card option,
        // exists to be tapped.
        methods.layout(0, 0, 1000, 1000);
        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
        forResult(checkout, com.cooltechworks.creditcarddesign.CardEditActivity.class, card -> {
            ((EditText) card.findViewById(R.id.edit_card_holder_name)).setText("Jane Doe");
            ((EditText) card.findViewById(R.id.edit_card_number)).setText("4111 1111 1111 1111");
            ((EditText) card.findViewById(R.id.edit_card_expiry)).setText("12/30");
            ((EditText) card.findViewById(R.id.edit_card_cvv)).setText("123");
            card.findViewById(R.id.button_card_done).performClick();
        });
        // Only the last four digits of the typed number are kept in the masked label.
        assertEquals("****-****-****-1111", checkout.binding.tvPayment.getText().toString());
    }

    @Test
    public void aGuestSignsInFromTheCheckoutAndGetsTheDefaultAddress() {
        CheckoutActivity checkout = checkout(false);
        android.widget.TextView login = checkout.binding.tvLogin;
        android.text.Spanned text = (android.text.Spanned) login.getText();
        // The sign-in link is a clickable span inside the label's text, so the first span's
        // onClick is called directly instead of clicking the view.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(login);
        forResult(checkout, com.bratelor.shopifymobileapp.ui.login.LoginActivity.class, screen -> {
            ((EditText) screen.findViewById(R.id.et_login_email)).setText("jane@example.com");
            ((EditText) screen.findViewById(R.id.et_login_password)).setText("secret123");
            screen.findViewById(R.id.btn_sign_in).performClick();
        });
        // After sign-in the screen names the signed-in email and loads the customer's default
        // address.
        assertTrue(waitFor(() -> texts(checkout).contains("Signed in as jane@example.com") && texts(checkout).contains("1 Market Street")));
    }
}
