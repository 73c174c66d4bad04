package com.bratelor.shopifymobileapp.ui.productList;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;
import com.bratelor.stubserver.ShopState;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The app's start for the list and search screens, and a few ways to read and touch them. */
public abstract class ListsTest extends AppTest {
    /** Turns a plan feature on or off in the backend's data, as the app builder would. */
    protected void plan(String feature, boolean on) {
        ShopState.map(server.getState().obj("appDetails").get("planFeatures")).put(feature, on);
    }

    /** The app's start: the splash loads the shop's details and features, then opens its next screen. */
    protected Activity start() {
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Opens the screen with the intent the app sends, then reports the network as the system does on registration. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return online(Robolectric.buildActivity(type, intent.setClass(context, type)).setup().get());
    }

    /** The system reports the network to a screen's receiver when it registers (a sticky broadcast, which Robolectric lacks). */
    protected <T extends Activity> T online(T activity) {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        for (BroadcastReceiver receiver : shadowOf((Application) context).getReceiversForIntent(change)) receiver.onReceive(activity, change);
        return activity;
    }

    /** Lets the main looper's clock run on, for the screens that wait before they search. */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether the server received a request whose line holds every part. */
    protected boolean requested(String... parts) {
        boolean found = waitFor(() -> server.requests.stream().anyMatch(r -> java.util.Arrays.stream(parts).allMatch(r::contains)));
        if (!found) System.out.println(server.requests);
        return found;
    }

    protected boolean shows(Activity activity, String text) {
        boolean found = waitFor(() -> texts(activity).contains(text));
        if (!found) System.out.println(texts(activity) + "\n" + server.requests);
        return found;
    }

    /** Clicks the first visible view of the screen with the given text (its list row if it is in a list); false if none. */
    protected static boolean click(Activity activity, String text) {
        return click(activity.getWindow().getDecorView(), text);
    }

    /** The same within one part of the screen (a list, a panel). */
    protected static boolean click(View root, String text) {
        View hit = find(root, text);
        if (hit == null) System.out.println("no view \"" + text + "\" under " + root);
        if (hit == null) return false;
        // Climb to the row of a list: its click listener is on the item's root
        while (!(hit.getParent() instanceof RecyclerView) && !hit.hasOnClickListeners() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
        return true;
    }

    /** Clicks the view with the given text inside the list row that shows rowText (e.g. a row's "Quick view"). */
    protected static boolean clickIn(Activity activity, String rowText, String text) {
        View row = find(activity.getWindow().getDecorView(), rowText);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
        View hit = row == null ? null : find(row, text);
        if (hit == null) System.out.println("no \"" + text + "\" in the row of \"" + rowText + "\" in:\n" + texts(activity));
        if (hit == null) return false;
        hit.performClick();
        return true;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
