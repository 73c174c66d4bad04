/*
 * Follows the splash screen through its start-up paths: a first start that asks for the shop, a
 * signed-in start with a deep link, the forced update dialog, version and currency values in
 * unusual shapes, starts offline or with a refused app token, and a backend error that clears the
 * saved shop. Each test seeds preferences or the server's appDetails, builds SplashActivity, then
 * follows next() from screen to screen and checks what was stored or requested. The app token is
 * static state in BaseApplication, so forgetTheAppToken resets it after every test.
 */
package com.bratelor.shopifymobileapp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.forceUpdate.ForceUpdateDialog;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.login.UserSteps;
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;
import com.bratelor.stubserver.ShopState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class SplashTest extends UserSteps {
    /** The app token lives as long as the process; the next test starts like a fresh process. */
    @After
    public void forgetTheAppToken() {
        BaseApplication.Companion.setAppEmblem("");
    }

    /**
     * Runs the full create, start and resume lifecycle, so the splash begins its start-up work as
     * soon as it is built.
     */
    private Activity splash(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void firstStartAsksForTheShopThenLoadsItsDetailsAndOpensLogin() {
        // The launcher intent is what a first start uses, with no shopURL saved yet.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = splash(launcher);

        Activity store = next(splash);
        assertEquals(StoreUrlActivity.class, store.getClass());
        android.widget.EditText name = store.findViewById(R.id.etStoreUrl);
        name.setText("no-such-shop");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // An unknown shop name shows the inline error and leaves the user on the shop screen.
        assertTrue(waitFor(() -> store.findViewById(R.id.tvError).isShown()));

        name.setText("bratelor-demo");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A known name is saved as shopURL and hands over to a new splash, which runs start-up
        // again with it.
        Activity again = next(store);
        assertEquals(SplashActivity.class, again.getClass());
        assertEquals("bratelor-demo", preferences().getString("shopURL", ""));

        Activity login = next(again);
        assertEquals(LoginActivity.class, login.getClass());
        // Start-up loads the shop's app details from the backend before login opens.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/backend/app-details")));
    }

    @Test
    public void aLoggedInStartRegistersTheInstallAppliesTheDetailsAndOpensTheDeepLinkedPage() {
        // A saved shop together with user_logged lets the splash skip both the shop screen and
        // login.
        preferences().edit().putString("shopURL", "bratelor-demo").putBoolean("user_logged", true).commit();
        // pageHandle and title form the deep link, which the dashboard passes on to the web view
        // screen.
        Intent link = new Intent(context, SplashActivity.class).putExtra("pageHandle", "about-us").putExtra("title", "About us");
        Activity splash = splash(link);
        assertTrue(texts(splash).contains("1.4.2.33"));

        Activity dashboard = next(splash);
        assertEquals(DashboardActivity.class, dashboard.getClass());
        Activity page = next(dashboard);
        assertEquals(WebViewActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.mWebView);
        // The page URL is made from the shop name and the page handle: this shop with about-us
        // gives the pages/about-us address.
        assertEquals("https://bratelor-demo.myshopify.com/pages/about-us", shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(page).contains("About us"));

        // The install is registered in the background, so the app_installed flag is polled;
        // exactly one app-installed call must reach the backend.
        assertTrue(waitFor(() -> preferences().getBoolean("app_installed", false)));
        assertEquals(1, server.requests.stream().filter(r -> r.contains("/backend/app-installed")).count());
        // The app details also fill static design settings, such as the button background colour
        // and the notify-me popup.
        assertEquals("#1E3A5F", BaseApplication.Companion.getAppButton().getBgColor());
        assertNotNull(BaseApplication.Companion.getNotifyMeDialogDesign().getPopupJson());
    }

    @Test
    public void aNewerAndroidVersionBlocksEntryWithTheUpdateDialog() {
        // Raises the android version required in appDetails.appDomain.appVersion, so start-up must
        // stop at the update dialog.
        ShopState.map(ShopState.map(server.getState().obj("appDetails").get("appDomain")).get("appVersion")).put("android", "2.40");
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        Activity splash = splash(new Intent(context, SplashActivity.class));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ForceUpdateDialog));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // Nothing is started while the dialog blocks entry.
        assertNull(shadowOf(splash).getNextStartedActivity());

        update.findViewById(R.id.txtDownload).performClick();
        // The download control opens this package's store page through a market: URI.
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void aVersionWithTwoDotsOpensTheAppInsteadOfCrashing() {
        // A version string with three parts still lets start-up reach the login screen.
        ShopState.map(ShopState.map(server.getState().obj("appDetails").get("appDomain")).get("appVersion")).put("android", "2.40.1");
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        assertEquals(LoginActivity.class, next(splash(new Intent(context, SplashActivity.class))).getClass());
    }

    @Test
    public void aLowerCaseCurrencyCodeStillSetsUpTheShop() {
        // A lowercase currency code still lets start-up reach the login screen.
        ShopState.map(server.getState().obj("appDetails").get("appDomain")).put("currency", "usd");
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        assertEquals(LoginActivity.class, next(splash(new Intent(context, SplashActivity.class))).getClass());
    }

    @Test
    public void offlineTheBannerShowsAndARefusedAppTokenShowsTheServersMessage() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        Activity offline = splash(new Intent(context, SplashActivity.class));
        assertTrue(waitFor(() -> offline.findViewById(R.id.networkStatusLayout).isShown()));
        assertTrue(texts(offline).contains("No internet connection"));
        // Offline, the banner is shown and no backend call is made at all.
        assertTrue(server.requests.stream().noneMatch(r -> r.contains("/backend/")));

        // The network is restored before the second start so that the backend is actually asked.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The app token kept from an earlier start, which the backend no longer accepts.
        BaseApplication.Companion.setAppEmblem("Bearer revoked-token");
        Activity refused = splash(new Intent(context, SplashActivity.class));
        assertTrue(shows(refused, "Unauthorized"));
        // With the refused token the server's message is shown and no next screen is started.
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    /** A backend error with neither body nor status text (as over HTTP/2) clears the saved shop; the next start asks for it. */
    @Test
    public void anErrorWithoutAMessageClearsTheSavedShop() throws Exception {
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        // Port 0 takes any free loopback port; leaving the try block closes the socket, which
        // makes accept throw and ends the answering thread.
        try (ServerSocket bare = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread answers = new Thread(() -> {
                while (true) {
                    try (Socket call = bare.accept()) {
                        // One read consumes the request, since the reply does not depend on its
                        // contents.
                        call.getInputStream().read(new byte[65536]);
                        // A 500 status line with an empty reason phrase, an empty body and
                        // Connection: close gives the app an error that carries no message at all.
                        call.getOutputStream().write("HTTP/1.1 500 \r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes());
                    } catch (IOException closed) {
                        return;
                    }
                }
            });
            // Daemon, so a thread still blocked in accept cannot keep the JVM running.
            answers.setDaemon(true);
            answers.start();
            // Points the app at this socket, so its backend calls get the bare 500.
            System.setProperty("storefront.server", "http://127.0.0.1:" + bare.getLocalPort());
            Activity failed = splash(new Intent(context, SplashActivity.class));
            // Without any message from the server a generic error text is shown, and shopURL is
            // emptied.
            assertTrue(shows(failed, "Internal server error"));
            assertEquals("", preferences().getString("shopURL", null));
        }
        // The regular server is restored before the next start, which, with no shop saved, opens
        // the shop screen.
        System.setProperty("storefront.server", server.getUrl());
        assertEquals(StoreUrlActivity.class, next(splash(new Intent(context, SplashActivity.class))).getClass());
    }
}
