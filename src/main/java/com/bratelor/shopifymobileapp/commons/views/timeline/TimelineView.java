package com.bratelor.shopifymobileapp.commons.views.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marker column beside each order-tracking step (adapter_order_track_horizontal/_vertical). The
 * bindings hold it as a view only.
 */
public class TimelineView extends View {

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
