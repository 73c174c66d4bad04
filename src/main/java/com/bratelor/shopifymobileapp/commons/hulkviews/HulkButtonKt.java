/*
 * Converts a length in density-independent pixels to whole device pixels using the context's
 * display metrics; the int cast drops any fraction.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews;

import android.content.Context;
import android.util.TypedValue;

public final class HulkButtonKt  {

    public static final int dpToPx(Context context, float f) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources()
          .getDisplayMetrics());
    }
}
