package com.bratelor.shopifymobileapp.commons.extensions;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both helpers pass the string to setText unchanged. MaterialButton extends TextView, so setString
 * also accepts one; the two differ only in declared receiver type.
 */
public final class TextViewExtensionsKt {
    public static final void setString(TextView $this$setString, String string) {
        Intrinsics.checkNotNullParameter($this$setString, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        $this$setString.setText(string);
    }

    public static final void setButtonText(MaterialButton $this$setButtonText, String string) {
        Intrinsics.checkNotNullParameter($this$setButtonText, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        $this$setButtonText.setText(string);
    }
}
