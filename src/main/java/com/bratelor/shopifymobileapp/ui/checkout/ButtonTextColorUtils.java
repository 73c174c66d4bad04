/*
 * Sets a MaterialButton's text color from a string parsed by Color.parseColor.
 */
package com.bratelor.shopifymobileapp.ui.checkout;

import android.graphics.Color;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonTextColorUtils {
    public static void applyTextColor(String str, String str2, MaterialButton materialButton) {
        // str must be non-null or this throws before any color is applied; only str2 is parsed.
        Intrinsics.checkNotNull(str);
        materialButton.setTextColor(Color.parseColor(str2));
    }
}
