package com.bratelor.shopifymobileapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    private Activity openLogin() {
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity login = next(splash);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private static void signIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
    }

    @Test
    public void signInWithThePasswordOpensTheDashboard() {
        Activity login = openLogin();
        signIn(login, "jane@example.com", "secret123");
        assertEquals(DashboardActivity.class, next(login).getClass());
        assertEquals(true, preferences().getBoolean("user_logged", false));
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreen() {
        Activity login = openLogin();
        signIn(login, "jane@example.com", "wrong");
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("graphql")));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(false, preferences().getBoolean("user_logged", false));
    }
}
