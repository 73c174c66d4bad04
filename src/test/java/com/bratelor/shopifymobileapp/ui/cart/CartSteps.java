package com.bratelor.shopifymobileapp.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The steps a shopper takes before and around the cart: the app's start, the local cart, paying on the web page. */
public abstract class CartSteps extends AppTest {
    public static String gid(String type, long id) {
        return Base64.encodeToString(("gid://shopify/" + type + "/" + id).getBytes(), Base64.NO_WRAP);
    }

    /** A plan feature of the stand-in backend's app details, as the shop's plan would set it. */
    @SuppressWarnings("unchecked")
    protected void plan(String feature, boolean on) {
        ((Map<String, Object>) server.getState().obj("appDetails").get("planFeatures")).put(feature, on);
    }

    /** The app's start (splash, then login, signed in as Jane when asked), with the device's id and network. */
    protected void start(boolean signIn) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        Activity login = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        if (signIn) {
            ((EditText) login.findViewById(R.id.et_login_email)).setText("jane@example.com");
            ((EditText) login.findViewById(R.id.et_login_password)).setText("secret123");
            login.findViewById(R.id.btn_sign_in).performClick();
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        }
    }

    /**
     * The connectivity broadcast the system gives a receiver that registers while the device is online, handed to the
     * receivers the screens registered (delivered directly: the test class path lacks guava's failureaccess, which
     * Robolectric's broadcast dispatch needs).
     */
    protected void online() {
        for (ShadowApplication.Wrapper w : shadowOf((Application) context).getRegisteredReceivers())
            if (w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION))
                w.broadcastReceiver.onReceive(w.context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The next screen of the given type the activity started, skipping those started for a result. */
    protected static Activity nextOf(Activity from, Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) started[0] = i;
            return started[0] != null;
        });
        if (started[0] == null) throw new AssertionError(type.getSimpleName() + " not started");
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** A line the product screen would have put in the local cart. */
    protected CartModel add(long product, long variant, String title, String price, int quantity) {
        CartModel line = new CartModel();
        line.setProductId(gid("Product", product));
        line.setProVariantId(gid("ProductVariant", variant));
        line.setProVariantTitle("Default");
        line.setProductTitle(title);
        line.setProductPrice(price);
        line.setProductQuantity(quantity);
        line.setProductWeight(0.2);
        new CartContract(context).insertData(line);
        return line;
    }

    /** The shopper pays on the web page the app opened (the stand-in's page takes a POST). */
    protected void pay(String webUrl) throws Exception {
        Uri page = Uri.parse(webUrl);
        HttpURLConnection http = (HttpURLConnection) new URL(server.getUrl() + "/" + page.getHost() + page.getPath()).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes());
        assertEquals(200, http.getResponseCode());
    }

    /** The visible texts of the dialog on top. */
    protected static String dialogTexts() {
        StringBuilder out = new StringBuilder();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
    }

    /** From the cart screen: terms ticked, checkout tapped; the checkout screen it opens (LogBase off, one tee in the cart). */
    protected ActivityController<CheckoutActivity> checkoutController;

    protected CheckoutActivity checkout(boolean signIn) {
        plan("logBase", false);
        start(signIn);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitFor(() -> !cart.getCartProductList().isEmpty() && !cart.getMLoader().isShowing());
        cart.binding.cbTerms.setChecked(true);
        cart.binding.btnCheckout.performClick();
        // the dashboard the start opened is still in the queue of started screens: skip to the checkout
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null && started[0].getComponent().getClassName().equals(CheckoutActivity.class.getName()));
        checkoutController = Robolectric.buildActivity(CheckoutActivity.class, started[0]).setup();
        return checkoutController.get();
    }

    /** Brings up the screen the activity started for a result, and hands its result back. */
    protected <T extends Activity> T forResult(Activity from, Class<T> type, java.util.function.Consumer<T> user) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] req = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        waitFor(() -> (req[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        assertEquals(type.getName(), req[0].intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, req[0].intent).setup().get();
        user.accept(screen);
        waitFor(screen::isFinishing);
        if (screen.isFinishing()) shadowOf(from).receiveResult(req[0].intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    protected boolean asked(String request) {
        return server.requests.stream().anyMatch(r -> r.contains(request));
    }

}
