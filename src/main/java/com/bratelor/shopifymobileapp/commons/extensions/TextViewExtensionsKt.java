/*
 * Thin wrappers that set the text of a TextView or a MaterialButton. A null receiver or a null
 * string throws instead of clearing the text.
 */
package com.bratelor.shopifymobileapp.commons.extensions;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtensionsKt {
    public static final void setString(TextView textView, String string) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        textView.setText(string);
    }

    public static final void setButtonText(MaterialButton button, String string) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        button.setText(string);
    }
}
