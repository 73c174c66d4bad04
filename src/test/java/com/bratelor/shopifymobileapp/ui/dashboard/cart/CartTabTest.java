/*
 * Checks the dashboard's cart tab. A guest's checkout opens the native checkout screen, a
 * customer's opens the shop's checkout web page, and a refused checkout shows an error. Each test
 * sets a plan flag, starts a guest or customer session and adds one line through CartSteps before
 * building the dashboard on its cart tab.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bratelor.shopifymobileapp.ui.cart.CartSteps;
import com.bratelor.shopifymobileapp.ui.checkout.CheckoutActivity;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The dashboard's cart tab, a near twin of the cart screen: its main paths (the shared rules are tested on the cart screen). */
public class CartTabTest extends CartSteps {
    /**
     * Waits for a visible CartFragment whose list has an adapter and whose loader has stopped, so
     * callers get a loaded tab and never a hidden one. The one-element array holds the result
     * because the lambda cannot assign a local.
     */
    private CartFragment cartTab(DashboardActivity dashboard) {
        CartFragment[] tab = new CartFragment[1];
        waitFor(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments())
                if (f instanceof CartFragment && f.isVisible()) tab[0] = (CartFragment) f;
            return tab[0] != null && tab[0].binding.rvCartList.getAdapter() != null && !tab[0].getMLoader().isShowing();
        });
        return tab[0];
    }

    private DashboardActivity dashboardOnTheCartTab() {
        // The from=cartActivity extra opens the dashboard on its cart tab, which the dashboard
        // tests check as tab 2.
        return Robolectric.buildActivity(DashboardActivity.class,
                new Intent(context, DashboardActivity.class).putExtra("from", "cartActivity")).setup().get();
    }

    @Test
    public void aGuestSeesTheCartTabAndChecksOutInTheCheckoutScreen() {
        plan("logBase", false);
        start(false);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        DashboardActivity dashboard = dashboardOnTheCartTab();
        CartFragment tab = cartTab(dashboard);
        assertTrue(waitFor(() -> texts(dashboard).contains("Classic Tee") && texts(dashboard).contains("19.00")));
        // The terms box is ticked before the checkout button is pressed.
        tab.binding.cbTerms.setChecked(true);
        tab.binding.btnCheckout.performClick();
        Activity checkout = nextOf(dashboard, CheckoutActivity.class);
        assertEquals(CheckoutActivity.class, checkout.getClass());
    }

    @Test
    public void aCustomerChecksOutOnTheCheckoutWebPage() {
        plan("logBase", false);
        start(true);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        DashboardActivity dashboard = dashboardOnTheCartTab();
        CartFragment tab = cartTab(dashboard);
        tab.binding.cbTerms.setChecked(true);
        tab.binding.btnCheckout.performClick();
        Activity web = nextOf(dashboard, WebViewActivity.class);
        String url = web.getIntent().getStringExtra("webUrl");
        // Only the prefix is checked, because the rest of the URL comes from the server.
        assertTrue(url, url.startsWith("https://bratelor-demo.myshopify.com/"));
    }

    @Test
    public void aRefusedCheckoutShowsTheErrorAndStopsTheLoader() {
        plan("logBase", false);
        start(true);
        add(7001, 70011, "Classic Tee", "19.00", 1);
        DashboardActivity dashboard = dashboardOnTheCartTab();
        CartFragment tab = cartTab(dashboard);
        // the shop renewed its storefront token: the checkout request is answered 401 with only "errors"
        server.getState().obj("shop").put("storefrontAccessToken", "renewed-token");
        tab.binding.cbTerms.setChecked(true);
        tab.binding.btnCheckout.performClick();
        // The wait needs both the loader gone and the error text shown, so a loader left spinning
        // fails the test.
        assertTrue(waitFor(() -> !tab.getMLoader().isShowing() && texts(dashboard).contains("Error creating checkout url")));
    }
}
