package com.bratelor.shopifymobileapp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {
    @Test
    public void firstStartAsksForTheShopThenLoadsItsDetailsAndOpensLogin() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        Activity store = next(splash);
        assertEquals(StoreUrlActivity.class, store.getClass());
        android.widget.EditText name = store.findViewById(R.id.etStoreUrl);
        name.setText("no-such-shop");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(waitFor(() -> store.findViewById(R.id.tvError).isShown()));

        name.setText("bratelor-demo");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity again = next(store);
        assertEquals(SplashActivity.class, again.getClass());
        assertEquals("bratelor-demo", preferences().getString("shopURL", ""));

        Activity login = next(again);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/backend/app-details")));
    }
}
