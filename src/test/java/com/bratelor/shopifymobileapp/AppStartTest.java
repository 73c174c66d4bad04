/*
 * Checks, under the shared AppTest setup, that exactly one activity in the app's package answers
 * the launcher intent and that it is SplashActivity.
 */
package com.bratelor.shopifymobileapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
public class AppStartTest extends AppTest {
    @Test
    public void launcherIntentResolvesToSplash() {
        // The package filter limits the query to this app's activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.bratelor.shopifymobileapp");
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals("com.bratelor.shopifymobileapp.ui.splash.SplashActivity", found.get(0).activityInfo.name);
    }
}
