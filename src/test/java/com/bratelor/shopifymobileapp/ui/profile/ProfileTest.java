/*
 * Checks that the profile screen shows the customer as the shop holds it, that a first-name change
 * is saved through a customer update to the server, the screen and preferences, and that a refused
 * token changes none of them. renameFirst opens the name dialog and saves through it, using
 * editText to find the dialog's input by walking its view tree.
 */
package com.bratelor.shopifymobileapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.account.AccountTest;
import com.bratelor.shopifymobileapp.ui.login.UserSteps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends UserSteps {
    /** Taps the first name, types the new one into the dialog and saves. */
    private static void renameFirst(Activity profile, String name) {
        // Tapping the first name opens an AlertDialog, which ShadowDialog then reports as the
        // latest dialog.
        profile.findViewById(R.id.tv_first_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        // The positive button is the save action.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search that visits children in index order and returns the first EditText it
     * meets, or null when the tree holds none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheShopsCustomerAndSavesAChangedNameWithCustomerUpdate() {
        Activity dashboard = dashboardAsJane();
        // The last name is changed on the server after sign-in, so seeing it on the profile shows
        // the screen loads the customer from the shop rather than from what sign-in saved.
        server.getState().customerByEmail("jane@example.com").put("lastName", "Doe-Smith");
        clickRow(AccountTest.accountTab(dashboard), "Profile");
        Activity profile = next(dashboard);
        assertEquals(ProfileActivity.class, profile.getClass());
        assertTrue(shows(profile, "Doe-Smith"));

        renameFirst(profile, "Janet");
        // The save is checked in three places in turn: the server record, the screen, and the
        // user_first_name preference.
        assertTrue(waitFor(() -> "Janet".equals(server.getState().customerByEmail("jane@example.com").get("firstName"))));
        assertTrue(shows(profile, "Janet"));
        assertTrue(waitFor(() -> "Janet".equals(preferences().getString("user_first_name", ""))));
    }

    @Test
    public void aRefusedCustomerTokenShowsTheShopsErrorAndKeepsTheSavedName() {
        startApp();
        // The signed-in state is written straight to preferences with a token the server refuses,
        // so no sign-in step runs.
        preferences().edit().putBoolean("user_logged", true).putString("access_token", "refused-token")
                .putString("user_first_name", "Jane").putString("user_last_name", "Doe").putString("user_email", "jane@example.com").commit();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent(context, ProfileActivity.class)).setup().get();
        assertTrue(shows(profile, "jane@example.com"));

        renameFirst(profile, "Janet");
        // After the refusal the server's error text is shown, while the first name stays unchanged
        // both on the screen and on the server.
        assertTrue(shows(profile, "Customer access token is invalid"));
        assertEquals("Jane", ((TextView) profile.findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("Jane", server.getState().customerByEmail("jane@example.com").get("firstName"));
    }
}
