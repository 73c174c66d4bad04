package com.bratelor.shopifymobileapp.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;
import com.bratelor.stubserver.ShopState;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/** Helpers of the dashboard, home and categories tests: a signed-in start and taps by visible text. */
public abstract class DashboardAreaTest extends AppTest {
    /** Jane is signed in: the splash opens the dashboard with the extras it was started with. */
    protected Activity dashboard(Intent extras) {
        preferences().edit().putString("shopURL", "bratelor-demo").putBoolean("user_logged", true)
                .putString("access_token", "jane-valid-token").commit();
        // A device always has an id; the LimeSpot context of an earlier test's server is unknown to this one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        BaseApplication.Companion.setLsContextId("");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, extras).setup().get();
        Activity dashboard = next(splash);
        assertEquals(DashboardActivity.class, dashboard.getClass());
        return dashboard;
    }

    protected Map<String, Object> appDetails(String key) {
        return ShopState.map(server.getState().obj("appDetails").get(key));
    }

    protected Map<String, Object> theme(String key) {
        return ShopState.map(ShopState.map(appDetails("settings").get("theme")).get(key));
    }

    protected List<Map<String, Object>> sections() {
        return ShopState.maps(server.getState().obj("appDetails").get("sections"));
    }

    protected Map<String, Object> section(String type) {
        return sections().stream().filter(s -> type.equals(s.get("type"))).findFirst().get();
    }

    /** The screen the activity starts next, not brought up. */
    protected static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (next[0] == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        return next[0];
    }

    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text, or its nearest ancestor that takes taps. */
    protected static void tap(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        waitFor(() -> true);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }
}
