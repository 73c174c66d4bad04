/*
 * Typed binding for the timer_view1 layout. It exposes the ImageView ivDeal and the LinearLayout
 * timerContainer as final fields, set once by the constructor. Callers get an instance through
 * inflate, which builds the view tree from R.layout.timer_view1, or through bind, which attaches
 * to an existing tree. The short forms pass DataBindingUtil's default component to the deprecated
 * forms that accept one.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public abstract class TimerView1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDeal;

    @NonNull
    public final android.widget.LinearLayout timerContainer;

    /**
     * The implementation passes the views already located, in the same order as the fields. It
     * passes 0 for _localFieldCount.
     */
    public TimerView1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDeal, android.widget.LinearLayout timerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeal = ivDeal;
        this.timerContainer = timerContainer;
    }

    /**
     * With attachToRoot false, root lends only its layout parameters and the caller adds the view
     * later.
     */
    @NonNull
    public static TimerView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TimerView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when the timer_view1 tree already exists; no inflation happens.
     */
    public static TimerView1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimerView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimerView1Binding>inflateInternal(inflater, R.layout.timer_view1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TimerView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the view is created detached from any hierarchy.
        return ViewDataBinding.<TimerView1Binding>inflateInternal(inflater, R.layout.timer_view1, null, false, component);
    }

    @Deprecated
    public static TimerView1Binding bind(@NonNull View view, @Nullable Object component) {
        return (TimerView1Binding)bind(component, view, R.layout.timer_view1);
    }
}
