/*
 * Runs the app under Robolectric against a local StubServer and reports the screen it ends on. The
 * server's URL goes into the storefront.server system property before the first activity is built.
 * The launcher intent from the package manager then opens the first screen. A timed loop drains
 * the main looper and follows recorded activity starts, building each one through open. When time
 * runs out, collectTexts walks the last screen's view tree for visible texts, and the decor view
 * is drawn into a PNG.
 */
package com.bratelor.shopifymobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.bratelor.stubserver.StubServer;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: run it with -Dtest=StartApp). Starts the stand-in server, then the
 * launcher activity of the manifest under Robolectric, follows the screens it opens while the main looper runs,
 * and prints the screen it reaches (activity and visible texts), saving a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("storefront.server", server.getUrl());
        // Sets up the content provider that initializes the process lifecycle owner before any
        // activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = open(intent);
        // The run time comes from the start.seconds system property and defaults to 15 seconds;
        // for example, -Dstart.seconds=30 gives a 30000 ms window.
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 15) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The current screen's record is checked first; starts made through the application
            // context are recorded on the application's shadow instead.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) next = shadowOf((android.app.Application) context).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are not followed, and at most
            // one start is taken per pass.
            if (next != null && next.getComponent() != null) screen = open(next);
            // The pause gives work on other threads time to post to the main looper before the
            // next idle.
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.print(texts);
        // The decor view can still measure 0 by 0, and createBitmap rejects sizes of zero, so each
        // side is at least 1 pixel.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory, so a target directory must
        // exist there or the stream fails to open.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
        server.stop();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component's class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Opens " + type.getSimpleName());
        // setup drives the activity through create, start, resume and visible, so the returned
        // activity is already on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not visible skips its whole subtree, so texts inside hidden containers
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  text: ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
