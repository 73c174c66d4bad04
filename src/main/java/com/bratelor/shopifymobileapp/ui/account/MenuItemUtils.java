/*
 * Returns a menu item's action view, or throws NullPointerException carrying the given message
 * when the item has none.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.view.MenuItem;
import android.view.View;

import java.util.Objects;

public final class MenuItemUtils {
    public static View requireActionView(MenuItem item, String message) {
        View v = item.getActionView();
        Objects.requireNonNull(v, message);
        return v;
    }
}
