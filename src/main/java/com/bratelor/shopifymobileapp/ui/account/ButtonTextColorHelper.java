/*
 * Sets a HulkButton's text color to the color parsed from the string; an unparsable string throws
 * IllegalArgumentException.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.graphics.Color;

import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;

public final class ButtonTextColorHelper {
    public static void setButtonTextColor(String value, String color, HulkButton button) {
        button.setTextColor(Color.parseColor(color));
    }
}
