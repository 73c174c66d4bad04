/*
 * Typed binding for the timer_view2 layout, exposing twelve final view fields: one HulkButton, the
 * ConstraintLayout mainLayout and ten HulkTextView instances. The constructor writes each field
 * once, and its parameters must stay in the order in which the implementation passes its cast
 * array slots. Instances come from inflate, which builds R.layout.timer_view2 through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing tree. The forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class TimerView2Binding extends ViewDataBinding {
    @NonNull
    public final HulkButton buttonShopNow;

    /**
     * The implementation passes the layout's root view here, so mainLayout and getRoot refer to
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView tvDays;

    @NonNull
    public final HulkTextView tvHours;

    @NonNull
    public final HulkTextView tvLabelDays;

    @NonNull
    public final HulkTextView tvLabelDiscount;

    @NonNull
    public final HulkTextView tvLabelHours;

    @NonNull
    public final HulkTextView tvLabelMinutes;

    @NonNull
    public final HulkTextView tvLabelSale;

    @NonNull
    public final HulkTextView tvLabelSeconds;

    @NonNull
    public final HulkTextView tvMinutes;

    @NonNull
    public final HulkTextView tvSeconds;

    /**
     * Parameters are matched by position, and the implementation's casts line up with them one by
     * one. Reordering them here without changing that call would assign views to the wrong fields
     * or fail a cast.
     */
    public TimerView2Binding(Object _bindingComponent, View _root, int _localFieldCount, HulkButton buttonShopNow, ConstraintLayout mainLayout, HulkTextView tvDays, HulkTextView tvHours, HulkTextView tvLabelDays, HulkTextView tvLabelDiscount, HulkTextView tvLabelHours, HulkTextView tvLabelMinutes, HulkTextView tvLabelSale, HulkTextView tvLabelSeconds, HulkTextView tvMinutes, HulkTextView tvSeconds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonShopNow = buttonShopNow;
        this.mainLayout = mainLayout;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvLabelDays = tvLabelDays;
        this.tvLabelDiscount = tvLabelDiscount;
        this.tvLabelHours = tvLabelHours;
        this.tvLabelMinutes = tvLabelMinutes;
        this.tvLabelSale = tvLabelSale;
        this.tvLabelSeconds = tvLabelSeconds;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }

    /**
     * attachToRoot true adds the view to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static TimerView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimerView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a timer_view2 tree that is already inflated.
     */
    public static TimerView2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimerView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimerView2Binding>inflateInternal(inflater, R.layout.timer_view2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TimerView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the tree with no parent and leaves it unattached.
        return ViewDataBinding.<TimerView2Binding>inflateInternal(inflater, R.layout.timer_view2, null, false, component);
    }

    @Deprecated
    public static TimerView2Binding bind(@NonNull View view, @Nullable Object component) {
        return (TimerView2Binding)bind(component, view, R.layout.timer_view2);
    }
}
