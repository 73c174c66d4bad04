package com.bratelor.shopifymobileapp.ui.orders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;
import com.bratelor.stubserver.ShopState;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The app's start for the order and wishlist screens, and a few ways to read and touch them. */
public abstract class ShopperTest extends AppTest {
    private static final Set<BroadcastReceiver> told = new HashSet<>();

    @Before
    public void shop() {
        told.clear();
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
    }

    /** Hands each newly registered connectivity receiver the current state, as the system does on registration. */
    private static void connect() {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        Application app = ApplicationProvider.getApplicationContext();
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(change))
            if (told.add(receiver)) receiver.onReceive(app, change);
    }

    /** Runs the main looper (connectivity reported) until the condition holds. */
    protected static boolean until(BooleanSupplier condition) {
        return waitFor(() -> {
            connect();
            return condition.getAsBoolean();
        });
    }

    /** Waits for the screen to start another one and brings that one up. */
    protected static Activity open(Activity from) {
        Activity next = next(from);
        connect();
        return next;
    }

    /** A settings block of the stand-in data, e.g. data("wishlistSettings", "general"). */
    protected Map<String, Object> data(String key, String block) {
        return ShopState.map(server.getState().obj(key).get(block));
    }

    /** Splash, then the dashboard as a guest or the login screen. */
    protected static Activity start() {
        return open(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Splash, login screen, "continue as guest", the dashboard. */
    protected static Activity asGuest() {
        Activity login = start();
        login.findViewById(R.id.tv_guest).performClick();
        return open(login);
    }

    /** Splash, login with the password, the dashboard. */
    protected static Activity signedIn(String email, String password) {
        Activity login = start();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        return open(login);
    }

    /** Selects the dashboard's bottom tab with this title. */
    protected static void tab(Activity dashboard, String title) {
        BottomNavigationView nav = dashboard.findViewById(R.id.bottomNavigation);
        assertTrue(until(() -> tabId(nav, title) != null));
        nav.setSelectedItemId(tabId(nav, title));
    }

    private static Integer tabId(BottomNavigationView nav, String title) {
        for (int i = 0; i < nav.getMenu().size(); i++)
            if (title.contentEquals(nav.getMenu().getItem(i).getTitle())) return nav.getMenu().getItem(i).getItemId();
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        boolean found = until(() -> texts(activity).contains(text));
        if (!found) System.out.println(activity.getClass().getSimpleName() + ":\n" + texts(activity));
        return found;
    }

    /** Clicks the visible view with this text on the screen (or its list row / clickable parent). */
    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    protected static void click(View root, String text) {
        assertTrue("no " + text, until(() -> find(root, text) != null));
        View v = find(root, text);
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton) && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The window of the showing dialog (newest first) that holds this view. */
    protected static View dialog(int id) {
        View[] found = new View[1];
        assertTrue("no dialog", until(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--)
                if (shown.get(i).isShowing() && shown.get(i).getWindow().getDecorView().findViewById(id) != null)
                    return (found[0] = shown.get(i).getWindow().getDecorView()) != null;
            return false;
        }));
        return found[0];
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    protected boolean requested(String part) {
        return until(() -> server.requests.stream().anyMatch(r -> r.contains(part)));
    }
}
