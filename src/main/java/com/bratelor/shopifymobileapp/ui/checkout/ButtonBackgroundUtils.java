/*
 * Sets a MaterialButton's background color from a string parsed by Color.parseColor.
 */
package com.bratelor.shopifymobileapp.ui.checkout;

import android.graphics.Color;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonBackgroundUtils {
    public static void applyBackgroundColor(String str, String str2, MaterialButton materialButton) {
        // str must be non-null or this throws before any color is set; only str2 is parsed.
        Intrinsics.checkNotNull(str);
        materialButton.setBackgroundColor(Color.parseColor(str2));
    }
}
