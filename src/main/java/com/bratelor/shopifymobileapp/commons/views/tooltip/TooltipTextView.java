/*
 * Builds a small padded label with white text on a fixed dark background, makes it the content of
 * a PopupWindow sized to the text, and drops it below an anchor view. The Builder only collects
 * the context, anchor, host view group and text, and passes them to the private constructor.
 * show() then displays the popup and queues its dismissal on the host view's message queue, so the
 * host has to be attached to a window for anything to appear.
 */
package com.bratelor.shopifymobileapp.commons.views.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A short text shown in a popup under the view it explains (the price of a product option,
 * AdapterRadiobutton). A touch outside or the timeout closes it.
 */
public class TooltipTextView extends AppCompatTextView {

    private static final long SHOW_MILLIS = 3000L;

    private final View anchorView;
    private final ViewGroup mainView;
    private final PopupWindow window;

    private TooltipTextView(Context context, View anchorView, ViewGroup mainView, String text) {
        super(context);
        this.anchorView = anchorView;
        this.mainView = mainView;
        // Converts 8dp to pixels. For example, a density of 2.0 gives 16px on the left and right
        // and 8px on the top and bottom.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setBackgroundColor(Color.parseColor("#333333"));
        setTextColor(Color.WHITE);
        setText(text);
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
    }

    public void show() {
        // A host without a window token is not attached to a window, so the call returns without
        // showing anything.
        if (mainView.getWindowToken() == null) {
            return;
        }
        window.showAsDropDown(anchorView);
        // Dismissal is queued on the host view and runs SHOW_MILLIS, 3 seconds, after the popup
        // appears.
        mainView.postDelayed(window::dismiss, SHOW_MILLIS);
    }

    public static class Builder {
        private final Context context;
        private final View anchorView;
        private final ViewGroup mainView;
        private final String text;

        public Builder(Context context, View anchorView, ViewGroup mainView, String text) {
            this.context = context;
            this.anchorView = anchorView;
            this.mainView = mainView;
            this.text = text;
        }

        public TooltipTextView build() {
            return new TooltipTextView(context, anchorView, mainView, text);
        }
    }
}
