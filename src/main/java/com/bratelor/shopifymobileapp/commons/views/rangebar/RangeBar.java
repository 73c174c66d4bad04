package com.bratelor.shopifymobileapp.commons.views.rangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The price range bar of the filter row adapter_filter_slider_value. The binding holds it as a view
 * only; no caller sets or reads a range.
 */
public class RangeBar extends View {

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
