/*
 * Builds a Snackbar anchored to the given layout with the supplied text and duration, and shows it
 * straight away.
 */
package com.bratelor.shopifymobileapp.ui.account;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHelper {
    public static void showSnackbar(ConstraintLayout layout, String text, int duration, String message) {

        Snackbar s = Snackbar.make(layout, text, duration);
        s.show();
    }
}
