/*
 * Gives an action bar one solid color by wrapping the ARGB int in a ColorDrawable and setting it
 * as the background.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.ActionBar;

public final class ActionBarColorHelper {
    public static void setActionBarColor(int color, ActionBar actionBar) {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        actionBar.setBackgroundDrawable(colorDrawable);
    }
}
