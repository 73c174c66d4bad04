/*
 * Builds vector drawables through the support library using the context's theme. The
 * three-argument overload reuses the two-argument one and adds a SRC_IN colour filter, so the
 * colour replaces every visible pixel while the drawable's alpha shape stays the same.
 */
package com.bratelor.shopifymobileapp.ui.orders.tracker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class UtilsKt {
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return VectorDrawableCompat.create(context.getResources(), id, context.getTheme());
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id, @ColorInt int color) {
        Drawable drawable = getDrawable(context, id);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
