/*
 * Creates a Snackbar on the given view with the supplied text and duration, and shows it right
 * away.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class AddressSnackbarHelper {
    public static void showSnackbar(View view, String text, int duration, String message) {
        Snackbar snack = Snackbar.make(view, text, duration);
        snack.show();
    }
}
