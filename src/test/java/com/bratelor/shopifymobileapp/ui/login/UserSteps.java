package com.bratelor.shopifymobileapp.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelor.shopifymobileapp.AppTest;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;

import org.robolectric.Robolectric;

/** The user's steps the start and account tests share: start the app for the sample shop, sign in, tap a row. */
public abstract class UserSteps extends AppTest {
    /** Starts the app for the saved sample shop; the sample data makes login optional, so the login screen comes up. */
    protected Activity startApp() {
        preferences().edit().putString("shopURL", "bratelor-demo").commit();
        Activity login = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    protected static void signIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
    }

    /** Starts the app and signs Jane in: the dashboard. */
    protected Activity dashboardAsJane() {
        Activity login = startApp();
        signIn(login, "jane@example.com", "secret123");
        return next(login);
    }

    /** Clicks the first row of the list whose texts contain the text. */
    protected static void clickRow(ViewGroup list, String text) {
        waitFor(() -> rowWith(list, text) != null);
        View row = rowWith(list, text);
        if (row == null) throw new AssertionError("no row with " + text);
        row.performClick();
    }

    private static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            collect(list.getChildAt(i), out);
            if (out.indexOf(text) >= 0) return list.getChildAt(i);
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static boolean shows(Activity activity, String text) {
        return waitFor(() -> texts(activity).contains(text));
    }
}
