/*
 * Tests of sign-in, sign-up, guest entry and password reset, each starting from the login screen
 * that UserSteps.startApp reaches for the sample shop. Results are read from three places: the
 * next screen, the shared preferences the app writes, and the stub server's customers and request
 * log. The type helper sets the text of an EditText by id.
 */
package com.bratelor.shopifymobileapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class LoginTest extends UserSteps {
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signInWithThePasswordOpensTheDashboardAndSendsThePushToken() {
        Activity login = startApp();
        // The form shows no blank button.
        assertFalse(login.findViewById(R.id.buttonLogin).isShown() || login.findViewById(R.id.buttonRegister).isShown());
        signIn(login, "jane@example.com", "secret123");
        assertEquals(DashboardActivity.class, next(login).getClass());
        // A good sign-in stores the logged-in flag, the first name and a non-empty access token in
        // preferences.
        assertTrue(preferences().getBoolean("user_logged", false));
        assertEquals("Jane", preferences().getString("user_first_name", ""));
        assertFalse(preferences().getString("access_token", "").isEmpty());
        // The push token goes to the backend's customer-token endpoint after login, so its request
        // is waited for.
        assertTrue(waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("/backend/customer-token"))));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndKeepsTheLoginScreen() {
        Activity login = startApp();
        signIn(login, "jane@example.com", "wrong");
        // UserSteps.shows waits until the text appears, and here the server's own error message is
        // the text expected.
        assertTrue(shows(login, "Unidentified customer"));
        // No next activity means the app stayed on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed sign-in must not set the logged-in flag.
        assertFalse(preferences().getBoolean("user_logged", false));
    }

    @Test
    public void signUpCreatesTheCustomerAndLogsIn() {
        Activity login = startApp();
        ((TabLayout) login.findViewById(R.id.tabs)).getTabAt(1).select();
        type(login, R.id.et_register_first_name, "Nora");
        type(login, R.id.et_register_last_name, "New");
        type(login, R.id.et_register_email, "nora@example.com");
        type(login, R.id.et_register_password, "secret99");
        login.findViewById(R.id.btn_register).performClick();
        assertEquals(DashboardActivity.class, next(login).getClass());
        // The customer must now exist in the stub server's state.
        assertNotNull(server.getState().customerByEmail("nora@example.com"));
        // After sign-up the app stores the new customer's first name and token, as a sign-in
        // would.
        assertEquals("Nora", preferences().getString("user_first_name", ""));
        assertFalse(preferences().getString("access_token", "").isEmpty());
        // Helium customer fields is on in the sample shop: the new customer is recorded there too.
        assertTrue(waitFor(() -> server.getState().list("customerFields").stream()
                .anyMatch(c -> "nora@example.com".equals(c.get("email")) && "New".equals(c.get("lastName")))));
    }

    @Test
    public void signUpWithAnEmptyRequiredFieldSaysWhichAndSendsNothing() {
        Activity login = startApp();
        ((TabLayout) login.findViewById(R.id.tabs)).getTabAt(1).select();
        // The last name is the one field left empty.
        type(login, R.id.et_register_first_name, "Nora");
        type(login, R.id.et_register_email, "nora@example.com");
        type(login, R.id.et_register_password, "secret99");
        login.findViewById(R.id.btn_register).performClick();
        assertTrue(shows(login, "Please enter Last name"));
        // No customer was created, so the form stopped before sending.
        assertNull(server.getState().customerByEmail("nora@example.com"));
    }

    @Test
    public void guestContinuesToTheDashboardWhenLoginIsOptional() {
        Activity login = startApp();
        login.findViewById(R.id.tv_guest).performClick();
        assertEquals(DashboardActivity.class, next(login).getClass());
        // A guest reaches the dashboard without the logged-in flag.
        assertFalse(preferences().getBoolean("user_logged", false));
    }

    @Test
    public void forgotPasswordSendsTheResetEmailOnlyForAKnownCustomer() {
        Activity login = startApp();
        login.findViewById(R.id.tv_forgot).performClick();
        Activity forgot = next(login);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        type(forgot, R.id.et_email, "nobody@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        // An unknown email gets the server's message, and nothing is recorded.
        assertTrue(shows(forgot, "Could not find customer"));
        // the message's time runs out, as it would while the user types again (only then can the next one show)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));

        // A second try with a known email after the message has gone.
        type(forgot, R.id.et_email, "jane@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(forgot, "We have sent an email"));
        // The stub marks the reset on Jane's customer record with passwordResetRequestedAt.
        assertNotNull(server.getState().customerByEmail("jane@example.com").get("passwordResetRequestedAt"));
    }
}
