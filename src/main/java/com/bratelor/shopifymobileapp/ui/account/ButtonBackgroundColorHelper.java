/*
 * Sets a HulkButton's background to the color parsed from the string; an unparsable string throws
 * IllegalArgumentException.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.graphics.Color;

import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;

public final class ButtonBackgroundColorHelper {
    public static void setButtonBackgroundColor(String value, String color, HulkButton button) {
        button.setBackgroundColor(Color.parseColor(color));
    }
}
